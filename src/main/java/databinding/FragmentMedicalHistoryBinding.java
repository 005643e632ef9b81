/*
 * Holds references to the medical-history screen's views, found once by id below a root view that
 * is already inflated. The constructor looks up the top-level views and wraps two panels in nested
 * holders, each of which searches only below its own panel root. No lookup is checked, so a view
 * that the layout lacks leaves its field null. All fields are final, so a fragment that recreates
 * its views must call bind again to get views that are on screen.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;

/**
 * View binding of fragment_medical_history, with its records and attachments panels.
 */
public final class FragmentMedicalHistoryBinding {
    /**
     * Looked up by id rather than taken as root: View.findViewById also matches root itself, so
     * this is root only when root carries that id.
     */
    public final View rootLayout;
    public final MedicalRecords medicalRecordsLL;
    public final MedicalAttachment medicalAttachmentLL;
    public final Button btnMedHistoryTalkToDoc;
    public final TextView addEditMedHistory;
    /**
     * Both tabs and both selectors are bound as plain views, and the binding keeps no tab state,
     * so the code that switches tabs decides which panel and selector show.
     */
    public final View recordsTab;
    public final View attachmentTab;
    public final View recordSelector;
    public final View attachmentSelector;
    public final LinearLayout deleteAttachmentLL;
    public final TextView selectedAttachmentTV;
    public final TextView deleteAttachmentIV;
    public final View unMarkAttachment;

    /**
     * Lookups happen once, here; a later change to the view tree is not reflected in these fields.
     */
    private FragmentMedicalHistoryBinding(View root) {
        rootLayout = root.findViewById(R.id.rootLayout);
        // The panel root is passed straight to the nested holder, which calls findViewById on it,
        // so if medicalRecordsLL is absent this throws a NullPointerException instead of leaving a
        // null field.
        medicalRecordsLL = new MedicalRecords(root.findViewById(R.id.medicalRecordsLL));
        medicalAttachmentLL = new MedicalAttachment(root.findViewById(R.id.medicalAttachmentLL));
        btnMedHistoryTalkToDoc = root.findViewById(R.id.btnMedHistoryTalkToDoc);
        addEditMedHistory = root.findViewById(R.id.addEditMedHistory);
        recordsTab = root.findViewById(R.id.recordsTab);
        attachmentTab = root.findViewById(R.id.attachmentTab);
        recordSelector = root.findViewById(R.id.recordSelector);
        attachmentSelector = root.findViewById(R.id.attachmentSelector);
        deleteAttachmentLL = root.findViewById(R.id.deleteAttachmentLL);
        selectedAttachmentTV = root.findViewById(R.id.selectedAttachmentTV);
        deleteAttachmentIV = root.findViewById(R.id.deleteAttachmentIV);
        unMarkAttachment = root.findViewById(R.id.unMarkAttachment);
    }

    /**
     * Does not inflate anything; each call runs every lookup again and returns a new holder.
     */
    public static FragmentMedicalHistoryBinding bind(View root) {
        return new FragmentMedicalHistoryBinding(root);
    }

    /** The history itself: measures, illnesses, conditions, surgeries, allergies, family, habits. */
    public static final class MedicalRecords {
        /**
         * Panel root, kept so the whole records panel can be handled as one view.
         */
        public final View root;
        public final TextView genderTV;
        public final TextView heightTV;
        public final TextView weightTV;
        public final TextView childhoodTV;
        /**
         * Each list in this panel is bound next to its matching None view; the binding does not
         * choose which of the two shows.
         */
        public final RecyclerView healthConditionRV;
        public final View healthConditionNone;
        public final RecyclerView surgeryRV;
        public final View surgeryNone;
        public final TextView allergiesTv;
        public final RecyclerView fatherHistoryRV;
        public final View fatherHistoryNone;
        public final RecyclerView motherHistoryRV;
        public final View motherHistoryNone;
        public final RecyclerView brotherHistoryRV;
        public final View brotherHistoryNone;
        public final RecyclerView sisterHistoryRV;
        public final View sisterHistoryNone;
        public final RecyclerView sonHistoryRV;
        public final View sonHistoryNone;
        public final RecyclerView daughterHistoryRV;
        public final View daughterHistoryNone;
        public final SwitchCompat smokeTobaccoSwitch;
        public final SwitchCompat alcoholSwitch;

        /**
         * Package-private so that only the outer binding builds it; every lookup below searches
         * within the records panel only.
         */
        MedicalRecords(View root) {
            this.root = root;
            genderTV = root.findViewById(R.id.genderTV);
            heightTV = root.findViewById(R.id.heightTV);
            weightTV = root.findViewById(R.id.weightTV);
            childhoodTV = root.findViewById(R.id.childhoodTV);
            healthConditionRV = root.findViewById(R.id.healthConditionRV);
            healthConditionNone = root.findViewById(R.id.healthConditionNone);
            surgeryRV = root.findViewById(R.id.surgeryRV);
            surgeryNone = root.findViewById(R.id.surgeryNone);
            allergiesTv = root.findViewById(R.id.allergiesTv);
            fatherHistoryRV = root.findViewById(R.id.fatherHistoryRV);
            fatherHistoryNone = root.findViewById(R.id.fatherHistoryNone);
            motherHistoryRV = root.findViewById(R.id.motherHistoryRV);
            motherHistoryNone = root.findViewById(R.id.motherHistoryNone);
            brotherHistoryRV = root.findViewById(R.id.brotherHistoryRV);
            brotherHistoryNone = root.findViewById(R.id.brotherHistoryNone);
            sisterHistoryRV = root.findViewById(R.id.sisterHistoryRV);
            sisterHistoryNone = root.findViewById(R.id.sisterHistoryNone);
            sonHistoryRV = root.findViewById(R.id.sonHistoryRV);
            sonHistoryNone = root.findViewById(R.id.sonHistoryNone);
            daughterHistoryRV = root.findViewById(R.id.daughterHistoryRV);
            daughterHistoryNone = root.findViewById(R.id.daughterHistoryNone);
            smokeTobaccoSwitch = root.findViewById(R.id.smokeTobaccoSwitch);
            alcoholSwitch = root.findViewById(R.id.alcoholSwitch);
        }
    }

    /** The attachments grid. */
    public static final class MedicalAttachment {
        /**
         * Panel root of the attachments grid, kept like the records panel's root.
         */
        public final View root;
        public final RecyclerView attachmentGridView;

        /**
         * Throws a NullPointerException if root is null, because findViewById is called on it.
         */
        MedicalAttachment(View root) {
            this.root = root;
            attachmentGridView = root.findViewById(R.id.attachmentGridView);
        }
    }
}
