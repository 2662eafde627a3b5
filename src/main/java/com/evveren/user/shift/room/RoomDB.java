package com.evveren.user.shift.room;

import androidx.room.h0_2;

/**
 * Abstract database type with no members; every table and callback detail is in RoomDB_Impl.
 */
public abstract class RoomDB extends h0_2 {
    static {
        // Migration from version 1 to 2 with no schema changes.
        new c1.a_2(1, 2) {
            // The body is empty, so going from version 1 to 2 runs no statements against the
            // database.
            @Override
            public void a(e1.b_2 database) {

            }
        };
    }


}
