package databinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of onboard_third_fragment: the fragment finds the views and builds it from them.
 */
public final class OnboardThirdBinding {
    public final ImageView onboardingThirdIV;
    public final TextView onboardingThirdMsgTV;

    /**
     * Holds the third page's image and message exactly as passed, with no null check.
     */
    public OnboardThirdBinding(ImageView onboardingThirdIV, TextView onboardingThirdMsgTV) {
        this.onboardingThirdIV = onboardingThirdIV;
        this.onboardingThirdMsgTV = onboardingThirdMsgTV;
    }
}
