/*
 * Holds the views of the transaction result layout, found by their snake_case ids below an
 * already-inflated root; a missing view leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydatra.R;

/**
 * View binding of fragment_membership_result_transaction, the layout of the three result screens.
 */
public final class MembershipResultBinding {
    public final Button btnGoHome;
    public final Button btnSeeMemberships;
    public final ImageView imgStatus;
    public final TextView txtEmail;
    public final TextView txtMessage;
    public final TextView txtTitle;

    /**
     * Private; every field is looked up once, here, and not refreshed afterwards.
     */
    private MembershipResultBinding(View root) {
        btnGoHome = root.findViewById(R.id.btn_go_home);
        btnSeeMemberships = root.findViewById(R.id.btn_see_memberships);
        imgStatus = root.findViewById(R.id.img_status);
        txtEmail = root.findViewById(R.id.txt_email);
        txtMessage = root.findViewById(R.id.txt_message);
        txtTitle = root.findViewById(R.id.txt_title);
    }

    /**
     * Returns a new holder from root on each call without inflating anything.
     */
    public static MembershipResultBinding bind(View root) {
        return new MembershipResultBinding(root);
    }
}
