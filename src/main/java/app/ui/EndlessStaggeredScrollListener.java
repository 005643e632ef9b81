package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered-grid version of the end-of-list check. Only the first span's first visible position is
 * used.
 */
public abstract class EndlessStaggeredScrollListener extends RecyclerView.OnScrollListener {
    private StaggeredGridLayoutManager layoutManager;
    private String from;

    public EndlessStaggeredScrollListener(StaggeredGridLayoutManager layoutManager, String from) {
        this.layoutManager = layoutManager;
        this.from = from;
    }

    public final String getFrom() {
        return from;
    }

    public final void setFrom(String str) {
        from = str;
    }

    public final StaggeredGridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public final void setLayoutManager(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        layoutManager = staggeredGridLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Number of visible items
        int visibleItemCount = "MedicalAttachment".equals(from)
                ? layoutManager.getChildCount() - 1
                : layoutManager.getChildCount();
        // Number of items under observation in list
        int totalItemCount = "MedicalAttachment".equals(from)
                ? layoutManager.getItemCount() - 1
                : layoutManager.getItemCount();
        // The current scroll position in the RecyclerView
        int[] firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null);

        // The length check protects the [0] index used below.
        if (!isLoading() && !isLastPage() && firstVisibleItemPositions.length > 0) {
            // check if list is end
            if ((visibleItemCount + firstVisibleItemPositions[0]) >= totalItemCount
                    && firstVisibleItemPositions[0] >= 0) {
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
