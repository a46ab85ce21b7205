package ua.melrivel.app.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.utils.Utils;

/**
 * Слушатель бесконечного скроллинга.
 */
public abstract class EndlessOnScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager linearLayoutManager;
    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.

    private int current_page = 0;
    private int y;

    protected EndlessOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
        y = 0;
    }

    /**
     * Call before loading a list from scratch. loading stays true so the first batch to arrive is
     * awaited before more is requested.
     */
    public void reset() {
        y = 0;
        current_page = 0;
        loading = true;
        previousTotal = 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Accumulated vertical offset, clamped at zero below.
        y += dy;
        int total = linearLayoutManager.getItemCount();
        int lvi = linearLayoutManager.findLastVisibleItemPosition();

        Utils.log("total:" + total + " lvi:" + lvi + " ld:" + loading);

        if (loading) {
            // Growth in the item count marks the pending page as arrived; this event returns
            // without asking for more.
            if (total > previousTotal) {
                loading = false;
                previousTotal = total;
                return;
            } else if (total != previousTotal) {
                previousTotal = total;
            }
        }

        // load the next page when the last visible item is within 5 of the end
        if (!loading && (lvi + 5) >= total)
        {
            // Pages count from 1 after reset. Example: total 20 and last visible 15 gives 15 + 5
            // >= 20, so the next page is requested.
            onLoadMore(++current_page);
            loading = true;
        }

        if (y < 0)
            y = 0;
        try {
            yScroll(y);
        } catch (Exception e) {
        }
    }

    private void yScroll(int y) {
    }

    public abstract void onLoadMore(int page);
}
