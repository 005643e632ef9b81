/*
 * Supplies a swipe layout resource for each list position, plus a refresh hook.
 */
package app.ui;

public interface SwipeLayoutProvider {
    int getSwipeLayoutResourceId(int position);

    void notifyDatasetChanged();
}
