/*
 * Fetches help data through the repository and exposes each outcome as a GetHelpResult on
 * read-only LiveData. Every getHelpCall posts one new value, filling either the success field or
 * the error fields.
 */
package com.sydatra.ui.gethelp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sydatra.R
import com.sydatra.data.remote.GetHelpRepository
import com.sydatra.data.remote.Result
import com.sydatra.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetHelpViewModel @Inject constructor(
    private val getHelpRepository: GetHelpRepository
) : BaseViewModel() {
    private val _getHelpResult = MutableLiveData<GetHelpResult>()
    val getHelpResult : LiveData<GetHelpResult> = _getHelpResult

    fun getHelpCall(){
        // Runs in the view model's own coroutine scope; results are published on the main thread
        launch {
            val result = getHelpRepository.getHelpCall()
            // LiveData.value may only be set on the main thread, hence the switch before
            // publishing.
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _getHelpResult.value = GetHelpResult(success = result.data)
                } else if (result is Result.Error) {
                    // errorCode carries the Result's string resource id, and error carries its
                    // message.
                    _getHelpResult.value =
                        GetHelpResult(errorCode = result.resId, error = result.msg)
                } else {
                    // Any other Result variant gets the generic unknown_error resource id and no
                    // message.
                    _getHelpResult.value = GetHelpResult(errorCode = R.string.unknown_error)
                }
            }
        }
    }

}
