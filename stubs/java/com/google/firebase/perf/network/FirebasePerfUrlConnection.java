// Stand-in for firebase-perf (com.google.firebase:firebase-perf), written for this project.
// No performance data is collected here: connections and streams are handed back as they are.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the given URLConnection unchanged. */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    /** Opens the URL's stream, as url.openStream() does. */
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
