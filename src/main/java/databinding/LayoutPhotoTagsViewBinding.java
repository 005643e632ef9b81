/*
 * Inflates layout_photo_tags_view and holds its views, found by id below the new FrameLayout root.
 * The layout is inflated with no parent, so the caller must add the root returned by getRoot to a
 * hierarchy or set it as content. No lookup is checked, so a view the layout lacks leaves its
 * field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydatra.R;

/**
 * View binding of layout_photo_tags_view.
 */
public final class LayoutPhotoTagsViewBinding {
    public final FrameLayout rootView;
    /**
     * Same object as rootView, kept under a second name.
     */
    public final FrameLayout container;
    public final TextView backPhotoTag;
    public final ProgressBar loading;
    public final ImageView imgPhotoView;
    public final ImageView imgDocumentsView;
    public final TextView clickToChangeTV;
    public final LinearLayout photoTagViewLL;
    public final EditText photoDescriptionEt;
    public final LinearLayout tagsPanelLL;
    public final LinearLayout tagsLL;
    public final TextView tagsSelectedTV;
    public final LinearLayout tagsListDropDown;
    public final RecyclerView spinnerTags;
    public final LinearLayout editPhotoTagViewLL;
    public final TextView descriptionEdit;
    public final TextView tagsEdit;
    public final TextView editPhotoTagTV;
    public final Button saveDocumentBtn;
    public final LinearLayout fullImageLL;
    public final TextView backFullImageIV;
    public final ImageView fullImageIV;

    /**
     * Private, so holders come only from inflate; all lookups search below the inflated root once.
     */
    private LayoutPhotoTagsViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
        container = rootView;
        backPhotoTag = rootView.findViewById(R.id.backPhotoTag);
        loading = rootView.findViewById(R.id.loading);
        imgPhotoView = rootView.findViewById(R.id.imgPhotoView);
        imgDocumentsView = rootView.findViewById(R.id.imgDocumentsView);
        clickToChangeTV = rootView.findViewById(R.id.clickToChangeTV);
        photoTagViewLL = rootView.findViewById(R.id.photoTagViewLL);
        photoDescriptionEt = rootView.findViewById(R.id.photoDescriptionEt);
        tagsPanelLL = rootView.findViewById(R.id.tagsPanelLL);
        tagsLL = rootView.findViewById(R.id.tagsLL);
        tagsSelectedTV = rootView.findViewById(R.id.tagsSelectedTV);
        tagsListDropDown = rootView.findViewById(R.id.tagsListDropDown);
        spinnerTags = rootView.findViewById(R.id.spinnerTags);
        editPhotoTagViewLL = rootView.findViewById(R.id.editPhotoTagViewLL);
        descriptionEdit = rootView.findViewById(R.id.descriptionEdit);
        tagsEdit = rootView.findViewById(R.id.tagsEdit);
        editPhotoTagTV = rootView.findViewById(R.id.editPhotoTagTV);
        saveDocumentBtn = rootView.findViewById(R.id.saveDocumentBtn);
        fullImageLL = rootView.findViewById(R.id.fullImageLL);
        backFullImageIV = rootView.findViewById(R.id.backFullImageIV);
        fullImageIV = rootView.findViewById(R.id.fullImageIV);
    }

    /**
     * Inflates with a null parent and no attach, so the root's layout_ attributes get no parent to
     * build layout params from; the cast throws ClassCastException if the layout's root is not a
     * FrameLayout.
     */
    public static LayoutPhotoTagsViewBinding inflate(LayoutInflater inflater) {
        return new LayoutPhotoTagsViewBinding(
                (FrameLayout) inflater.inflate(R.layout.layout_photo_tags_view, null, false));
    }

    /**
     * Returns the inflated FrameLayout, which is not yet attached anywhere until the caller adds
     * it.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
