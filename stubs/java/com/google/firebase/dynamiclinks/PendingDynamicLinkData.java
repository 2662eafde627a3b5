// Stand-in for firebase-dynamic-links (com.google.firebase:firebase-dynamic-links), written for this
// project: the result of FirebaseDynamicLinks.getDynamicLink(Intent), the deep link a link stands for.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
