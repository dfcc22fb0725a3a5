package com.nordalix.PanelApps.data.local

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.nordalix.PanelApps.data.entities.user.UserPanel

/**
 * Keeps the logged-in UserPanel as Gson JSON in the single row (id 1) of the user table.
 */
class UserDAO(private val helper: SQLiteOpenHelper) {

    companion object {
        const val TABLE = "user"
        const val ID = "id"
        const val JSON = "json"
        private const val ROW = 1
    }

    private val gson = Gson()

    fun getUser(): UserPanel? =
        helper.readableDatabase.query(TABLE, arrayOf(JSON), "$ID = ?", arrayOf(ROW.toString()), null, null, null)
            .use { cursor -> if (cursor.moveToFirst()) gson.fromJson(cursor.getString(0), UserPanel::class.java) else null }

    /**
     * Replaces whatever user was stored; returns the row id, -1 on failure.
     */
    fun insert(userPanel: UserPanel): Long =
        helper.writableDatabase.insertWithOnConflict(TABLE, null, values(userPanel), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * Returns the number of rows changed, 0 when no user is stored.
     */
    fun update(userPanel: UserPanel): Int =
        helper.writableDatabase.update(TABLE, values(userPanel), "$ID = ?", arrayOf(ROW.toString()))

    /**
     * Returns the number of rows removed.
     */
    fun delete(): Int = helper.writableDatabase.delete(TABLE, null, null)

    private fun values(userPanel: UserPanel) = ContentValues().apply {
        put(ID, ROW)
        put(JSON, gson.toJson(userPanel))
    }
}
