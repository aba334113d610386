/*
 * Maps the DataTable entity to SQLite through Room's RoomDatabase for inserts, upserts, updates,
 * deletes, a row count and a single-row read. The constructor builds one adapter or shared
 * statement per write kind, all bound to the same database handle, and every public method reuses
 * them. Each write runs inside its own begin/commit/end transaction, so a failure part-way leaves
 * the table as it was. Reads take a pooled query, walk the cursor once, and close the cursor and
 * return the query to its pool in a finally block. Object-typed overloads cast their argument and
 * forward to the typed versions.
 */
package com.dallarex.chocspoapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import com.dallarex.chocspoapp.db.table.DataTable;

import androidx.sqlite.db.SupportSQLiteStatement;


@SuppressWarnings("ALL")
public final class DataDAO_Impl extends DataDAO {
  /**
   * The one database handle shared by every adapter, statement and query here; all transactions
   * and cursors come from it.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert used by insert and inserts; a key conflict aborts the statement and throws
   * instead of overwriting.
   */
  private final EntityInsertionAdapter<DataTable> __insertionAdapterOfDataTable;

  /**
   * Upsert used only by set; a row with the same key is replaced rather than rejected.
   */
  private final EntityInsertionAdapter<DataTable> __insertionAdapterOfDataTable_1;

  /**
   * Deletes by primary key, so only the entity's _id matters to it.
   */
  private final EntityDeletionOrUpdateAdapter<DataTable> __deletionAdapterOfDataTable;

  /**
   * Rewrites every column of the row whose _id matches the entity's _id.
   */
  private final EntityDeletionOrUpdateAdapter<DataTable> __updateAdapterOfDataTable;

