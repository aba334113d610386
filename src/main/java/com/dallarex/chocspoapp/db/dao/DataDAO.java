/*
 * Declares the data-access operations for `DataTable` rows; the database class supplies the
 * concrete implementation.
 */
package com.dallarex.chocspoapp.db.dao;

import com.dallarex.chocspoapp.db.table.DataTable;

public abstract class DataDAO {

    public abstract void insert(Object table);

    public abstract void inserts(Object... tables);

    public abstract void delete(Object table);

    public abstract void update(Object table);

    public abstract int count();

    public abstract void delete();

    public abstract DataTable get();

    public abstract long set(DataTable table);
}
