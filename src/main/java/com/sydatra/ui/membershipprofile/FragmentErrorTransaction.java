/*
 * Shows a fixed failed-payment screen: onCreateView inflates and binds the layout, then
 * onViewCreated sets every text, the error image and three click listeners from string and
 * drawable resources. The public static methods take the fragment and the clicked view as
 * arguments and forward to private helpers. The go-back helper asks the host activity to handle a
 * back press. The go-home helper resets the TDC request on the memberships view model and then
 * asks the host to open home. Both helpers skip their work when the fragment is detached or hosted
 * by a different activity.
 */
package com.sydatra.ui.membershipprofile;

import android.os.Bundle;
import com.sydatra.ui.dashboard.SimpleClickListener;
import com.sydatra.ui.changepassword.DialogDismissClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydatra.R;
import com.sydatra.ui.adapters.ActivityClickRouter;

import databinding.MembershipResultBinding;

public final class FragmentErrorTransaction extends Fragment {
   /**
    * Assigned in initViews during onCreateView and read in onViewCreated, so it is only valid
    * after inflation.
    */
   private MembershipResultBinding binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_membership_result_transaction, container, false);
      return this.initViews(view);
   }

   // Entry points used by the shared click listener classes.
   public static void onTryAgainClick(View view) {
      ignoreTryAgain(view);
   }

   public static void onGoBackClick(FragmentErrorTransaction fragment, View view) {
      goBack(fragment, view);
   }

   public static void goHome(FragmentErrorTransaction fragment, View view) {
      resetPaymentAndGoHome(fragment, view);
   }

   private final View initViews(View view) {
      this.binding = MembershipResultBinding.bind(view);
      return view;
   }

   private static final void ignoreTryAgain(View view) {
   }

   private static final void goBack(FragmentErrorTransaction fragment, View view) {
      // getActivity returns null once the fragment is detached, so the back press is only sent
      // while attached.
      ComponentActivity activity = fragment.getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }
   }

   private static final void resetPaymentAndGoHome(FragmentErrorTransaction fragment, View view) {
      FragmentActivity activity = fragment.getActivity();
      // The reset only reaches the view model when the host is a MembershipsActivity with a
      // non-null view model; otherwise it is skipped and the home step below still runs its own
      // check.
      MembershipsActivity membershipsActivity = activity instanceof MembershipsActivity ? (MembershipsActivity) activity : null;
      if (membershipsActivity != null) {
         MembershipTypeProfileViewModel viewModel = membershipsActivity.getMembershipProfileViewModel();
         if (viewModel != null) {
            viewModel.resetTDCRequest();
         }
      }

      // The host is looked up and cast again rather than reusing the reference above; home is
      // opened only after the reset, and only for a MembershipsActivity host.
      MembershipsActivity homeActivity = null;
      FragmentActivity currentActivity = fragment.getActivity();
      if (currentActivity instanceof MembershipsActivity) {
         homeActivity = (MembershipsActivity) currentActivity;
      }

      if (homeActivity != null) {
         homeActivity.openHome();
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Relies on the binding set in onCreateView; the title, message, contact text and both
      // button labels all come from resources here, not from the layout.
      this.binding.txtTitle.setText(this.getString(R.string.we_are_sorry));
      this.binding.txtMessage.setText(this.getString(R.string.your_payment_was_not_processed));
      this.binding.txtEmail.setText(this.getString(R.string.try_again_or_contact_us));
      this.binding.txtEmail.setOnClickListener(new SimpleClickListener(1));
      this.binding.imgStatus.setBackgroundResource(R.drawable.ic_error_transaction);
      this.binding.btnSeeMemberships.setText(this.getString(R.string.go_back));
      this.binding.btnGoHome.setText(this.getString(R.string.go_home));
      this.binding.btnSeeMemberships.setOnClickListener(new DialogDismissClickListener(this, 16));
      this.binding.btnGoHome.setOnClickListener(new ActivityClickRouter(this, 17));
   }
}
