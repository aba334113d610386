/*
 * Builds the SQLite schema for two tables, `DataTable` and `RecentTable`, checks that schema when
 * the database opens, and wipes both tables on request. Room's open helper drives the work: it
 * calls `createAllTables` and `onCreate` for a new file, and `onPreMigrate`, `onValidateSchema`
 * and `onOpen` for an existing one. `onOpen` stores the live database and starts change tracking
 * for both tables. The two DAO getters create one shared implementation each on first use, and
 * each DAO works through this instance.
 */
package com.dallarex.chocspoapp.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dallarex.chocspoapp.db.dao.DataDAO;
import com.dallarex.chocspoapp.db.dao.DataDAO_Impl;
import com.dallarex.chocspoapp.db.dao.RecentDAO;
import com.dallarex.chocspoapp.db.dao.RecentDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class DallarexDatabase_Impl extends DallarexDatabase {

    /**
     * Each DAO field stays null until its getter first runs and then holds that one instance;
     * `volatile` lets the unlocked null check in the getters see a fully built object.
     */
    private volatile DataDAO _dataDAO;
    private volatile RecentDAO _recentDAO;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 2 is passed to the delegate, so a file at another version goes through
        // migration before it is validated.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every data and reserved column is nullable TEXT; only `_id` is required, and
                // AUTOINCREMENT means SQLite never reuses a deleted row's id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DataTable` (`data1` TEXT, `data2` TEXT, `data3` TEXT, `data4` TEXT, `data5` TEXT, `data6` TEXT, `data7` TEXT, `data8` TEXT, `data9` TEXT, `data10` TEXT, `data11` TEXT, `data12` TEXT, `data13` TEXT, `data14` TEXT, `data15` TEXT, `data16` TEXT, `data17` TEXT, `data18` TEXT, `data19` TEXT, `data20` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // `RecentTable` is keyed by its TEXT `id`, so a second row with the same id breaks
                // the primary key, and `data` and `date` must be non-null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentTable` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `date` TEXT NOT NULL, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 keeps a single row, and INSERT OR REPLACE overwrites it;
                // this hash string must equal the identity hash passed to the helper below, or the
                // helper rejects the file on open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a7260547a16cf92fb5a19398a36ce08')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two entity tables are dropped here; the helper recreates them with
                // `createAllTables`.
                db.execSQL("DROP TABLE IF EXISTS `DataTable`");
                db.execSQL("DROP TABLE IF EXISTS `RecentTable`");
                List<? extends RoomDatabase.Callback> list = DallarexDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = DallarexDatabase_Impl.this.mCallbacks.get(i);
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = DallarexDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = DallarexDatabase_Impl.this.mCallbacks.get(i);
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the tracker is initialised and before the
                // callbacks run, so anything they trigger already sees the open handle.
                DallarexDatabase_Impl.this.mDatabase = db;
                DallarexDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = DallarexDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DallarexDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's full-text sync triggers before migration steps run, so those
                // steps can change tables without the triggers firing.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity of 24 matches the column count: 20 data columns, 3 reserved columns
                // and `_id`.
                HashMap dataColumns = new HashMap(24);
                dataColumns.put("data1", new TableInfo.Column("data1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data2", new TableInfo.Column("data2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data3", new TableInfo.Column("data3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data4", new TableInfo.Column("data4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data5", new TableInfo.Column("data5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data6", new TableInfo.Column("data6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data7", new TableInfo.Column("data7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data8", new TableInfo.Column("data8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data9", new TableInfo.Column("data9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data10", new TableInfo.Column("data10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data11", new TableInfo.Column("data11", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data12", new TableInfo.Column("data12", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data13", new TableInfo.Column("data13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data14", new TableInfo.Column("data14", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data15", new TableInfo.Column("data15", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data16", new TableInfo.Column("data16", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data17", new TableInfo.Column("data17", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data18", new TableInfo.Column("data18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data19", new TableInfo.Column("data19", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("data20", new TableInfo.Column("data20", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("reserved1", new TableInfo.Column("reserved1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("reserved2", new TableInfo.Column("reserved2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                dataColumns.put("reserved3", new TableInfo.Column("reserved3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `_id` is the only non-null column in this table and is at primary-key position
                // 1; every other column has position 0, which means it is not part of the key.
                dataColumns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet dataForeignKeys = new HashSet(0);
                HashSet dataIndices = new HashSet(0);
                TableInfo dataInfo = new TableInfo("DataTable", dataColumns, dataForeignKeys, dataIndices);
                // `TableInfo.read` reads the table's real columns, foreign keys and indices from
                // the open file, and `equals` compares them with the expected description built
                // above.
                TableInfo dataExisting = TableInfo.read(db, "DataTable");
                if (!dataInfo.equals(dataExisting)) {
                    // A mismatch stops the check at `DataTable` and returns the expected and found
                    // layouts, so `RecentTable` is not checked in that case.
                    return new RoomOpenHelper.ValidationResult(false, "DataTable(com.dallarex.chocspoapp.db.table.DataTable).\n Expected:\n" + dataInfo + "\n Found:\n" + dataExisting);
                }
                HashMap recentColumns = new HashMap(6);
                // In `RecentTable`, `id` is non-null and at key position 1, and `data` and `date`
                // are also non-null, matching the CREATE statement.
                recentColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                recentColumns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                recentColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                recentColumns.put("reserved1", new TableInfo.Column("reserved1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                recentColumns.put("reserved2", new TableInfo.Column("reserved2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                recentColumns.put("reserved3", new TableInfo.Column("reserved3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet recentForeignKeys = new HashSet(0);
                HashSet recentIndices = new HashSet(0);
                TableInfo recentInfo = new TableInfo("RecentTable", recentColumns, recentForeignKeys, recentIndices);
                TableInfo recentExisting = TableInfo.read(db, "RecentTable");
                if (!recentInfo.equals(recentExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentTable(com.dallarex.chocspoapp.db.table.RecentTable).\n Expected:\n" + recentInfo + "\n Found:\n" + recentExisting);
                }
                // Reached only when both tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1a7260547a16cf92fb5a19398a36ce08", "8d9b0bc007338fa95180c45b1136c64e");
        Context context = configuration.context;
        // A null context is rejected here, before the SQLite helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views; changes are tracked
        // only on `DataTable` and `RecentTable`.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "DataTable", "RecentTable");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so if either fails neither table is emptied.
            super.beginTransaction();
            db.execSQL("DELETE FROM `DataTable`");
            db.execSQL("DELETE FROM `RecentTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when a delete fails, because it is in `finally`; a full checkpoint writes
            // the write-ahead log into the main file before VACUUM rebuilds it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this step is skipped when a caller's
            // outer transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DataDAO dataDAO() {
        DataDAO dao;
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (this._dataDAO != null) {
            return this._dataDAO;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads racing past the first check still build
            // only one `DataDAO_Impl`.
            if (this._dataDAO == null) {
                this._dataDAO = new DataDAO_Impl(this);
            }
            dao = this._dataDAO;
        }
        return dao;
    }

    @Override
    public RecentDAO recentDAO() {
        RecentDAO dao;
        // Same double-checked pattern as `dataDAO`, guarded by the same lock on this instance.
        if (this._recentDAO != null) {
            return this._recentDAO;
        }
        synchronized (this) {
            if (this._recentDAO == null) {
                this._recentDAO = new RecentDAO_Impl(this);
            }
            dao = this._recentDAO;
        }
        return dao;
    }
}
