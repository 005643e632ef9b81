/*
 * Saves the push-notification and email preferences through PreferencesRepository in a coroutine,
 * then publishes the outcome as a PreferencesResult on LiveData for the UI to observe.
 */
package com.sydatra.ui.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydatra.R
import com.sydatra.data.remote.PreferencesRepository
import com.sydatra.data.remote.Result
import com.sydatra.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreferencesViewModel @Inject constructor(private val preferencesRepository: PreferencesRepository) :
    BaseViewModel() {

    /**
     * Internal, so code in the same module can set results directly; code outside the module sees
     * only the read-only preferencesResult.
     */
    internal val _preferencesResult = MutableLiveData<PreferencesResult>()
    val preferencesResult: LiveData<PreferencesResult> = _preferencesResult

    fun savePreferenceCall(pushNotification: Boolean, email: Boolean) {
        launch {
            val result = preferencesRepository.getPreferencesCall(pushNotification, email)
            // LiveData.value may only be set on the main thread, hence the switch after the
            // repository call.
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _preferencesResult.value = PreferencesResult(success = result.data)
                } else if (result is Result.Error) {
                    _preferencesResult.value =
                        PreferencesResult(errorCode = result.resId, error = result.msg)
                } else {
                    _preferencesResult.value =
                        PreferencesResult(errorCode = R.string.unknown_error)
                }
            }
        }
    }
}
