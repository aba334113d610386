/*
 * Finds visible items by walking the layout manager's attached children in layout order. Each
 * child's decorated start and end are compared with the padded start and end of the list along its
 * scroll axis. The layout manager is read once, at creation, so create the helper after the
 * RecyclerView has the layout manager it will keep.
 */
package com.jalnedor.ui;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter positions of the first and last visible items of a RecyclerView, for any layout manager
 * (-1 when none is visible).
 */
public class RecyclerViewPositionHelper {
	private final RecyclerView recyclerView;
	private final RecyclerView.LayoutManager layoutManager;

	private RecyclerViewPositionHelper(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		this.layoutManager = recyclerView.getLayoutManager();
	}

	public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
		if (recyclerView == null) throw new NullPointerException("Recycler View is null");
		return new RecyclerViewPositionHelper(recyclerView);
	}

	public int findFirstVisibleItemPosition() {
		View child = findOneVisibleChild(0, layoutManager.getChildCount(), false, true);
		return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
	}

	public int findFirstPartiallyVisibleItemPosition() {
		// findFirstVisibleItemPosition already accepts a child that is only partly visible, so
		// both give the same position.
		return findFirstVisibleItemPosition();
	}

	public int findLastCompletelyVisibleItemPosition() {
		// Walks backward from the last child, and stops before index -1. With no children the loop
		// runs zero times and NO_POSITION comes back.
		View child = findOneVisibleChild(layoutManager.getChildCount() - 1, -1, true, false);
		return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
	}

	private View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
		OrientationHelper helper = layoutManager.canScrollVertically()
				? OrientationHelper.createVerticalHelper(layoutManager)
				: OrientationHelper.createHorizontalHelper(layoutManager);
		final int start = helper.getStartAfterPadding();
		final int end = helper.getEndAfterPadding();
		// Steps +1 for a forward walk and -1 for a backward one, so the loop ends exactly at
		// toIndex.
		final int next = toIndex > fromIndex ? 1 : -1;
		View partiallyVisible = null;
		for (int i = fromIndex; i != toIndex; i += next) {
			final View child = layoutManager.getChildAt(i);
			final int childStart = helper.getDecoratedStart(child);
			final int childEnd = helper.getDecoratedEnd(child);
			// The child overlaps the visible range. For example, with start 0 and end 1000, a
			// child from -50 to 120 counts.
			if (childStart < end && childEnd > start) {
				if (completelyVisible) {
					// The child lies fully inside the range; the -50..120 child fails here and is
					// only kept if partial ones are accepted.
					if (childStart >= start && childEnd <= end) return child;
					else if (acceptPartiallyVisible && partiallyVisible == null) partiallyVisible = child;
				} else {
					return child;
				}
			}
		}
		return partiallyVisible;
	}
}
