package com.evveren.user.shift.room;

import androidx.room.h0_2;
import androidx.room.i0_2;
import androidx.room.i_2;
import androidx.room.o_2;

import app.contacts.ContactDao;
import app.contacts.ContactDaoImpl;
import app.contacts.FriendDaoImpl;
import app.contacts.TodoDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Version 2 schema with the `contacts` and `Friends` tables. Its `Friends` definition matches
 * RoomDB_Impl column for column.
 */
public final class TodoDatabase_Impl extends TodoDatabase {

    public TodoDatabase_Impl() {
    }

    /**
     * volatile lets the unlocked null check see a DAO built under the lock.
     */
    private volatile TodoDao _contactDao;

    private volatile ContactDao _friendDao;

    /**
     * Returns a FriendDaoImpl. The first call creates it under the lock, and every later call
     * returns the same object.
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

        synchronized (this) {
            if (_friendDao == null) {
                _friendDao = new ContactDaoImpl(this);
            }
            return _friendDao;
        }
    }

    @Override
    protected o_2 g() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both table names are listed in the order they are created below. A table added to the
        // schema needs an entry here too.
        return new o_2(this, _shadowTablesMap, _viewTables, "contacts","Friends");
    }

    @Override
    protected e1.c_2 h(i_2 config) {
        // Version 2. The SQL, both column maps and the two hash strings below must stay consistent
        // with each other.
        i0_2 _openCallback = new i0_2(config, new i0_2.a_2(2) {
            @Override
            public void a(e1.b_2 _db) {
                // Nine columns. Only id and viewType are NOT NULL, and id is the primary key.
                _db.u("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `criterion` TEXT, `viewType` INTEGER NOT NULL, `uid` TEXT, `name` TEXT, `phoneNumber` TEXT, `companyName` TEXT, `position` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
                _db.u("CREATE TABLE IF NOT EXISTS `Friends` (`id` TEXT NOT NULL, `viewType` INTEGER NOT NULL, `type` TEXT, `uid` TEXT, `name` TEXT, `mobileNumber` TEXT, `mobile_flag` TEXT, `mobileCountry` TEXT, `companyName` TEXT, `depart` TEXT, `position` TEXT, `email` TEXT, `cardUrl` TEXT, `cardImage` TEXT, `division` TEXT, `imageFront` TEXT, `imageBack` TEXT, `phoneNumber` TEXT, `faxNumber` TEXT, `homepage` TEXT, `zipCode` TEXT, `address` TEXT, `addressDetail` TEXT, PRIMARY KEY(`id`))");
                _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first string passed after this callback.
                _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ce71de7fe558ae776d42fe067d4415c')");
            }

            @Override
            public void b(e1.b_2 _db) {
                // Both tables are dropped before any entry of h is called.
                _db.u("DROP TABLE IF EXISTS `contacts`");
                _db.u("DROP TABLE IF EXISTS `Friends`");
                if(TodoDatabase_Impl.this.h != null) {
                    int _i = 0;

                    for(int _size = TodoDatabase_Impl.this.h.size(); _i < _size; ++_i) {
                        ((h0_2.b_2)TodoDatabase_Impl.this.h.get(_i)).b(_db);
                    }
                }

            }

            @Override
            protected void c(e1.b_2 _db) {
                if(TodoDatabase_Impl.this.h != null) {
                    int _i = 0;

                    for(int _size = TodoDatabase_Impl.this.h.size(); _i < _size; ++_i) {
                        ((h0_2.b_2)TodoDatabase_Impl.this.h.get(_i)).a(_db);
                    }
                }

            }

            @Override
            public void d(e1.b_2 _db) {
                // Field a is assigned before t(_db) and the loop run.
                TodoDatabase_Impl.this.a = _db;
                TodoDatabase_Impl.this.t(_db);
                if(TodoDatabase_Impl.this.h != null) {
                    int _i = 0;

                    for(int _size = TodoDatabase_Impl.this.h.size(); _i < _size; ++_i) {
                        ((h0_2.b_2)TodoDatabase_Impl.this.h.get(_i)).c(_db);
                    }
                }

            }

            @Override
            public void e(e1.b_2 _db) {
            }

            @Override
            public void f(e1.b_2 _db) {
                d1.c_2.a(_db);
            }

            @Override
            protected i0_2.b_2 g(e1.b_2 _db) {
                // Capacity 9 equals the contacts column count.
                HashMap<String, d1.g_2.a_2> _columnsContacts = new HashMap<>(9);
                _columnsContacts.put("id", new d1.g_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsContacts.put("criterion", new d1.g_2.a_2("criterion", "TEXT", false, 0, null, 1));
                _columnsContacts.put("viewType", new d1.g_2.a_2("viewType", "INTEGER", true, 0, null, 1));
                _columnsContacts.put("uid", new d1.g_2.a_2("uid", "TEXT", false, 0, null, 1));
                _columnsContacts.put("name", new d1.g_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsContacts.put("phoneNumber", new d1.g_2.a_2("phoneNumber", "TEXT", false, 0, null, 1));
                _columnsContacts.put("companyName", new d1.g_2.a_2("companyName", "TEXT", false, 0, null, 1));
                _columnsContacts.put("position", new d1.g_2.a_2("position", "TEXT", false, 0, null, 1));
                _columnsContacts.put("value", new d1.g_2.a_2("value", "TEXT", false, 0, null, 1));
                HashSet<d1.g_2.b_2> _foreignKeysContacts = new HashSet<d1.g_2.b_2>(0);
                HashSet<d1.g_2.d_2> _indicesContacts = new HashSet<d1.g_2.d_2>(0);
                d1.g_2 _infoContacts = new d1.g_2("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                d1.g_2 _existingContacts = d1.g_2.a(_db, "contacts");
                // The method returns on the first mismatch, so `Friends` is not checked while
                // `contacts` differs.
                if (! _infoContacts.equals(_existingContacts)) {
                    return new i0_2.b_2(false, "contacts(com.evveren.user.shift.room.Todo).\n"
                            + " Expected:\n" + _infoContacts + "\n"
                            + " Found:\n" + _existingContacts);
                }
                // This map must stay identical to the `Friends` map in RoomDB_Impl and to the
                // CREATE statement above.
                HashMap<String, d1.g_2.a_2> _columnsFriends = new HashMap<>(23);
                _columnsFriends.put("id", new d1.g_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsFriends.put("viewType", new d1.g_2.a_2("viewType", "INTEGER", true, 0, null, 1));
                _columnsFriends.put("type", new d1.g_2.a_2("type", "TEXT", false, 0, null, 1));
                _columnsFriends.put("uid", new d1.g_2.a_2("uid", "TEXT", false, 0, null, 1));
                _columnsFriends.put("name", new d1.g_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsFriends.put("mobileNumber", new d1.g_2.a_2("mobileNumber", "TEXT", false, 0, null, 1));
                _columnsFriends.put("mobile_flag", new d1.g_2.a_2("mobile_flag", "TEXT", false, 0, null, 1));
                _columnsFriends.put("mobileCountry", new d1.g_2.a_2("mobileCountry", "TEXT", false, 0, null, 1));
                _columnsFriends.put("companyName", new d1.g_2.a_2("companyName", "TEXT", false, 0, null, 1));
                _columnsFriends.put("depart", new d1.g_2.a_2("depart", "TEXT", false, 0, null, 1));
                _columnsFriends.put("position", new d1.g_2.a_2("position", "TEXT", false, 0, null, 1));
                _columnsFriends.put("email", new d1.g_2.a_2("email", "TEXT", false, 0, null, 1));
                _columnsFriends.put("cardUrl", new d1.g_2.a_2("cardUrl", "TEXT", false, 0, null, 1));
                _columnsFriends.put("cardImage", new d1.g_2.a_2("cardImage", "TEXT", false, 0, null, 1));
                _columnsFriends.put("division", new d1.g_2.a_2("division", "TEXT", false, 0, null, 1));
                _columnsFriends.put("imageFront", new d1.g_2.a_2("imageFront", "TEXT", false, 0, null, 1));
                _columnsFriends.put("imageBack", new d1.g_2.a_2("imageBack", "TEXT", false, 0, null, 1));
                _columnsFriends.put("phoneNumber", new d1.g_2.a_2("phoneNumber", "TEXT", false, 0, null, 1));
                _columnsFriends.put("faxNumber", new d1.g_2.a_2("faxNumber", "TEXT", false, 0, null, 1));
                _columnsFriends.put("homepage", new d1.g_2.a_2("homepage", "TEXT", false, 0, null, 1));
                _columnsFriends.put("zipCode", new d1.g_2.a_2("zipCode", "TEXT", false, 0, null, 1));
                _columnsFriends.put("address", new d1.g_2.a_2("address", "TEXT", false, 0, null, 1));
                _columnsFriends.put("addressDetail", new d1.g_2.a_2("addressDetail", "TEXT", false, 0, null, 1));
                HashSet<d1.g_2.b_2> _foreignKeysFriends = new HashSet<d1.g_2.b_2>(0);
                HashSet<d1.g_2.d_2> _indicesFriends = new HashSet<d1.g_2.d_2>(0);
                d1.g_2 _infoFriends = new d1.g_2("Friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
                d1.g_2 _existingFriends = d1.g_2.a(_db, "Friends");
                if (! _infoFriends.equals(_existingFriends)) {
                    return new i0_2.b_2(false, "Friends(com.evveren.user.shift.room.RoomTodo).\n"
                            + " Expected:\n" + _infoFriends + "\n"
                            + " Found:\n" + _existingFriends);
                }
                return new i0_2.b_2(true, null);
            }
        }, "8ce71de7fe558ae776d42fe067d4415c", "f52c8bb967a31f21402143bedfe3dd46");
        e1.c_2.b_2 _sqliteConfig = e1.c_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
        return config.a.a(_sqliteConfig);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> n() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ContactDao.class, ContactDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TodoDao.class, FriendDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

}
