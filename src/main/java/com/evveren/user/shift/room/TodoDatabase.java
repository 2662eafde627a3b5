/*
 * Declares a Room database with two DAO accessors and hands out one shared instance, built on the
 * first call for the file "room-db", with tables dropped and recreated when no migration matches.
 */
package com.evveren.user.shift.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.contacts.ContactDao;
import app.contacts.TodoDao;

public abstract class TodoDatabase extends RoomDatabase {
    private static TodoDatabase instance;
    public abstract TodoDao contactDao();

    public abstract ContactDao friendDao();

    public static TodoDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, TodoDatabase.class, "room-db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

}
