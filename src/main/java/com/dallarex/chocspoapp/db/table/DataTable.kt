package com.dallarex.chocspoapp.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * General row of twenty text columns and three reserved ones. An _id of 0 makes the insert
 * assign a new row id.
 */
@Entity(tableName = "DataTable")
class DataTable {
    var data1: String? = null
    var data2: String? = null
    var data3: String? = null
    var data4: String? = null
    var data5: String? = null
    var data6: String? = null
    var data7: String? = null
    var data8: String? = null
    var data9: String? = null
    var data10: String? = null
    var data11: String? = null
    var data12: String? = null
    var data13: String? = null
    var data14: String? = null
    var data15: String? = null
    var data16: String? = null
    var data17: String? = null
    var data18: String? = null
    var data19: String? = null
    var data20: String? = null
    var reserved1: String? = null
    var reserved2: String? = null
    var reserved3: String? = null
    /**
     * With autoGenerate, an _id of 0 lets Room assign the id on insert. A nonzero _id is stored as
     * given and can clash with an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0
}
