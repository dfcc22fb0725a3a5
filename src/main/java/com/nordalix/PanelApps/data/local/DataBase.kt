package com.nordalix.PanelApps.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's SQLite database. It holds one table, user, whose single row is the logged-in user.
 */
class DataBase private constructor(context: Context) :
    SQLiteOpenHelper(context, "panelapps.db", null, 1) {

    companion object {
        private var instance: DataBase? = null

        @Synchronized
        fun getInstance(context: Context): DataBase =
            instance ?: DataBase(context.applicationContext ?: context).also { instance = it }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE ${UserDAO.TABLE} (${UserDAO.ID} INTEGER PRIMARY KEY, ${UserDAO.JSON} TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS ${UserDAO.TABLE}")
        onCreate(db)
    }

    fun userDAO(): UserDAO = UserDAO(this)
}
