/*
 * Binds each scheduled consultation to a row of item_consultation, showing the doctor line, the
 * speciality, the date, the time and status labels. Callers fill the list through addItems, which
 * replaces the contents and redraws every row. Whether a row shows its cancel and reschedule
 * buttons depends on the constructor flag and the appointment status. Both button listeners carry
 * the row's item, and the two stored callbacks receive that item through cancelConsultation and
 * rescheduleConsultation. The nested ViewHolder looks up each child view once, so later binds
 * reuse those references.
 */
package com.sydatra.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.MedicalSpeciality;
import com.sydatra.data.remote.reqmodel.Speciality;
import com.sydatra.data.remote.reqmodel.SpecialityX;
import com.sydatra.data.remote.reqmodel.SubSpeciality;
import com.sydatra.data.remote.reqmodel.SubSpecialityX;
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails;
import com.sydatra.data.remote.reqmodel.VisitsDoctor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.AppUtils;

/**
 * Lists scheduled consultations, optionally with buttons to cancel or
 * reschedule them.
 */
public final class AdapterConsultation extends RecyclerView.Adapter<AdapterConsultation.ViewHolder> {
    /**
     * Set only by the constructor; when false the separator and the button strip are hidden on
     * every row.
     */
    private boolean showClickOptions;
    @NotNull
    private final Function1<VisitScheduledDetails, Unit> onClickCancelItem;
    @NotNull
    private final Function1<VisitScheduledDetails, Unit> onClickRescheduleItem;
    @NotNull
    private final ArrayList<VisitScheduledDetails> data;

