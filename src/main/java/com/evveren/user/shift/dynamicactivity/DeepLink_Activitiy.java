package com.evveren.user.shift.dynamicactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Intro;
import com.evveren.user.shift.ocr.OCRDynamicLinkActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.base.Logger;
import app.base.ShiftApiClient;
import app.databinding.LogoBinding;

/**
 * Landing screen of incoming Dynamic Links (layout deeplink_activity shows the logo while the link
 * is resolved).
 *
 * A visitor link carries the visit in its query (seq, code, title, content, stDT, eDT, ps): a
 * signed-in user goes to VisitorActivity, anyone else to Intro with the visitor extras, so the visit
 * is registered after sign-in. An OCR card-request link (key) opens OCRDynamicLinkActivity with the
 * key, signed in or not. Any other link is the company service link and opens
 * Company_Service_Receive_Activity for a signed-in user. Without a user, or without a link, the app
 * starts from Intro.
 */
public class DeepLink_Activitiy extends AppCompatActivity {

    private LogoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.deeplink_activity);
        binding.setDeepLinkActivity(this);

        // data is null when the intent is not a Dynamic Link; the intent's own URI is then routed
        // instead.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, data -> openLink(data != null ? data.getLink() : getIntent().getData()))
                .addOnFailureListener(this, e -> {
                    Logger.log("getDynamicLink :: " + e);
                    // On failure the raw URI is still routed, so this screen always moves on.
                    openLink(getIntent().getData());
                });
    }

    private void openLink(Uri link) {
        boolean signedIn = FirebaseAuth.getInstance().getCurrentUser() != null;
        Intent intent;

        // A seq parameter wins over key. Each branch needs a non-null link, and a null link ends
        // at Intro.
        if (link != null && link.getQueryParameter("seq") != null) {
            if (signedIn) {
                intent = new Intent(this, VisitorActivity.class);
                intent.putExtra("seq", link.getQueryParameter("seq"));
                intent.putExtra("code", link.getQueryParameter("code"));
                intent.putExtra("title", valueOf(link, "title"));
                intent.putExtra("content", valueOf(link, "content"));
                intent.putExtra("stDT", link.getQueryParameter("stDT"));
                intent.putExtra("eDT", link.getQueryParameter("eDT"));
                intent.putExtra("ps", valueOf(link, "ps"));
            } else {
                intent = new Intent(this, Intro.class);
                intent.putExtra("getVisitor_seq", link.getQueryParameter("seq"));
                intent.putExtra("getVisitor_code", link.getQueryParameter("code"));
                // The time of opening is taken now and carried through sign-in to
                // MainActivity.registerVisitor.
                intent.putExtra("getVisitor_now", new ShiftApiClient().formatDateTime());
            }
        } else if (link != null && link.getQueryParameter("key") != null) {
            intent = new Intent(this, OCRDynamicLinkActivity.class);
            intent.putExtra("key", link.getQueryParameter("key"));
        } else if (link != null && signedIn) {
            intent = new Intent(this, Company_Service_Receive_Activity.class);
        } else {
            intent = new Intent(this, Intro.class);
        }

        startActivity(intent);
        // Finishing keeps the logo screen out of the back stack.
        finish();
    }

    /**
     * Absent text parameters are passed as "", since the visitor screen trims and compares them.
     */
    private static String valueOf(Uri link, String name) {
        String value = link.getQueryParameter(name);
        return value != null ? value : "";
    }
}
