// Stand-in for firebase-dynamic-links (com.google.firebase:firebase-dynamic-links), written for this
// project: the result of DynamicLink.Builder.buildShortDynamicLink(), the "shortLink" of the answer.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();
}
