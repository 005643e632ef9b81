/*
 * Shows the second onboarding page using the same flow as the first. onCreateView inflates the
 * layout and has initViews verify the title, image and message views, failing with a
 * NullPointerException that names any missing id. The image and message views are then stored in a
 * binding, which onViewCreated uses afterwards to set the second page's image and message. Because
 * onViewCreated depends on that binding, it must not run before onCreateView.
 */
package com.sydatra.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydatra.R;

import views.ViewFinder;

import databinding.OnboardSecondBinding;

public final class OnBoardSecondFragment extends Fragment {
  /**
   * Set by initViews during onCreateView, and replaced with new views whenever the fragment's view
   * is recreated.
   */
  private OnboardSecondBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.onboard_second_fragment, container, false);
    // Returns the same root that was inflated; initViews only inspects it and does not replace it.
    return initViews(view);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.onboardingTwoIV.setImageResource(R.mipmap.onboarding_two);
    TextView messageView = binding.onboardingTwoMsgTV;
    // The text is resolved from resources at display time, so it matches the locale in effect when
    // the view is created.
    messageView.setText(this.getResources().getString(R.string.onboarding_two_msg));
  }

  private View initViews(View rootView) {
    int id = R.id.onboardingTitleMsgTV;
    TextView onboardingTitleMsgTV = (TextView) ViewFinder.findChildViewById(id, rootView);

    if (onboardingTitleMsgTV == null) {
      // getResourceName turns the numeric id back into its resource name, so the message
      // identifies which view the layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat((rootView
          .getResources().getResourceName(id))));
    }

    id = R.id.onboardingTwoIV;
    ImageView onboardingTwoIV = (ImageView) ViewFinder.findChildViewById(id, rootView);
    // The ImageView cast happens before the null check; a view of another type under this id would
    // fail at the cast instead.
    if (onboardingTwoIV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat((rootView
          .getResources().getResourceName(id))));
    }

    id = R.id.onboardingTwoMsgTV;
    TextView onboardingTwoMsgTV = (TextView) ViewFinder.findChildViewById(id, rootView);
    if (onboardingTwoMsgTV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat((rootView
          .getResources().getResourceName(id))));
    }

    // The layout root is required to be a RelativeLayout
    RelativeLayout root = (RelativeLayout) rootView;
    // Only the two views that onViewCreated changes are kept in the binding.
    binding = new OnboardSecondBinding(onboardingTwoIV, onboardingTwoMsgTV);
    return rootView;
  }
}
