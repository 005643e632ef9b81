package com.sydatra

import android.app.Application
import androidx.annotation.StringRes
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * The application: holds the instance that helpers read while they load, and sets up the default
 * Realm that view models and fragments open.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Realm.init(this)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build())
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        fun getStringRes(@StringRes resId: Int): String = instance.getString(resId)
    }
}
