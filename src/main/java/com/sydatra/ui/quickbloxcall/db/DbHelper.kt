package com.sydatra.ui.quickbloxcall.db

// The device's cache of the call's users (DbHelper makes the table, QbUsersDbManager reads and writes it).
const val DB_NAME = "qb_users.db"
/**
 * Names shared by the table's creation and every query; they must stay in step.
 */
val DB_TABLE_NAME = "users"
val DB_COLUMN_ID = "_id"
val DB_COLUMN_USER_ID = "user_id"
val DB_COLUMN_USER_LOGIN = "login"
val DB_COLUMN_USER_PASSWORD = "password"
val DB_COLUMN_USER_FULL_NAME = "full_name"
val DB_COLUMN_USER_TAG = "tag"
val DB_COLUMN_USER_CUSTOMDATA = "custom_data"
