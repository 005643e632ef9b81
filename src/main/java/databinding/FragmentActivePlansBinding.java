package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_active_plans; its fragment looks the views up and builds it.
 */
public final class FragmentActivePlansBinding {
    public final TextView backMembershipType;
    public final Button btnHome;
    public final RecyclerView rvPlans;

    /**
     * A plain holder filled by the fragment, with no lookups or null checks here.
     */
    public FragmentActivePlansBinding(TextView backMembershipType, Button btnHome, RecyclerView rvPlans) {
        this.backMembershipType = backMembershipType;
        this.btnHome = btnHome;
        this.rvPlans = rvPlans;
    }
}
