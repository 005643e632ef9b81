/*
 * Holds the redeemed-coupon dialog's views. inflate creates the layout without a parent, and the
 * private constructor finds each view under it by its snake_case id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sydatra.R;

/**
 * View binding of dialog_detail_coupon_redeemed: the redeemed coupon's card (QR, id, document
 * number) and its download and close actions.
 */
public final class DetailCouponRedeemedBinding {
    /**
     * Private, unlike the other fields, so getRoot is the only way to reach the inflated view.
     */
    private final View root;
    public final LinearLayoutCompat contentImage;
    public final ImageView qr;
    public final TextView couponId;
    public final TextView user;
    public final View download;
    public final View btnCancel;

    /**
     * findViewById does not throw, so an id missing from the layout leaves its field null.
     */
    private DetailCouponRedeemedBinding(View root) {
        this.root = root;
        contentImage = root.findViewById(R.id.content_image);
        qr = root.findViewById(R.id.qr);
        couponId = root.findViewById(R.id.coupon_id);
        user = root.findViewById(R.id.user);
        download = root.findViewById(R.id.download);
        btnCancel = root.findViewById(R.id.btn_cancel);
    }

    /**
     * The root is not cast, so the layout may use any root element type, and the caller attaches
     * the returned view itself.
     */
    public static DetailCouponRedeemedBinding inflate(LayoutInflater inflater) {
        return new DetailCouponRedeemedBinding(inflater.inflate(R.layout.dialog_detail_coupon_redeemed, null, false));
    }

    public View getRoot() {
        return root;
    }
}
