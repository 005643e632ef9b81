/*
 * Loads membership data and runs subscription and payment calls for the membership profile screen,
 * posting each outcome to its own LiveData for the screen to observe. Every network method follows
 * one path: launch a coroutine, call a repository, then switch to Dispatchers.Main and set a
 * LiveData value for Result.Success, Result.Error, or any other result. On a 401, every method
 * except agreementCall posts a logout-flagged result and then calls logoutUser, which clears the
 * stored user, the Quickblox session and the default Realm. The P2C and TDC request objects are
 * held here between the setters that fill them and the payment calls that send them.
 */
package com.sydatra.ui.membershipprofile

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quickblox.chat.QBChatService
import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.DashboardRepository
import com.sydatra.data.remote.MembershipTypeRepository
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.data.remote.reqres.BanksResponse
import com.sydatra.data.remote.reqres.MembershipResponse
import com.sydatra.data.remote.reqres.P2CRequest
import com.sydatra.data.remote.reqres.ProductInfo
import com.sydatra.data.remote.reqres.ProductsResponse
import com.sydatra.data.remote.reqres.ProviderMembership
import com.sydatra.data.remote.reqres.TdcRequest
import com.sydatra.service.DeleteTokenService
import com.sydatra.ui.base.BaseViewModel
import com.sydatra.ui.dashboard.DashboardResult
import app.ui.QuickbloxSession
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both repositories arrive through constructor injection. prefUtils, realm and the coroutine
 * launch used below are not declared in this class and are reached through BaseViewModel.
 */
