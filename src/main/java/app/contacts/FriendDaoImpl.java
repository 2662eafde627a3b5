package app.contacts;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the Friends table. Every write has the same shape: assertNotSuspendingTransaction()
 * and beginTransaction() first, then the statement. setTransactionSuccessful() runs only if the
 * statement returned without throwing, and endTransaction() sits in a finally
 * block so it runs on every path.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendDaoImpl implements TodoDao {
  // Every statement, query and transaction in this class goes through this handle; it is fixed by
  // the constructor.
  private final RoomDatabase __db;

  // Used by insert(): INSERT OR REPLACE, so an existing row that clashes with the new one is
  // deleted first and the new values win.
  private final EntityInsertionAdapter<TodoItem> __insertionAdapterOfTodoItem;

  // Used by insertIgnore(): same 23 columns and bindings, but INSERT OR IGNORE leaves a clashing
  // existing row untouched and skips the new one without an error.
  private final EntityInsertionAdapter<TodoItem> __insertionAdapterOfTodoItem_1;

  // Shared UPDATE that sets viewType by id; updateViewType() binds viewType to slot 1 and id to
  // slot 2.
  private final SharedSQLiteStatement __updateAdapterOfTodoItem;

  // Shared DELETE by id, used by deleteById().
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared DELETE with no WHERE clause, used by deleteAll(); it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared DELETE used by deleteByIdOrMobile(); it only touches rows whose type is OCR or
  // CONTACTS.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdOrMobile;

  // Shared UPDATE OR REPLACE of the id column, used by updateKey().
  private final SharedSQLiteStatement __preparedStmtOfUpdateKey;

  // Builds every adapter and statement up front; Room compiles each SQL string from createQuery()
  // when a statement is acquired.
  public FriendDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodoItem = new EntityInsertionAdapter<TodoItem>(__db) {
      @Override
      public String createQuery() {
        // 23 placeholders in column order; bind() below must fill slot n with the nth listed
        // column, for example slot 6 with mobileNumber and slot 7 with mobile_flag, or values land
        // in the wrong columns.
        return "INSERT OR REPLACE INTO `Friends` (`id`,`viewType`,`type`,`uid`,`name`,`mobileNumber`,`mobile_flag`,`mobileCountry`,`companyName`,`depart`,`position`,`email`,`cardUrl`,`cardImage`,`division`,`imageFront`,`imageBack`,`phoneNumber`,`faxNumber`,`homepage`,`zipCode`,`address`,`addressDetail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoItem value) {
        // A null getter result binds SQL NULL; a non-null value is bound as text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // viewType is the only column bound as an integer, via bindLong, with no null check.
        stmt.bindLong(2, value.getViewType());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getMobileFlag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobileFlag());
        }
        if (value.getMobileCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobileCountry());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyName());
        }
        if (value.getDepart() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDepart());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPosition());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        if (value.getCardUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCardUrl());
        }
        if (value.getCardImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCardImage());
        }
        if (value.getDivision() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDivision());
        }
        if (value.getImageFront() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImageFront());
        }
        if (value.getImageBack() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImageBack());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoneNumber());
        }
        if (value.getFaxNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFaxNumber());
        }
        if (value.getHomepage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHomepage());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZipCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAddress());
        }
        if (value.getAddressDetail() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddressDetail());
        }
      }
    };
    this.__insertionAdapterOfTodoItem_1 = new EntityInsertionAdapter<TodoItem>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bind() body as the replacing adapter; only the conflict clause
        // differs, so both bind bodies have to change together.
        return "INSERT OR IGNORE INTO `Friends` (`id`,`viewType`,`type`,`uid`,`name`,`mobileNumber`,`mobile_flag`,`mobileCountry`,`companyName`,`depart`,`position`,`email`,`cardUrl`,`cardImage`,`division`,`imageFront`,`imageBack`,`phoneNumber`,`faxNumber`,`homepage`,`zipCode`,`address`,`addressDetail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getViewType());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getMobileFlag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobileFlag());
        }
        if (value.getMobileCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobileCountry());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyName());
        }
        if (value.getDepart() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDepart());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPosition());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        if (value.getCardUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCardUrl());
        }
        if (value.getCardImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCardImage());
        }
        if (value.getDivision() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDivision());
        }
        if (value.getImageFront() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImageFront());
        }
        if (value.getImageBack() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImageBack());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoneNumber());
        }
        if (value.getFaxNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFaxNumber());
        }
        if (value.getHomepage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHomepage());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZipCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAddress());
        }
        if (value.getAddressDetail() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddressDetail());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<TodoItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Friends` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTodoItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Friends SET viewType = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Friends WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Friends";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdOrMobile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses make the type filter apply to both halves of the OR. Example: with id
        // bound to x and mobileNumber to m, a CONTACTS row whose mobileNumber is m is deleted,
        // while a row of any other type with id x stays.
        final String _query = "DELETE FROM Friends WHERE (type = 'OCR' OR type = 'CONTACTS') AND (id = ? OR mobileNumber =?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A later sync inserts the friend under its plain id again; the row already moved to the
        // hashed id is replaced rather than aborting the sync's loop on the primary key.
        final String _query = "UPDATE OR REPLACE Friends SET id = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Reports that this DAO needs no type converters; the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replacing insert: writes item, overwriting any row it clashes with.
  @Override
  public void insert(final TodoItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The adapter acquires its shared statement, binds all 23 slots from item and executes it.
    try {
      __insertionAdapterOfTodoItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row from Friends in one transaction; the shared statement is acquired before the
  // transaction begins and released after it ends.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Counts rows whose type equals the argument. A null type binds NULL, and type = NULL matches
  // nothing, so the count is then 0.
  @Override
  public int countByType(final String type) {
    final String _sql = "SELECT COUNT(*) FROM Friends WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields exactly one row, so the first row carries the count, 0
      // when nothing matches.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TodoItem>> getAllFriends() {
    final String _sql = "SELECT * FROM Friends";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table's writes trigger a re-run; false means each run is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Friends"}, false, new Callable<List<TodoItem>>() {
      @Override
      public List<TodoItem> call() throws Exception {
        // Each run opens its own cursor and closes it in the finally block below, even if mapping
        // a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, before the loop;
          // getColumnIndexOrThrow throws if a column is missing, so the result must contain all 23
          // names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfMobileFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_flag");
          final int _cursorIndexOfMobileCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCountry");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfDepart = CursorUtil.getColumnIndexOrThrow(_cursor, "depart");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCardUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cardUrl");
          final int _cursorIndexOfCardImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cardImage");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfImageFront = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFront");
          final int _cursorIndexOfImageBack = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBack");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfFaxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "faxNumber");
          final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "addressDetail");
          // Capacity is set to the row count; with no ORDER BY, rows come in whatever order SQLite
          // returns them.
          final List<TodoItem> _result = new ArrayList<TodoItem>(_cursor.getCount());
          // moveToNext() starts before the first row and visits each row once; an empty table
          // yields an empty list, not null.
          while(_cursor.moveToNext()) {
            final TodoItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpViewType;
            // viewType is read with getInt and no isNull check, unlike the String columns.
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
            // Constructor arguments follow the same column order as the insert statements, id
            // first and addressDetail last.
            _item = new TodoItem(_tmpId,_tmpViewType,_tmpType,_tmpUid,_tmpName,_tmpMobileNumber,_tmpMobileFlag,_tmpMobileCountry,_tmpCompanyName,_tmpDepart,_tmpPosition,_tmpEmail,_tmpCardUrl,_tmpCardImage,_tmpDivision,_tmpImageFront,_tmpImageBack,_tmpPhoneNumber,_tmpFaxNumber,_tmpHomepage,_tmpZipCode,_tmpAddress,_tmpAddressDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement is shared by every run of call(), so it is not released in call()'s finally
      // block. release() is left until this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData holding the viewType of the row with this id, re-queried after writes to Friends. It
  // emits null when no row has this id, where getViewType returns 0 instead.
  @Override
  public LiveData<TodoSummary> observeViewType(final String id) {
    final String _sql = "SELECT viewType FROM Friends WHERE id = ?";
    // The id is bound once here; every later run of call() reuses this binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Friends"}, false, new Callable<TodoSummary>() {
      @Override
      public TodoSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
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
        // Same deferred release as in getAllFriends: the query and its bound id live as long as
        // this Callable.
        _statement.release();
      }
    });
  }

  // Blocking read of one row's viewType; a missing id and a stored viewType of 0 both return 0.
  @Override
  public int getViewType(final String id) {
    final String _sql = "SELECT viewType FROM Friends WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is viewType, the only selected column.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes matching rows in one transaction. Slot 1 takes id and slot 2 mobileNumber; a null for
  // either binds NULL, so that half of the OR matches nothing and only the other half can delete
  // rows, and with both null nothing is deleted.
  @Override
  public void deleteByIdOrMobile(final String id, final String mobileNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdOrMobile.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (mobileNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileNumber);
    }
    // The transaction begins only after both slots are bound, so a failure while binding never
    // leaves a transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Both calls run even if executeUpdateDelete() throws. endTransaction() comes first, then
      // release() receives the same _stmt that acquire() supplied.
      __db.endTransaction();
      __preparedStmtOfDeleteByIdOrMobile.release(_stmt);
    }
  }

  // Deletes the row with this id, if any; a null id binds NULL and deletes nothing.
  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Sets viewType on the row with this id: viewType fills slot 1 (SET) and id slot 2 (WHERE). An
  // id with no row changes nothing and does not throw.
  @Override
  public void updateViewType(final int viewType, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateAdapterOfTodoItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, viewType);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateAdapterOfTodoItem.release(_stmt);
    }
  }

  // Ignoring insert: if item clashes with an existing row, the existing row is kept and this call
  // returns normally.
  @Override
  public void insertIgnore(final TodoItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTodoItem_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds newId to slot 1 (SET id) and key to slot 2 (WHERE id). Example: with rows a and b,
  // updateKey("b", "a") renames row a to b, and OR REPLACE deletes the old row b first, leaving
  // one row b holding what row a had. A key that matches no row changes nothing.
  @Override
  public void updateKey(final String newId, final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKey.acquire();
    int _argIndex = 1;
    if (newId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newId);
    }
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateKey.release(_stmt);
    }
  }
}
