/*
 * Renders a ranked list of popular news from one body's news list. onData shows the error layout
 * when it gets no data. Otherwise initNews appends one row per item, each with a divider, title,
 * an optional thumbnail, "timestamp | source" and a visible 1-based rank. Tapping a row logs it
 * and opens its URL after 300 ms. Thumbnails load through loadImage with shared caching options.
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
import com.dallarex.chocspoapp.databinding.InflateMainBestNewsBinding;
import com.dallarex.chocspoapp.databinding.ViewMainNewsListBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainNews;
import com.dallarex.chocspoapp.ui.home.NewsListView;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.View_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class MainNewsView extends View_ {
    private final static String tag = NewsListView.class.getSimpleName();
    private ViewMainNewsListBinding binding = null;
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private YoYo.YoYoString rope = null;

    public MainNewsView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_main_news_list, this, true);

        // Options: exact scaling, default_picture on failure or for an empty URI, RGB_565 bitmaps,
        // memory and disk caching, EXIF orientation applied, and the view cleared before each
        // load.
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.default_picture).showImageForEmptyUri(R.drawable.default_picture)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();

    }

    public MainNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainNewsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Null means no data and is shown by making rlError visible. Any other object must be a
     * JSMainBody. Rows are appended without clearing earlier ones.
     */
    @Override
    protected void onData(Object object) {
        if (object != null) {
            initNews((JSMainBody) object);
        } else {
            binding.rlError.setVisibility(VISIBLE);
        }
    }

    private void initNews(JSMainBody body) {
        for (int i = 0; i < body.getList().size(); i++) {
            final JSMainNews news = body.getList().get(i);
            // Every row except the first gets a 1 dp #e1e1e1 divider above it.
            if (i != 0) {
                View view = new ImageView(context_);
                view.setBackgroundColor(Color.parseColor("#e1e1e1"));
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.DPToPixel(context_, 1.0)));
                binding.llNews.addView(view);
            }

            InflateMainBestNewsBinding newsBinding = DataBindingUtil.inflate(inflater,
                    R.layout.inflate_main_best_news, binding.llNews, false);
            newsBinding.tvSubject.setText(news.getTitle());

            // An empty or null thumbnail URL hides the image view instead of starting a load.
            if (!TextUtils.isEmpty(news.getThumbnailImgUrl())) {
                loadImage(newsBinding.ivThumbnail, news.getThumbnailImgUrl());
            } else {
                newsBinding.ivThumbnail.setVisibility(GONE);
            }

            newsBinding.tvDate.setText(news.getTimestamp() + " | " + news.getSource());
            binding.llNews.addView(newsBinding.getRoot());

            // news is final so the delayed runnable captures this row's item. The tap logs the URL
            // under the popular-news event, then opens it in the browser.
            newsBinding.llLayer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler_.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FBLog.w(context_, R.string.fblog_touch_view_home_popularnews, news.getUrl());
                            BrowserManager.callBrowser(context_, news.getUrl());
                        }
                    }, 300);
                }
            });

            newsBinding.tvRank.setVisibility(VISIBLE);

            // Joining with "" passes a String, because TextView.setText given a bare int treats it
            // as a string resource id. The rank is i + 1, so the first item shows 1 and the fifth
            // shows 5.
            newsBinding.tvRank.setText("" + (i + 1));

            // Ranks beyond the top three use a muted color
            if (i > 2) {
                newsBinding.tvRank.setTextColor(getResources().getColor(R.color.colorBlueGray));
            }
        }
    }

    /**
     * Images and the failure placeholders are handled by loaderOptions. The listener callbacks
     * take no action.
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
