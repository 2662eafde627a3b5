package app.contacts;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import b1.k_2;
import b1.l_2;

import d1.b_2;
import d1.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the Friends table. Every write has the same shape: d() and e() first, then the
 * statement. A() runs only if the statement returned without throwing, and i() sits in a finally
 * block so it runs on every path.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendDaoImpl implements TodoDao {
  private final RoomDatabase __db;

  // Used by insert. INSERT OR REPLACE makes SQLite delete any row that conflicts on a uniqueness
  // constraint and write the new row in its place. An existing row with the same key is therefore
  // overwritten in full, every column included.
  private final b1.g_2<TodoItem> __insertionAdapterOfTodoItem;

  // Used by insertIgnore. INSERT OR IGNORE skips the new row on a uniqueness conflict and leaves
  // the stored row untouched, without raising an error for that conflict.
  private final b1.g_2<TodoItem> __insertionAdapterOfTodoItem_1;

  private final l_2 __updateAdapterOfTodoItem;

  private final l_2 __preparedStmtOfDeleteById;

  private final l_2 __preparedStmtOfDeleteAll;

  private final l_2 __preparedStmtOfDeleteByIdOrMobile;

  public FriendDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodoItem = new b1.g_2<TodoItem>(__db) {
      @Override
      public String d() {
        // The 23 columns must stay in the same order as the indexes bound in g below: id is 1,
        // viewType 2, addressDetail 23. The IGNORE adapter repeats this list and these bindings,
        // so a column change has to be made in both and in the cursor reads of getAllFriends.
        return "INSERT OR REPLACE INTO `Friends` (`id`,`viewType`,`type`,`uid`,`name`,`mobileNumber`,`mobile_flag`,`mobileCountry`,`companyName`,`depart`,`position`,`email`,`cardUrl`,`cardImage`,`division`,`imageFront`,`imageBack`,`phoneNumber`,`faxNumber`,`homepage`,`zipCode`,`address`,`addressDetail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(e1.f_2 stmt, TodoItem value) {
        if (value.getId() == null) {
          stmt.K(1);
        } else {
          stmt.w(1, value.getId());
        }
        // viewType is the only value bound with no null branch. Every other column takes one of
        // two calls, depending on whether its getter returned null.
        stmt.i0(2, value.getViewType());
        if (value.getType() == null) {
          stmt.K(3);
        } else {
          stmt.w(3, value.getType());
        }
        if (value.getUid() == null) {
          stmt.K(4);
        } else {
          stmt.w(4, value.getUid());
        }
        if (value.getName() == null) {
          stmt.K(5);
        } else {
          stmt.w(5, value.getName());
        }
        if (value.getMobileNumber() == null) {
          stmt.K(6);
        } else {
          stmt.w(6, value.getMobileNumber());
        }
        if (value.getMobileFlag() == null) {
          stmt.K(7);
        } else {
          stmt.w(7, value.getMobileFlag());
        }
        if (value.getMobileCountry() == null) {
          stmt.K(8);
        } else {
          stmt.w(8, value.getMobileCountry());
        }
        if (value.getCompanyName() == null) {
          stmt.K(9);
        } else {
          stmt.w(9, value.getCompanyName());
        }
        if (value.getDepart() == null) {
          stmt.K(10);
        } else {
          stmt.w(10, value.getDepart());
        }
        if (value.getPosition() == null) {
          stmt.K(11);
        } else {
          stmt.w(11, value.getPosition());
        }
        if (value.getEmail() == null) {
          stmt.K(12);
        } else {
          stmt.w(12, value.getEmail());
        }
        if (value.getCardUrl() == null) {
          stmt.K(13);
        } else {
          stmt.w(13, value.getCardUrl());
        }
        if (value.getCardImage() == null) {
          stmt.K(14);
        } else {
          stmt.w(14, value.getCardImage());
        }
        if (value.getDivision() == null) {
          stmt.K(15);
        } else {
          stmt.w(15, value.getDivision());
        }
        if (value.getImageFront() == null) {
          stmt.K(16);
        } else {
          stmt.w(16, value.getImageFront());
        }
        if (value.getImageBack() == null) {
          stmt.K(17);
        } else {
          stmt.w(17, value.getImageBack());
        }
        if (value.getPhoneNumber() == null) {
          stmt.K(18);
        } else {
          stmt.w(18, value.getPhoneNumber());
        }
        if (value.getFaxNumber() == null) {
          stmt.K(19);
        } else {
          stmt.w(19, value.getFaxNumber());
        }
        if (value.getHomepage() == null) {
          stmt.K(20);
        } else {
          stmt.w(20, value.getHomepage());
        }
        if (value.getZipCode() == null) {
          stmt.K(21);
        } else {
          stmt.w(21, value.getZipCode());
        }
        if (value.getAddress() == null) {
          stmt.K(22);
        } else {
          stmt.w(22, value.getAddress());
        }
        if (value.getAddressDetail() == null) {
          stmt.K(23);
        } else {
          stmt.w(23, value.getAddressDetail());
        }
      }
    };
    this.__insertionAdapterOfTodoItem_1 = new b1.g_2<TodoItem>(__db) {
      @Override
      public String d() {
        // Same columns and bindings as the REPLACE adapter above; only the conflict clause
        // differs.
        return "INSERT OR IGNORE INTO `Friends` (`id`,`viewType`,`type`,`uid`,`name`,`mobileNumber`,`mobile_flag`,`mobileCountry`,`companyName`,`depart`,`position`,`email`,`cardUrl`,`cardImage`,`division`,`imageFront`,`imageBack`,`phoneNumber`,`faxNumber`,`homepage`,`zipCode`,`address`,`addressDetail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(e1.f_2 stmt, TodoItem value) {
        if (value.getId() == null) {
          stmt.K(1);
        } else {
          stmt.w(1, value.getId());
        }
        stmt.i0(2, value.getViewType());
        if (value.getType() == null) {
          stmt.K(3);
        } else {
          stmt.w(3, value.getType());
        }
        if (value.getUid() == null) {
          stmt.K(4);
        } else {
          stmt.w(4, value.getUid());
        }
        if (value.getName() == null) {
          stmt.K(5);
        } else {
          stmt.w(5, value.getName());
        }
        if (value.getMobileNumber() == null) {
          stmt.K(6);
        } else {
          stmt.w(6, value.getMobileNumber());
        }
        if (value.getMobileFlag() == null) {
          stmt.K(7);
        } else {
          stmt.w(7, value.getMobileFlag());
        }
        if (value.getMobileCountry() == null) {
          stmt.K(8);
        } else {
          stmt.w(8, value.getMobileCountry());
        }
        if (value.getCompanyName() == null) {
          stmt.K(9);
        } else {
          stmt.w(9, value.getCompanyName());
        }
        if (value.getDepart() == null) {
          stmt.K(10);
        } else {
          stmt.w(10, value.getDepart());
        }
        if (value.getPosition() == null) {
          stmt.K(11);
        } else {
          stmt.w(11, value.getPosition());
        }
        if (value.getEmail() == null) {
          stmt.K(12);
        } else {
          stmt.w(12, value.getEmail());
        }
        if (value.getCardUrl() == null) {
          stmt.K(13);
        } else {
          stmt.w(13, value.getCardUrl());
        }
        if (value.getCardImage() == null) {
          stmt.K(14);
        } else {
          stmt.w(14, value.getCardImage());
        }
        if (value.getDivision() == null) {
          stmt.K(15);
        } else {
          stmt.w(15, value.getDivision());
        }
        if (value.getImageFront() == null) {
          stmt.K(16);
        } else {
          stmt.w(16, value.getImageFront());
        }
        if (value.getImageBack() == null) {
          stmt.K(17);
        } else {
          stmt.w(17, value.getImageBack());
        }
        if (value.getPhoneNumber() == null) {
          stmt.K(18);
        } else {
          stmt.w(18, value.getPhoneNumber());
        }
        if (value.getFaxNumber() == null) {
          stmt.K(19);
        } else {
          stmt.w(19, value.getFaxNumber());
        }
        if (value.getHomepage() == null) {
          stmt.K(20);
        } else {
          stmt.w(20, value.getHomepage());
        }
        if (value.getZipCode() == null) {
          stmt.K(21);
        } else {
          stmt.w(21, value.getZipCode());
        }
        if (value.getAddress() == null) {
          stmt.K(22);
        } else {
          stmt.w(22, value.getAddress());
        }
        if (value.getAddressDetail() == null) {
          stmt.K(23);
        } else {
          stmt.w(23, value.getAddressDetail());
        }
      }
    };
    new b1.f_2<TodoItem>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `Friends` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfTodoItem = new l_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE Friends SET viewType = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new l_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM Friends WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new l_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM Friends";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdOrMobile = new l_2(__db) {
      @Override
      public String d() {
        // The parentheses are needed because AND binds tighter than OR. Without them the type
        // filter would apply to the id test alone, and any row with a matching mobileNumber would
        // be deleted whatever its type. Rows whose type is neither OCR nor CONTACTS are never
        // deleted here. A row whose mobileNumber is NULL never matches the second test, since =
        // with NULL is never true in SQL.
        final String _query = "DELETE FROM Friends WHERE (type = 'OCR' OR type = 'CONTACTS') AND (id = ? OR mobileNumber =?)";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TodoItem item) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfTodoItem.h(item);
      __db.A();
    } finally {
      __db.i();
    }
  }

  // Removes every row regardless of type, including the rows that deleteByIdOrMobile would keep.
  @Override
  public void deleteAll() {
    __db.d();
    final e1.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.e();
    try {
      _stmt.D();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public int countByType(final String type) {
    // COUNT(*) yields one row even when nothing matches, so an unknown type gives 0 from the query
    // itself.
    final String _sql = "SELECT COUNT(*) FROM Friends WHERE type = ?";
    final k_2 _statement = k_2.i(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.K(_argIndex);
    } else {
      _statement.w(_argIndex, type);
    }
    __db.d();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m();
    }
  }

  @Override
  public LiveData<List<TodoItem>> getAllFriends() {
    // Selects every column. Values are read by column name below, so the physical column order
    // does not matter, but a renamed column must be renamed in its lookup string too.
    final String _sql = "SELECT * FROM Friends";
    final k_2 _statement = k_2.i(_sql, 0);
    // Friends is the only table this query reads, and it is the single table name passed here.
    return __db.k().e(new String[]{"Friends"}, false, new Callable<List<TodoItem>>() {
      @Override
      public List<TodoItem> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfViewType = b_2.e(_cursor, "viewType");
          final int _cursorIndexOfType = b_2.e(_cursor, "type");
          final int _cursorIndexOfUid = b_2.e(_cursor, "uid");
          final int _cursorIndexOfName = b_2.e(_cursor, "name");
          final int _cursorIndexOfMobileNumber = b_2.e(_cursor, "mobileNumber");
          final int _cursorIndexOfMobileFlag = b_2.e(_cursor, "mobile_flag");
          final int _cursorIndexOfMobileCountry = b_2.e(_cursor, "mobileCountry");
          final int _cursorIndexOfCompanyName = b_2.e(_cursor, "companyName");
          final int _cursorIndexOfDepart = b_2.e(_cursor, "depart");
          final int _cursorIndexOfPosition = b_2.e(_cursor, "position");
          final int _cursorIndexOfEmail = b_2.e(_cursor, "email");
          final int _cursorIndexOfCardUrl = b_2.e(_cursor, "cardUrl");
          final int _cursorIndexOfCardImage = b_2.e(_cursor, "cardImage");
          final int _cursorIndexOfDivision = b_2.e(_cursor, "division");
          final int _cursorIndexOfImageFront = b_2.e(_cursor, "imageFront");
          final int _cursorIndexOfImageBack = b_2.e(_cursor, "imageBack");
          final int _cursorIndexOfPhoneNumber = b_2.e(_cursor, "phoneNumber");
          final int _cursorIndexOfFaxNumber = b_2.e(_cursor, "faxNumber");
          final int _cursorIndexOfHomepage = b_2.e(_cursor, "homepage");
          final int _cursorIndexOfZipCode = b_2.e(_cursor, "zipCode");
          final int _cursorIndexOfAddress = b_2.e(_cursor, "address");
          final int _cursorIndexOfAddressDetail = b_2.e(_cursor, "addressDetail");
          // Sized from getCount so the list does not grow while rows are added. An empty table
          // gives an empty list, never null.
          final List<TodoItem> _result = new ArrayList<TodoItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TodoItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpViewType;
            _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMobileNumber;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobileNumber = null;
            } else {
              _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            final String _tmpMobileFlag;
            if (_cursor.isNull(_cursorIndexOfMobileFlag)) {
              _tmpMobileFlag = null;
            } else {
              _tmpMobileFlag = _cursor.getString(_cursorIndexOfMobileFlag);
            }
            final String _tmpMobileCountry;
            if (_cursor.isNull(_cursorIndexOfMobileCountry)) {
              _tmpMobileCountry = null;
            } else {
              _tmpMobileCountry = _cursor.getString(_cursorIndexOfMobileCountry);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpDepart;
            if (_cursor.isNull(_cursorIndexOfDepart)) {
              _tmpDepart = null;
            } else {
              _tmpDepart = _cursor.getString(_cursorIndexOfDepart);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCardUrl;
            if (_cursor.isNull(_cursorIndexOfCardUrl)) {
              _tmpCardUrl = null;
            } else {
              _tmpCardUrl = _cursor.getString(_cursorIndexOfCardUrl);
            }
            final String _tmpCardImage;
            if (_cursor.isNull(_cursorIndexOfCardImage)) {
              _tmpCardImage = null;
            } else {
              _tmpCardImage = _cursor.getString(_cursorIndexOfCardImage);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final String _tmpImageFront;
            if (_cursor.isNull(_cursorIndexOfImageFront)) {
              _tmpImageFront = null;
            } else {
              _tmpImageFront = _cursor.getString(_cursorIndexOfImageFront);
            }
            final String _tmpImageBack;
            if (_cursor.isNull(_cursorIndexOfImageBack)) {
              _tmpImageBack = null;
            } else {
              _tmpImageBack = _cursor.getString(_cursorIndexOfImageBack);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpFaxNumber;
            if (_cursor.isNull(_cursorIndexOfFaxNumber)) {
              _tmpFaxNumber = null;
            } else {
              _tmpFaxNumber = _cursor.getString(_cursorIndexOfFaxNumber);
            }
            final String _tmpHomepage;
            if (_cursor.isNull(_cursorIndexOfHomepage)) {
              _tmpHomepage = null;
            } else {
              _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAddressDetail;
            if (_cursor.isNull(_cursorIndexOfAddressDetail)) {
              _tmpAddressDetail = null;
            } else {
              _tmpAddressDetail = _cursor.getString(_cursorIndexOfAddressDetail);
            }
            // Arguments are positional, and their order follows the column list of the INSERT
            // statements, from id to addressDetail.
            _item = new TodoItem(_tmpId,_tmpViewType,_tmpType,_tmpUid,_tmpName,_tmpMobileNumber,_tmpMobileFlag,_tmpMobileCountry,_tmpCompanyName,_tmpDepart,_tmpPosition,_tmpEmail,_tmpCardUrl,_tmpCardImage,_tmpDivision,_tmpImageFront,_tmpImageBack,_tmpPhoneNumber,_tmpFaxNumber,_tmpHomepage,_tmpZipCode,_tmpAddress,_tmpAddressDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement is shared by every run of call(), so it is not released in call()'s finally
      // block. m() is left until this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.m();
      }
    });
  }

  @Override
  public LiveData<TodoSummary> observeViewType(final String id) {
    final String _sql = "SELECT viewType FROM Friends WHERE id = ?";
    final k_2 _statement = k_2.i(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.K(_argIndex);
    } else {
      _statement.w(_argIndex, id);
    }
    return __db.k().e(new String[]{"Friends"}, false, new Callable<TodoSummary>() {
      @Override
      public TodoSummary call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfViewType = b_2.e(_cursor, "viewType");
          final TodoSummary _result;
          if(_cursor.moveToFirst()) {
            _result = new TodoSummary();
            _result.viewType = _cursor.getInt(_cursorIndexOfViewType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.m();
      }
    });
  }

  @Override
  public int getViewType(final String id) {
    final String _sql = "SELECT viewType FROM Friends WHERE id = ?";
    final k_2 _statement = k_2.i(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.K(_argIndex);
    } else {
      _statement.w(_argIndex, id);
    }
    __db.d();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      // Returns 0 when no row has the id, so a caller cannot tell a missing row from a stored
      // viewType of 0. Index 0 is the viewType column, the only one selected.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m();
    }
  }

  @Override
  public void deleteByIdOrMobile(final String id, final String mobileNumber) {
    __db.d();
    final e1.f_2 _stmt = __preparedStmtOfDeleteByIdOrMobile.a();
    // Index 1 is the id and index 2 the mobileNumber, the order of the placeholders in the DELETE
    // statement.
    int _argIndex = 1;
    if (id == null) {
      _stmt.K(_argIndex);
    } else {
      _stmt.w(_argIndex, id);
    }
    _argIndex = 2;
    if (mobileNumber == null) {
      _stmt.K(_argIndex);
    } else {
      _stmt.w(_argIndex, mobileNumber);
    }
    __db.e();
    try {
      _stmt.D();
      __db.A();
    } finally {
      // Both calls run even if D() throws. i() comes first, then f() receives the same _stmt that
      // a() supplied.
      __db.i();
      __preparedStmtOfDeleteByIdOrMobile.f(_stmt);
    }
  }

  // Unlike deleteByIdOrMobile, this deletes the row with this id whatever its type.
  @Override
  public void deleteById(final String id) {
    __db.d();
    final e1.f_2 _stmt = __preparedStmtOfDeleteById.a();
    int _argIndex = 1;
    if (id == null) {
      _stmt.K(_argIndex);
    } else {
      _stmt.w(_argIndex, id);
    }
    __db.e();
    try {
      _stmt.D();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfDeleteById.f(_stmt);
    }
  }

  // If no row has this id, the UPDATE changes nothing and raises no error.
  @Override
  public void updateViewType(final int viewType, final String id) {
    __db.d();
    final e1.f_2 _stmt = __updateAdapterOfTodoItem.a();
    // viewType binds to the first placeholder and id to the second, since SET comes before WHERE
    // in the query.
    int _argIndex = 1;
    _stmt.i0(_argIndex, viewType);
    _argIndex = 2;
    if (id == null) {
      _stmt.K(_argIndex);
    } else {
      _stmt.w(_argIndex, id);
    }
    __db.e();
    try {
      _stmt.D();
      __db.A();
    } finally {
      __db.i();
      __updateAdapterOfTodoItem.f(_stmt);
    }
  }

  // Keeps an existing row untouched on a key conflict; insert is the variant that overwrites it.
  @Override
  public void insertIgnore(final TodoItem item) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfTodoItem_1.h(item);
      __db.A();
    } finally {
      __db.i();
    }
  }
}
