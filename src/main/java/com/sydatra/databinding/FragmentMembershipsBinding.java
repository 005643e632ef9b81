/*
 * Looks up the four views under the given root by id once, in bind, and keeps them in final
 * fields. The constructor is private, so bind is the only way to get one.
 */
package com.sydatra.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;

/**
 * View binding of fragment_memberships.
 */
public final class FragmentMembershipsBinding {
    public final TextView backMembershipType;
    public final Button btnChoose;
    public final ProgressBar loading;
    public final RecyclerView rvPlans;

    private FragmentMembershipsBinding(View root) {
        // findViewById returns null when the id is not found under root, and that null is kept
        // without a check.
        backMembershipType = root.findViewById(R.id.backMembershipType);
        btnChoose = root.findViewById(R.id.btnChoose);
        loading = root.findViewById(R.id.loading);
        rvPlans = root.findViewById(R.id.rvPlans);
    }

    public static FragmentMembershipsBinding bind(View root) {
        return new FragmentMembershipsBinding(root);
    }
}
