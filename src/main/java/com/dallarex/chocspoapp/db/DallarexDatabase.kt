/*
 * A Room database singleton over DataTable and RecentTable that hands out their DAOs. getInstance
 * builds it lazily from the application context, and destroyInstance drops the reference so the
 * next call builds a new one.
 */
package com.dallarex.chocspoapp.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dallarex.chocspoapp.db.dao.DataDAO
import com.dallarex.chocspoapp.db.dao.RecentDAO
import com.dallarex.chocspoapp.db.table.DataTable
import com.dallarex.chocspoapp.db.table.RecentTable

@Database(entities = [DataTable::class, RecentTable::class], version = 1, exportSchema = false)
abstract class DallarexDatabase : RoomDatabase() {
    abstract fun dataDAO(): DataDAO
    abstract fun recentDAO(): RecentDAO

    companion object {

        /**
         * Volatile makes a reference written under the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: DallarexDatabase? = null

        fun destroyInstance() {
            instance = null
        }

        @JvmStatic
        fun getInstance(context: Context): DallarexDatabase? {
            if (instance == null) {
                synchronized(DallarexDatabase::class) {
                    // The application context keeps the singleton from holding an Activity. A
                    // schema version change with no migration drops and recreates the tables.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        DallarexDatabase::class.java,
                        "dallarexX.db"
                    ).fallbackToDestructiveMigration()
                        .build()
                }
            }
            return instance
        }
    }
}
