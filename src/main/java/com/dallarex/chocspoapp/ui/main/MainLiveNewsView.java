/*
 * Shows a section of live news in batches, with a "more" button. onData keeps the section and
 * calls initLiveNews, which appends the next batch starting at currentNewsIndex. Each "more" tap
 * repeats that after 300 ms until the section runs out and the button hides. addNews inflates one
 * row with title, snippet, an optional thumbnail and "timestamp | source", and opens the article
 * URL on tap.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateMainLiveNewsBinding;
import com.dallarex.chocspoapp.databinding.ViewMainLiveNewsBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.View_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class MainLiveNewsView extends View_ {
    private static final String tag = "MainLiveNewsView";
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private YoYo.YoYoString rope = null;
    private ViewMainLiveNewsBinding binding = null;
    /**
     * Index of the first body not yet shown. It only grows, by the size of each batch.
     */
    private int currentNewsIndex = 0;
    /**
     * Kept from onData so that later "more" taps can read further entries.
     */
    private JSMainSection section = null;

    public MainLiveNewsView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_main_live_news, this, true);

        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.default_picture).showImageForEmptyUri(R.drawable.default_picture)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();

        // For any locale other than "ko", the divider is removed from the layout.
        String locale = getLocale();
        if (!locale.equals("ko")) {
            binding.ivDivider.setVisibility(GONE);
        }

        binding.llMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handler_.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initLiveNews();
                    }
                }, 300);
            }
        });
    }

    public MainLiveNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainLiveNewsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onData(Object object) {
        section = (JSMainSection) object;
        initLiveNews();
    }

    /**
     * A row without a thumbnail URL hides the image instead of loading it. A tap logs the URL
     * under the live-news event and opens it after 300 ms.
     */
    private void addNews(final JSMainBody body) {
        InflateMainLiveNewsBinding liveNewsBinding = DataBindingUtil.inflate(inflater,
                R.layout.inflate_main_live_news, binding.llNews, false);

        liveNewsBinding.tvSubject.setText(body.getTitle());
        liveNewsBinding.tvContent.setText(body.getSnippet());


        if (!TextUtils.isEmpty(body.getThumbnailImgUrl())) {
            loadImage(liveNewsBinding.ivThumbnail, body.getThumbnailImgUrl());

        } else {
            liveNewsBinding.ivThumbnail.setVisibility(GONE);

        }
        binding.llNews.addView(liveNewsBinding.getRoot());
        liveNewsBinding.tvDate.setText(body.getTimestamp() + " | " + body.getSource());

        liveNewsBinding.llLayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handler_.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FBLog.w(context_, R.string.fblog_touch_view_home_livenews, body.getUrl());
                        BrowserManager.callBrowser(context_, body.getUrl());
                    }
                }, 300);
            }
        });
    }

    // Adds the next batch of news; hides "more" once the rest fits in this batch
    private void initLiveNews() {
        // A batch is normally four rows. Once four more would reach the last index, the batch
        // takes every remaining entry and "more" hides. With 10 entries the calls add rows 0-3,
        // then 4-7, then 8-9, and on that last call "more" hides. With 5 entries, 4 >= 4 holds at
        // once, so all five rows come in one batch. With 0 entries nothing is added and "more"
        // hides.
        int currentIndex = 4;

        if ((currentNewsIndex + currentIndex) >= section.getBody().size() - 1) {
            currentIndex = section.getBody().size() - currentNewsIndex;
            binding.llMore.setVisibility(GONE);


        }

        for (int i = currentNewsIndex; i < currentNewsIndex + currentIndex; i++) {

            JSMainBody body = section.getBody().get(i);
            // A 1 dp #e1e1e1 line separates rows. Only row 0 overall has none, so the first row of
            // a later batch still gets a line above it.
            if (i != 0) {
                View view = new ImageView(context_);
                view.setBackgroundColor(Color.parseColor("#e1e1e1"));
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.DPToPixel(context_, 1.0)));
                binding.llNews.addView(view);
            }

            addNews(body);
        }

        // Advancing by the batch size makes the next call start right after the last row added.
        currentNewsIndex += currentIndex;
    }

    /**
     * There is no empty-URL check here; addNews calls this only for a non-empty URL. Placeholders
     * and caching come from loaderOptions, and the listener callbacks take no action.
     */
    private void loadImage(ImageView iv, String imageUrl) {
        imageLoader.displayImage(imageUrl, iv, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }
}
