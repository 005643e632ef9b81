/*
 * Keeps chat users in a local SQLite table so they can be looked up by id without the network.
 * Each method opens its own DbHelper and closes it before returning. getUserById rebuilds a user
 * from a row, and saveAllUsers writes the users inside one transaction.
 */
package com.sydatra.ui.quickbloxcall.db

import android.content.ContentValues
import com.quickblox.core.helper.StringifyArrayList
import com.quickblox.users.model.QBUser
import com.sydatra.App

/**
 * The chat users of calls kept on the device (one row each), so the call screen names the doctor
 * before the chat server answers.
 */
object QbUsersDbManager {

    fun getUserById(userId: Int?): QBUser? {
        // A null id answers null without opening the database.
        if (userId == null) return null
        val helper = DbHelper(App.instance)
        try {
            // use closes the cursor, then finally closes the helper, on both return paths.
            helper.readableDatabase.query(DB_TABLE_NAME, null, "$DB_COLUMN_USER_ID = ?", arrayOf(userId.toString()), null, null, null).use { cursor ->
                if (!cursor.moveToFirst()) return null
                fun text(column: String): String? = cursor.getString(cursor.getColumnIndexOrThrow(column))
                val user = QBUser(text(DB_COLUMN_USER_LOGIN), text(DB_COLUMN_USER_PASSWORD))
                user.id = userId
                user.fullName = text(DB_COLUMN_USER_FULL_NAME)
                user.customData = text(DB_COLUMN_USER_CUSTOMDATA)
                // Tags are stored joined by commas, and empty pieces are dropped: "a,,b" gives a
                // and b, and a null column gives an empty list.
                user.tags = StringifyArrayList<String>().apply { text(DB_COLUMN_USER_TAG)?.split(",")?.filter { it.isNotEmpty() }?.let { addAll(it) } }
                return user
            }
        } finally {
            helper.close()
        }
    }

    /** Saves each user over its earlier row; needRemoveOldData first forgets every other user. */
    fun saveAllUsers(users: List<QBUser>, needRemoveOldData: Boolean) {
        val helper = DbHelper(App.instance)
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            if (needRemoveOldData) db.delete(DB_TABLE_NAME, null, null)
            for (user in users) {
                // Deleting then inserting for each user means a duplicate id in the list ends with
                // its last copy.
                db.delete(DB_TABLE_NAME, "$DB_COLUMN_USER_ID = ?", arrayOf(user.id.toString()))
                db.insert(DB_TABLE_NAME, null, ContentValues().apply {
                    put(DB_COLUMN_USER_ID, user.id)
                    put(DB_COLUMN_USER_LOGIN, user.login)
                    put(DB_COLUMN_USER_PASSWORD, user.password)
                    put(DB_COLUMN_USER_FULL_NAME, user.fullName)
                    put(DB_COLUMN_USER_TAG, user.tags?.joinToString(","))
                    put(DB_COLUMN_USER_CUSTOMDATA, user.customData)
                })
            }
            // If any step throws, this line is not reached and endTransaction rolls back every
            // change, the deletions of old rows included.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            helper.close()
        }
    }
}
