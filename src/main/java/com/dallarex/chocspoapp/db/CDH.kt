/*
 * Blocking helpers over the Room recent-items DAO. Reads, inserts and counts hold the caller until
 * a nested IO coroutine finishes, while clears and single removals start on a new IO scope and
 * return at once. Each call gets the shared database from DallarexDatabase.getInstance, so a read
 * or count made right after a delete may still see the removed rows.
 */
package com.dallarex.chocspoapp.db

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.dallarex.chocspoapp.db.table.RecentTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class CDH {
    companion object {

        private val tag = CDH::class.java.simpleName

        //---------- getData
        fun getRecents(context: Context): List<RecentTable> {
            var tables: ArrayList<RecentTable> = ArrayList()
            // The outer runBlocking blocks the calling thread, and the inner one on Dispatchers.IO
            // runs the query off it, so tables is set before the method returns.
            runBlocking(EmptyCoroutineContext) {
                // If no database instance comes back, the block is skipped and the empty list is
                // returned.
                DallarexDatabase.getInstance(context)?.apply {
                    runBlocking(Dispatchers.IO) {
                        tables = recentDAO().get() as ArrayList<RecentTable>
                    }
                }
            }

            return tables
        }

        //---------- getData
        fun getRecents(context: Context, query: String): List<RecentTable>? {
            var tables: List<RecentTable>? = null
            runBlocking(EmptyCoroutineContext) {
                DallarexDatabase.getInstance(context)?.apply {
                    runBlocking(Dispatchers.IO) {
                        // The caller's string runs as raw SQL with no bind arguments, and tables
                        // stays null when no database is available.
                        tables = recentDAO().getRecents(SimpleSQLiteQuery(query, null))
                    }
                }
            }

            return tables
        }

        //---------- setData
        fun addRecent(context: Context, table: RecentTable): Long {
            var row = 0L
            runBlocking(EmptyCoroutineContext) {
                DallarexDatabase.getInstance(context)?.apply {
                    runBlocking(Dispatchers.IO) {
                        // Holds the Long that the DAO's set returns, which stays 0 when no
                        // database instance is obtained.
                        row = recentDAO().set(table)
                    }
                }
            }

            return row
        }

        //---------- clearData
        fun clearRecents(context: Context) {
            DallarexDatabase.getInstance(context)?.apply {
                // This is launched without waiting, so the method returns before any rows are
                // deleted.
                CoroutineScope(Dispatchers.IO).launch { recentDAO().delete() }
            }
        }

        //---------- count
        fun countRecents(context: Context): Int {
            var count = 0
            runBlocking(EmptyCoroutineContext) {
                DallarexDatabase.getInstance(context)?.apply {
                    runBlocking(Dispatchers.IO) {
                        count = recentDAO().count()
                    }
                }
            }

            return count
        }

        //---------- removeEntry
        fun removeRecent(context: Context, id: String) {
            DallarexDatabase.getInstance(context)?.apply {
                CoroutineScope(Dispatchers.IO).launch { recentDAO().delete(id) }
            }
        }
    }
}