  /**
   * Reusable compiled statement that empties the table; acquired and released around each delete()
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * All four adapters and the shared statement are built once here and reused for the life of this
   * object, so per-call work is only binding and executing.
   */
  public DataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataTable = new EntityInsertionAdapter<DataTable>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders must stay in the same order as the bind indices below: 23 text
        // columns, then _id. nullif turns an id of 0 into NULL, so an entity whose id was never
        // set is written with a NULL _id, leaving the key to the database rather than storing 0.
        return "INSERT OR ABORT INTO `DataTable` (`data1`,`data2`,`data3`,`data4`,`data5`,`data6`,`data7`,`data8`,`data9`,`data10`,`data11`,`data12`,`data13`,`data14`,`data15`,`data16`,`data17`,`data18`,`data19`,`data20`,`reserved1`,`reserved2`,`reserved3`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DataTable value) {
        // Each text field is bound as NULL when absent, since the framework's bindString rejects a
        // null value; the same pattern repeats for all 23 text columns at indices 1 to 23.
        if (value.getData1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getData1());
        }
        if (value.getData2() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData2());
        }
        if (value.getData3() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData3());
        }
        if (value.getData4() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData4());
        }
        if (value.getData5() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData5());
        }
        if (value.getData6() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData6());
        }
        if (value.getData7() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getData7());
        }
        if (value.getData8() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData8());
        }
        if (value.getData9() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData9());
        }
        if (value.getData10() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getData10());
        }
        if (value.getData11() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getData11());
        }
        if (value.getData12() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getData12());
        }
        if (value.getData13() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getData13());
        }
        if (value.getData14() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getData14());
        }
        if (value.getData15() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getData15());
        }
        if (value.getData16() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getData16());
        }
        if (value.getData17() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getData17());
        }
        if (value.getData18() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getData18());
        }
        if (value.getData19() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getData19());
        }
        if (value.getData20() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getData20());
        }
        if (value.getReserved1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReserved1());
        }
        if (value.getReserved2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReserved2());
        }
        if (value.getReserved3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReserved3());
        }
        // Index 24 feeds nullif in the SQL: an id of 0 reaches the table as NULL, while an id of 7
        // is stored as 7.
        stmt.bindLong(24, value.get_id());
      }
    };
    this.__insertionAdapterOfDataTable_1 = new EntityInsertionAdapter<DataTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflict on a unique or key column removes the old row and inserts
        // this one, which is how set can act as an upsert.
        return "INSERT OR REPLACE INTO `DataTable` (`data1`,`data2`,`data3`,`data4`,`data5`,`data6`,`data7`,`data8`,`data9`,`data10`,`data11`,`data12`,`data13`,`data14`,`data15`,`data16`,`data17`,`data18`,`data19`,`data20`,`reserved1`,`reserved2`,`reserved3`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DataTable value) {
        // Binding is identical to the abort adapter above; if a column is added or reordered, both
        // bind methods and both column lists must change together.
        if (value.getData1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getData1());
        }
        if (value.getData2() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData2());
        }
        if (value.getData3() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData3());
        }
        if (value.getData4() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData4());
        }
        if (value.getData5() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData5());
        }
        if (value.getData6() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData6());
        }
        if (value.getData7() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getData7());
        }
        if (value.getData8() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData8());
        }
        if (value.getData9() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData9());
        }
        if (value.getData10() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getData10());
        }
        if (value.getData11() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getData11());
        }
        if (value.getData12() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getData12());
        }
        if (value.getData13() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getData13());
        }
        if (value.getData14() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getData14());
        }
        if (value.getData15() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getData15());
        }
        if (value.getData16() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getData16());
        }
        if (value.getData17() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getData17());
        }
        if (value.getData18() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getData18());
        }
        if (value.getData19() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getData19());
        }
        if (value.getData20() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getData20());
        }
        if (value.getReserved1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReserved1());
        }
        if (value.getReserved2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReserved2());
        }
        if (value.getReserved3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReserved3());
        }
        // Same nullif handling as the other insert: an id of 0 becomes NULL in the table.
        stmt.bindLong(24, value.get_id());
      }
    };
    this.__deletionAdapterOfDataTable = new EntityDeletionOrUpdateAdapter<DataTable>(__db) {
      @Override
      public String createQuery() {
        // No matching row is not an error; the statement just affects zero rows.
        return "DELETE FROM `DataTable` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DataTable value) {
        // Only the key is bound; all other fields of the entity are ignored for deletion.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfDataTable = new EntityDeletionOrUpdateAdapter<DataTable>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes _id too, and the WHERE matches on _id, so the two placeholders for
        // _id must carry the same value to keep the key unchanged.
        return "UPDATE OR ABORT `DataTable` SET `data1` = ?,`data2` = ?,`data3` = ?,`data4` = ?,`data5` = ?,`data6` = ?,`data7` = ?,`data8` = ?,`data9` = ?,`data10` = ?,`data11` = ?,`data12` = ?,`data13` = ?,`data14` = ?,`data15` = ?,`data16` = ?,`data17` = ?,`data18` = ?,`data19` = ?,`data20` = ?,`reserved1` = ?,`reserved2` = ?,`reserved3` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DataTable value) {
        if (value.getData1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getData1());
        }
        if (value.getData2() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData2());
        }
        if (value.getData3() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData3());
        }
        if (value.getData4() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData4());
        }
        if (value.getData5() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData5());
        }
        if (value.getData6() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData6());
        }
        if (value.getData7() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getData7());
        }
        if (value.getData8() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData8());
        }
        if (value.getData9() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData9());
        }
        if (value.getData10() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getData10());
        }
        if (value.getData11() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getData11());
        }
        if (value.getData12() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getData12());
        }
        if (value.getData13() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getData13());
        }
        if (value.getData14() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getData14());
        }
        if (value.getData15() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getData15());
        }
        if (value.getData16() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getData16());
        }
        if (value.getData17() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getData17());
        }
        if (value.getData18() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getData18());
        }
        if (value.getData19() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getData19());
        }
        if (value.getData20() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getData20());
        }
        if (value.getReserved1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReserved1());
        }
        if (value.getReserved2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReserved2());
        }
        if (value.getReserved3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReserved3());
        }
        // Index 24 is the new _id in SET and index 25 the old _id in WHERE; binding the same value
        // to both, e.g. 5 and 5, updates the row with _id 5 and leaves its key at 5.
        stmt.bindLong(24, value.get_id());
        stmt.bindLong(25, value.get_id());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        return "delete from DataTable";
      }
    };
  }

  /**
   * Inserts one row in its own transaction; if a row with the same key exists, the abort conflict
   * rule throws and nothing is committed.
   */
  public void insert(final DataTable dataTable) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataTable.insert(dataTable);
      // Only reached when the insert did not throw; otherwise endTransaction below rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is always closed and the connection
      // is not left holding it.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Object dataTable) {
    // Throws ClassCastException for anything that is not a DataTable.
    insert((DataTable) dataTable);
  }

  /**
   * All rows go in under one transaction, so one conflicting row rolls back every row of this
   * call; an empty array commits an empty transaction and changes nothing.
   */
  public void inserts(final DataTable... dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataTable.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void inserts(Object[] dataList) {
    // The cast checks the array's runtime type, so an Object[] that merely holds DataTable
    // elements fails here; the caller must pass a real DataTable[].
    inserts((DataTable[]) dataList);
  }

  @Override
  public long set(final DataTable dataTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDataTable_1.insertAndReturnId(dataTable);
      __db.setTransactionSuccessful();
      // Returning inside the try still runs the finally block, so the transaction is committed
      // before the caller sees the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose _id equals the entity's _id in its own transaction; other fields of the
   * entity are not compared.
   */
  public void delete(final DataTable dataTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDataTable.handle(dataTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Object dataTable) {
    // Throws ClassCastException for anything that is not a DataTable.
    delete((DataTable) dataTable);
  }

  /**
   * Overwrites the stored row with the same _id; the affected-row count is discarded, so updating
   * an id that is not in the table silently changes nothing.
   */
  public void update(final DataTable dataTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDataTable.handle(dataTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Object dataTable) {
    // Throws ClassCastException for anything that is not a DataTable.
    update((DataTable) dataTable);
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in the finally after
    // endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int count() {
    final String _sql = "select count(*) from DataTable";
    // Takes a pooled query with zero bind arguments; it must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the 0 branch is only a fallback when the cursor
      // has no first row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Close the cursor before releasing the query, and do both even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataTable get() {
    final String _sql = "select * from DataTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up by name once before reading; a renamed or missing column
      // throws IllegalArgumentException here rather than reading the wrong field.
      final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data1");
      final int _cursorIndexOfData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "data2");
      final int _cursorIndexOfData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "data3");
      final int _cursorIndexOfData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "data4");
      final int _cursorIndexOfData5 = CursorUtil.getColumnIndexOrThrow(_cursor, "data5");
      final int _cursorIndexOfData6 = CursorUtil.getColumnIndexOrThrow(_cursor, "data6");
      final int _cursorIndexOfData7 = CursorUtil.getColumnIndexOrThrow(_cursor, "data7");
      final int _cursorIndexOfData8 = CursorUtil.getColumnIndexOrThrow(_cursor, "data8");
      final int _cursorIndexOfData9 = CursorUtil.getColumnIndexOrThrow(_cursor, "data9");
      final int _cursorIndexOfData10 = CursorUtil.getColumnIndexOrThrow(_cursor, "data10");
      final int _cursorIndexOfData11 = CursorUtil.getColumnIndexOrThrow(_cursor, "data11");
      final int _cursorIndexOfData12 = CursorUtil.getColumnIndexOrThrow(_cursor, "data12");
      final int _cursorIndexOfData13 = CursorUtil.getColumnIndexOrThrow(_cursor, "data13");
      final int _cursorIndexOfData14 = CursorUtil.getColumnIndexOrThrow(_cursor, "data14");
      final int _cursorIndexOfData15 = CursorUtil.getColumnIndexOrThrow(_cursor, "data15");
      final int _cursorIndexOfData16 = CursorUtil.getColumnIndexOrThrow(_cursor, "data16");
      final int _cursorIndexOfData17 = CursorUtil.getColumnIndexOrThrow(_cursor, "data17");
      final int _cursorIndexOfData18 = CursorUtil.getColumnIndexOrThrow(_cursor, "data18");
      final int _cursorIndexOfData19 = CursorUtil.getColumnIndexOrThrow(_cursor, "data19");
      final int _cursorIndexOfData20 = CursorUtil.getColumnIndexOrThrow(_cursor, "data20");
      final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
      final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
      final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final DataTable _result;
      // Only the first row is read; with several rows and no ORDER BY, SQL does not fix which one
      // comes first.
      if(_cursor.moveToFirst()) {
        _result = new DataTable();
        // getString returns null for a NULL column, so absent fields stay null on the entity just
        // as they were bound on insert.
        _result.setData1(_cursor.getString(_cursorIndexOfData1));
        _result.setData2(_cursor.getString(_cursorIndexOfData2));
        _result.setData3(_cursor.getString(_cursorIndexOfData3));
        _result.setData4(_cursor.getString(_cursorIndexOfData4));
        _result.setData5(_cursor.getString(_cursorIndexOfData5));
        _result.setData6(_cursor.getString(_cursorIndexOfData6));
        _result.setData7(_cursor.getString(_cursorIndexOfData7));
        _result.setData8(_cursor.getString(_cursorIndexOfData8));
        _result.setData9(_cursor.getString(_cursorIndexOfData9));
        _result.setData10(_cursor.getString(_cursorIndexOfData10));
        _result.setData11(_cursor.getString(_cursorIndexOfData11));
        _result.setData12(_cursor.getString(_cursorIndexOfData12));
        _result.setData13(_cursor.getString(_cursorIndexOfData13));
        _result.setData14(_cursor.getString(_cursorIndexOfData14));
        _result.setData15(_cursor.getString(_cursorIndexOfData15));
        _result.setData16(_cursor.getString(_cursorIndexOfData16));
        _result.setData17(_cursor.getString(_cursorIndexOfData17));
        _result.setData18(_cursor.getString(_cursorIndexOfData18));
        _result.setData19(_cursor.getString(_cursorIndexOfData19));
        _result.setData20(_cursor.getString(_cursorIndexOfData20));
        _result.setReserved1(_cursor.getString(_cursorIndexOfReserved1));
        _result.setReserved2(_cursor.getString(_cursorIndexOfReserved2));
        _result.setReserved3(_cursor.getString(_cursorIndexOfReserved3));
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
      } else {
        // An empty table gives null, not an empty entity, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
