/*
 * Shows provider memberships in a RecyclerView, one card per membership. addItems replaces the
 * list and refreshes it. onCreateViewHolder inflates item_active_plans and passes both callbacks
 * into each holder. onBindViewHolder calls bind, which picks the status text, plan name,
 * description and arrow visibility from the provider type and subscription info. Clicks on the
 * card and on the benefits area go through dispatcher objects back into the holder's static
 * handlers, which call the callbacks. The card callback runs only when bind left the arrow
 * visible.
 */
package com.sydatra.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sydatra.R;
import com.sydatra.data.remote.reqres.ProviderMembership;
import com.sydatra.data.remote.reqres.SubscriptionInformation;

import app.ui.AppUtils;

import com.sydatra.ui.adapterchat.ClickDispatcher;
import enums.ProviderType;
import enums.SubscriptionStatus;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ActivePlanAdapter extends RecyclerView.Adapter<ActivePlanAdapter.ViewHolder> {
    /**
     * Kept only so onCreateViewHolder can hand them to each new holder.
     */
    private final Function1<ProviderMembership, Unit> onClickElement;
    private final Function1<ProviderMembership, Unit> onClickBenefits;
    /**
     * Owned by the adapter. getData returns this same list, not a copy.
     */
    private final List<ProviderMembership> data;

    /**
     * Caches the row views and both callbacks, so a recycled row can be filled again by bind
     * without repeating the lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final Function1<ProviderMembership, Unit> onClickElement;
        private final Function1<ProviderMembership, Unit> onClickBenefits;

        private TextView txtPlanStatus;
        private TextView txtPlanName;
        private TextView txtPlanDescription;
        private AppCompatImageView iconArrow;
        private MaterialCardView cardContent;
        private LinearLayoutCompat contentShowBenefits;

        public ViewHolder(
                Function1<? super ProviderMembership, Unit> onClickElement,
                Function1<? super ProviderMembership, Unit> onClickBenefits,
                View itemView
        ) {
            super(itemView);
            // Unchecked cast from the wildcard type to the exact field type. This holds because
            // only ProviderMembership values are ever passed to these callbacks.
            this.onClickElement = (Function1<ProviderMembership, Unit>) onClickElement;
            this.onClickBenefits = (Function1<ProviderMembership, Unit>) onClickBenefits;

            // The views are looked up once per holder, and later binds reuse them.
            View txtPlanStatusView = itemView.findViewById(R.id.txt_plan_status);
            this.txtPlanStatus = (TextView) txtPlanStatusView;
            View txtPlanNameView = itemView.findViewById(R.id.txt_plan_name);
            this.txtPlanName = (TextView) txtPlanNameView;
            View txtPlanDescriptionView = itemView.findViewById(R.id.txt_plan_description);
            this.txtPlanDescription = (TextView) txtPlanDescriptionView;
            View iconArrowView = itemView.findViewById(R.id.icon_arrow);
            this.iconArrow = (AppCompatImageView) iconArrowView;
            View cardContentView = itemView.findViewById(R.id.card_content);
            this.cardContent = (MaterialCardView) cardContentView;
            View contentShowBenefitsView = itemView.findViewById(R.id.content_show_benefits);
            this.contentShowBenefits = (LinearLayoutCompat) contentShowBenefitsView;
        }

        

        /**
         * Holders are recycled, so every bind sets every view. Defaults come first, then the
         * null-type case and messageTB can replace the status text, and the per-type branches that
         * follow replace the name and description set earlier.
         */
        public final void bind(@NonNull ProviderMembership data) {
            boolean isActive = data.getStatus() == SubscriptionStatus.SUBSCRIBED.getValue();

            TextView descriptionView = this.txtPlanDescription;
            Context context = itemView.getContext();
            // Reset on every bind because a deactivated PLAN turns the description red, and a
            // recycled row would otherwise keep the red.
            descriptionView.setTextColor(ContextCompat.getColor(context, R.color.fiord));

            String[] activeArray = itemView.getContext().getResources().getStringArray(R.array.active);
            // Default status is the first entry of R.array.active. The first call throws
            // NoSuchElementException if that array is empty.
            this.txtPlanStatus.setText(ArraysKt.first(activeArray));

            // A blue stroke marks SUBSCRIBED memberships, and every other status gets the inactive
            // stroke.
            this.cardContent.setStrokeColor(ContextCompat.getColor(itemView.getContext(), isActive ? R.color.color_light_blue_qb : R.color.stroke_light_inactive));

            String descriptionString = "";
            String planName = "";

            // Without subscription info the description and plan name start as empty strings.
            if (data.getProvider().getSubscriptionInfo() != null) {
                String text = data.getProvider().getSubscriptionInfo().getDescription();
                descriptionString = (text != null) ? text : "";
            }
            SpannableStringBuilder descriptionBuilder = new SpannableStringBuilder(descriptionString);

            if (data.getProvider().getSubscriptionInfo() != null) {
                String text = data.getProvider().getSubscriptionInfo().getNamePlan();
                planName = (text != null) ? text : "";
            }

            // The arrow appears only for a non-null type other than ORGANIZATION, BANK or
            // INSURANCE. A TELECARRIER or PLAN row shows it, and a null type hides it.
            boolean showArrow = data.getProvider().getType() != null &&
                    data.getProvider().getType() != ProviderType.ORGANIZATION.getValue() &&
                    data.getProvider().getType() != ProviderType.BANK.getValue() &&
                    data.getProvider().getType() != ProviderType.INSURANCE.getValue();

            this.iconArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);

            // A null type shows the consultation text with its last three characters in bold. For
            // a 20-character string the span covers characters 17 to 19. The string must have at
            // least three characters.
            if (data.getProvider().getType() == null) {
                this.txtPlanStatus.setText(itemView.getContext().getString(R.string.active));
                String consultationText = itemView.getContext().getString(R.string.available_consultation);
                descriptionBuilder = new SpannableStringBuilder(consultationText);
                descriptionBuilder.setSpan(new StyleSpan(Typeface.BOLD), consultationText.length() - 3, consultationText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Runs after the defaults, so a non-null messageTB replaces any status text chosen
            // before it.
            if (data.getProvider().getMessageTB() != null) {
                this.txtPlanStatus.setText(data.getProvider().getMessageTB());
            }

            // The null checks come before each comparison because type is boxed and is unboxed
            // when compared.
            Integer type = data.getProvider().getType();
            if (type != null && type == ProviderType.TELECARRIER.getValue()) {
                // The operator description replaces the description only, so planName keeps the
                // value from subscription info.
                String operatorText = itemView.getContext().getString(R.string.operator) + " " + data.getProvider().getProvider();
                descriptionBuilder = new SpannableStringBuilder(operatorText);
            }
            // BANK, ORGANIZATION and INSURANCE replace the name with a fixed label and the
            // description with the provider name, or with an empty string when the provider name
            // is null.
            if (type != null && type == ProviderType.BANK.getValue()) {
                planName = itemView.getContext().getString(R.string.bank_plan);
                String bankText = data.getProvider().getProvider() != null ? data.getProvider().getProvider() : "";
                descriptionBuilder = new SpannableStringBuilder(bankText);
            }
            if (type != null && type == ProviderType.ORGANIZATION.getValue()) {
                planName = itemView.getContext().getString(R.string.organization_plan);
                String orgText = data.getProvider().getProvider() != null ? data.getProvider().getProvider() : "";
                descriptionBuilder = new SpannableStringBuilder(orgText);
            }
            if (type != null && type == ProviderType.INSURANCE.getValue()) {
                planName = itemView.getContext().getString(R.string.insurance_plan);
                String insuranceText = data.getProvider().getProvider() != null ? data.getProvider().getProvider() : "";
                descriptionBuilder = new SpannableStringBuilder(insuranceText);
            }
            if (type != null && type == ProviderType.PLAN.getValue()) {
                // Deactivated only when subscription info exists and getDesactive is exactly TRUE.
                // A null flag counts as not deactivated.
                boolean isDeactivated = data.getProvider().getSubscriptionInfo() != null && Boolean.TRUE.equals(data.getProvider().getSubscriptionInfo().getDesactive());
                if (isDeactivated) {
                    this.txtPlanDescription.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));
                    // The end date is preferred and the start date is used only when the end date
                    // is null.
                    String activeUntilDate = data.getProvider().getSubscriptionInfo().getEndDate();
                    if (activeUntilDate == null) {
                        activeUntilDate = data.getProvider().getSubscriptionInfo().getStartDate();
                    }
                    // isDeactivated already proved subscription info is non-null, so the date
                    // reads above it cannot hit a null subscription.
                    String formattedDate = AppUtils.Helper.formatDisplayDate(itemView.getContext(), activeUntilDate, false);
                    String deactivatedText = itemView.getContext().getString(R.string.plan_active_until, formattedDate);
                    descriptionBuilder = new SpannableStringBuilder(deactivatedText);
                } else {
                    // Without subscription info the renewal date is null and is passed to the
                    // formatter as null.
                    String renewalDate = data.getProvider().getSubscriptionInfo() != null ?
                            (data.getProvider().getSubscriptionInfo().getEndDate() != null ?
                                    data.getProvider().getSubscriptionInfo().getEndDate() :
                                    data.getProvider().getSubscriptionInfo().getStartDate()) : null;

                    String formattedRenewal = AppUtils.Helper.formatDisplayDate(itemView.getContext(), renewalDate, false);

                    // A periodicity of 0 switches to the consultation text. A null or non-zero
                    // periodicity shows the next renewal date.
                    boolean isPayPerUse = data.getProvider().getSubscriptionInfo() != null &&
                            data.getProvider().getSubscriptionInfo().getPeriodicity() != null &&
                            data.getProvider().getSubscriptionInfo().getPeriodicity() == 0;

                    if (isPayPerUse) {
                        String consultText = itemView.getContext().getString(R.string.available_consultation);
                        descriptionBuilder = new SpannableStringBuilder(consultText);
                        descriptionBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                                consultText.length() - 3,
                                consultText.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        String renewText = itemView.getContext().getString(R.string.next_renovation, formattedRenewal);
                        descriptionBuilder = new SpannableStringBuilder(renewText);
                    }
                }
            }

            // Name and description are written once, here, so each branch above only has to choose
            // the values.
            this.txtPlanName.setText(planName);
            this.txtPlanDescription.setText(descriptionBuilder);

            // New listeners are made on every bind, so a recycled row always reports the
            // membership it is showing now.
            this.itemView.setOnClickListener(new ItemClickRouter(0, this, data));
            // Kind 1 makes ClickDispatcher call onBenefitsClicked with this holder and this
            // membership.
            this.contentShowBenefits.setOnClickListener(new ClickDispatcher(1, this, data));
        }

        /**
         * A static entry point, so a dispatcher holding only the holder and the membership can
         * reach the private handler.
         */
        public static void onElementClicked(ViewHolder holder, ProviderMembership membership, View view) {
            handleElementClick(holder, membership, view);
        }

        public static void onBenefitsClicked(ViewHolder holder, ProviderMembership membership, View view) {
            handleBenefitsClick(holder, membership, view);
        }

        private static final void handleElementClick(
                @NonNull ViewHolder holder,
                ProviderMembership data,
                View view
        ) {
            // Reads the visibility that bind set, so the same type rule gates clicks. A BANK row
            // hides its arrow, so tapping it does nothing.
            boolean showArrow = holder.iconArrow.getVisibility() == View.VISIBLE;
            if (showArrow) {
                holder.onClickElement.invoke(data);
            }
        }

        private static final void handleBenefitsClick(
                @NonNull ViewHolder holder,
                ProviderMembership data,
                View view
        ) {
            // Benefits clicks always reach the callback, whatever the provider type.
            holder.onClickBenefits.invoke(data);
        }


    }

    public ActivePlanAdapter(
            @NonNull Function1<? super ProviderMembership, Unit> onClickElement,
            @NonNull Function1<? super ProviderMembership, Unit> onClickBenefits
    ) {
        super();
        this.onClickElement = (Function1<ProviderMembership, Unit>) onClickElement;
        this.onClickBenefits = (Function1<ProviderMembership, Unit>) onClickBenefits;
        this.data = new ArrayList<>();
    }

    /**
     * Replaces the whole list rather than appending to it, so calling this with an empty list
     * clears every card.
     */
    public final void addItems(@NonNull List<ProviderMembership> elements) {
        this.data.clear();
        this.data.addAll(elements);
        notifyDataSetChanged();
    }

    public final List<ProviderMembership> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes data directly and relies on the size that getItemCount reported.
        ProviderMembership item = this.data.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Function1<ProviderMembership, Unit> onClickElement = this.onClickElement;
        Function1<ProviderMembership, Unit> onClickBenefits = this.onClickBenefits;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View itemView = inflater.inflate(R.layout.item_active_plans, parent, false);
        return new ViewHolder(onClickElement, onClickBenefits, itemView);
    }
}
