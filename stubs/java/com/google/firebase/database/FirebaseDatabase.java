// Stand-in for firebase-database (com.google.firebase:firebase-database), written for this
// project: the entry point to the in-process tree kept by TreeStore.
package com.google.firebase.database;

import com.google.firebase.StandinSupport;

import java.io.File;
import java.util.ArrayList;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final TreeStore store;

    private FirebaseDatabase(TreeStore store) {
        this.store = store;
    }

    /**
     * Needs no initialized FirebaseApp, unlike the real getInstance().
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(new TreeStore(new File(StandinSupport.baseDir(), "database.json")));
        }
        return instance;
    }

    /** The root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }
}
