/*
 * Shows patients in a RecyclerView, each row with a full name and a profile picture, and reports
 * row taps to a callback given at construction. onBindViewHolder fills the row, builds an image
 * address from the user's image base and picture name, and lets Glide load it with a person icon
 * as the placeholder and error image. The click listener set on each row receives this adapter and
 * the bound user. handleItemClick and onItemClicked form the static path that passes that user to
 * onClickItem. setData swaps the list without notifying the adapter.
 */
package com.sydatra.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.User;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.ViewHolder> {

    private ArrayList<User> data;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = this.data.get(position);
        final User userData = (User) item;
        // Name is first and last name joined by one space.
        holder.getName().setText(userData.getFirstName() + " " + userData.getLastName());

        String profileUrl = userData.getProfileImageUrl();
        // Null is treated as empty so the length check below works on a missing image base.
        if (profileUrl == null) profileUrl = "";

        // A non-empty base gets a trailing slash before the picture name is appended, and an empty
        // one falls back to a fixed default host; for example base "b" and picture "p.jpg" load
        // "b/p.jpg".
        String baseUrl = profileUrl.length() > 0
                ? userData.getProfileImageUrl() + "/"
                : "https://files.example/";

        Glide.with(holder.itemView.getContext())
                .load(baseUrl + userData.getProfilePic())
                .placeholder(R.drawable.ic_person_big)
                .error(R.drawable.ic_person_big)
                .into(holder.getMemberProfilePic());
        // A new listener is attached on every bind so a recycled row reports the user it currently
        // shows.
        holder.getItemLL().setOnClickListener(new ItemClickRouter(3, this, userData));
    }

    public static void handleItemClick(PatientAdapter holder, User userData, View v) {
        onItemClicked(holder, userData, v);
    }

    private static final void onItemClicked(PatientAdapter adapter, User user, View it) {
        adapter.onClickItem.invoke(user);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_patient_complaint, parent, false);
        return new ViewHolder(view);
    }

    public PatientAdapter(ArrayList<User> data,
                          Function1<? super User, Unit> onClickItem) {
        this.data = data;
        // The unchecked cast narrows the wildcard type so the callback can be invoked with a User.
        this.onClickItem = (Function1<User, Unit>) onClickItem;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public final ArrayList<User> getData() {
        return this.data;
    }

    public final void setData(ArrayList<User> data) {
        this.data = data;
    }

    private final Function1<User, Unit> onClickItem;

    public final Function1<User, Unit> getOnClickItem() {
        return this.onClickItem;
    }


    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private View itemLL;
        private TextView name;
        private ImageView memberProfilePic;

        public final View getItemLL() {
            return this.itemLL;
        }

        public final void setItemLL(View itemLL) {
            this.itemLL = itemLL;
        }

        public final TextView getName() {
            return this.name;
        }

        public final void setName(TextView name) {
            this.name = name;
        }

        public final ImageView getMemberProfilePic() {
            return this.memberProfilePic;
        }

        public final void setMemberProfilePic(ImageView memberProfilePic) {
            this.memberProfilePic = memberProfilePic;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemLL = itemView.findViewById(R.id.itemLL);
            View view = itemView.findViewById(R.id.memberNameTV);
            this.name = (TextView) view;
            view = itemView.findViewById(R.id.memberProfilePic);
            this.memberProfilePic = (ImageView) view;
        }
    }
}
