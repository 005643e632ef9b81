package com.sydatra.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.UserPrefs
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Base of the view models: the injected preferences, the Realm a view model opens, and a scope
 * whose launch runs the blocking repository calls on the IO threads; it ends with the view model.
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    @Inject
    lateinit var prefUtils: UserPrefs

    var realm: Realm? = null

    /**
     * Built from viewModelScope on each read, so launches are cancelled when the view model is
     * cleared; Dispatchers.IO replaces the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext + Dispatchers.IO
}
