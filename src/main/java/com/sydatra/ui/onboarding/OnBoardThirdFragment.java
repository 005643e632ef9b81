/*
 * Shows the third onboarding page. onCreateView inflates its layout, and initViews confirms that
 * the image, message and title views exist, throwing a NullPointerException that names any missing
 * resource. The image and message views go into a binding, and onViewCreated then uses it to fill
 * in the third page's image and message. The call order is fixed: onCreateView must finish before
 * onViewCreated reads the binding.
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

import databinding.OnboardThirdBinding;

public final class OnBoardThirdFragment extends Fragment {
  /**
   * Assigned in initViews and replaced each time the view is recreated, so it refers only to the
   * current view tree.
   */
  private OnboardThirdBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.onboard_third_fragment, container, false);
    // inflate is called with attachToRoot false, leaving the framework to attach the returned root
    // to the container.
    return initViews(view);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.onboardingThirdIV.setImageResource(R.mipmap.onboarding_three);
    TextView messageView = binding.onboardingThirdMsgTV;
    // The message comes from string resources, so it appears in the current locale.
    messageView.setText(this.getResources().getString(R.string.onboarding_three_msg));
  }

  private View initViews(View rootView) {
    int id = R.id.onboardingThirdIV;
    ImageView onboardingThirdIV = (ImageView) ViewFinder.findChildViewById(id, rootView);
    // A null result means the layout has no view with this id, and the fragment fails immediately
    // instead of when the view is first used.
    if (onboardingThirdIV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat((rootView
          .getResources().getResourceName(id))));
    }

    id = R.id.onboardingThirdMsgTV;
    TextView onboardingThirdMsgTV = (TextView) ViewFinder.findChildViewById(id, rootView);
    if (onboardingThirdMsgTV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat((rootView
          .getResources().getResourceName(id))));
    }

    id = R.id.onboardingTitleMsgTV;
    TextView onboardingTitleMsgTV = (TextView) ViewFinder.findChildViewById(id, rootView);
    // Every required id goes through the same check, so any single missing view stops creation and
    // its resource name appears in the exception message.
    if (onboardingTitleMsgTV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat((rootView
          .getResources().getResourceName(id))));
    }

    // The layout root is required to be a RelativeLayout
    RelativeLayout root = (RelativeLayout) rootView;
    // The binding holds only the image and message views, which are the two views onViewCreated
    // modifies.
    binding = new OnboardThirdBinding(onboardingThirdIV, onboardingThirdMsgTV);
    return rootView;
  }
}
