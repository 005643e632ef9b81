/*
 * Groups the home tab's views, passed in already found; the constructor only stores each argument
 * in the field of the same name. Nothing is inflated, looked up or checked here. The caller
 * therefore owns finding every view, and any null it passes stays in the binding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.sydatra.utils.RoundRectCornerImageView;

/**
 * View binding of fragment_dashboard: the home tab finds the views and builds it from them.
 */
public final class DashboardFragmentBinding {
    public final RoundRectCornerImageView bgTalkToDoc;
    public final LinearLayout btnTalkToDoc;
    public final LinearLayoutCompat itemAllies;
    public final LinearLayoutCompat itemNextConsultations;
    /**
     * A nested binding rather than a view: the next consultation card's own views are reached
     * through it, and the caller must build it before building this one.
     */
    public final NextConsultationContentBinding itemNextConsultationsContent;
    public final TextView lastUpdate;
    public final RecyclerView lastVisitList;
    public final ProgressBar loadingDashboard;
    public final TextView medicalHistoryPercentage;
    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    public final View medicalProgressView;
    public final LinearLayout noLastVisitHistoryLayout;
    public final ProgressBar progressMedicalComplete;
    public final TextView txtTalkToDoc;

    /**
     * Takes thirteen arguments in field order, and several share a type: three TextViews, two
     * LinearLayouts, two LinearLayoutCompats and two ProgressBars. Swapping two of the same type,
     * such as loadingDashboard and progressMedicalComplete, compiles and binds the wrong view.
     */
    public DashboardFragmentBinding(RoundRectCornerImageView bgTalkToDoc,
                                    LinearLayout btnTalkToDoc,
                                    LinearLayoutCompat itemAllies,
                                    LinearLayoutCompat itemNextConsultations,
                                    NextConsultationContentBinding itemNextConsultationsContent,
                                    TextView lastUpdate,
                                    RecyclerView lastVisitList,
                                    ProgressBar loadingDashboard,
                                    TextView medicalHistoryPercentage,
                                    View medicalProgressView,
                                    LinearLayout noLastVisitHistoryLayout,
                                    ProgressBar progressMedicalComplete,
                                    TextView txtTalkToDoc) {
        this.bgTalkToDoc = bgTalkToDoc;
        this.btnTalkToDoc = btnTalkToDoc;
        this.itemAllies = itemAllies;
        this.itemNextConsultations = itemNextConsultations;
        this.itemNextConsultationsContent = itemNextConsultationsContent;
        this.lastUpdate = lastUpdate;
        this.lastVisitList = lastVisitList;
        this.loadingDashboard = loadingDashboard;
        this.medicalHistoryPercentage = medicalHistoryPercentage;
        this.medicalProgressView = medicalProgressView;
        this.noLastVisitHistoryLayout = noLastVisitHistoryLayout;
        this.progressMedicalComplete = progressMedicalComplete;
        this.txtTalkToDoc = txtTalkToDoc;
    }
}
