/*
 * Runs SQL against the contacts table through a RoomDatabase handed to the constructor. Each of
 * the three lookups binds a phone number into a pooled one-argument query, reads the first column
 * of the first row, and returns it as a String or null. Writes go through one insertion adapter
 * built in the constructor, which replaces any conflicting row, and each insert runs inside its
 * own transaction. The database handle and that adapter are the only state kept, and both are
 * fixed once the constructor returns.
 */
package app.contacts;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDaoImpl implements ContactDao {
  // Every query and transaction in this class goes through this handle.
  private final RoomDatabase __db;

  // Used by insert(); bind() fills all nine placeholders from a Contact before each execution.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  public ContactDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique key makes
        // SQLite delete the old row and insert this one, so insert() overwrites rather than fails.
        // Placeholder order matches the column list, 1 for id through 9 for value.
        return "INSERT OR REPLACE INTO `contacts` (`id`,`criterion`,`viewType`,`uid`,`name`,`phoneNumber`,`companyName`,`position`,`value`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // A null field is bound as SQL NULL rather than being passed to bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.criterion == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.criterion);
        }
        // viewType is bound with bindLong and no null check, as a number in slot 3.
        stmt.bindLong(3, value.viewType);
        if (value.uid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.uid);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.phoneNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phoneNumber);
        }
        if (value.companyName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.companyName);
        }
        if (value.position == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.position);
        }
        if (value.value == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.value);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contacts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `contacts` SET `id` = ?,`criterion` = ?,`viewType` = ?,`uid` = ?,`name` = ?,`phoneNumber` = ?,`companyName` = ?,`position` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.criterion == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.criterion);
        }
        stmt.bindLong(3, value.viewType);
        if (value.uid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.uid);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.phoneNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phoneNumber);
        }
        if (value.companyName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.companyName);
        }
        if (value.position == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.position);
        }
        if (value.value == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.value);
        }
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.id);
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contacts";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns companyName of the first row whose phoneNumber equals the argument, or null when no
  // row matches or that column is NULL. With several matching rows only the one SQLite returns
  // first is read, as the query has no ORDER BY.
  @Override
  public String getCompanyName(final String phoneNumber) {
    final String _sql = "SELECT companyName FROM contacts WHERE phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phoneNumber is bound as NULL; in SQL, phoneNumber = NULL is never true, so the lookup
    // then returns null.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // Room's check that this blocking read is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Both checks are needed: moveToFirst() is false on an empty result, and isNull(0) catches a
      // matching row whose companyName is NULL; either way the result is null.
      if((_cursor.moveToFirst()) && (!_cursor.isNull(0))) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query happen on every path, including an
      // exception from getString.
      _cursor.close();
      _statement.release();
    }
  }

  // Same steps as getCompanyName, reading the position column instead; null for no match, a NULL
  // value or a null argument.
  @Override
  public String getPosition(final String phoneNumber) {
    final String _sql = "SELECT position FROM contacts WHERE phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if((_cursor.moveToFirst()) && (!_cursor.isNull(0))) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same steps again for the name column, with the same null cases.
  @Override
  public String getName(final String phoneNumber) {
    final String _sql = "SELECT name FROM contacts WHERE phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if((_cursor.moveToFirst()) && (!_cursor.isNull(0))) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes one contact as a single transaction: setTransactionSuccessful() is reached only if the
  // adapter's insert returns, so a failure while binding or executing is rolled back when
  // endTransaction() runs.
  @Override
  public void insert(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