class MembershipTypeProfileViewModel
@Inject
constructor(
    private val membershipRepository: MembershipTypeRepository,
    private val dashboardRepository: DashboardRepository
) : BaseViewModel() {
    // Holds the agreement outcome. Unlike every other result here, its 401 case carries the
    // unauthorized text but sets no logout flag and does not call logoutUser.
    private val _agreementResult = MutableLiveData<DashboardResult>()
    val agreementResult: LiveData<DashboardResult>
        get() = _agreementResult

    // Subscription outcomes from the operator, P2C and TDC calls all land here. Unsubscription
    // uses its own LiveData, so one observer never has to tell the two actions apart.
    private val _membershipSubscribeResult = MutableLiveData<MembershipTypeProfileResult>()
    val membershipSubscribeProfileResult: LiveData<MembershipTypeProfileResult> = _membershipSubscribeResult


    private val _membershipUnSubscribeResult = MutableLiveData<MembershipTypeProfileResult>()
    val membershipUnSubscribeProfileResult: LiveData<MembershipTypeProfileResult> = _membershipUnSubscribeResult

    // Besides being replaced by getMembershipList, the value held here is changed in place by the
    // ProviderMembership overload of selectProduct, and that change does not notify observers.
    private val _membershipsResult = MutableLiveData<MemberShipListResult>()
    val membershipsResult: LiveData<MemberShipListResult> = _membershipsResult

    private val _membershipProductsResult = MutableLiveData<MembershipProductsResult>()
    val membershipProductsResult: LiveData<MembershipProductsResult> = _membershipProductsResult

    private val _bankResult = MutableLiveData<MembershipBanksResult>()
    val bankResult: LiveData<MembershipBanksResult> = _bankResult

    private val _billingOperatorResult = MutableLiveData<MembershipOperatorResult>()
    val billingOperatorResult: LiveData<MembershipOperatorResult> = _billingOperatorResult

    // Reset to null each time a fresh product list is loaded, so a selection from an earlier list
    // is not carried over.
    private val _productSelectedResult = MutableLiveData<ProductInfo>()
    val productSelectedResult: LiveData<ProductInfo> = _productSelectedResult

    // Clears the local session. The service start, the preference writes and the Quickblox clear
    // run inside the launched coroutine, and only the chat logout is moved to the main thread.
    fun logoutUser() {
        launch {
            val aplication = App.instance
            val service = Intent(aplication, DeleteTokenService::class.java)
            aplication.startService(service)
            // Saves an empty User and status 0 over the stored session values, so later reads of
            // the preferences no longer see the logged-in user.
            prefUtils.saveUser(User())
            prefUtils.saveStatus(0)
            prefUtils.saveToken("")

            QuickbloxSession.clearAll()
            // The Quickblox chat logout runs on Dispatchers.Main, and only when the chat service
            // reports an active login.
            withContext(Dispatchers.Main) {

                if (QBChatService.getInstance().isLoggedIn) {
                    QBChatService.getInstance().logout();
                }

            }
        }
        // This runs outside the coroutine, on the thread that called logoutUser, and does not wait
        // for the launched block; deleteAll removes every object from the default Realm inside one
        // transaction.
        realm = Realm.getDefaultInstance()
        realm?.executeTransaction { realm -> realm.deleteAll() }

    }
    // Passes userType and agreementType straight to the dashboard repository. Errors carry resId
    // as errorCode, so the observer can resolve text itself when msg is null.
    fun agreementCall(userType:Int, agreementType: Int) {
        launch {
            val result = dashboardRepository.agreementCall(userType,agreementType)
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _agreementResult.value = DashboardResult(agreementData = result.data)
                } else if (result is Result.Error) {
                    if (result.statusCode != null && result.statusCode == 401) {
                        _agreementResult.value = DashboardResult(error = App.getStringRes(R.string.error_unauthorized_session), errorCode = result.resId)
                    }else{
                        _agreementResult.value = DashboardResult(error = result.msg, errorCode = result.resId)
                    }
                } else {
                    // A result that is neither Success nor Error posts only the unknown_error
                    // resource id, with no message text.
                    _agreementResult.value = DashboardResult(errorCode = R.string.unknown_error)
                }
            }
        }
    }

    // Only the data list of the BanksResponse payload is posted. The third constructor argument is
    // the logout flag, and it is true only in the 401 branch.
    fun getBanks(){
        launch {
            val result = membershipRepository.getBanks()
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _bankResult.value = MembershipBanksResult((result.data as BanksResponse).data, null, false)
                } else if (result is Result.Error) {
                    // On a 401 the observer first receives `logout` with the
                    // unauthorized-session text, and then `logoutUser()` clears the stored
                    // session.
                    if (result.statusCode != null && result.statusCode == 401) {
                        _bankResult.value = MembershipBanksResult(null, App.getStringRes(R.string.error_unauthorized_session), true)
                        logoutUser()
                    } else {
                        // The error text falls back in order: the server msg first, then the
                        // string for resId, then unknown_error. For example, msg = null and resId
                        // = null yields the unknown_error text.
                        var message = result.msg
                        if (message == null) {
                            message = App.instance.resources.getString(
                                result.resId ?: R.string.unknown_error
                            )
                        }
                        _bankResult.value = MembershipBanksResult(null, message, false)
                    }
                } else {
                    _bankResult.value = MembershipBanksResult(null, App.getStringRes(R.string.unknown_error), false)
                }

            }
        }
    }
    // Unlike the banks and list calls, the Success payload is posted as is, without a cast or
    // unwrapping.
    fun getDetailsOperator() {
        launch {
            val result = membershipRepository.billingDetailsOperator()
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _billingOperatorResult.value = MembershipOperatorResult(result.data, null, false)
                } else if (result is Result.Error) {
                    if (result.statusCode != null && result.statusCode == 401) {
                        _billingOperatorResult.value = MembershipOperatorResult(null, App.getStringRes(R.string.error_unauthorized_session), true)
                        logoutUser()
                    } else {
                        var message = result.msg
                        if (message == null) {
                            message = App.instance.resources.getString(
                                result.resId ?: R.string.unknown_error
                            )
                        }
                        _billingOperatorResult.value = MembershipOperatorResult(null, message, false)
                    }
                } else {
                    _billingOperatorResult.value = MembershipOperatorResult(null, App.getStringRes(R.string.unknown_error), false)
                }

            }
        }
    }
    // Unwraps MembershipResponse down to data.providers. The error branches pass null for the
    // first two arguments and put the message third and the logout flag fourth.
    fun getMembershipList() {
        launch {
            val result = membershipRepository.membershipListApiCall()
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _membershipsResult.value = MemberShipListResult((result.data as MembershipResponse).data.providers, null, null, false)
                } else if (result is Result.Error) {
                    if (result.statusCode != null && result.statusCode == 401) {
                        _membershipsResult.value = MemberShipListResult(null, null, App.getStringRes(R.string.error_unauthorized_session), true)
                        logoutUser()
                    } else {
                        var message = result.msg
                        if (message == null) {
                            message = App.instance.resources.getString(
                                result.resId ?: R.string.unknown_error
                            )
                        }
                        _membershipsResult.value = MemberShipListResult(null, null, message, false)
                    }
                } else {
                    _membershipsResult.value = MemberShipListResult(null, null, App.getStringRes(R.string.unknown_error), false)
                }

            }
        }
    }


    // Works as a simple cache. If the current value already has a non-empty success, the method
    // returns without a network call. After an error, success is null, so the next call tries
    // again.
    fun getProductsMemberships(){
        launch {
            if(!_membershipProductsResult.value?.success.isNullOrEmpty()) return@launch

            val result = membershipRepository.membershipProducts()
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    // The selection is cleared before the new list is posted, so an observer of
                    // productSelectedResult sees null before the list arrives.
                    _productSelectedResult.value = null
                    _membershipProductsResult.value = MembershipProductsResult((result.data as ProductsResponse).data, null, false)
                } else if (result is Result.Error) {
                    if (result.statusCode != null && result.statusCode == 401) {
                        _membershipProductsResult.value = MembershipProductsResult(null, App.getStringRes(R.string.error_unauthorized_session), true)
                        logoutUser()
                    } else {
                        var message = result.msg
                        if (message == null) {
                            message = App.instance.resources.getString(
                                result.resId ?: R.string.unknown_error
                            )
                        }
                        _membershipProductsResult.value = MembershipProductsResult(null, message, false)
                    }
                } else {
                    _membershipProductsResult.value = MembershipProductsResult(null, App.getStringRes(R.string.unknown_error), false)
                }

            }
        }
    }

    // Sets the value synchronously with LiveData.setValue, so it has to be called on the main
    // thread.
    fun selectProduct(data:ProductInfo){
        _productSelectedResult.value = data
    }
    //region P2C
    private var p2CRequest: P2CRequest = P2CRequest()

    fun setP2CRequest(value: P2CRequest) {
        p2CRequest = value
    }

    // Returns the held instance itself rather than a copy, and membershipSubscribeP2CCall sends
    // whatever this returns at the moment of the call.
    fun getP2CRequest(): P2CRequest {
        return p2CRequest
    }

    // Returns false at the first failed check and true only when all six pass. For example, an
    // email of 6 characters or a phone of 10 characters fails, while non-empty bank,
    // identification, name and productId are each required.
    fun ifP2CLoaded() : Boolean {
        if (p2CRequest.customerEmail.length < 7) {
            return false
        }
        if (p2CRequest.customerBank.isEmpty()) {
            return false
        }
        if (p2CRequest.customerIdentification.isEmpty()) {
            return false
        }
        if (p2CRequest.customerName.isEmpty()) {
            return false
        }
        if (p2CRequest.customerPhone.length < 11) {
            return false
        }
        if (p2CRequest.productId.isEmpty()){
            return false
        }
        return true
    }
    //endregion

    //region TDC
    private var tdcRequest: TdcRequest = TdcRequest()

    // membershipSubscribeTDCCall sends the object stored here, so this must be set before that
    // call.
    fun setTdcRequest(value: TdcRequest) {
        tdcRequest = value
    }

    fun getTdcRequest(): TdcRequest {
        return tdcRequest
    }
    //endregion


    fun selectProduct(data:ProviderMembership){
        // Changes membershipSelected on the list result already held, without posting a new value.
        // If no list has been loaded yet, the safe call makes this a no-op.
        _membershipsResult.value?.membershipSelected = data
    }


    // Takes no arguments and sends no request object from this class. The P2C and TDC variants
    // below are the ones that send the stored requests.
    fun membershipSubscribeCall() {
        launch {
            val result = membershipRepository.membershipSubscribeApiCall()
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    // `isOperator` tells the observer that the user's stored membership state
                    // should be refreshed after a successful operator subscription.
                    _membershipSubscribeResult.value = MembershipTypeProfileResult(
                        subscribe = result.data,
                        isOperator = true)
                } else if (result is Result.Error) {
                    if (result.statusCode != null && result.statusCode == 401) {
                        _membershipSubscribeResult.value = MembershipTypeProfileResult(
                            logout = true,
                            error = App.getStringRes(R.string.error_unauthorized_session))
                        logoutUser()
                    } else {
                        // Uses the same text fallback as getBanks: msg, then the resId string,
                        // then unknown_error.
                        var message = result.msg
                        if (message == null) {
                            message = App.instance.resources.getString(
                                result.resId ?: R.string.unknown_error
                            )
                        }
                        _membershipSubscribeResult.value = MembershipTypeProfileResult(error = message)
                    }
                } else {
                    _membershipSubscribeResult.value = MembershipTypeProfileResult(error = App.getStringRes(R.string.unknown_error))
                }

            }
        }
    }

    // Reads p2CRequest when the coroutine runs, so a setP2CRequest or resetP2CRequest call made
    // before that point changes what is sent.
    fun membershipSubscribeP2CCall() {
        launch {
            val result = membershipRepository.proceedToPayP2C(getP2CRequest())
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    // P2C and card payments post to the same LiveData as the plain subscription.
                    // The observer tells them apart by which field is set:
                    // `successSubscriptionP2C`, `successSubscriptionTDC` or `subscribe`.
                    _membershipSubscribeResult.value = MembershipTypeProfileResult(successSubscriptionP2C = result.data)
                } else if (result is Result.Error) {
                    if (result.statusCode != null && result.statusCode == 401) {
                        _membershipSubscribeResult.value = MembershipTypeProfileResult(
                            logout = true,
                            error = App.getStringRes(R.string.error_unauthorized_session))
                        logoutUser()
                    } else {
                        // Unlike membershipSubscribeCall, this passes msg and resId without
                        // resolving them, so error can be null and the observer must fall back to
                        // errorCode.
                        _membershipSubscribeResult.value = MembershipTypeProfileResult(error = result.msg, errorCode = result.resId)
                    }
                } else {
                    // As in agreementCall, an unexpected result carries only the unknown_error
                    // resource id.
                    _membershipSubscribeResult.value = MembershipTypeProfileResult(errorCode = R.string.unknown_error)
                }

            }
        }
    }
    // Has the same structure as the P2C call, but reads tdcRequest and reports success in
    // successSubscriptionTDC.
    fun membershipSubscribeTDCCall() {
        launch {
            val result = membershipRepository.proceedToPayTDC(getTdcRequest())
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _membershipSubscribeResult.value = MembershipTypeProfileResult(successSubscriptionTDC = result.data)
                } else if (result is Result.Error) {
                    if (result.statusCode != null && result.statusCode == 401) {
                        _membershipSubscribeResult.value = MembershipTypeProfileResult(
                            logout = true,
                            error = App.getStringRes(R.string.error_unauthorized_session))
                        logoutUser()
                    } else {
                        // Like the P2C branch, this leaves text resolution to the observer when
                        // msg is null.
                        _membershipSubscribeResult.value = MembershipTypeProfileResult(error = result.msg, errorCode = result.resId)
                    }
                } else {
                    _membershipSubscribeResult.value = MembershipTypeProfileResult(errorCode = R.string.unknown_error)
                }

            }
        }
    }

    // The operator argument is not used for the request. It is only echoed back in isOperator on
    // success.
    fun membershipUnSubscribeCall(operator:Boolean) {
        launch {
            val result = membershipRepository.membershipUnSubscribeApiCall()
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    // `subscribe` is set to null explicitly, so an observer reading
                    // this result does not find subscription data. Whether the user flag is
                    // refreshed is left to the caller through `operator`.
                    _membershipUnSubscribeResult.value = MembershipTypeProfileResult(
                        subscribe = null,
                        unSubscribe = result.data,
                        isOperator = operator)
                } else if (result is Result.Error) {
                    if (result.statusCode != null && result.statusCode == 401) {
                        _membershipUnSubscribeResult.value = MembershipTypeProfileResult(
                            logout = true,
                            error = App.getStringRes(R.string.error_unauthorized_session))
                        logoutUser()
                    } else {
                        var message = result.msg
                        if (message == null) {
                            message = App.instance.resources.getString(
                                result.resId ?: R.string.unknown_error
                            )
                        }
                        // Resolves text in the same order as the subscribe call, so error is never
                        // null in this branch.
                        _membershipUnSubscribeResult.value = MembershipTypeProfileResult(error = message)
                    }
                } else {
                    _membershipUnSubscribeResult.value = MembershipTypeProfileResult(error = App.getStringRes(R.string.unknown_error))
                }

            }
        }
    }

    // Replaces the held request with a new default instance. References obtained earlier from
    // getP2CRequest still point to the old object.
    fun resetP2CRequest(){
        p2CRequest = P2CRequest()
    }

    // Works the same way for the card request: later calls to getTdcRequest and
    // membershipSubscribeTDCCall see the new instance, not the one set earlier.
    fun resetTDCRequest(){
        tdcRequest = TdcRequest()
    }

}
