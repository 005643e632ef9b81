package databinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of onboard_first_fragment: the fragment finds the views and builds it from them.
 */
public final class OnboardFirstBinding {
    public final ImageView onboardingIV;
    public final TextView onboardingMsgTV;

    /**
     * Stores the two views as given. Neither is looked up or null-checked here.
     */
    public OnboardFirstBinding(ImageView onboardingIV, TextView onboardingMsgTV) {
        this.onboardingIV = onboardingIV;
        this.onboardingMsgTV = onboardingMsgTV;
    }
}
