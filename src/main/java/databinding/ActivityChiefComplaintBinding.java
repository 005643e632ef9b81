/*
 * Holds the chief complaint screen's views, grouped by panel and looked up once when inflate
 * builds the layout. inflate inflates the layout with no parent and passes its root to the private
 * constructor. The constructor fills the top-level fields, then builds one holder object per
 * panel. Four holders search the whole tree, while the complaint form holder searches only inside
 * the contentChiefComplaint container. Every lookup is a plain findViewById, so an id absent from
 * the layout leaves its field null instead of failing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;

/**
 * View binding of activity_chief_complaint, with its panels: who the consultation is for,
 * specialities, specialists, the chief complaint form and its search box, the waiting room.
 */
public final class ActivityChiefComplaintBinding {
    /**
     * The inflated root that getRoot returns; the top-level fields and four of the five holders
     * are found starting from it.
     */
    public final View rootView;
    public final View btnBack;
    public final View loading;
    public final Patients incPatients;
    public final Specialities incSpecialities;
    public final Specialists incSpecialists;
    public final ChiefComplaintForm incChiefComplaint;
    public final SearchKey chiefComplaintKey;
    public final View contentWaitingRoom;
    public final TextView txtWaitingPosition;

    /**
     * Private, so inflate is the only way to build a binding. The one ordering need is that
     * contentChiefComplaint is found before the form holder searches inside it.
     */
    private ActivityChiefComplaintBinding(View rootView) {
        this.rootView = rootView;
        btnBack = rootView.findViewById(R.id.btnBack);
        loading = rootView.findViewById(R.id.loading);
        incPatients = new Patients(rootView);
        incSpecialities = new Specialities(rootView);
        incSpecialists = new Specialists(rootView);
        // The form's lookups are scoped to contentChiefComplaint, so each of its ids resolves
        // inside that container. If the layout has no contentChiefComplaint, the holder's
        // constructor receives null and throws NullPointerException on its first lookup.
        incChiefComplaint = new ChiefComplaintForm(rootView.findViewById(R.id.contentChiefComplaint));
        chiefComplaintKey = new SearchKey(rootView);
        contentWaitingRoom = rootView.findViewById(R.id.contentWaitingRoom);
        txtWaitingPosition = rootView.findViewById(R.id.txtWaitingPosition);
    }

    /**
     * No parent is passed, so the root comes back detached, and the caller must attach it before
     * it is shown.
     */
    public static ActivityChiefComplaintBinding inflate(LayoutInflater inflater) {
        return new ActivityChiefComplaintBinding(inflater.inflate(R.layout.activity_chief_complaint, null, false));
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Patients panel: its container and list, both searched from the screen root.
     */
    public static final class Patients {
        public final View contentPatients;
        public final RecyclerView rvPatients;

        Patients(View rootView) {
            contentPatients = rootView.findViewById(R.id.contentPatients);
            rvPatients = rootView.findViewById(R.id.rvPatients);
        }
    }

    /**
     * Looks up all four views from the screen root. contentErrorSpecialists belongs to this
     * holder, not to Specialists.
     */
    public static final class Specialities {
        public final View contentSpecialities;
        public final View contentListSpecialities;
        public final View contentErrorSpecialists;
        public final RecyclerView rvSpecialities;

        Specialities(View rootView) {
            contentSpecialities = rootView.findViewById(R.id.contentSpecialities);
            contentListSpecialities = rootView.findViewById(R.id.contentListSpecialities);
            contentErrorSpecialists = rootView.findViewById(R.id.contentErrorSpecialists);
            rvSpecialities = rootView.findViewById(R.id.rvSpecialities);
        }
    }

    public static final class Specialists {
        public final View contentSpecialists;
        public final RecyclerView rvSpecialists;

        Specialists(View rootView) {
            contentSpecialists = rootView.findViewById(R.id.contentSpecialists);
            rvSpecialists = rootView.findViewById(R.id.rvSpecialists);
        }
    }

    /**
     * root here is the contentChiefComplaint container, not the screen root, and every lookup
     * below is confined to it.
     */
    public static final class ChiefComplaintForm {
        public final View root;
        public final RecyclerView rvChiefComplaint;
        public final EditText etProblem;
        public final SwitchCompat switchPregnant;
        public final RadioButton rbVideo;
        public final RadioButton rbChat;
        public final RecyclerView rvDocuments;
        public final Button btnBook;

        ChiefComplaintForm(View root) {
            this.root = root;
            rvChiefComplaint = root.findViewById(R.id.rvChiefComplaint);
            etProblem = root.findViewById(R.id.etProblem);
            switchPregnant = root.findViewById(R.id.switchPregnant);
            rbVideo = root.findViewById(R.id.rbVideo);
            rbChat = root.findViewById(R.id.rbChat);
            rvDocuments = root.findViewById(R.id.rvDocuments);
            btnBook = root.findViewById(R.id.btnBook);
        }
    }

    /**
     * The search box and its close button, both found from the screen root and held as plain
     * Views.
     */
    public static final class SearchKey {
        public final View searchET;
        public final View searchCloseBT;

        SearchKey(View rootView) {
            searchET = rootView.findViewById(R.id.searchET);
            searchCloseBT = rootView.findViewById(R.id.searchCloseBT);
        }
    }
}
