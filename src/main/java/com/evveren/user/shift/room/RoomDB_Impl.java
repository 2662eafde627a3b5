package com.evveren.user.shift.room;

import androidx.room.h0_2;
import androidx.room.i0_2;
import androidx.room.i_2;
import androidx.room.o_2;

import app.contacts.FriendDaoStub;
import app.contacts.TodoDao;

import d1.g_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fixed description of a database with the single `Friends` table at version 1. The SQL in the
 * open callback, the column map in g() and the two hash strings must all change together.
 */
public final class RoomDB_Impl extends RoomDB {

    public RoomDB_Impl() {
    }

    @Override
    protected o_2 g() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // `Friends` is the only table named here, matching the single table created below. The
        // shadow-table and view maps are empty because the schema declares neither.
        return new o_2(this, _shadowTablesMap, _viewTables, "Friends");
    }

    @Override
    protected e1.c_2 h(i_2 config) {
        i0_2 _openCallback = new i0_2(config,
                new i0_2.a_2(1) {
                    @Override
                    public void a(e1.b_2 _db) {
                        // Keep this column list identical to the map built in g(). That check
                        // compares names, types, NOT NULL and primary key position, and reports
                        // failure on any difference.
                        _db.u("CREATE TABLE IF NOT EXISTS `Friends` (`id` TEXT NOT NULL, `viewType` INTEGER NOT NULL, `type` TEXT, `uid` TEXT, `name` TEXT, `mobileNumber` TEXT, `mobile_flag` TEXT, `mobileCountry` TEXT, `companyName` TEXT, `depart` TEXT, `position` TEXT, `email` TEXT, `cardUrl` TEXT, `cardImage` TEXT, `division` TEXT, `imageFront` TEXT, `imageBack` TEXT, `phoneNumber` TEXT, `faxNumber` TEXT, `homepage` TEXT, `zipCode` TEXT, `address` TEXT, `addressDetail` TEXT, PRIMARY KEY(`id`))");
                        _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Row id 42 is a fixed key, so INSERT OR REPLACE keeps exactly one row.
                        // The hash written here must equal the first string passed after this
                        // callback.
                        _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44f0272174011eebb5bd6b67b01f7d18')");
                    }

                    @Override
                    public void b(e1.b_2 _db) {
                        // Only `Friends` is dropped. Each non-null entry of h is then called in
                        // list order; a null h skips that step.
                        _db.u("DROP TABLE IF EXISTS `Friends`");
                        if (RoomDB_Impl.this.h != null) {
                            int _size = RoomDB_Impl.this.h.size();
                            for (int _i = 0; _i < _size; ++_i) {
                                ((h0_2.b_2) RoomDB_Impl.this.h.get(_i)).b(_db);
                            }
                        }
                    }

                    @Override
                    protected void c(e1.b_2 _db) {
                        if (RoomDB_Impl.this.h != null) {
                            int _size = RoomDB_Impl.this.h.size();
                            for (int _i = 0; _i < _size; ++_i) {
                                ((h0_2.b_2) RoomDB_Impl.this.h.get(_i)).a(_db);
                            }
                        }
                    }

                    @Override
                    public void d(e1.b_2 _db) {
                        // Field a is set before t(_db) and the loop, so both already see this
                        // database.
                        RoomDB_Impl.this.a = _db;
                        RoomDB_Impl.this.t(_db);
                        if (RoomDB_Impl.this.h != null) {
                            int _size = RoomDB_Impl.this.h.size();
                            for (int _i = 0; _i < _size; ++_i) {
                                ((h0_2.b_2) RoomDB_Impl.this.h.get(_i)).c(_db);
                            }
                        }
                    }

                    @Override
                    public void e(e1.b_2 _db) {}

                    @Override
                    public void f(e1.b_2 _db) {
                        d1.c_2.a(_db);
                    }

                    @Override
                    protected i0_2.b_2 g(e1.b_2 _db) {
                        // Capacity 23 equals the column count. The third argument is true only for
                        // id and viewType, the NOT NULL columns. The fourth is 1 only for id, the
                        // sole PRIMARY KEY column.
                        HashMap<String, g_2.a_2> _columnsFriends = new HashMap<>(23);
                        _columnsFriends.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
                        _columnsFriends.put("viewType", new g_2.a_2("viewType", "INTEGER", true, 0, null, 1));
                        _columnsFriends.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("uid", new g_2.a_2("uid", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("mobileNumber", new g_2.a_2("mobileNumber", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("mobile_flag", new g_2.a_2("mobile_flag", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("mobileCountry", new g_2.a_2("mobileCountry", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("companyName", new g_2.a_2("companyName", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("depart", new g_2.a_2("depart", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("position", new g_2.a_2("position", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("email", new g_2.a_2("email", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("cardUrl", new g_2.a_2("cardUrl", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("cardImage", new g_2.a_2("cardImage", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("division", new g_2.a_2("division", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("imageFront", new g_2.a_2("imageFront", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("imageBack", new g_2.a_2("imageBack", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("phoneNumber", new g_2.a_2("phoneNumber", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("faxNumber", new g_2.a_2("faxNumber", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("homepage", new g_2.a_2("homepage", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("zipCode", new g_2.a_2("zipCode", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("address", new g_2.a_2("address", "TEXT", false, 0, null, 1));
                        _columnsFriends.put("addressDetail", new g_2.a_2("addressDetail", "TEXT", false, 0, null, 1));
                        // No foreign keys or indices are expected. Adding either to the CREATE
                        // TABLE without adding it here makes the comparison fail.
                        HashSet<g_2.b_2> _foreignKeysFriends = new HashSet<>(0);
                        HashSet<g_2.d_2> _indicesFriends = new HashSet<>(0);
                        g_2 _infoFriends = new g_2("Friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
                        // Built from _db for the same table name, then compared with the expected
                        // description.
                        g_2 _existingFriends = g_2.a(_db, "Friends");
                        if (!_infoFriends.equals(_existingFriends)) {
                            // The message carries both descriptions, expected first, so a mismatch
                            // shows each side in full.
                            return new i0_2.b_2(false, "Friends(com.evveren.user.shift.room.RoomTodo).\n Expected:\n" + _infoFriends + "\n Found:\n" + _existingFriends);
                        }
                        return new i0_2.b_2(true, null);
                    }
                },
                "44f0272174011eebb5bd6b67b01f7d18", "2f1f43790ef95a8c933ab6f4f056d557");
        // The builder takes config.b and config.c unchanged and attaches the open callback before
        // a() builds it.
        e1.c_2.b_2 _sqliteConfig = e1.c_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
        return config.a.a(_sqliteConfig);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> n() {
        HashMap requiredConverters = new HashMap();
        requiredConverters.put(TodoDao.class, FriendDaoStub.getRequiredConverters());
        return requiredConverters;
    }
}
