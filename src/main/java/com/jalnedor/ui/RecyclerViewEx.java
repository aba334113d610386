/*
 * Extends RecyclerView with scroll callbacks and a switch for touch interception. Calling
 * setScrollListener creates the position helper and installs one scroll listener. That listener
 * reports state changes and signals load-more when scrolling stops with the last item fully
 * visible. It also gives one notice each time the first item leaves or returns to view, and
 * reports the direction in which the first visible index changes. Only that installed listener
 * calls the up/down listener, so the up/down listener receives nothing until setScrollListener has
 * been called.
 */
package com.jalnedor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewEx extends RecyclerView {
    private static final String tag = "RecyclerViewEx";

    private Context context = null;

    /**
     * Stays null until setScrollListener runs init, so getHelper returns null before then.
     */
    private RecyclerViewPositionHelper helper = null;
    private IScrollListener listener = null;
    private IIScrollListener upDownListener = null;
    private boolean enabled = true;

    public RecyclerViewEx(Context context) {
        super(context);
        this.context = context;
    }

    public RecyclerViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RecyclerViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public RecyclerViewPositionHelper getHelper(){
        return helper;
    }

    /**
     * 设置滑动的监听事件
     */
    public void setScrollListener(IScrollListener listener) {
        // Each call builds a new helper and replaces the scroll listener set by any earlier call.
        init();
        this.listener = listener;
    }

    public void setUpDownListener(IIScrollListener listener) {
        this.upDownListener = listener;
    }

    private void init() {
        helper = RecyclerViewPositionHelper.createHelper(this);
        setOnScrollListener(new OnScrollListener() {
            // Tracks whether the first item is currently visible, so onChangeList fires only on
            // transitions rather than on every scroll event.
            private boolean isDisplayTopMenu = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(listener != null){
                    listener.onScrollStateChanged(RecyclerViewEx.this, newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 20 items the target position is 19; onLoadMore fires each time
                    // scrolling settles while item 19 is completely visible.
                    if (helper.findLastCompletelyVisibleItemPosition() == getLayoutManager().getItemCount() - 1) {
                        if(listener != null){
                            listener.onLoadMore();
                        }
                    }
                }
            }

            private int currentFirstVisibleItem = 0;
            private int previousFirstVisibleItem = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(helper.findFirstPartiallyVisibleItemPosition() == 0){
                    if(!isDisplayTopMenu){
                        isDisplayTopMenu = true;
                        if(listener != null){
                            listener.onChangeList(false);
                        }
                    }
                }else{
                    if(isDisplayTopMenu){
                        isDisplayTopMenu = false;
                        if(listener != null){
                            listener.onChangeList(true);
                        }
                    }
                }

                currentFirstVisibleItem = helper.findFirstVisibleItemPosition();

                // Index 0 never triggers onScroll, but previousFirstVisibleItem is still updated
                // to it; going from 5 to 4 reports true, and from 4 to 5 reports false.
                if (currentFirstVisibleItem > 0 && previousFirstVisibleItem != currentFirstVisibleItem) {
                    if (upDownListener != null) {
                        upDownListener.onScroll(previousFirstVisibleItem > currentFirstVisibleItem);
                    }
                }


                previousFirstVisibleItem = currentFirstVisibleItem;

                if(listener != null){
                    listener.onScrolled(RecyclerViewEx.this, dx, dy);
                }
            }
        });
    }

    /**
     * RecyclerView滑动事件
     */
    public interface IScrollListener {
        /**
         * 定义下菜单的显示和隐藏
         * @param isHidden 是否隐藏
         */
        void onChangeList(boolean isHidden);

        /**
         * 加载更多
         */
        void onLoadMore();

        void onScrollStateChanged(RecyclerViewEx recyclerViewEx, int npStat);

        void onScrolled(RecyclerViewEx recyclerViewEx, int dx, int dy);
    }

    /**
     * 上下滑动事件
     */
    public interface IIScrollListener {
        void onScroll(boolean isUPScroll);
    }

    public void setEnableScrollBar(boolean enabled){
        this.enabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent evt) {
        // When disabled, the list never intercepts touches headed for its children, so a drag that
        // starts on a child is not taken over for scrolling by this view.
        if(!enabled)
        {
            return false;
        }
        return super.onInterceptTouchEvent(evt);
    }
}
