package com.dallarex.chocspoapp.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recently viewed item: id is the item's key, data its JSON, date the view time in ms.
 */
@Entity(tableName = "RecentTable")
data class RecentTable(
    @PrimaryKey val id: String,
    val data: String,
    val date: String,
    val reserved1: String? = null,
    val reserved2: String? = null,
    val reserved3: String? = null,
)
