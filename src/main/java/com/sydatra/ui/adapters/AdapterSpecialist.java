/*
 * Binds each specialist to a row of item_specialist, showing name, registration numbers, a joined
 * list of specialities and a profile photo. The selection is kept in specialistSelected and
 * compared by id during binding, so exactly the matching row is marked selected. selectSpecialist
 * updates that selection, reports it to the stored callback and redraws every row, so the
 * previously selected row is cleared. The data list is held by reference and can be swapped with
 * setData.
 */
package com.sydatra.ui.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.Speciality;
import com.sydatra.data.remote.reqmodel.SpecialityX;
import com.sydatra.data.remote.reqmodel.VisitsDoctor;
import com.sydatra.ui.adapterchat.ClickDispatcher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lists the available specialists and keeps track of the selected one.
 */
public final class AdapterSpecialist extends RecyclerView.Adapter<AdapterSpecialist.ViewHolder> {
    @Nullable
    private VisitsDoctor specialistSelected;
    @NotNull
    private List<VisitsDoctor> data;
    @NotNull
    private final Function1<VisitsDoctor, Unit> onClickItem;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VisitsDoctor specialistItem = this.data.get(position);
        VisitsDoctor selected = this.specialistSelected;
        // Compares ids with null-tolerant equality, so with no selection the left side is null and
        // any item whose id is also null counts as selected.
        boolean isSelected = Intrinsics.areEqual(selected != null ? selected.get_id() : null, specialistItem.get_id());
        holder.itemView.setSelected(isSelected);
        List<Speciality> speciality = specialistItem.getSpeciality();
        // A null speciality list is treated as empty, giving an empty text.
        if (speciality == null) {
            speciality = new ArrayList<>();
        }

        // Joins names with ", " and a limit of -1, so no entry is cut and the "..." truncation
        // text never appears. For example, entries whose "other" texts are "A" and "" with Spanish
        // name "B" give "A, B".
        String specialitiesName = CollectionsKt.joinToString(speciality, ", ", "", "", -1, "...", (Function1<Speciality, CharSequence>) (spec) -> {
            Intrinsics.checkNotNullParameter(spec, "spec");
            CharSequence other = spec.getOther();
            String specialityName;
            // Without an "other" text, fall back to the speciality's own name
            if (other == null || other.length() == 0) {
                SpecialityX specialityX = spec.getSpeciality();
                if (specialityX != null) {
                    specialityName = specialityX.getEs();
                    if (specialityName != null) {
                        return specialityName;
                    }
                }
                specialityName = "";
            } else {
                specialityName = spec.getOther();
            }

            return specialityName;
        });
        TextView textView = holder.getSpecialistSpeciality();
        textView.setText(specialitiesName);
        textView = holder.getSpecialistCode();
        // Produces "MPPS: m | CM: c" from the two numbers as they stand.
        StringBuilder textBuilder = new StringBuilder("MPPS: ").append(specialistItem.getMppsNumber()).append(" | CM: ");
        String cmNumber = specialistItem.getCmNumber();
        textView.setText(textBuilder.append(cmNumber).toString());
        textView = holder.getSpecialistName();
        // Gender 1 gives "Dr.", any other value "Dra.", followed by the first and last name
        // separated by spaces.
        textBuilder = (new StringBuilder()).append((specialistItem.getGender() == 1 ? "Dr." : "Dra.")).append(' ').append(specialistItem.getFirstName()).append(' ').append(specialistItem.getLastName());
        textView.setText(textBuilder.toString());
        String baseProfileUrl = specialistItem.getProfileImageUrl();

