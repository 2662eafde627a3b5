// Stand-in for firebase-database (com.google.firebase:firebase-database), written for this project.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
