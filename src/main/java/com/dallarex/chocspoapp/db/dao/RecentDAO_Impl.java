/*
 * Implements RecentDAO on a Room database for the RecentTable table, whose six text columns are
 * id, data, date, reserved1, reserved2 and reserved3. The constructor builds one statement holder
 * per write shape, all bound to the same database. Each write method runs its holder inside a
 * transaction, so an exception skips setTransactionSuccessful and endTransaction rolls the change
 * back. Reads run a query, walk the cursor and build one RecentTable per row with its six-argument
 * constructor. Pooled or shared statements are released in finally blocks so later calls can reuse
 * them.
 */
package com.dallarex.chocspoapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallarex.chocspoapp.db.table.RecentTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentDAO_Impl extends RecentDAO {
  // Shared database; every adapter and statement below is created against it, and every method
  // opens its transactions and queries on it.
  private final RoomDatabase __db;

  // Plain insert that fails on a constraint conflict; used by insert and inserts.
  private final EntityInsertionAdapter<RecentTable> __insertionAdapterOfRecentTable;

  // Insert that overwrites a conflicting row instead of failing; used only by set.
  private final EntityInsertionAdapter<RecentTable> __insertionAdapterOfRecentTable_1;

  // Deletes by id; used by delete(RecentTable).
  private final EntityDeletionOrUpdateAdapter<RecentTable> __deletionAdapterOfRecentTable;

  // Rewrites all six columns of the row found by id; used by update.
  private final EntityDeletionOrUpdateAdapter<RecentTable> __updateAdapterOfRecentTable;

  // Table-wide delete with no parameters, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Delete by a single id parameter, reused the same way.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public RecentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentTable = new EntityInsertionAdapter<RecentTable>(__db) {
      @Override
      public String createQuery() {
        // ABORT undoes only this statement on a constraint conflict and the error propagates, so
        // the caller's transaction is never marked successful and is rolled back.
        return "INSERT OR ABORT INTO `RecentTable` (`id`,`data`,`date`,`reserved1`,`reserved2`,`reserved3`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentTable entity) {
        // Parameters are 1-based and follow the column list order; each null field is stored as
        // SQL NULL through bindNull.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getReserved1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReserved1());
        }
        if (entity.getReserved2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getReserved2());
        }
        if (entity.getReserved3() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getReserved3());
        }
      }
    };
    this.__insertionAdapterOfRecentTable_1 = new EntityInsertionAdapter<RecentTable>(__db) {
      @Override
      public String createQuery() {
        // REPLACE removes any existing row that conflicts with the new one before inserting, so
        // set behaves as insert-or-overwrite.
        return "INSERT OR REPLACE INTO `RecentTable` (`id`,`data`,`date`,`reserved1`,`reserved2`,`reserved3`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentTable entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getReserved1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReserved1());
        }
        if (entity.getReserved2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getReserved2());
        }
        if (entity.getReserved3() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getReserved3());
        }
      }
    };
    this.__deletionAdapterOfRecentTable = new EntityDeletionOrUpdateAdapter<RecentTable>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by id alone; the other fields of the passed entity are never read.
        return "DELETE FROM `RecentTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentTable entity) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so no row is deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfRecentTable = new EntityDeletionOrUpdateAdapter<RecentTable>(__db) {
      @Override
      public String createQuery() {
        // The seventh placeholder is the WHERE key and is bound from the same getId as the first,
        // so the row keeps its id; a null id matches no row and nothing changes.
        return "UPDATE OR ABORT `RecentTable` SET `id` = ?,`data` = ?,`date` = ?,`reserved1` = ?,`reserved2` = ?,`reserved3` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentTable entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
        if (entity.getReserved1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReserved1());
        }
        if (entity.getReserved2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getReserved2());
        }
        if (entity.getReserved3() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getReserved3());
        }
        // Bound last because the WHERE placeholder follows the six SET placeholders.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "delete from RecentTable";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from RecentTable where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecentTable table) {
    // Throws if called from inside a suspending Room transaction, where this blocking call is not
    // allowed.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds the entity, executes it and releases
      // it, all within the transaction opened above.
      this.__insertionAdapterOfRecentTable.insert(table);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void inserts(final RecentTable... tables) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All entities share one transaction: with three entities where the second conflicts, the
      // exception ends the loop and the first insert is rolled back too.
      this.__insertionAdapterOfRecentTable.insert(tables);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long set(final RecentTable table) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row just written by the REPLACE insert.
      long _result = this.__insertionAdapterOfRecentTable_1.insertAndReturnId(table);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentTable table) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle binds the entity and runs the delete; the affected-row count it returns is dropped
      // here.
      this.__deletionAdapterOfRecentTable.handle(table);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final RecentTable table) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so a missing row goes unnoticed.
      this.__updateAdapterOfRecentTable.handle(table);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete() {
    this.__db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
    this.__db.beginTransaction();
    try {
      // runs the prepared delete statement
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Hands the statement back to its holder for the next call.
      this.__preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(final String id) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete_1.acquire();
    // The only placeholder is parameter 1, bound before the transaction starts, just as the
    // statement is acquired before it.
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public int count() {
    // count(*) always yields one row, so the else branch returning 0 covers only a cursor that
    // unexpectedly has no rows.
    final String _sql = "select count(*) from RecentTable";
    // Pooled query with zero bind arguments; release in finally puts it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // The null argument means the query cannot be cancelled.
    final Cursor _cursor = this.__db.query(_statement, null);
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
      _statement.release();
    }
  }

  @Override
  public List<RecentTable> getRecents(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = this.__db.query(query, null);
    try {
      // Sized from the row count up front; a query with no rows returns an empty list, not null.
      final List<RecentTable> _result = new ArrayList<RecentTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentTable entity = __entityCursorConverter_comDallarexChocspoappDbTableRecentTable(_cursor);
        _result.add(entity);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Looks up column indices by name on each call, and a column absent from the result gives -1,
  // leaving that field null; a query that selects only id and data yields entities whose date and
  // reserved fields are null.
  private RecentTable __entityCursorConverter_comDallarexChocspoappDbTableRecentTable(
      final Cursor cursor) {
    final RecentTable entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfData = cursor.getColumnIndex("data");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfReserved1 = cursor.getColumnIndex("reserved1");
    final int _cursorIndexOfReserved2 = cursor.getColumnIndex("reserved2");
    final int _cursorIndexOfReserved3 = cursor.getColumnIndex("reserved3");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpData;
    if (_cursorIndexOfData == -1) {
      _tmpData = null;
    } else {
      _tmpData = cursor.getString(_cursorIndexOfData);
    }
    final String _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      _tmpDate = cursor.getString(_cursorIndexOfDate);
    }
    final String _tmpReserved1;
    if (_cursorIndexOfReserved1 == -1) {
      _tmpReserved1 = null;
    } else {
      _tmpReserved1 = cursor.getString(_cursorIndexOfReserved1);
    }
    final String _tmpReserved2;
    if (_cursorIndexOfReserved2 == -1) {
      _tmpReserved2 = null;
    } else {
      _tmpReserved2 = cursor.getString(_cursorIndexOfReserved2);
    }
    final String _tmpReserved3;
    if (_cursorIndexOfReserved3 == -1) {
      _tmpReserved3 = null;
    } else {
      _tmpReserved3 = cursor.getString(_cursorIndexOfReserved3);
    }
    // Fields are passed in table column order: id, data, date, then the three reserved columns.
    entity = new RecentTable(_tmpId, _tmpData, _tmpDate, _tmpReserved1, _tmpReserved2, _tmpReserved3);
    return entity;
  }

  @Override
  public List<RecentTable> get() {
    final String _sql = "select * from RecentTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = this.__db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      // An empty table gives an empty list; the initial capacity comes from the cursor's row
      // count.
      final List<RecentTable> _result = new ArrayList<RecentTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentTable _item;
        // getString returns null for a NULL cell, so stored nulls come back as null fields.
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpData = _cursor.getString(_cursorIndexOfData);
        final String _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
        final String _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
        final String _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
        _item = new RecentTable(_tmpId,_tmpData,_tmpDate,_tmpReserved1,_tmpReserved2,_tmpReserved3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
