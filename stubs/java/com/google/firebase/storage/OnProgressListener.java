// Stand-in for firebase-storage (com.google.firebase:firebase-storage), written for this project.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {

    void onProgress(ProgressT snapshot);
}
