package com.evveren.user.shift.room;

import android.content.Context;

import androidx.room.g0_2;
import androidx.room.h0_2;

import app.contacts.ContactDao;
import app.contacts.TodoDao;

/**
 * Exposes two DAO accessors over one database file.
 */
public abstract class TodoDatabase extends h0_2 {
    private static TodoDatabase instance;
    public abstract TodoDao contactDao();

    public abstract ContactDao friendDao();

    /**
     * Only the first call builds the database named "room-db". Later calls return that object and
     * ignore their context argument.
     */
    public static TodoDatabase getInstance(Context context) {
        if (instance == null) {
            instance = g0_2.a(context, TodoDatabase.class, "room-db")
                    .e()
                    .d();
        }
        return instance;
    }

}