    /**
     * Applies visibility in a set order: first the constructor flag, then the status override,
     * then the labels, and finally the date block, which reads the reschedule label's visibility
     * after it has been set.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VisitScheduledDetails item = this.data.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "data[position]");
        VisitScheduledDetails consultationDetail = item;
        View targetView = holder.getSeparator();
        Intrinsics.checkNotNullExpressionValue(targetView, "holder.separator");
        int visibility = this.showClickOptions ? View.VISIBLE : View.GONE;

        targetView.setVisibility(visibility);
        targetView = holder.getContentButtons();
        Intrinsics.checkNotNullExpressionValue(targetView, "holder.contentButtons");
        visibility = this.showClickOptions ? View.VISIBLE : View.GONE;

        targetView.setVisibility(visibility);
        Integer status = consultationDetail.getAppointmentStatus();
        // Appointments in status 4 or 5 never show the action buttons
        if (status != null && status == 4 || (status = consultationDetail.getAppointmentStatus()) != null && status == 5) {
            targetView = holder.getSeparator();
            Intrinsics.checkNotNullExpressionValue(targetView, "holder.separator");
            targetView.setVisibility(View.GONE);
            targetView = holder.getContentButtons();
            Intrinsics.checkNotNullExpressionValue(targetView, "holder.contentButtons");
            targetView.setVisibility(View.GONE);
        }

        StringBuilder detailsBuilder = new StringBuilder();
        // Gender 1 gives "Dr."; any other value, or a missing doctor, gives "Dra.".
        detailsBuilder = detailsBuilder.append((consultationDetail.getDoctor() != null && consultationDetail.getDoctor().getGender() == 1 ? "Dr." : "Dra.")).append(' ');
        VisitsDoctor doctor = consultationDetail.getDoctor();
        detailsBuilder = detailsBuilder.append((doctor != null ? doctor.getFirstName() : null)).append(' ');
        doctor = consultationDetail.getDoctor();
        String doctorField = doctor != null ? doctor.getLastName() : null;
        // The last name is followed directly by "(MPPS: " with no space, so the line reads like
        // "Dr. First Last(MPPS: m) CM:c".
        detailsBuilder = detailsBuilder.append(doctorField).append("(MPPS: ");
        doctor = consultationDetail.getDoctor();
        // A missing doctor or a null MPPS number becomes an empty string, leaving "(MPPS: )".
        if (doctor == null || (doctorField = doctor.getMppsNumber()) == null) {
            doctorField = "";
        }

        detailsBuilder = detailsBuilder.append(doctorField).append(") CM:");
        doctor = consultationDetail.getDoctor();
        if (doctor == null || (doctorField = doctor.getCmNumber()) == null) {
            doctorField = "";
        }

        String txtDetails = detailsBuilder.append(doctorField).toString();
        // Without a medical speciality the doctor line is shown on its own; otherwise one space
        // and a single speciality name are appended.
        MedicalSpeciality medicalSpeciality = consultationDetail.getMedicalSpecialty();
        if (medicalSpeciality != null) {
            StringBuilder specialityBuilder = (new StringBuilder()).append(txtDetails).append(' ');
            Speciality speciality = (Speciality) CollectionsKt.firstOrNull(medicalSpeciality.getSpeciality());
            String specialityName = null;
            SpecialityX specialityX;
            String specialityEs;
            // Prefer the first speciality's name, otherwise the first sub-speciality's
            if (speciality != null && (specialityX = speciality.getSpeciality()) != null
                    && (specialityEs = specialityX.getEs()) != null) {
                specialityName = specialityEs;
            } else {
                // Reached when there is no first speciality, or it has no nested speciality or
                // Spanish name. The first sub-speciality's Spanish name is then used, and
                // specialityName may stay null.
                SubSpeciality subSpeciality = (SubSpeciality) CollectionsKt.firstOrNull(medicalSpeciality.getSubSpeciality());
                if (subSpeciality != null) {
                    SubSpecialityX subSpecialityX = subSpeciality.getSubSpeciality();
                    if (subSpecialityX != null) {
                        specialityName = subSpecialityX.getEs();
                    }
                }
            }

            txtDetails = specialityBuilder.append(specialityName).toString();
        }

        TextView metadataView = holder.getMetadata();
        metadataView.setText(txtDetails);
        TextView dateView = holder.getDate();
        String deviceModel = AppUtils.INSTANCE.getDeviceModel();
        String dateValue = consultationDetail.getDate();
        // A null date becomes an empty string, which fails to parse and so falls into the fallback
        // text below.
        if (dateValue == null) {
            dateValue = "";
        }
        String formattedDate;
        try {
            String inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
            // Parses with the device's default locale and time zone. The input must match the full
            // pattern with milliseconds; a value without the ".SSS" part throws and reaches the
            // catch.
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            Date inputDate = inputFormat.parse(String.valueOf(dateValue));
            Calendar calendar = Calendar.getInstance();
            TimeZone timeZone = calendar.getTimeZone();
            String deviceTimeZoneId = timeZone.getID();

            String displayFormat = "dd/MM/yy";
            Locale deviceLocale = Locale.getDefault();

            // Re-renders the parsed instant as day/month/two-digit year in the same default time
            // zone, so no zone shift happens between input and output.
            SimpleDateFormat outputFormat = new SimpleDateFormat(displayFormat, deviceLocale);
            formattedDate = outputFormat.format(inputDate);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "{\n                    se…at(day)\n                }");
        } catch (Exception exception) {
            // Any parse or format failure shows this fixed placeholder instead of leaving the
            // previous row's date in the recycled view.
            formattedDate = "01/00/00";
            exception.printStackTrace();
        }

        dateView.setText(formattedDate);
        TextView hourView = holder.getHour();
        String hourDeviceModel = AppUtils.INSTANCE.getDeviceModel();
        String hour = consultationDetail.getHour();
        // A null hour is passed to the formatter as an empty string.
        String hourValue = hour != null ? hour : "";
        String formattedHour = AppUtils.Helper.INSTANCE.formatTime12Hour(hourValue);
        hourView.setText(formattedHour);
        targetView = holder.getLabelReschedule();
        Intrinsics.checkNotNullExpressionValue(targetView, "holder.labelReschedule");
        status = consultationDetail.getAppointmentStatus();
        boolean isRescheduled = false;
        // The same 4-or-5 test that hid the buttons shows the reschedule label, so a row never
        // shows both the label and the buttons.
        if ((status != null && status == 4 || ((status = consultationDetail.getAppointmentStatus()) != null && status == 5))) {
            isRescheduled = true;
        }

        targetView.setVisibility(isRescheduled ? View.VISIBLE : View.GONE);
        targetView = holder.getLabelCancelled();
        Intrinsics.checkNotNullExpressionValue(targetView, "holder.labelCancelled");
        status = consultationDetail.getAppointmentStatus();
        boolean isCancelled = false;
        // Only status 6 shows the cancelled label; this check is separate from the reschedule one.
        if (status != null && status == 6) {
            isCancelled = true;
        }

        targetView.setVisibility(isCancelled ? View.VISIBLE : View.GONE);
        targetView = holder.getContentDate();
        Intrinsics.checkNotNullExpressionValue(targetView, "holder.contentDate");
        // The expression reduces to "reschedule label visible": with status 4 or 5 the date block
        // is GONE, otherwise VISIBLE.
        targetView.setVisibility(!((holder.getLabelReschedule().getVisibility() == View.VISIBLE) ^ true) ? View.GONE : View.VISIBLE);
        // Each bind installs new listeners that capture this row's item, replacing the ones from
        // whatever item the recycled view held before.
        holder.getBtnCancel().setOnClickListener(new ItemClickRouterAlt(0, this, consultationDetail));
        holder.getBtnReschedule().setOnClickListener(new ItemClickRouter(1, this, consultationDetail));
    }

    /**
     * Mask 7 sets all three default bits: buttons hidden and both callbacks no-ops.
     */
    public AdapterConsultation() {
        this(false, null, null, 7, null);
    }

