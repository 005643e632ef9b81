/*
 * Collects a payment step's bank, identification and phone data and writes each value into the P2C
 * request held by MembershipsActivity's view model. onCreateView inflates the layout and initViews
 * builds the binding, so binding exists before onViewCreated runs. onViewCreated fills the
 * identification and phone spinners, observes the bank result, attaches the text watchers and then
 * asks the view model for banks. A successful bank result refills banks and rebuilds the bank
 * spinner. Spinner listeners and text watchers share the selected prefixes, so each part of the
 * request is rebuilt from whichever of them changed last.
 */
package com.sydatra.ui.membershipprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.sydatra.R
import com.sydatra.data.remote.reqres.BankData
import com.sydatra.ui.chief_complaint.ChiefComplaintDispatchObserver
import databinding.FragmentStep2PaymentBinding

class FragmentStep2Payment : Fragment() {

    /**
     * Holds the banks of the latest successful result, in spinner order after the placeholder. It
     * is cleared and refilled on each success, so bank spinner position p maps to banks[p - 1].
     */
    private val banks: MutableList<BankData> = mutableListOf()

    /**
     * Each selected value stays null until a non-placeholder item is picked in its spinner.
     */
    private var dniTypeSelected: String? = null
    private var phoneSelected: String? = null
    private var bankSelected: BankData? = null

    /**
     * Assigned in initViews during onCreateView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStep2PaymentBinding

    /**
     * Looks up every required child, wraps the views in the binding and returns the same root view
     * for onCreateView.
     */
    private fun initViews(view: View): View {
        // Fails with the resource name of the first missing view
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnSpinnerBank = requireChild<Button>(R.id.btn_spinner_bank)
        val btnSpinnerDni = requireChild<Button>(R.id.btn_spinner_dni)
        val btnSpinnerPhone = requireChild<Button>(R.id.btn_spinner_phone)
        // Looked up only to fail early when the card is absent; the result is discarded.
        requireChild<MaterialCardView>(R.id.content_card)
        val edtDni = requireChild<EditText>(R.id.edt_dni)
        val edtPhone = requireChild<EditText>(R.id.edt_phone)
        val spinnerBank = requireChild<Spinner>(R.id.spinner_bank)
        val spinnerDni = requireChild<AppCompatSpinner>(R.id.spinner_dni)
        val spinnerPhone = requireChild<AppCompatSpinner>(R.id.spinner_phone)
        val txtErrorBank = requireChild<TextView>(R.id.txt_error_bank)
        val txtErrorDni = requireChild<TextView>(R.id.txt_error_dni)
        val txtErrorPhone = requireChild<TextView>(R.id.txt_error_phone)

        // The layout root must be a NestedScrollView
        view as NestedScrollView

        // Arguments are positional, so their order must match the binding constructor's parameter
        // order.
        binding = FragmentStep2PaymentBinding(
            btnSpinnerBank,
            btnSpinnerDni,
            btnSpinnerPhone,
            edtDni,
            edtPhone,
            spinnerBank,
            spinnerDni,
            spinnerPhone,
            txtErrorBank,
            txtErrorDni,
            txtErrorPhone
        )

        return view
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        return initViews(inflater.inflate(R.layout.fragment_step_2_payment, container, false))
    }

