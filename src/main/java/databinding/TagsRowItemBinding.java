/*
 * Inflates one tag row and holds its root and its checkbox, found by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.sydatra.R;

/**
 * View binding of tags_row_item.
 */
public final class TagsRowItemBinding {
    public final LinearLayout rootView;
    public final CheckBox tagsName;

    private TagsRowItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tagsName = rootView.findViewById(R.id.tagsName);
    }

    /**
     * Pass attachToParent false: with true, inflate returns the parent instead of the row, so the
     * cast and the lookup would act on the parent.
     */
    public static TagsRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TagsRowItemBinding((LinearLayout) inflater.inflate(R.layout.tags_row_item, parent, attachToParent));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
