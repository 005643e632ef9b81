/*
 * Holds the visits tab's views, found by id below an already-inflated root when bind is called; a
 * missing view leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;

/**
 * View binding of fragment_visits, the visits tab.
 */
public final class FragmentVisitsBinding {
    public final View filterDotView;
    public final View filterVisits;
    public final ProgressBar loadingProgress;
    public final View noVisitHistoryLl;
    public final SearchView searchVisits;
    public final Button talkToDocButton;
    public final View talkToDocView;
    public final RecyclerView visitHistoryList;

    /**
     * Private, so holders are built only through bind; each field is looked up once and not
     * refreshed.
     */
    private FragmentVisitsBinding(View root) {
        filterDotView = root.findViewById(R.id.filterDotView);
        filterVisits = root.findViewById(R.id.filterVisits);
        loadingProgress = root.findViewById(R.id.loadingProgress);
        noVisitHistoryLl = root.findViewById(R.id.noVisitHistoryLl);
        searchVisits = root.findViewById(R.id.searchVisits);
        talkToDocButton = root.findViewById(R.id.talkToDocButton);
        talkToDocView = root.findViewById(R.id.talkToDocView);
        visitHistoryList = root.findViewById(R.id.visitHistoryList);
    }

    /**
     * Builds a new holder from root without inflating; call it again after the view tree is
     * recreated.
     */
    public static FragmentVisitsBinding bind(View root) {
        return new FragmentVisitsBinding(root);
    }
}
