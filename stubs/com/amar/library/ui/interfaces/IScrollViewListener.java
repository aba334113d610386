// Stand-in for StickyScrollView's IScrollViewListener (com.amar.library), which no registry here serves.
package com.amar.library.ui.interfaces;

public interface IScrollViewListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);

    void onScrollStopped(boolean isStoped);
}
