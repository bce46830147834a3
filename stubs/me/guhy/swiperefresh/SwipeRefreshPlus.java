/*
 * Stand-in for SwipeRefreshPlus (pull-to-refresh / pull-to-load layout, not served; plain). It
 * holds the content; it draws no indicator and reads no pull gesture, so its settings change
 * nothing and the refresh listener is never called.
 */
package me.guhy.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshPlus extends FrameLayout {

    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }

    public SwipeRefreshPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshColorResources(int... colorResIds) {
    }

    public void setRefresh(boolean refresh) {
    }

    public void showNoMore(boolean show) {
    }

    public void setLoadMore(boolean loadMore) {
    }

    public void setScrollMode(int mode) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
    }

    public void stopLoading() {
    }
}
