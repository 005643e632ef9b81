/*
 * Plain holder for the next-consultation card's views, built from views the fragment has already
 * found; nothing is looked up or checked.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the next-consultation card in fragment_dashboard: the fragment finds the views and
 * builds it from them.
 */
public final class NextConsultationContentBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout contentItemHistory;
    public final ImageView iconLeft;
    public final ConstraintLayout itemNextConsultationsContent;
    public final LinearLayout itemNextConsultation;
    public final TextView txtNextConsultationDate;

    /**
     * Two ConstraintLayout and two LinearLayout parameters share types, so swapping rootView with
     * itemNextConsultationsContent, or contentItemHistory with itemNextConsultation, compiles and
     * binds the wrong container.
     */
    public NextConsultationContentBinding(ConstraintLayout rootView,
                                          LinearLayout contentItemHistory,
                                          ImageView iconLeft,
                                          ConstraintLayout itemNextConsultationsContent,
                                          LinearLayout itemNextConsultation,
                                          TextView txtNextConsultationDate) {
        this.rootView = rootView;
        this.contentItemHistory = contentItemHistory;
        this.iconLeft = iconLeft;
        this.itemNextConsultationsContent = itemNextConsultationsContent;
        this.itemNextConsultation = itemNextConsultation;
        this.txtNextConsultationDate = txtNextConsultationDate;
    }
}
