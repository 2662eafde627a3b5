package com.evveren.user.shift.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.contacts.ContactDao;
import app.contacts.ContactDaoImpl;
import app.contacts.FriendDaoImpl;
import app.contacts.TodoDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TodoDatabase_Impl extends TodoDatabase {

    public TodoDatabase_Impl() {
    }

    /**
     * volatile lets the unlocked first read in contactDao see a fully built DAO once another
     * thread has stored it inside the lock.
     */
    private volatile TodoDao _contactDao;

    private volatile ContactDao _friendDao;

    /**
     * Double-checked creation: once the field is set, no lock is taken, and the second null check
     * inside the lock stops two threads that both saw null from making two instances.
     */
    @Override
    public TodoDao contactDao() {
        if(_contactDao != null) {
            return _contactDao;
        }
        synchronized (this) {
            if (_contactDao == null) {
                _contactDao = new FriendDaoImpl(this);
            }
            return _contactDao;
        }
    }

    @Override
    public ContactDao friendDao() {
        if(_friendDao != null) {
            return _friendDao;
        }

        // Locks on this database object, the same lock contactDao uses, so the two accessors never
        // create their DAOs at the same moment.
        synchronized (this) {
            if (_friendDao == null) {
                _friendDao = new ContactDaoImpl(this);
            }
            return _friendDao;
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both tables are tracked; the names must match the CREATE statements exactly, lower-case
        // `contacts` and capitalised `Friends`.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contacts","Friends");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Keep each column list identical to its map in onValidateSchema; `contacts` has 9
                // columns with `id` as primary key, and `Friends` repeats the 23-column layout.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `criterion` TEXT, `viewType` INTEGER NOT NULL, `uid` TEXT, `name` TEXT, `phoneNumber` TEXT, `companyName` TEXT, `position` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Friends` (`id` TEXT NOT NULL, `viewType` INTEGER NOT NULL, `type` TEXT, `uid` TEXT, `name` TEXT, `mobileNumber` TEXT, `mobile_flag` TEXT, `mobileCountry` TEXT, `companyName` TEXT, `depart` TEXT, `position` TEXT, `email` TEXT, `cardUrl` TEXT, `cardImage` TEXT, `division` TEXT, `imageFront` TEXT, `imageBack` TEXT, `phoneNumber` TEXT, `faxNumber` TEXT, `homepage` TEXT, `zipCode` TEXT, `address` TEXT, `addressDetail` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 keeps a single hash row; the value must equal the first hash passed
                // after the delegate, or Room refuses to open the file as this schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ce71de7fe558ae776d42fe067d4415c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Both tables are dropped before any entry of mCallbacks is called.
                _db.execSQL("DROP TABLE IF EXISTS `contacts`");
                _db.execSQL("DROP TABLE IF EXISTS `Friends`");
                if(TodoDatabase_Impl.this.mCallbacks != null) {
                    int _i = 0;

                    // The size is read once, so a callback added to mCallbacks while this loop
                    // runs is not called.
                    for(int _size = TodoDatabase_Impl.this.mCallbacks.size(); _i < _size; ++_i) {
                        ((RoomDatabase.Callback) TodoDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }

            }

            // Runs after createAllTables for a new file, so the callbacks see both tables already
            // made and empty.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if(TodoDatabase_Impl.this.mCallbacks != null) {
                    int _i = 0;

                    for(int _size = TodoDatabase_Impl.this.mCallbacks.size(); _i < _size; ++_i) {
                        ((RoomDatabase.Callback) TodoDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before internalInitInvalidationTracker(_db) and the loop run.
                TodoDatabase_Impl.this.mDatabase = _db;
                // The tracker is bound to this connection before any callback's onOpen runs.
                TodoDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if(TodoDatabase_Impl.this.mCallbacks != null) {
                    int _i = 0;

                    for(int _size = TodoDatabase_Impl.this.mCallbacks.size(); _i < _size; ++_i) {
                        ((RoomDatabase.Callback) TodoDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers after migrations; neither table here is
                // an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks `contacts` first and returns on its first mismatch, so `Friends` is only
            // compared once `contacts` matches; a valid result needs both.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<>(9);
                // For example `id` is TEXT, NOT NULL, primary key position 1 with no default;
                // `viewType` is INTEGER and NOT NULL; the other seven are nullable TEXT with
                // position 0.
                _columnsContacts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsContacts.put("criterion", new TableInfo.Column("criterion", "TEXT", false, 0, null, 1));
                _columnsContacts.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, 1));
                _columnsContacts.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
                _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsContacts.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
                _columnsContacts.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, 1));
                _columnsContacts.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
                _columnsContacts.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
                // Empty sets: no foreign keys or indices are expected on `contacts`.
                HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
                TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                // If `contacts` does not exist, the column map read back is empty, so equals fails
                // and the message shows no columns under Found.
                TableInfo _existingContacts = TableInfo.read(_db, "contacts");
                if (! _infoContacts.equals(_existingContacts)) {
                    // The helper turns an invalid result into an exception carrying this text, so
                    // it names the table and prints both descriptions.
                    return new RoomOpenHelper.ValidationResult(false, "contacts(com.evveren.user.shift.room.Todo).\n"
                            + " Expected:\n" + _infoContacts + "\n"
                            + " Found:\n" + _existingContacts);
                }
                // Same 23-column layout as the `Friends` map in RoomDB_Impl; only `id` and
                // `viewType` are NOT NULL.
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
                // No foreign keys or indices are expected on `Friends` either.
                HashSet<TableInfo.ForeignKey> _foreignKeysFriends = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesFriends = new HashSet<TableInfo.Index>(0);
                TableInfo _infoFriends = new TableInfo("Friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
                TableInfo _existingFriends = TableInfo.read(_db, "Friends");
                if (! _infoFriends.equals(_existingFriends)) {
                    return new RoomOpenHelper.ValidationResult(false, "Friends(com.evveren.user.shift.room.RoomTodo).\n"
                            + " Expected:\n" + _infoFriends + "\n"
                            + " Found:\n" + _existingFriends);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8ce71de7fe558ae776d42fe067d4415c", "f52c8bb967a31f21402143bedfe3dd46");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory from the builder configuration creates the SQLite helper actually used.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ContactDao.class, ContactDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TodoDao.class, FriendDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }


    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or, if one
            // throws, endTransaction in the finally block rolls both back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `contacts`");
            _db.execSQL("DELETE FROM `Friends`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes logged pages back into the main file; without WAL mode
            // it does nothing.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