    /**
     * Runs on every successful bank result and replaces the adapter and listener, so the options
     * always match the current banks list.
     */
    private fun loadBankSpinnerData() {
        val bankOptions = banks.map { it.name }

        // Añadir la opción por defecto
        val defaultOptions = listOf(getString(R.string.select_bank))
        // With banks A and B this gives [placeholder, A, B], and the placeholder holds index 0.
        val allOptions = defaultOptions + bankOptions

        val bankAdapter = ArrayAdapter(requireContext(), R.layout.item_drop_down, allOptions)
        bankAdapter.setDropDownViewResource(R.layout.item_drop_down)
        binding.spinnerBank.adapter = bankAdapter

        binding.spinnerBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder, including the selection the spinner reports when
                // the adapter is set. It is ignored, so the previous bank and request value stay
                // as they were.
                if (position != 0) {
                    binding.btnSpinnerBank.text = allOptions[position]
                    // Example: picking position 2 selects banks[1], the second bank, and its code
                    // goes into customerBank.
                    bankSelected = banks[position - 1] // Restar 1 por la opción predeterminada
                    (activity as? MembershipsActivity)?.membershipProfileViewModel?.getP2CRequest()?.customerBank =
                        bankSelected?.code.orEmpty()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Aquí puedes manejar el caso cuando no se selecciona ninguna opción
            }
        }
    }

    private fun loadDniSpinnerData() {
        // The first entry is a placeholder that the listener skips.
        val dniTypeOptions = listOf("-","V", "J", "E")

        val dniTypeAdapter = ArrayAdapter(requireContext(), R.layout.item_drop_down, dniTypeOptions)
        dniTypeAdapter.setDropDownViewResource(R.layout.item_drop_down)
        binding.spinnerDni.adapter = dniTypeAdapter

        binding.spinnerDni.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    binding.btnSpinnerDni.text = dniTypeOptions[position]
                    // The identification is the type prefix followed by the current text, so
                    // picking V with 12345 typed gives V12345.
                    dniTypeSelected = dniTypeOptions[position]
                    (activity as? MembershipsActivity)?.membershipProfileViewModel?.getP2CRequest()?.customerIdentification =
                        "$dniTypeSelected${binding.edtDni.text}"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Aquí puedes manejar el caso cuando no se selecciona ninguna opción
            }
        }
    }


    private fun loadPhoneCodeSpinnerData() {
        // Index 0 is a placeholder; the other entries are used verbatim as the phone prefix.
        val phoneCodesList = listOf(
            "-",
            "0424",
            "0414",
            "0412",
            "0416",
            "0426"
        )

        val phoneCodeAdapter = ArrayAdapter(requireContext(), R.layout.item_drop_down, phoneCodesList)
        phoneCodeAdapter.setDropDownViewResource(R.layout.item_drop_down)
        binding.spinnerPhone.adapter = phoneCodeAdapter

        binding.spinnerPhone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    binding.btnSpinnerPhone.text = phoneCodesList[position]
                    // The prefix is joined with the typed digits, so a prefix of 0414 plus 1234567
                    // gives 04141234567.
                    phoneSelected = phoneCodesList[position]
                    (activity as? MembershipsActivity)?.membershipProfileViewModel?.getP2CRequest()?.customerPhone =
                        "$phoneSelected${binding.edtPhone.text}"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Aquí puedes manejar el caso cuando no se selecciona ninguna opción
            }
        }
    }


    // -------------------------------- | Observer section | ---------------------------------------
    private fun observers() {
        /** Banks observer */
        (activity as? MembershipsActivity)?.membershipProfileViewModel?.bankResult?.observe(
            viewLifecycleOwner, ChiefComplaintDispatchObserver({ result: MembershipBanksResult ->
            when {
                // The branches are checked in order, so logout wins over error and error wins over
                // success. A result matching none of them is ignored.
                result.logout -> {
                    (requireActivity() as MembershipsActivity).apply {
                        showToast(result.error)
                        navToLogin()
                    }
                }
                result.error != null -> {
                    (requireActivity() as MembershipsActivity).apply {
                        showToast(result.error)
                        // Leaves this step after showing the error, since the step cannot go on
                        // without banks.
                        onBackPressed()
                    }
                }
                result.success != null -> {
                    banks.apply {
                        clear()
                        // Replaces rather than appends, so a repeated result does not duplicate
                        // the banks.
                        addAll(result.success)
                    }
                    loadBankSpinnerData()
                }
            }
        }, 11))
    }

    // -------------------------------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bank error starts hidden; nothing in this fragment shows it again.
        binding.txtErrorBank.visibility = View.GONE
        // The identification and phone spinners are built here, but the bank spinner waits for the
        // observed bank result.
        loadPhoneCodeSpinnerData()
        loadDniSpinnerData()
        observers()

        binding.edtPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The phone number must be exactly 7 characters: with 6 the error shows and the
                // request is left unchanged, and with 7 it is written.
                val isPhoneError = binding.edtPhone.text.toString().length != 7
                binding.txtErrorPhone.visibility = if (isPhoneError) View.VISIBLE else View.GONE
                // Only a valid length updates customerPhone, so the request keeps the last valid
                // phone number.
                if (!isPhoneError) {
                    (activity as? MembershipsActivity)?.membershipProfileViewModel?.getP2CRequest()?.customerPhone =
                        "$phoneSelected${binding.edtPhone.text}"
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.edtDni.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Identification text shorter than 5 characters shows the error. From 5 characters
                // on, customerIdentification is rewritten with the current type prefix.
                val isDniError = binding.edtDni.text.toString().length < 5
                binding.txtErrorDni.visibility = if (isDniError) View.VISIBLE else View.GONE
                if (!isDniError) {
                    (activity as? MembershipsActivity)?.membershipProfileViewModel?.getP2CRequest()?.customerIdentification =
                        "$dniTypeSelected${binding.edtDni.text}"
                }
            }

            // The watchers act in onTextChanged, so this callback has nothing left to do.
            override fun afterTextChanged(p0: Editable?) {}
        })

        (activity as? MembershipsActivity)?.membershipProfileViewModel?.getBanks()
    }

    /**
     * dispatchObserverResult simply calls target with value and returns Unit.
     */
    companion object {
        /** ChiefComplaintDispatchObserver 11: the lambda it wraps gets the value. */
        @JvmStatic
        fun dispatchObserverResult(target: (Any?) -> Unit, value: Any?) = target(value)
    }
}
