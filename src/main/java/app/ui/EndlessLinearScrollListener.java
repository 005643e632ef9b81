package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls loadMoreItems when the end of the list is in view and the subclass reports that it is
 * neither loading nor on the last page.
 */
public abstract class EndlessLinearScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;
    private String from;

    public EndlessLinearScrollListener(LinearLayoutManager layoutManager, String from) {
        this.layoutManager = layoutManager;
        this.from = from;
    }

    public final String getFrom() {
        return from;
    }

    public final void setFrom(String str) {
        from = str;
    }

    public final LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public final void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Number of visible items
        int visibleItemCount = layoutManager.getChildCount();
        // Number of items under observation in list
        int totalItemCount = layoutManager.getItemCount();
        // The current scroll position in the RecyclerView
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // onScrolled fires many times during a single scroll. isLoading must turn true once a load
        // starts, or loadMoreItems is called again on every callback.
        if (!isLoading() && !isLastPage()) {
            // check if list is end
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    /**
     * Implement fetching more results.
     */
    public abstract void loadMoreItems();

    /**
     * If more items are currently loading based on implementation of
     * loadMoreItems
     */
    public abstract boolean isLoading();

    /**
     * If the current page is last page based on implementation of loadMoreItems
     */
    public abstract boolean isLastPage();
}
