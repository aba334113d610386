/*
 * Renders a news section as a vertical list of tappable rows inside the inflated container. Data
 * arrives through onData as a JSMainSection, and initLiveNews walks its body entries in order. The
 * first three entries go to a larger row layout that also shows a summary, and the rest go to a
 * compact layout. Both row builders share loadImage and the one set of image options built in the
 * constructor. Each row opens its entry's URL in a browser 300 ms after a tap.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateMainNewsBinding;
import com.dallarex.chocspoapp.databinding.InflateNewsBinding;
import com.dallarex.chocspoapp.databinding.ViewLiveNewsBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.View_;
import com.jalnedor.external.BrowserManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class LiveNewsView extends View_ {

    private static final String tag = "LiveNewsView";

    /**
     * Root layout binding; its llNewsContainer is the parent that every row is appended to.
     */
    private ViewLiveNewsBinding binding = null;
	private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    private YoYo.YoYoString rope = null;

    public LiveNewsView(Context context) {
        super(context);

		// Attaches the layout to this view at once, so binding is ready before onData adds rows.
		binding = DataBindingUtil.inflate(inflater, R.layout.view_live_news, this, true);

		// Shared by every thumbnail: a failed load or an empty URL shows the delete drawable,
		// RGB_565 stores two bytes per pixel instead of four, images are cached in memory and on
		// disk, EXIF orientation is applied, and the view is cleared before each load.
		loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.delete)
                .showImageForEmptyUri(R.drawable.delete)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
	}

    public LiveNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveNewsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onData(Object object) {
        // Anything other than a JSMainSection fails this cast with a ClassCastException.
        JSMainSection data = (JSMainSection)object;
        initLiveNews(data);
    }

    private void addMainNews(final JSMainBody body) {
        // Inflated with the container as parent so its layout params fit, but not attached; the
        // explicit addView below appends it at the end of the list.
        InflateMainNewsBinding innerBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_main_news, binding.llNewsContainer, false);

        innerBinding.tvSubject.setText(body.getTitle());
        // The description reads as the timestamp, then " | ", then the source.
        innerBinding.tvDescription.setText(body.getTimestamp() + " | " + body.getSource());
        innerBinding.tvSummary.setText(body.getSnippet());

        loadImage(innerBinding.ivThumbnail, body.getThumbnailImgUrl());

        binding.llNewsContainer.addView(innerBinding.getRoot());

        // The listener sits on llLayer, so the whole row answers taps; body is final so the
        // delayed call can capture it.
        innerBinding.llLayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The browser is opened from the inherited handler 300 ms after the tap, not
                // inside onClick itself.
                handler_.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BrowserManager.callBrowser(context_, body.getUrl());
                    }
                }, 300);
            }
        });
    }

    /**
     * Builds a row the same way as addMainNews, but with the compact layout, which has no summary
     * field.
     */
    private void addNews(final JSMainBody body) {
        InflateNewsBinding innerBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_news, binding.llNewsContainer, false);

        innerBinding.tvSubject.setText(body.getTitle());
        innerBinding.tvDescription.setText(body.getTimestamp() + " | " + body.getSource());

        loadImage(innerBinding.ivThumbnail, body.getThumbnailImgUrl());

        binding.llNewsContainer.addView(innerBinding.getRoot());

        innerBinding.llLayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handler_.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BrowserManager.callBrowser(context_, body.getUrl());
                    }
                }, 300);
            }
        });
    }

    /**
     * Rows are appended in list order, and nothing here removes earlier rows, so a second call
     * adds to those already shown; an empty body adds none.
     */
    private void initLiveNews(JSMainSection data) {
        for (int i = 0; i < data.getBody().size(); i++) {
            JSMainBody body = data.getBody().get(i);

            // Indexes 0 to 2 get the larger layout: with five entries, three main rows are
            // followed by two compact ones.
            if (i < 3) {
                addMainNews(body);
            } else {
                addNews(body);
            }
        }
    }

    private void loadImage(ImageView iv, String url) {
        // The listener's callbacks do nothing; the fallback picture for a failed or empty URL
        // comes from loaderOptions alone.
        imageLoader.displayImage(url, iv, loaderOptions, new ImageLoadingListener() {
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
