package app.contacts;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import b1.k_2;
import b1.l_2;

import d1.c_2;

import java.util.Collections;
import java.util.List;

/**
 * Room access to the contacts table. insert overwrites on a key conflict, and the three lookups
 * each read one column by phone number.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDaoImpl implements ContactDao {
  private final RoomDatabase __db;

  private final b1.g_2<Contact> __insertionAdapterOfContact;

  public ContactDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new b1.g_2<Contact>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE removes a row that conflicts on a uniqueness constraint and writes the
        // new one in full. The nine columns stay in step with the bind indexes in g, id 1 through
        // value 9. viewType alone is bound with no null check.
        return "INSERT OR REPLACE INTO `contacts` (`id`,`criterion`,`viewType`,`uid`,`name`,`phoneNumber`,`companyName`,`position`,`value`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(e1.f_2 stmt, Contact value) {
        if (value.id == null) {
          stmt.K(1);
        } else {
          stmt.w(1, value.id);
        }
        if (value.criterion == null) {
          stmt.K(2);
        } else {
          stmt.w(2, value.criterion);
        }
        stmt.i0(3, value.viewType);
        if (value.uid == null) {
          stmt.K(4);
        } else {
          stmt.w(4, value.uid);
        }
        if (value.name == null) {
          stmt.K(5);
        } else {
          stmt.w(5, value.name);
        }
        if (value.phoneNumber == null) {
          stmt.K(6);
        } else {
          stmt.w(6, value.phoneNumber);
        }
        if (value.companyName == null) {
          stmt.K(7);
        } else {
          stmt.w(7, value.companyName);
        }
        if (value.position == null) {
          stmt.K(8);
        } else {
          stmt.w(8, value.position);
        }
        if (value.value == null) {
          stmt.K(9);
        } else {
          stmt.w(9, value.value);
        }
      }
    };
    new b1.f_2<Contact>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `contacts` WHERE `id` = ?";
      }
    };
    new b1.f_2<Contact>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `contacts` SET `id` = ?,`criterion` = ?,`viewType` = ?,`uid` = ?,`name` = ?,`phoneNumber` = ?,`companyName` = ?,`position` = ?,`value` = ? WHERE `id` = ?";
      }
    };
    new l_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM contacts";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public String getCompanyName(final String phoneNumber) {
    // Returns null both when no row has this phone number and when the matching row's companyName
    // is NULL. If several rows share the number, the first row returned is used, and without ORDER
    // BY SQLite fixes no order.
    final String _sql = "SELECT companyName FROM contacts WHERE phoneNumber = ?";
    final k_2 _statement = k_2.i(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.K(_argIndex);
    } else {
      _statement.w(_argIndex, phoneNumber);
    }
    __db.d();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is tested first so that isNull(0) is read only once the cursor sits on a row.
      // The && stops there on an empty result.
      if((_cursor.moveToFirst()) && (!_cursor.isNull(0))) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m();
    }
  }

  @Override
  public String getPosition(final String phoneNumber) {
    // Same null and first-row rules as getCompanyName.
    final String _sql = "SELECT position FROM contacts WHERE phoneNumber = ?";
    final k_2 _statement = k_2.i(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.K(_argIndex);
    } else {
      _statement.w(_argIndex, phoneNumber);
    }
    __db.d();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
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
      _statement.m();
    }
  }

  @Override
  public String getName(final String phoneNumber) {
    // Same null and first-row rules as getCompanyName.
    final String _sql = "SELECT name FROM contacts WHERE phoneNumber = ?";
    final k_2 _statement = k_2.i(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.K(_argIndex);
    } else {
      _statement.w(_argIndex, phoneNumber);
    }
    __db.d();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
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
      _statement.m();
    }
  }

  @Override
  public void insert(final Contact contact) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfContact.h(contact);
      __db.A();
    } finally {
      __db.i();
    }
  }
}