    /**
     * The callbacks are stored as given and invoked with the row's item; neither may be null.
     */
    public AdapterConsultation(boolean showClickOptions, @NotNull Function1<? super VisitScheduledDetails, Unit> onClickCancelItem, @NotNull Function1<? super VisitScheduledDetails, Unit> onClickRescheduleItem) {
        super();
        Intrinsics.checkNotNullParameter(onClickCancelItem, "onClickCancelItem");
        Intrinsics.checkNotNullParameter(onClickRescheduleItem, "onClickRescheduleItem");
        this.showClickOptions = showClickOptions;
        this.onClickCancelItem = (Function1<VisitScheduledDetails, Unit>) onClickCancelItem;
        this.onClickRescheduleItem = (Function1<VisitScheduledDetails, Unit>) onClickRescheduleItem;
        this.data = new ArrayList<>();
    }

    /**
     * Mask bit 1 replaces showClickOptions with false, bit 2 replaces the cancel callback with a
     * no-op, and bit 4 does the same for reschedule. For example, mask 6 keeps the given flag but
     * uses two no-op callbacks.
     */
    public AdapterConsultation(boolean showClickOptions, Function1 onClickCancelItem, Function1 onClickRescheduleItem, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : showClickOptions,
                (mask & 2) != 0 ? (Function1<VisitScheduledDetails, Unit>) it -> Unit.INSTANCE : onClickCancelItem,
                (mask & 4) != 0 ? (Function1<VisitScheduledDetails, Unit>) it -> Unit.INSTANCE : onClickRescheduleItem);
    }

    public static void onRescheduleClick(AdapterConsultation adapterConsultation, VisitScheduledDetails consultation, View view) {
        rescheduleConsultation(adapterConsultation, consultation, view);
    }

    public static void onCancelClick(AdapterConsultation adapterConsultation, VisitScheduledDetails consultation, View view) {
        cancelConsultation(adapterConsultation, consultation, view);
    }

    /**
     * Forwards the captured item to the cancel callback; the clicked view is not used.
     */
    private static final void cancelConsultation(AdapterConsultation adapter, VisitScheduledDetails consultation, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(consultation, "$consultation");
        adapter.onClickCancelItem.invoke(consultation);
    }

    /**
     * Forwards the captured item to the reschedule callback; the clicked view is not used.
     */
    private static final void rescheduleConsultation(AdapterConsultation adapter, VisitScheduledDetails consultation, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(consultation, "$consultation");
        adapter.onClickRescheduleItem.invoke(consultation);
    }

    /**
     * Clears and then refills the list, so duplicates in newData are kept and an empty list
     * empties the screen. notifyDataSetChanged redraws all rows, because no per-item change is
     * computed.
     */
    public final void addItems(@NotNull List<VisitScheduledDetails> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        this.data.clear();
        this.data.addAll(newData);
        this.notifyDataSetChanged();
    }

    @NotNull
    public final ArrayList<VisitScheduledDetails> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @NotNull
    public final Function1<VisitScheduledDetails, Unit> getOnClickCancelItem() {
        return this.onClickCancelItem;
    }

    @NotNull
    public final Function1<VisitScheduledDetails, Unit> getOnClickRescheduleItem() {
        return this.onClickRescheduleItem;
    }


    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching; RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consultation, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new ViewHolder(itemView);
    }

    /**
     * Holds nullable references to the row's children, resolved once in the constructor;
     * onBindViewHolder rewrites their text, visibility and listeners on every bind.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        private TextView metadata;
        @Nullable
        private TextView date;
        @Nullable
        private TextView hour;
        @Nullable
        private View separator;
        @Nullable
        private LinearLayout contentButtons;
        @Nullable
        private TextView btnCancel;
        @Nullable
        private TextView btnReschedule;
        @Nullable
        private TextView labelReschedule;
        @Nullable
        private TextView labelCancelled;
        @Nullable
        private LinearLayout contentDate;

        /**
         * Each lookup returns null if the id is absent from the inflated layout, and nothing here
         * checks for that.
         */
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.metadata = itemView.findViewById(R.id.metadata);
            this.date = itemView.findViewById(R.id.date);
            this.hour = itemView.findViewById(R.id.hour);
            this.separator = itemView.findViewById(R.id.separator);
            this.contentButtons = itemView.findViewById(R.id.contentButtons);
            this.btnCancel = itemView.findViewById(R.id.btn_cancel);
            this.btnReschedule = itemView.findViewById(R.id.btn_reschedule);
            this.labelReschedule = itemView.findViewById(R.id.labelReschedule);
            this.labelCancelled = itemView.findViewById(R.id.labelCancelled);
            this.contentDate = itemView.findViewById(R.id.contentDate);
        }

        @Nullable
        public final TextView getBtnCancel() {
            return this.btnCancel;
        }

        @Nullable
        public final TextView getBtnReschedule() {
            return this.btnReschedule;
        }

        @Nullable
        public final LinearLayout getContentButtons() {
            return this.contentButtons;
        }

        @Nullable
        public final LinearLayout getContentDate() {
            return this.contentDate;
        }

        @Nullable
        public final TextView getDate() {
            return this.date;
        }

        @Nullable
        public final TextView getHour() {
            return this.hour;
        }

        @Nullable
        public final TextView getLabelCancelled() {
            return this.labelCancelled;
        }

        @Nullable
        public final TextView getLabelReschedule() {
            return this.labelReschedule;
        }

        @Nullable
        public final TextView getMetadata() {
            return this.metadata;
        }

        @Nullable
        public final View getSeparator() {
            return this.separator;
        }

        public final void setBtnCancel(@Nullable TextView btnCancel) {
            this.btnCancel = btnCancel;
        }

        public final void setBtnReschedule(@Nullable TextView btnReschedule) {
            this.btnReschedule = btnReschedule;
        }

        public final void setContentButtons(@Nullable LinearLayout contentButtons) {
            this.contentButtons = contentButtons;
        }

        public final void setContentDate(@Nullable LinearLayout contentDate) {
            this.contentDate = contentDate;
        }

        public final void setDate(@Nullable TextView date) {
            this.date = date;
        }

        public final void setHour(@Nullable TextView hour) {
            this.hour = hour;
        }

        public final void setLabelCancelled(@Nullable TextView labelCancelled) {
            this.labelCancelled = labelCancelled;
        }

        public final void setLabelReschedule(@Nullable TextView labelReschedule) {
            this.labelReschedule = labelReschedule;
        }

        public final void setMetadata(@Nullable TextView metadata) {
            this.metadata = metadata;
        }

        public final void setSeparator(@Nullable View separator) {
            this.separator = separator;
        }
    }
}
