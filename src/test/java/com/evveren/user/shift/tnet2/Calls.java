package com.evveren.user.shift.tnet2;

import static org.robolectric.Shadows.shadowOf;

import com.evveren.user.shift.launch.Screens;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import com.evveren.user.shift.tnet.Net;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Test support: what other users do through the backend, and the screens the app starts. */
public final class Calls {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Calls() {
    }

    /** A form POST to the app's REST backend as another user's app would send it; the JSON answer. */
    public static JsonObject post(String path, String... kv) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url("https://service.example/app/release/api/" + path).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The app's own start-up card sync (card_info.php into the card preferences and the card-exists flags). */
    public static void syncCards() throws InterruptedException {
        boolean[] done = {false};
        app.base.CardInfoRepository repository = new app.base.CardInfoRepository(Net.app());
        repository.setProgressListener(() -> done[0] = true);
        repository.syncCardInfo(Net.app());
        Screens.await("card sync", () -> done[0], 5000);
    }

    /** Forgets the screens started so far. */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }
}
