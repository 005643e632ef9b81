package com.sydatra

import android.app.Application
import androidx.annotation.StringRes
import com.sydatra.di.component.AppComponent
import com.sydatra.di.component.DaggerAppComponent
import com.sydatra.di.module.AppModule
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject

/**
 * The application: holds the instance that helpers read while they load, sets up the default
 * Realm that view models and fragments open, and builds the component that injects activities and
 * services.
 */
open class App : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Set first, before anything below can reach helpers that read App.instance.
        instance = this
        Realm.init(this)
        // A schema change wipes the stored data instead of migrating it.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build())
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        // This fills dispatchingAndroidInjector, so androidInjector only works after this line.
        appComponent.inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    companion object {
        @JvmStatic
        lateinit var instance: App
            /**
             * Only onCreate assigns it, and reading it earlier throws.
             */
            private set

        @JvmStatic
        fun getStringRes(@StringRes resId: Int): String = instance.getString(resId)
    }
}
