/*
 * Collects card payment details for a chosen membership product and keeps them in the TdcRequest
 * held by the hosting MembershipsActivity's view model. onCreateView inflates the layout and binds
 * its views. onViewCreated then builds the terms text, refills the form from the request, sets the
 * pay button state once, and only then attaches the field watchers. Each watcher shows or hides
 * its own error label and calls validateField. validateField enables the pay button only when
 * every field passes and a card brand is known, and in that case it copies the trimmed values into
 * the request. The pay button opens a confirmation sheet whose action asks the activity to
 * subscribe.
 */
package com.sydatra.ui.membershipprofile;

import android.content.Context;
import com.sydatra.ui.changepassword.DialogDismissClickListener;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.sydatra.R;
import com.sydatra.data.remote.reqres.ProductInfo;
import com.sydatra.data.remote.reqres.TdcRequest;
import com.sydatra.ui.adapters.ActivityClickRouter;

import app.ui.AppUtils;
import app.ui.CardNumberWatcher;
import app.ui.CardType;

import androidx.core.content.ContextCompat;
import views.ViewFinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import databinding.FragmentCardFormPaymentBinding;

import java.util.Calendar;
import java.util.regex.Pattern;

public final class FragmentCardFormPayment extends Fragment {

    /**
     * Built in initViews and null until onCreateView has run; every other method reads it, so they
     * all need the view to exist first.
     */
    private FragmentCardFormPaymentBinding binding;
    /**
     * Card brand last reported to the card-number callback; it starts as NONE, and validateField
     * keeps the pay button disabled while it stays NONE.
     */
    private CardType cardSelected = CardType.NONE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself; initViews may throw before anything is returned.
        return initViews(inflater.inflate(R.layout.fragment_card_form_payment, container, false));
    }

    /**
     * Each required child is looked up in turn, and the lookups nest so that the first null stops
     * the chain. Before every lookup, id is set to that view's resource id, so the id left in
     * place names the missing view in the exception below. For example, if edt_cvv is absent, id
     * ends as R.id.edt_cvv and the message carries that resource name. The loading bar and
     * viewNotification must also exist before the binding is built.
     */
    private final View initViews(View view) {
        int id = R.id.backMembershipType;
        TextView backButton = (TextView) ViewFinder.findChildViewById(R.id.backMembershipType, view);
        if (backButton != null) {
            id = R.id.btn_pay;
            Button button = (Button) ViewFinder.findChildViewById(R.id.btn_pay, view);
            if (button != null) {
                id = R.id.edt_card;
                EditText edtCard = (EditText) ViewFinder.findChildViewById(R.id.edt_card, view);
                if (edtCard != null) {
                    id = R.id.edt_card_name;
                    EditText edtCardName = (EditText) ViewFinder.findChildViewById(R.id.edt_card_name, view);
                    if (edtCardName != null) {
                        id = R.id.edt_cvv;
                        EditText edtCvv = (EditText) ViewFinder.findChildViewById(R.id.edt_cvv, view);
                        if (edtCvv != null) {
                            id = R.id.edt_expiry_month;
                            EditText edtExpiryMonth = (EditText) ViewFinder.findChildViewById(R.id.edt_expiry_month, view);
                            if (edtExpiryMonth != null) {
                                id = R.id.edt_expiry_year;
                                EditText edtExpiryYear = (EditText) ViewFinder.findChildViewById(R.id.edt_expiry_year, view);
                                if (edtExpiryYear != null) {
                                    id = R.id.edt_identification_number;
                                    EditText edtIdentificationNumber = (EditText) ViewFinder.findChildViewById(R.id.edt_identification_number, view);
                                    if (edtIdentificationNumber != null) {
                                        id = R.id.iconCard;
                                        ImageView iconCard = (ImageView) ViewFinder.findChildViewById(R.id.iconCard, view);
                                        if (iconCard != null) {
                                            id = R.id.link_terms_cond_api_card;
                                            TextView linkTermsCondApiCard = (TextView) ViewFinder.findChildViewById(R.id.link_terms_cond_api_card, view);
                                            if (linkTermsCondApiCard != null) {
                                                id = R.id.loading;
                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.loading, view);
                                                if (progressBar != null) {
                                                    id = R.id.membershipHeader;
                                                    TextView membershipHeader = (TextView) ViewFinder.findChildViewById(R.id.membershipHeader, view);
                                                    if (membershipHeader != null) {
                                                        id = R.id.txt_error_card_name;
                                                        TextView txtErrorCardName = (TextView) ViewFinder.findChildViewById(R.id.txt_error_card_name, view);
                                                        if (txtErrorCardName != null) {
                                                            id = R.id.txt_error_card_number;
                                                            TextView txtErrorCardNumber = (TextView) ViewFinder.findChildViewById(R.id.txt_error_card_number, view);
                                                            if (txtErrorCardNumber != null) {
                                                                id = R.id.txt_error_cvv;
                                                                TextView txtErrorCvv = (TextView) ViewFinder.findChildViewById(R.id.txt_error_cvv, view);
                                                                if (txtErrorCvv != null) {
                                                                    id = R.id.txt_error_expiry;
                                                                    TextView txtErrorExpiry = (TextView) ViewFinder.findChildViewById(R.id.txt_error_expiry, view);
                                                                    if (txtErrorExpiry != null) {
                                                                        id = R.id.txt_error_identification_number;
                                                                        TextView txtErrorIdentificationNumber = (TextView) ViewFinder.findChildViewById(R.id.txt_error_identification_number, view);
                                                                        if (txtErrorIdentificationNumber != null) {
                                                                            id = R.id.viewNotification;
                                                                            View findView = ViewFinder.findChildViewById(R.id.viewNotification, view);
                                                                            if (findView != null) {
                                                                                // The root is cast to ConstraintLayout, so a layout
                                                                                // with any other root type fails here with a
                                                                                // ClassCastException.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                binding = new FragmentCardFormPaymentBinding(backButton, button, edtCard, edtCardName, edtCvv, edtExpiryMonth, edtExpiryYear, edtIdentificationNumber, iconCard, linkTermsCondApiCard, membershipHeader, txtErrorCardName, txtErrorCardNumber, txtErrorCvv, txtErrorExpiry, txtErrorIdentificationNumber);
                                                                                return rootLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the remembered id
        // into its full resource name for the message.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView5 = binding.linkTermsCondApiCard;
        customTextView(textView5);
        // setData fills the fields before setEvents registers the watchers, so restoring saved
        // values shows no error labels. validateField then sets the button once. cardSelected is
        // still NONE at this point, so this first call leaves the pay button disabled until the
        // card callback reports a brand.
        setData();
        validateField();
        setEvents();
    }

    /**
     * Builds the terms line from four string resources. Parts one and three are coloured fiord,
     * while parts two and four are clickable and open the terms screen through navToTermsCond with
     * 2 and 1 respectively. Each span starts at the builder's length minus the piece just
     * appended, so it covers exactly that piece; setting a span before its append would mark the
     * wrong range.
     */
    private final void customTextView(final TextView tv) {
        String termsPart1 = getString(R.string.terms_card_api_1);
        SpannableStringBuilder ssb = new SpannableStringBuilder(termsPart1);
        Context context = requireContext();
        int color = ContextCompat.getColor(context, R.color.fiord);
        // Part one is the whole builder at this point, so its colour span runs from 0 to the
        // current length.
        ssb.setSpan(new ForegroundColorSpan(color), 0, ssb.length(), 0);
        ssb.append(getString(R.string.terms_card_api_2));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String deviceModel = AppUtils.INSTANCE.getDeviceModel();
                FragmentActivity fragmentActivity = requireActivity();
                AppUtils.Helper.hideKeyboard(fragmentActivity);
                FragmentActivity activity = getActivity();
                MembershipsActivity membershipsActivity = activity instanceof MembershipsActivity ? (MembershipsActivity) activity : null;
                if (membershipsActivity != null) {
                    membershipsActivity.navToTermsCond(2);
                }
            }
        };
        ssb.setSpan(clickableSpan, ssb.length() - getString(R.string.terms_card_api_2).length(), ssb.length(), 0);
        ssb.append(getString(R.string.terms_card_api_3));
        int color2 = ContextCompat.getColor(requireContext(), R.color.fiord);
        ssb.setSpan(new ForegroundColorSpan(color2), ssb.length() - getString(R.string.terms_card_api_3).length(), ssb.length(), 0);
        ssb.append(getString(R.string.terms_card_api_4));
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String deviceModel = AppUtils.INSTANCE.getDeviceModel();
                FragmentActivity fragmentActivity = requireActivity();
                AppUtils.Helper.hideKeyboard(fragmentActivity);
                FragmentActivity activity = getActivity();
                MembershipsActivity membershipsActivity = activity instanceof MembershipsActivity ? (MembershipsActivity) activity : null;
                if (membershipsActivity != null) {
                    membershipsActivity.navToTermsCond(1);
                }
            }
        };
        ssb.setSpan(clickableSpan2, ssb.length() - getString(R.string.terms_card_api_4).length(), ssb.length(), 0);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so neither
        // link would respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Reads the selected product once, from the LiveData's current value rather than through an
     * observer, so a product set later does not update the header. When a product is present, its
     * name fills the header and its id goes into the request. The second block copies the
     * request's saved values back into the fields, restoring what validateField stored earlier. A
     * missing activity, view model or request skips a block silently.
     */
    private final void setData() {
        FragmentActivity activity = getActivity();
        MembershipsActivity membershipsActivity = activity instanceof MembershipsActivity ? (MembershipsActivity) activity : null;
        if (membershipsActivity != null) {
            MembershipTypeProfileViewModel viewModel = membershipsActivity.getMembershipProfileViewModel();
            if (viewModel != null) {
                LiveData<ProductInfo> productSelected = viewModel.getProductSelectedResult();
                if (productSelected != null) {
                    // getValue is null until a product has been set, and then neither the header
                    // nor the product id changes.
                    ProductInfo productInfo = productSelected.getValue();
                    if (productInfo != null) {
                        binding.membershipHeader.setText(productInfo.getName());
                        FragmentActivity activity2 = getActivity();
                        MembershipsActivity membershipsActivity2 = activity2 instanceof MembershipsActivity ? (MembershipsActivity) activity2 : null;
                        if (membershipsActivity2 != null) {
                            MembershipTypeProfileViewModel viewModel2 = membershipsActivity2.getMembershipProfileViewModel();
                            if (viewModel2 != null) {
                                TdcRequest request = viewModel2.getTdcRequest();
                                if (request != null) {
                                    // The product id is stored as soon as the form opens,
                                    // independent of whether the rest of the form is valid.
                                    request.setProductId(productInfo.get_id());
                                }
                            }
                        }
                    }
                }
            }
        }
        FragmentActivity activity2 = getActivity();
        MembershipsActivity membershipsActivity2 = activity2 instanceof MembershipsActivity ? (MembershipsActivity) activity2 : null;
        if (membershipsActivity2 != null) {
            MembershipTypeProfileViewModel viewModel = membershipsActivity2.getMembershipProfileViewModel();
            if (viewModel != null) {
                TdcRequest request = viewModel.getTdcRequest();
                if (request != null) {
                    binding.edtCardName.setText(request.getCustomerName());
                    binding.edtIdentificationNumber.setText(request.getCustomerIdentification());
                    binding.edtExpiryMonth.setText(request.getMonth());
                    binding.edtExpiryYear.setText(request.getYear());
                    // The spaced form of the card is restored, the same form the card field
                    // displays; the digits-only form is written only by validateField.
                    binding.edtCard.setText(request.getCardWithSpaces());
                    binding.edtCvv.setText(request.getCvc());
                }
            }
        }
    }

    /**
     * Attaches one listener per field. Each text watcher acts only in afterTextChanged: it updates
     * its own field's error label, then calls validateField so the button reflects the whole form
     * after every edit.
     */
    private final void setEvents() {
        TextView textView3 = binding.edtIdentificationNumber;
        textView3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView errorView = binding.txtErrorIdentificationNumber;
                // The label stays visible while fewer than five characters are typed, matching the
                // five-character minimum in validateField; "1234" shows it, "12345" hides it.
                errorView.setVisibility(binding.edtIdentificationNumber.getText().toString().length() < 5 ? View.VISIBLE : View.GONE);
                validateField();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextView textView2 = binding.edtCardName;
        textView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView errorView = binding.txtErrorCardName;
                // Only an empty name shows the error; spaces count as text here and are trimmed
                // only when validateField stores the name.
                errorView.setVisibility(binding.edtCardName.getText().toString().length() == 0 ? View.VISIBLE : View.GONE);
                validateField();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextView textView = binding.edtExpiryMonth;
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The month and year watchers run the same check, so editing either field re-judges
            // the combined expiry. The error hides only when the month is exactly two characters
            // between 01 and 12, the year is exactly two characters, and validDates accepts the
            // pair; a single typed "1" keeps the error shown.
            @Override
            public void afterTextChanged(Editable s) {
                int month;
                boolean monthOk;
                if (binding.edtExpiryMonth.getText().toString().length() != 2) {
                    month = 0;
                    monthOk = false;
                } else {
                    month = binding.edtExpiryMonth.getText().toString().length() > 0 ? Integer.parseInt(binding.edtExpiryMonth.getText().toString()) : 0;
                    // "00" and "13" fail this range; "01" through "12" pass.
                    monthOk = month > 0 && month <= 12;
                }
                if (!monthOk) {
                    binding.txtErrorExpiry.setVisibility(View.VISIBLE);
                }
                // validDates is consulted only after the month has passed, so it never receives
                // month 0 from this watcher.
                if (monthOk && binding.edtExpiryYear.getText().toString().length() == 2) {
                    TextView errorView = binding.txtErrorExpiry;
                    errorView.setVisibility(validDates(month, Integer.parseInt(binding.edtExpiryYear.getText().toString())) ? View.GONE : View.VISIBLE);
                    validateField();
                    return;
                }
                // Reached when the month failed or the year is not yet two characters long, so a
                // half-typed year keeps the error shown.
                binding.txtErrorExpiry.setVisibility(View.VISIBLE);
                validateField();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextView textView4 = binding.edtExpiryYear;
        textView4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Mirrors the month watcher, so the expiry error is recomputed from both fields
            // whichever one changes.
            @Override
            public void afterTextChanged(Editable s) {
                int month;
                boolean monthOk;
                if (binding.edtExpiryMonth.getText().toString().length() != 2) {
                    month = 0;
                    monthOk = false;
                } else {
                    month = binding.edtExpiryMonth.getText().toString().length() > 0 ? Integer.parseInt(binding.edtExpiryMonth.getText().toString()) : 0;
                    monthOk = month > 0 && month <= 12;
                }
                if (!monthOk) {
                    binding.txtErrorExpiry.setVisibility(View.VISIBLE);
                }
                if (monthOk && binding.edtExpiryYear.getText().toString().length() == 2) {
                    TextView errorView = binding.txtErrorExpiry;
                    errorView.setVisibility(validDates(month, Integer.parseInt(binding.edtExpiryYear.getText().toString())) ? View.GONE : View.VISIBLE);
                    validateField();
                    return;
                }
                binding.txtErrorExpiry.setVisibility(View.VISIBLE);
                validateField();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextView textView5 = binding.edtCvv;
        textView5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView errorView = binding.txtErrorCvv;
                // Exactly three characters are required: shorter and longer input both show the
                // error, the same rule validateField applies.
                errorView.setVisibility(binding.edtCvv.getText().toString().length() != 3 ? View.VISIBLE : View.GONE);
                validateField();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Callback handed to CardNumberWatcher for the card field. The 1 passed to Lambda is its
        // arity, and invoke(Object) is the generic Function1 entry that casts its argument and
        // returns Unit. Each call stores the brand, swaps the icon, updates the card error and
        // revalidates.
        final class CardTypeChangedAction extends Lambda implements Function1 {
            CardTypeChangedAction() {
                super(1);
            }

            public final void invoke(CardType it) {
                cardSelected = it;
                // Only VISA and MASTERCARD get their own icons; NONE and every other brand show
                // the generic card icon.
                switch (cardSelected) {
                    case VISA:
                        binding.iconCard.setImageResource(R.drawable.ic_visa);
                        break;
                    case MASTERCARD:
                        binding.iconCard.setImageResource(R.drawable.ic_mastercard);
                        break;
                    default:
                        binding.iconCard.setImageResource(R.drawable.ic_credit_card);
                }

                TextView errorCardNumber = binding.txtErrorCardNumber;
                // Any brand other than NONE hides the card-number error, so the number's length or
                // checksum is not judged here.
                int visibleError = cardSelected == CardType.NONE ? View.VISIBLE : View.GONE;
                errorCardNumber.setVisibility(visibleError);

                // True only when the brand is NONE, because the visibility was just set from that;
                // the message is then chosen from the typed digits.
                if (binding.txtErrorCardNumber.getVisibility() == View.VISIBLE) {
                    // Spaces are stripped first so the pattern sees only digits; "3712 345"
                    // becomes "3712345".
                    String cardFixed = StringsKt.replace(binding.edtCard.getText().toString(), " ", "", false);
                    // American Express numbers get a dedicated "not allowed" message
                    Pattern amexPattern = Pattern.compile("^3[47][0-9]{5,}$");
                    if (amexPattern.matcher(cardFixed).matches()) {
                        binding.txtErrorCardNumber.setText(R.string.type_a_valid_card_number_not_allowed);
                    } else {
                        binding.txtErrorCardNumber.setText(R.string.type_a_valid_card_number);
                    }
                }
                validateField();
            }

            @Override
            public Object invoke(Object o) {
                invoke((CardType) o);
                return Unit.INSTANCE;
            }
        }
        // Added after setData filled the card field, so the restored number does not trigger the
        // callback.
        binding.edtCard.addTextChangedListener(new CardNumberWatcher(new CardTypeChangedAction()));
        binding.backMembershipType.setOnClickListener(new DialogDismissClickListener(this, 15));
        binding.btnPay.setOnClickListener(new ActivityClickRouter(this, 16));
    }

    /**
     * Static entry points that take the fragment explicitly; each forwards to its private handler.
     */
    public static void onBackClick(FragmentCardFormPayment fragment, View view) {
        handleBackClick(fragment, view);
    }

    public static void onPayButtonClick(FragmentCardFormPayment fragment, View view) {
        handlePayClick(fragment, view);
    }

    /**
     * Back goes through the activity's back handling; a detached fragment gets null from
     * getActivity, and the click is ignored.
     */
    private static final void handleBackClick(FragmentCardFormPayment fragment, View it) {
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private static final void handlePayClick(FragmentCardFormPayment fragment, View it) {
        fragment.showConfirmPayment();
    }

    /**
     * Gathers the values shown in the confirmation: the expiry as the month text, a slash and the
     * year text; the card number as typed, with spaces; and the product name from the header.
     * These come straight from the fields, not from the TdcRequest. The sheet is shown on the
     * child fragment manager, so it belongs to this fragment.
     */
    private final void showConfirmPayment() {
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append(binding.edtExpiryMonth.getText()).append('/');
        String expiry = append.append(binding.edtExpiryYear.getText()).toString();
        String cardNumber = binding.edtCard.getText().toString();
        String nameProduct = binding.membershipHeader.getText().toString();
        // The sheet receives this zero-argument callback. Invoking it asks the hosting
        // MembershipsActivity to subscribe and does nothing under any other host.
        final class SubscribeAction extends Lambda implements Function0 {
            SubscribeAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                subscribeWithTdc();
                return Unit.INSTANCE;
            }

            public final void subscribeWithTdc() {
                FragmentActivity activity = getActivity();
                MembershipsActivity membershipsActivity = activity instanceof MembershipsActivity ? (MembershipsActivity) activity : null;
                if (membershipsActivity != null) {
                    membershipsActivity.subscribeWithTDC();
                }
            }
        }
        SubscribeAction action = new SubscribeAction();
        SheetConfirmTdcPayment sheet = new SheetConfirmTdcPayment(cardNumber, expiry, nameProduct, action);
        sheet.show(getChildFragmentManager(), sheet.getTag());
    }

    /**
     * Recomputes the whole form on every call. It requires an ID of at least five characters, a
     * non-empty name, a two-character month from 01 to 12, a two-character year accepted by
     * validDates, a three-character CVV and a known brand. Only when all of these hold are the
     * fields copied into the request, so while the form is invalid the request keeps the last
     * valid values.
     */
    private final void validateField() {
        boolean valid = binding.edtIdentificationNumber.getText().toString().length() >= 5;
        if (binding.edtCardName.getText().toString().length() == 0) {
            valid = false;
        }
        int month;
        if (binding.edtExpiryMonth.getText().toString().length() != 2) {
            valid = false;
            month = 0;
        } else {
            if (binding.edtExpiryMonth.getText().toString().length() > 0) {
                month = Integer.parseInt(binding.edtExpiryMonth.getText().toString());
            } else {
                month = 0;
            }
            if (month <= 0 || month > 12) {
                valid = false;
            }
        }
        // month may be 0 here when the month text failed. validDates alone can still accept a
        // later year with month 0, so the month check above is what keeps valid false in that
        // case.
        if (binding.edtExpiryYear.getText().toString().length() == 2) {
            if (!validDates(month, Integer.parseInt(binding.edtExpiryYear.getText().toString()))) {
                valid = false;
            }
        } else {
            valid = false;
        }
        if (binding.edtCvv.getText().toString().length() != 3) {
            valid = false;
        }
        // The brand check comes last and overrides valid, so a complete form with an unrecognised
        // card still leaves the button disabled.
        boolean enabled = false;
        if (cardSelected != CardType.NONE) {
            enabled = valid;
        }
        if (enabled) {
            FragmentActivity activity = getActivity();
            MembershipsActivity membershipsActivity = activity instanceof MembershipsActivity ? (MembershipsActivity) activity : null;
            if (membershipsActivity != null) {
                MembershipTypeProfileViewModel viewModel = membershipsActivity.getMembershipProfileViewModel();
                if (viewModel != null) {
                    final TdcRequest request = viewModel.getTdcRequest();
                    if (request != null) {
                        request.setCustomerName(StringsKt.trim(binding.edtCardName.getText().toString()).toString());
                        request.setCustomerIdentification(StringsKt.trim(binding.edtIdentificationNumber.getText().toString()).toString());
                        request.setMonth(StringsKt.trim(binding.edtExpiryMonth.getText().toString()).toString());
                        request.setYear(StringsKt.trim(binding.edtExpiryYear.getText().toString()).toString());
                        // Two forms of the card are kept: card holds only the digits for the
                        // request, and cardWithSpaces keeps the spacing for setData to redisplay;
                        // "4000 12" is stored as "400012" and "4000 12".
                        request.setCard(StringsKt.trim(StringsKt.replace(binding.edtCard.getText().toString(), " ", "", false)).toString());
                        request.setCardWithSpaces(StringsKt.trim(binding.edtCard.getText().toString()).toString());
                        request.setCvc(StringsKt.trim(binding.edtCvv.getText().toString()).toString());
                    }
                }
            }
        }
        // Blue when the button is usable and grey otherwise; the background and the enabled state
        // are always set together.
        int background = enabled ? R.drawable.shape_rect_blue_filled : R.drawable.shape_rect_medium_grey_filled;
        Button button = binding.btnPay;
        Context context = requireContext();
        button.setBackground(ContextCompat.getDrawable(context, background));
        binding.btnPay.setEnabled(enabled);
    }

    // The year is entered with two digits and taken as 20xx
    private final boolean validDates(int month, int year) {
        // Accepts a year whose value plus 2000 is after the current year, or equal to it with a
        // month not before the current month, so the current month itself passes. The comparison
        // uses the device clock in its default time zone.
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added to compare with a month typed as 1 to 12.
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentYear = cal.get(Calendar.YEAR);
        int fullYear = year + 2000;
        if (fullYear >= currentYear) {
            // Within the current year, an earlier month fails, while the current or a later month
            // passes.
            return !(fullYear == currentYear && month < currentMonth);
        }
        // Any year before the current one fails, whatever the month.
        return false;
    }
}
