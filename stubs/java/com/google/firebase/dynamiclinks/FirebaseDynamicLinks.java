// Stand-in for firebase-dynamic-links (com.google.firebase:firebase-dynamic-links), written for this
// project from the app's calls and the service's public REST API. Short links are made by a POST of
// the link's parameters to https://firebasedynamiclinks.googleapis.com/v1/shortLinks?key=<API key>
// (the default FirebaseApp's API key, else the google_api_key string resource); an incoming link is
// resolved by fetching the short link without following redirects and reading its Location. Tasks
// are play-services Task objects completed on a background thread; listeners registered without an
// executor, or with an Activity, run on the main thread.
package com.google.firebase.dynamiclinks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseDynamicLinks {

    static final String SHORT_LINKS_URL = "https://firebasedynamiclinks.googleapis.com/v1/shortLinks";
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "dynamic-links");
        t.setDaemon(true);
        return t;
    });
    private static FirebaseDynamicLinks instance;

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /**
     * The deep link that the intent's data stands for: a link with a "link" parameter (a long
     * Dynamic Link) or any other link with a query is read directly; a short link (no query) is
     * fetched and its redirect target is the deep link. No data, or a short link that does not
     * redirect, gives a null result.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) return Tasks.forResult(null);
        return Tasks.call(EXECUTOR, () -> {
            Uri link = data;
            if (link.getQuery() == null && ("https".equals(link.getScheme()) || "http".equals(link.getScheme()))) {
                HttpURLConnection c = (HttpURLConnection) new URL(link.toString()).openConnection();
                c.setInstanceFollowRedirects(false);
                try {
                    int status = c.getResponseCode();
                    String location = c.getHeaderField("Location");
                    if (status / 100 != 3 || location == null) return null;
                    link = Uri.parse(location);
                } finally {
                    c.disconnect();
                }
            }
            String deep = link.isHierarchical() ? link.getQueryParameter("link") : null;
            return new PendingDynamicLinkData(deep != null ? Uri.parse(deep) : link);
        });
    }

    /** POSTs the JSON body to the shortLinks endpoint and returns the answer's JSON. */
    static JsonObject post(JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(SHORT_LINKS_URL + "?key="
                + URLEncoder.encode(apiKey(), "UTF-8")).openConnection();
        try {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            String answer = read(status < 400 ? c.getInputStream() : c.getErrorStream());
            if (status != 200) throw new IOException("shortLinks answered " + status + ": " + answer);
            return JsonParser.parseString(answer).getAsJsonObject();
        } finally {
            c.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            i.transferTo(out);
            return out.toString("UTF-8");
        }
    }

    private static String apiKey() {
        try {
            String key = FirebaseApp.getInstance().getOptions().getApiKey();
            if (key != null && !key.isEmpty()) return key;
        } catch (RuntimeException notInitialized) {
            // no default FirebaseApp in this process
        }
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            int id = context.getResources().getIdentifier("google_api_key", "string", context.getPackageName());
            if (id != 0) return context.getString(id);
        } catch (ReflectiveOperationException | RuntimeException unavailable) {
            // no application
        }
        return "";
    }
}
