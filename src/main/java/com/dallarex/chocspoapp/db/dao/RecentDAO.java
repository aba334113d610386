package com.dallarex.chocspoapp.db.dao;

import com.dallarex.chocspoapp.db.table.RecentTable;

import j1.a_2;

import java.util.List;

/**
 * Contract for RecentTable storage; write methods take Object so the generated implementation must
 * cast.
 */
public abstract class RecentDAO {
    public abstract List<RecentTable> get();

    /**
     * Runs a caller-built raw query, so the selected columns must map onto RecentTable.
     */
    public abstract List<RecentTable> getRecents(a_2 query);

    public abstract int count();

    public abstract void insert(Object recent);

    public abstract void inserts(Object... recentList);

    public abstract long set(RecentTable recent);

    public abstract void delete(Object recent);

    public abstract void update(Object recent);

    /**
     * Deletes by service name, unlike delete(Object) which targets a single row.
     */
    public abstract void delete(String serviceName);

    public abstract void delete();
}
