/*
 * Shows the user's membership options: on creation it requests the membership list and the
 * operator billing details from a view model, then reacts to the LiveData results those calls
 * publish. Results arrive only through the observers registered in observers(). They fill a
 * RecyclerView, update the welcome header, store the operator price or change what is saved
 * through prefUtils. Subscribe, unsubscribe and "see more" actions come from the list adapter, a
 * dialog or the submit button. Each remote call shows the loading view and each result hides it.
 * While the loading view is visible, the back and submit buttons do nothing. Any result flagged as
 * logout clears the task and opens LoginActivity.
 */
package com.sydatra.ui.membershipprofile

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydatra.data.enums.MembershipAction as MembershipClickAction
import enums.ProviderType
import b.a.d.a.e_2 as Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sydatra.R
import com.sydatra.data.remote.reqres.Meta
import com.sydatra.data.remote.reqres.OperatorData
import com.sydatra.data.remote.reqres.Provider
import com.sydatra.data.remote.reqres.ProviderMembership
import com.sydatra.data.remote.reqres.Subscription
import com.sydatra.data.remote.reqres.SubscriptionData
import com.sydatra.ui.adapters.MembershipAdapter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.login.LoginActivity
import f.i.b.f_2 as ViewModelProviders
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_membership_type_profile.*

class MembershipTypeProfileActivity : BaseActivity() {

    // Must be assigned before onCreate builds the view model, or reading this lateinit field
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var membershipTypeViewModelFactory : MembershipTypeProfileViewModelFactory

    // Created in onCreate before observers() runs; every observer and click handler reads results
    // and prefUtils through it.
    lateinit var membershipProfileViewModel: MembershipTypeProfileViewModel

