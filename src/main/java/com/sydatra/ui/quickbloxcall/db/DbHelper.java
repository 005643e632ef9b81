/*
 * Opens the SQLite database named by DbHelperKt.DB_NAME at schema version 1. When the database is
 * first created, it builds one table of user records whose table and column names all come from
 * DbHelperKt.
 */
package com.sydatra.ui.quickbloxcall.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DbHelper extends SQLiteOpenHelper {
    public DbHelper(Context context) {
        // Passing a null cursor factory makes queries use the default cursor.
        super(context, DbHelperKt.DB_NAME, (SQLiteDatabase.CursorFactory)null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column autoincrements and the user id is an integer, while login, password, full
        // name, tag and custom data are stored as text.
        db.execSQL("create table " + DbHelperKt.getDB_TABLE_NAME() + " (" + DbHelperKt.getDB_COLUMN_ID() + " integer primary key autoincrement," + DbHelperKt.getDB_COLUMN_USER_ID() + " integer," + DbHelperKt.getDB_COLUMN_USER_LOGIN() + " text," + DbHelperKt.getDB_COLUMN_USER_PASSWORD() + " text," + DbHelperKt.getDB_COLUMN_USER_FULL_NAME() + " text," + DbHelperKt.getDB_COLUMN_USER_TAG() + " text," + DbHelperKt.getDB_COLUMN_USER_CUSTOMDATA() + " text);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
