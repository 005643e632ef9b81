/*
 * Shows the first onboarding page. onCreateView inflates the layout, and initViews checks that the
 * required child views exist before storing the image and message views in a binding.
 * onViewCreated runs after onCreateView returns and uses that binding to set the page's image and
 * its localized message. The binding is only usable after onCreateView; reading it earlier would
 * throw a NullPointerException.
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

import databinding.OnboardFirstBinding;

public final class OnBoardFirstFragment extends Fragment {
  /**
   * Replaced each time onCreateView runs, so after the view is recreated it always points at the
   * newest views.
   */
  private OnboardFirstBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.onboard_first_fragment, container, false);
    return initViews(view);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.onboardingIV.setImageResource(R.mipmap.onboarding_one);
    TextView messageView = binding.onboardingMsgTV;
    // The message is read from string resources, so it follows the device's current locale.
    messageView.setText(this.getResources().getString(R.string.onboarding_one_msg));
  }

  private View initViews(View rootView) {
    int id = R.id.onboardingIV;
    // The lookup returns null when the id is absent from the inflated tree, which the check below
    // turns into an error.
    ImageView onboardingIV = (ImageView) ViewFinder.findChildViewById(id, rootView);

    // Failing here names the missing resource in the message, so a broken layout fails when the
    // page is created rather than later in onViewCreated.
    if (onboardingIV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat((rootView
          .getResources().getResourceName(id))));
    }

    id = R.id.onboardingMsgTV;
    TextView onboardingMsgTV = (TextView) ViewFinder.findChildViewById(id, rootView);
    if (onboardingMsgTV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat((rootView
          .getResources().getResourceName(id))));
    }

    id = R.id.onboardingTitleMsgTV;
    TextView onboardingTitleMsgTV = (TextView) ViewFinder.findChildViewById(id, rootView);
    if (onboardingTitleMsgTV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat((rootView
          .getResources().getResourceName(id))));
    }

    // The layout root is required to be a RelativeLayout
    RelativeLayout root = (RelativeLayout) rootView;
    // The binding carries exactly the two views that onViewCreated updates.
    binding = new OnboardFirstBinding(onboardingIV, onboardingMsgTV);
    return rootView;
  }
}
