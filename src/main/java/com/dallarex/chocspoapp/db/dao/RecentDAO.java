/*
 * Declares the RecentTable operations a subclass must supply: a full-table read, a read driven by
 * a caller-built SupportSQLiteQuery, a row count, single and batch inserts, an id-returning set,
 * update, and deletes by entity, by service name, or of all rows.
 */
package com.dallarex.chocspoapp.db.dao;

import com.dallarex.chocspoapp.db.table.RecentTable;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * Contract for RecentTable storage.
 */
public abstract class RecentDAO {
    public abstract List<RecentTable> get();

    public abstract List<RecentTable> getRecents(SupportSQLiteQuery query);

    public abstract int count();

    public abstract void insert(RecentTable recent);

    public abstract void inserts(RecentTable... recentList);

    public abstract long set(RecentTable recent);

    public abstract void delete(RecentTable recent);

    public abstract void update(RecentTable recent);

    public abstract void delete(String serviceName);

    public abstract void delete();
}
