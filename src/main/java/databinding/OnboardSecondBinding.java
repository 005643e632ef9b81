package databinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of onboard_second_fragment: the fragment finds the views and builds it from them.
 */
public final class OnboardSecondBinding {
    public final ImageView onboardingTwoIV;
    public final TextView onboardingTwoMsgTV;

    /**
     * Same shape as the first page's binding. The views arrive already found and are not checked.
     */
    public OnboardSecondBinding(ImageView onboardingTwoIV, TextView onboardingTwoMsgTV) {
        this.onboardingTwoIV = onboardingTwoIV;
        this.onboardingTwoMsgTV = onboardingTwoMsgTV;
    }
}