        // A non-empty profile URL gets a trailing "/"; an empty or null one is replaced by a fixed
        // default base. The picture name is then appended to whichever base was chosen.
        String imageBaseUrl = (baseProfileUrl != null ? baseProfileUrl : "").length() > 0 ? specialistItem.getProfileImageUrl() + "/" : "https://storage.example/";
        // The same person icon serves as placeholder while loading and as the image on load
        // failure.
        RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext()).load(new StringBuilder(imageBaseUrl).append(specialistItem.getProfilePic()).toString()).placeholder(R.drawable.ic_person_big);
        requestBuilder.error(R.drawable.ic_person_big).into(holder.getMemberProfilePic());
        // The listener captures this row's specialist; it is reinstalled on each bind so recycled
        // rows point at their current item.
        holder.getItemSpecialist().setOnClickListener(new ClickDispatcher(3, this, specialistItem));
    }

    /**
     * The selection may be null; the list and callback are required.
     */
    public AdapterSpecialist(@Nullable VisitsDoctor specialistSelected, @NotNull List<VisitsDoctor> data, @NotNull Function1<? super VisitsDoctor, Unit> onClickItem) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.specialistSelected = specialistSelected;
        this.data = data;
        this.onClickItem = (Function1<VisitsDoctor, Unit>) onClickItem;
    }

    public AdapterSpecialist(VisitsDoctor specialistSelected, List data, Function1 onClickItem, int mask, DefaultConstructorMarker marker) {
        // Only mask bit 1 has a default (no selection); the list and callback are always passed
        // through.
        this((mask & 1) != 0 ? null : specialistSelected, (List<VisitsDoctor>) data, (Function1<VisitsDoctor, Unit>) onClickItem);
    }

    public static void onSpecialistClick(AdapterSpecialist adapterSpecialist, VisitsDoctor specialistItem, View view) {
        selectSpecialist(adapterSpecialist, specialistItem, view);
    }

    /**
     * Sets the selection before invoking the callback, so the callback already sees the new
     * choice. It then redraws all rows so the old selection is cleared and the new one marked.
     */
    private static final void selectSpecialist(AdapterSpecialist adapter, VisitsDoctor specialist, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(specialist, "$specialistData");
        adapter.specialistSelected = specialist;
        adapter.onClickItem.invoke(specialist);
        adapter.notifyDataSetChanged();
    }

    @NotNull
    public final List<VisitsDoctor> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @NotNull
    public final Function1<VisitsDoctor, Unit> getOnClickItem() {
        return this.onClickItem;
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching; RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_specialist, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new ViewHolder(itemView);
    }

    /**
     * Only swaps the reference; no redraw happens until the adapter is notified.
     */
    public final void setData(@NotNull List<VisitsDoctor> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }



    /**
     * Resolves the row's children once. The four content views are required and fail construction
     * if absent, while the click target may be null.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        private View itemSpecialist;
        @NotNull
        private CircleImageView memberProfilePic;
        @NotNull
        private TextView specialistName;
        @NotNull
        private TextView specialistCode;
        @NotNull
        private TextView specialistSpeciality;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Not checked for null, unlike the four content views below.
            this.itemSpecialist = itemView.findViewById(R.id.itemSpecialist);
            View findViewById = itemView.findViewById(R.id.memberProfilePic);
            // Throws at holder creation if the layout lacks this id, so a missing view fails early
            // rather than on bind.
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.memberProfilePic)");
            this.memberProfilePic = (CircleImageView)findViewById;
            findViewById = itemView.findViewById(R.id.specialistName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.specialistName)");
            this.specialistName = (TextView)findViewById;
            findViewById = itemView.findViewById(R.id.specialistSpeciality);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.specialistSpeciality)");
            this.specialistSpeciality = (TextView)findViewById;
            findViewById = itemView.findViewById(R.id.specialistCode);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.specialistCode)");
            this.specialistCode = (TextView)findViewById;
        }

        @Nullable
        public final View getItemSpecialist() {
            return this.itemSpecialist;
        }

        @NotNull
        public final CircleImageView getMemberProfilePic() {
            return this.memberProfilePic;
        }

        @NotNull
        public final TextView getSpecialistCode() {
            return this.specialistCode;
        }

        @NotNull
        public final TextView getSpecialistName() {
            return this.specialistName;
        }

        @NotNull
        public final TextView getSpecialistSpeciality() {
            return this.specialistSpeciality;
        }

        public final void setItemSpecialist(@Nullable View itemSpecialist) {
            this.itemSpecialist = itemSpecialist;
        }

        public final void setMemberProfilePic(@NotNull CircleImageView memberProfilePic) {
            Intrinsics.checkNotNullParameter(memberProfilePic, "<set-?>");
            this.memberProfilePic = memberProfilePic;
        }

        public final void setSpecialistCode(@NotNull TextView specialistCode) {
            Intrinsics.checkNotNullParameter(specialistCode, "<set-?>");
            this.specialistCode = specialistCode;
        }

        public final void setSpecialistName(@NotNull TextView specialistName) {
            Intrinsics.checkNotNullParameter(specialistName, "<set-?>");
            this.specialistName = specialistName;
        }

        public final void setSpecialistSpeciality(@NotNull TextView specialistSpeciality) {
            Intrinsics.checkNotNullParameter(specialistSpeciality, "<set-?>");
            this.specialistSpeciality = specialistSpeciality;
        }
    }
}
