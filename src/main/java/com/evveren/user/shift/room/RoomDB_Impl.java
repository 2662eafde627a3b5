/*
 * Implements RoomDB as a Room database at schema version 1 holding only the `Friends` table.
 * createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper made by the
 * configured factory. The delegate creates or drops the table, stores the identity hash in
 * room_master_table and checks an existing table against an expected column map. When the file
 * opens, onOpen stores it in mDatabase, binds the invalidation tracker (which watches `Friends`
 * alone) and then notifies the callbacks in mCallbacks. clearAllTables empties the table in a
 * transaction, then checkpoints and vacuums the file.
 */
package com.evveren.user.shift.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.contacts.FriendDaoStub;
import app.contacts.TodoDao;


import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fixed description of a database with the single `Friends` table at version 1. The SQL in the
 * open callback, the column map in onValidateSchema() and the two hash strings must all change together.
 */
public final class RoomDB_Impl extends RoomDB {

    public RoomDB_Impl() {
    }

    /**
     * No shadow tables and no views exist, so both maps are empty; `Friends` is the only table
     * observers can be told about, and a table added to createAllTables must also be named here.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Friends");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) is the schema version the helper creates or upgrades to; the first hash
        // after the delegate must equal the one written into room_master_table, or Room refuses to
        // open the file as this schema.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config,
                new RoomOpenHelper.Delegate(1) {
                    // Runs for a new file and after dropAllTables; IF NOT EXISTS keeps a repeat
                    // run from failing on tables already there.
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // Keep this column list identical to the map built in onValidateSchema(). That check
                        // compares names, types, NOT NULL and primary key position, and reports
                        // failure on any difference.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `Friends` (`id` TEXT NOT NULL, `viewType` INTEGER NOT NULL, `type` TEXT, `uid` TEXT, `name` TEXT, `mobileNumber` TEXT, `mobile_flag` TEXT, `mobileCountry` TEXT, `companyName` TEXT, `depart` TEXT, `position` TEXT, `email` TEXT, `cardUrl` TEXT, `cardImage` TEXT, `division` TEXT, `imageFront` TEXT, `imageBack` TEXT, `phoneNumber` TEXT, `faxNumber` TEXT, `homepage` TEXT, `zipCode` TEXT, `address` TEXT, `addressDetail` TEXT, PRIMARY KEY(`id`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // The fixed row id 42 keeps room_master_table at one row, and INSERT OR
                        // REPLACE overwrites the stored hash rather than adding a second row.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44f0272174011eebb5bd6b67b01f7d18')");
                    }

                    // Used when the helper rebuilds the file instead of migrating it;
                    // createAllTables then makes the table again.
                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // Only `Friends` is dropped. Each non-null entry of mCallbacks is then called in
                        // list order; a null mCallbacks skips that step.
                        _db.execSQL("DROP TABLE IF EXISTS `Friends`");
                        if (RoomDB_Impl.this.mCallbacks != null) {
                            int _size = RoomDB_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; ++_i) {
                                ((RoomDatabase.Callback) RoomDB_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                            }
                        }
                    }

                    // Runs after createAllTables on a new file, so callbacks see an empty
                    // `Friends` table; a null mCallbacks means nothing is called.
                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (RoomDB_Impl.this.mCallbacks != null) {
                            int _size = RoomDB_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; ++_i) {
                                ((RoomDatabase.Callback) RoomDB_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // mDatabase is set before internalInitInvalidationTracker(_db) and the loop, so both already see this
                        // database.
                        RoomDB_Impl.this.mDatabase = _db;
                        // The tracker is bound to this connection before any callback's onOpen
                        // runs.
                        RoomDB_Impl.this.internalInitInvalidationTracker(_db);
                        if (RoomDB_Impl.this.mCallbacks != null) {
                            int _size = RoomDB_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; ++_i) {
                                ((RoomDatabase.Callback) RoomDB_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                            }
                        }
                    }

                    // Nothing needs to run before migrations for this schema.
                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {}

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                        // Removes Room's FTS content-sync triggers after migrations; this schema
                        // declares no FTS table, so only leftover triggers of that kind are
                        // affected.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Each Column holds name, type, NOT NULL flag, primary key position and
                        // default value; for example `id` is TEXT, NOT NULL, position 1, no
                        // default, while every column after `viewType` is nullable with position
                        // 0. The capacity 23 matches the column count.
                        HashMap<String, TableInfo.Column> _columnsFriends = new HashMap<>(23);
                        _columnsFriends.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsFriends.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, 1));
                        _columnsFriends.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("mobile_flag", new TableInfo.Column("mobile_flag", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("mobileCountry", new TableInfo.Column("mobileCountry", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("depart", new TableInfo.Column("depart", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("cardUrl", new TableInfo.Column("cardUrl", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("cardImage", new TableInfo.Column("cardImage", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("imageFront", new TableInfo.Column("imageFront", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("imageBack", new TableInfo.Column("imageBack", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("faxNumber", new TableInfo.Column("faxNumber", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("homepage", new TableInfo.Column("homepage", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("addressDetail", new TableInfo.Column("addressDetail", "TEXT", false, 0, null, 1));
                        // Empty sets: no foreign keys or indices are expected on `Friends`.
                        HashSet<TableInfo.ForeignKey> _foreignKeysFriends = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesFriends = new HashSet<>(0);
                        TableInfo _infoFriends = new TableInfo("Friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
                        // Reads the table as it stands in the file; if `Friends` is missing, the
                        // column map read back is empty, so the comparison below fails.
                        TableInfo _existingFriends = TableInfo.read(_db, "Friends");
                        if (!_infoFriends.equals(_existingFriends)) {
                            // The helper turns an invalid result into an exception carrying this
                            // text, which prints the expected and the found descriptions one after
                            // the other.
                            return new RoomOpenHelper.ValidationResult(false, "Friends(com.evveren.user.shift.room.RoomTodo).\n Expected:\n" + _infoFriends + "\n Found:\n" + _existingFriends);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                "44f0272174011eebb5bd6b67b01f7d18", "2f1f43790ef95a8c933ab6f4f056d557");
        // The builder takes config.context and config.name unchanged and attaches the open callback
        // before build() builds it.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory comes from the Room builder configuration, so the SQLite helper actually
        // used is chosen there.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap requiredConverters = new HashMap();
        requiredConverters.put(TodoDao.class, FriendDaoStub.getRequiredConverters());
        return requiredConverters;
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside a transaction; if it throws, setTransactionSuccessful is
            // skipped and endTransaction in the finally block rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Friends`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint writes logged pages back into the main file; it does nothing
            // when the file is not in WAL mode.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, for example when clearAllTables was called from within one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
