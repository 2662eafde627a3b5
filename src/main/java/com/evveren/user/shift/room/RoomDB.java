/*
 * Abstract Room database base; its static initializer builds a migration from version 1 to 2 whose
 * migrate body runs no SQL.
 */
package com.evveren.user.shift.room;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class RoomDB extends RoomDatabase {
    static {
        // Migration from version 1 to 2 with no schema changes.
        new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {

            }
        };
    }


}