    // Operator price taken from the first billing entry. It stays 0.0 until billingOperatorResult
    // delivers one with a price, and the subscribe-offer text reads whatever value it holds at
    // that moment.
    private var billingAmountOperator: Double = 0.0
    // Only ever set to true, in the branch where subscribing is allowed. It decides whether the
    // submit button starts a subscribe call or just calls prefUtils.j(1) and closes.
    private var isCanSubscribe: Boolean = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_membership_type_profile)

        firebaseAnalytics = Firebase.analytics

        Utils.M1(this)

        // The view model has to exist before the two requests and observers() below, which all
        // dereference it.
        membershipProfileViewModel = ViewModelProviders.E(this, membershipTypeViewModelFactory)
            .a(MembershipTypeProfileViewModel::class.java)

        // Shown before the requests so the back and submit buttons stay inert until a result
        // observer hides the loading view again.
        showLoading(View.VISIBLE)

        // Requests go out before observers() registers. LiveData hands its latest value to an
        // observer once it becomes active, so an early result is still delivered.
        membershipProfileViewModel.getMembershipList()
        membershipProfileViewModel.billingDetailsOperator()
        observers()
        onClickListener()
    }

    // Builds a fresh adapter on every call, so each list reload after a subscribe or unsubscribe
    // replaces the whole list. Item taps go back through onClickItem.
    private fun loadMembershipList(memberList : List<ProviderMembership>){
        val adapter = MembershipAdapter(memberList, ::onClickItem)
        rvMemberships.adapter = adapter
        rvMemberships.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvMemberships.setHasFixedSize(true)
    }

    // Confirmation for cancelling a subscription. Only the yes button sends the request, and its
    // outcome is handled by the membershipUnSubscribeProfileResult observer.
    private fun showUnSubscribeDialogue() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.cancel_subscription_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        val messageTV = dialog.findViewById<TextView>(R.id.messageTV)
        val yesBtn = dialog.findViewById<Button>(R.id.yesBtn)
        val noBtn = dialog.findViewById<Button>(R.id.noBtn)

        messageTV.text = resources.getString(R.string.unsubscribe_msg)
        noBtn.text =  resources.getString(R.string.cancel_txt)

        // The dialog is dismissed before the spinner shows, so the loading view is not left
        // sitting behind an open dialog.
        yesBtn.setOnClickListener {
            dialog.dismiss()
            showLoading(View.VISIBLE)
            membershipProfileViewModel.membershipUnSubscribeCall()
        }

        noBtn.setOnClickListener {
            dialog.dismiss()
        }
    }

    // Read-only detail dialog for one list entry; the accept button only closes it.
    private fun showDetailSubscription(data : ProviderMembership) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.detail_subscription_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        val titleTV = dialog.findViewById<TextView>(R.id.title)
        val subTitleTV = dialog.findViewById<TextView>(R.id.subtitle)
        val messageTV = dialog.findViewById<TextView>(R.id.messageTV)
        val acceptBtn = dialog.findViewById<Button>(R.id.btnAccept)

        // BANK, TELECARRIER and any unmatched type all show provider name over cost. ORGANIZATION
        // and INSURANCE show a fixed plan title with the provider name as subtitle and no cost.
        when (data.provider.type) {
            ProviderType.BANK.value -> {
                titleTV.text = data.provider.provider
                subTitleTV.text = data.provider.cost
            }
            ProviderType.TELECARRIER.value -> {
                titleTV.text = data.provider.provider
                subTitleTV.text = data.provider.cost
            }
            ProviderType.ORGANIZATION.value -> {
                titleTV.text =  getString(R.string.corporate_plan)
                subTitleTV.text = data.provider.provider
            }
            ProviderType.INSURANCE.value -> {
                titleTV.text =  getString(R.string.insurance_plan)
                subTitleTV.text = data.provider.provider
            }
            else -> {
                titleTV.text = data.provider.provider
                subTitleTV.text = data.provider.cost
            }
        }

        messageTV.text = Utils.B3(data.provider.benefits, -1)

        acceptBtn.setOnClickListener {
            dialog.dismiss()
        }
    }

    // Sets the header area from a subscription result. With an existing subscription, the provider
    // type picks the layout. Without one, canSubscribe decides between a refusal message and a
    // subscribe offer.
    @SuppressLint("WrongConstant")
    private fun getMemberShipSubscribeData(membershipResult: MembershipTypeProfileResult) {

        val membershipData: SubscriptionData? = membershipResult.success?.data
        val meta: Meta? = membershipResult.success?.meta

        // Any result without a subscription takes the else branch below, including one whose
        // success or data is null.
        if (membershipData?.subscription != null) {
            val provider = membershipData.subscription.provider

            // With a null provider this assigns null, which leaves the TextView empty. None of the
            // type-specific blocks below run in that case.
            providerNameTV.text = provider?.provider

            if (provider != null) {
                // Telecarrier subscribers get the clickable unsubscribe text instead of the submit
                // button.
                if (provider.type == ProviderType.TELECARRIER.value) {
                    providerDescCheckBox.visibility = View.VISIBLE
                    providerDescTV.visibility = View.GONE
                    providerHeaderTV.text = resources.getString(R.string.carrier_title)

                    // Kotlin string concatenation turns a null firstName or lastName into the
                    // literal text "null". The same holds for every welcome message built this
                    // way.
                    val welcomeUserMessage = getString(R.string.hi_text) + ", " + membershipProfileViewModel.prefUtils.g()?.firstName + " " +
                            membershipProfileViewModel.prefUtils.g()?.lastName + ", " +
                            resources.getString(R.string.you_are_subscrice_on)

                    welcomeUserTV?.text = welcomeUserMessage

                    submitProvider.visibility = View.GONE
                    customTextView(providerDescCheckBox)
                }

                // Insurance and organization subscribers see a fixed description and a visible
                // submit button. A provider type matching none of the three checks only gets its
                // name set.
                if (provider.type == ProviderType.INSURANCE.value) {
                    providerDescCheckBox.visibility = View.GONE
                    providerDescTV.visibility = View.VISIBLE
                    providerHeaderTV.text = resources.getString(R.string.insurance_title)
                    providerDescTV.text = resources.getString(R.string.insurance_subscribed_msg)


                    val welcomeUserMessage = getString(R.string.hi_text) + ", " + membershipProfileViewModel.prefUtils.g()?.firstName + " " +
                            membershipProfileViewModel.prefUtils.g()?.lastName + ", " +
                            resources.getString(R.string.you_are_subscrice_on)


                    welcomeUserTV?.text = welcomeUserMessage

                    submitProvider.visibility = View.VISIBLE
                }

                if (provider.type == ProviderType.ORGANIZATION.value) {

                    submitProvider.visibility = View.VISIBLE
                   providerDescCheckBox.visibility = View.GONE
                   providerDescTV.text = resources.getString(R.string.organization_subscribed_msg)
                   providerDescTV.visibility = View.VISIBLE

                    providerHeaderTV.text = resources.getString(R.string.organization_title)

                    val welcomeUserMessage = getString(R.string.hi_text) + ", " + membershipProfileViewModel.prefUtils.g()?.firstName + " " +
                            membershipProfileViewModel.prefUtils.g()?.lastName + ", " +
                            resources.getString(R.string.you_are_subscrice_on)

                   welcomeUserTV?.text = welcomeUserMessage
               }
            }

        } else {

            providerNameTV.text = meta?.operator
            // Only an explicit false takes this branch. A null canSubscribe, or null data, falls
            // through to the subscribe offer.
            if (membershipData?.canSubscribe == false) {
               providerDescCheckBox.visibility = View.GONE
               providerDescTV.visibility = View.GONE
               // The refusal text is assigned while providerDescTV stays GONE, so it appears only
               // in the welcome message built below.
               providerDescTV.text = resources.getString(R.string.cansubscribe_false_msg)

                val welcomeUserMessage = getString(R.string.hi_text) + ", " + membershipProfileViewModel.prefUtils.g()?.firstName + " " +
                        membershipProfileViewModel.prefUtils.g()?.lastName + ", " +
                        resources.getString(R.string.cansubscribe_false_msg)

               welcomeUserTV?.text = welcomeUserMessage

               submitProvider.visibility = View.VISIBLE
            } else {
                // Arms the submit button to call membershipSubscribeCall instead of closing the
                // screen.
                isCanSubscribe = true

                // If the operator price arrived as 1.5, this line reads "Bs.1.5". If it has not
                // arrived yet, it reads "Bs.0.0".
                val welcomeUserMessage =  getString(R.string.hi_text) + ", " + membershipProfileViewModel.prefUtils.g()?.firstName + " " +
                        membershipProfileViewModel.prefUtils.g()?.lastName + ", " + resources.getString(R.string.subscribe_over_msg) +
                        "\n" + "Costo diario de la suscripción Bs.$billingAmountOperator c/imp" + "\n" + resources.getString(R.string.subscribe_free_trial)


                welcomeUserTV?.text = welcomeUserMessage

                submitProvider.text = resources.getString(R.string.action_subscribe)
                submitProvider.visibility = View.VISIBLE

                providerDescCheckBox.visibility = View.GONE
                providerDescTV.visibility = View.GONE
            }
        }
    }

    // Callback passed to MembershipAdapter. The when covers CLICK_CANCEL, CLICK_SUBSCRIBE and
    // CLICK_SEE_MORE. The subscribe action here neither checks isLoading() nor shows the loading
    // view first.
    private fun onClickItem(data : ProviderMembership, action : MembershipClickAction){
        when(action){
            MembershipClickAction.CLICK_CANCEL -> showUnSubscribeDialogue()
            MembershipClickAction.CLICK_SUBSCRIBE -> membershipProfileViewModel.membershipSubscribeCall()
            MembershipClickAction.CLICK_SEE_MORE -> showDetailSubscription(data)
        }
    }

    // Both button handlers compare this with View.GONE, so INVISIBLE blocks them just as VISIBLE
    // does.
    private fun isLoading(): Int = loading?.visibility!!


    // Every result observer hides the loading view first. A logout flag wins over any other
    // outcome and ends at navToLogin after an optional error toast.
    private fun observers() {
        membershipProfileViewModel.membershipProfileResult.observe(this, Observer {
            val membershipResult = it ?: return@Observer
            showLoading(View.GONE)
            if (membershipResult.logout) {
                if (membershipResult.error != null)
                    showToast(membershipResult.error)

                navToLogin()
            } else {
                if (membershipResult.error == null && membershipResult.errorCode == null && membershipResult.success != null) {
                }
            }
        })

        // Errors are checked in a fixed order: the error text, then errorCode, then the subscribe
        // payload. Only one toast appears per result.
        membershipProfileViewModel.membershipSubscribeProfileResult.observe(this, Observer {
           val membershipSubscribeProfileResult = it ?: return@Observer
            showLoading(View.GONE)
            if (membershipSubscribeProfileResult.logout) {
                if (membershipSubscribeProfileResult.error != null)
                    showToast(membershipSubscribeProfileResult.error)

                navToLogin()
            } else {
                if (membershipSubscribeProfileResult.error != null)
                    showToast(membershipSubscribeProfileResult.error)
                else if (membershipSubscribeProfileResult.errorCode != null)
                    showToast(membershipSubscribeProfileResult.errorCode)
                else if (membershipSubscribeProfileResult.subscribe != null) {

                    // Runs only on success. prefUtils.j gets 1 here and 0 after unsubscribing.
                    membershipProfileViewModel.prefUtils.j(1)

                    val user =  membershipProfileViewModel.prefUtils.g()
                    // A missing provider is replaced by an empty Provider() so the stored
                    // Subscription always has one.
                    val provider = membershipSubscribeProfileResult.subscribe.subscription?.provider ?: Provider()
                    user?.subscription = Subscription(provider, membershipSubscribeProfileResult.subscribe.subscription?.status!!)
                    membershipProfileViewModel.prefUtils.p(user!!)

                    //Calling fire analytics
                    val analytics = Bundle().apply {
                        putString("teleSubscription", "Subscribe Profile")
                    }
                    firebaseAnalytics.a("subscription", analytics)

                    this.showToast(resources.getString(R.string.subscribed_success))
                    // The spinner is shown again because getMembershipList starts another request,
                    // and its result observer hides it.
                    showLoading(View.VISIBLE)
                    membershipProfileViewModel.getMembershipList()
                }
            }
        })

        // Mirrors the subscribe observer. On success it clears the subscription on the object from
        // prefUtils.g(), writes it back through prefUtils.p and reloads the list.
        membershipProfileViewModel.membershipUnSubscribeProfileResult.observe(this, Observer {
            val membershipSubscribeProfileResult = it ?: return@Observer
            showLoading(View.GONE)
            if (membershipSubscribeProfileResult.logout) {
                if (membershipSubscribeProfileResult.error != null)
                    showToast(membershipSubscribeProfileResult.error)

                navToLogin()
            } else {
                if (membershipSubscribeProfileResult.error != null)
                    showToast(membershipSubscribeProfileResult.error)
                else if (membershipSubscribeProfileResult.errorCode != null)
                    showToast(membershipSubscribeProfileResult.errorCode)
                else if (membershipSubscribeProfileResult.unSubscribe != null) {

                    membershipProfileViewModel.prefUtils.j(0)

                    val user = membershipProfileViewModel.prefUtils.g()
                    user?.subscription = null
                    membershipProfileViewModel.prefUtils.p(user!!)


                    this.showToast(resources.getString(R.string.unsubscribe_success))
                    showLoading(View.VISIBLE)
                    membershipProfileViewModel.getMembershipList()

                }
            }
        })

        // Sets the loading view directly instead of through showLoading. Only a result with no
        // error, no errorCode and a non-empty agreementBilling updates the price.
        membershipProfileViewModel.billingOperatorResult.observe(this, Observer {
            if (it == null) return@Observer
            loading.visibility = View.GONE
            if (it.logout) {
                if (it.error != null)
                    showToast(it.error)

                navToLogin()
            } else {
                if (it.error == null && it.errorCode == null && it.agreementBilling != null && it.agreementBilling.isNotEmpty()) {
                    // Only the first entry counts. A null price stores 0.0.
                    billingAmountOperator = (it.agreementBilling.get(0) as OperatorData).price?.toDouble() ?: 0.0
                }
            }
        })

        // Every list delivery, including the reloads after subscribe or unsubscribe, hides the
        // spinner and rebuilds the adapter.
        membershipProfileViewModel.membershipsResult.observe(this, { list ->
            showLoading(View.GONE)
            loadMembershipList(list)
        })


        // The message is appended directly after firstName, with no separator added here.
        membershipProfileViewModel.headerText.observe(this, { message ->
            val welcomeUserMessage = getString(R.string.hi_text) + ", " + membershipProfileViewModel.prefUtils.g()?.firstName + message
            welcomeUserTV.text = welcomeUserMessage
        })

    }

    private fun navToLogin() {
        val i = Intent(this@MembershipTypeProfileActivity, LoginActivity::class.java)
        // Clearing the task leaves nothing to navigate back to once the login screen opens.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        finish()
    }

    // Both handlers are ignored while a request is in flight.
    private fun onClickListener() {
        backMembershipType?.setOnClickListener {
            if (isLoading() == View.GONE)
                finish()
            }


        submitProvider.setOnClickListener {
            if (isLoading() == View.GONE) {
                if (isCanSubscribe) {
                    showLoading(View.VISIBLE)
                    membershipProfileViewModel.membershipSubscribeCall()
                } else {
                    // Without subscribe permission, submit calls prefUtils.j(1) and closes the
                    // screen without any remote call.
                    membershipProfileViewModel.prefUtils.j(1)
                    finish()
                }
            }
        }
    }


    // Builds the unsubscribe prompt for the telecarrier checkbox. The span positions are fixed, so
    // the click_to_unsubscribe string plus its trailing space must be at least 14 characters.
    // Otherwise setSpan throws IndexOutOfBoundsException.
    private fun customTextView(view: TextView?) {
        val unsubscribe: String = getString(R.string.click_to_unsubscribe) + " "

        val spanTxt = SpannableStringBuilder(unsubscribe)

        // Characters 10 to 14 are colored and open the unsubscribe dialog when tapped
        spanTxt.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.dodger_blue, null)), 10, 14, 0
        )

        // The end index 14 is exclusive, so the colour and the click cover the four characters at
        // indices 10 through 13.
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showUnSubscribeDialogue()
            }
        }, 10, 14, 0)

        // Appended after the spans are set, so the added text stays plain and unclickable.
        spanTxt.append(" " + getString(R.string.your_service))
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        view?.movementMethod = LinkMovementMethod.getInstance()
        view?.setText(spanTxt, TextView.BufferType.SPANNABLE)
    }

    // Guarded so a missing loading view is skipped rather than dereferenced.
    private fun showLoading(visibility: Int) {
        if (loading != null) {
            loading.visibility = visibility
        }
    }
}
