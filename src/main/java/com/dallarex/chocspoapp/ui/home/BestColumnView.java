/*
 * Shows at most four column entries from a section in a two-column grid with 8 dp spacing, passing
 * them to a BestColumnAdapter.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewBestColumnBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.jalnedor.control.View_;
import com.jalnedor.ui.GridSpacingDecoration;
import com.jalnedor.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

//******************************************************************************
/**
 * TOPページのコラム用GridViewControll
 *
 */
public class BestColumnView extends View_ {
	private static final String tag = "BestColumnView";

	private ViewBestColumnBinding binding = null;
	private BestColumnAdapter adapter = null;

	public BestColumnView(Context context) {
		super(context);
		// Inflates view_best_column into this view before the grid inside it is configured.
		binding = DataBindingUtil.inflate(inflater, R.layout.view_best_column, this, true);

		// RecyclerView
		GridLayoutManager manager = new GridLayoutManager(context, 2);
		binding.gridView.setLayoutManager(manager);
		// Both spacing values are 8 dp converted to pixels.
		binding.gridView.addItemDecoration(new GridSpacingDecoration(2, DisplayUtil.DPToPixel(context, 8.0), DisplayUtil.DPToPixel(context, 8.0)));
		adapter = new BestColumnAdapter(context);
		binding.gridView.setAdapter(adapter);
		binding.gridView.setEnableScrollBar(false);
	}
	public BestColumnView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}
	public BestColumnView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
	}
	@Override
	protected void onData(Object obj) {
		JSMainSection section = (JSMainSection)obj;
		// Lists longer than four are cut to their first four in a new list, so 7 entries show
		// items 0 to 3; shorter lists pass through unchanged.
		if (section.getBody().size() > 4) {
			List<JSMainBody> items = new ArrayList<JSMainBody>();
			for (int i = 0; i < 4; ++i)
				items.add(section.getBody().get(i));
			adapter.setItem(items);
		} else {
			adapter.setItem(section.getBody());
		}
	}
}
