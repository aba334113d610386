/*
 * Shows a horizontally paged strip of JSVideo items. onData hands the list to initVideo, which
 * gives it to the adapter and sets up the pager so part of the next page shows at the right edge.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ViewMainVideoBinding;
import com.dallarex.chocspoapp.http.json.JSVideo;
import com.jalnedor.control.View_;
import com.jalnedor.util.DisplayUtil;

import java.util.List;

public class MainVideoView extends View_ {
    private ViewMainVideoBinding binding = null;

    private MainVideoViewAdapter adapter = null;

    /**
     * Only this constructor inflates the layout and creates the adapter; initVideo relies on both.
     */
    public MainVideoView(Context context) {
        super(context);

        binding = DataBindingUtil.inflate(inflater,R.layout.view_main_video, this,true);

        adapter = new MainVideoViewAdapter(context_);
    }

    public MainVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onData(Object object) {
        // The data object must be a List of JSVideo; the unchecked cast is not verified per
        // element.
        initVideo((List<JSVideo>)object);
    }

    private void initVideo(List<JSVideo> data) {
        adapter.setItem(data);
        binding.pager.setAdapter(adapter);
        binding.pager.setCurrentItem(0);
        // With clipping off, pages also draw inside the 34dp right padding set below, which is
        // where the neighbouring page shows. The page margin stays 0.
        binding.pager.setClipToPadding(false);
        binding.pager.setPadding(0, 0, DisplayUtil.DPToPixel(context_, 34.0), 0);
        binding.pager.setPageMargin(DisplayUtil.DPToPixel(context_, 0.0));
    }
}
