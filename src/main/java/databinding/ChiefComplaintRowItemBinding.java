/*
 * Holds one chief complaint row. inflate creates the row from chief_complaint_row_item and casts
 * its root to RelativeLayout, then the constructor finds the name label inside it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydatra.R;

/**
 * View binding of chief_complaint_row_item.
 */
public final class ChiefComplaintRowItemBinding {
    public final RelativeLayout chiefComplaintItemRL;
    public final TextView chiefComplaintName;

    private ChiefComplaintRowItemBinding(RelativeLayout rootView) {
        chiefComplaintItemRL = rootView;
        chiefComplaintName = rootView.findViewById(R.id.chiefComplaintName);
    }

    /**
     * parent and attachToParent go straight to LayoutInflater.inflate. With attachToParent true,
     * that call returns the parent rather than the row, so the RelativeLayout cast then applies to
     * the parent.
     */
    public static ChiefComplaintRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ChiefComplaintRowItemBinding((RelativeLayout) inflater.inflate(R.layout.chief_complaint_row_item, parent, attachToParent));
    }

    public View getRoot() {
        return chiefComplaintItemRL;
    }
}
