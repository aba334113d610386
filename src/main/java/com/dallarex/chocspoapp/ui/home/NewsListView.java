/*
 * Renders one JSMainBody's news list as numbered, tappable rows. onData hands the body to
 * initNews, which inflates a compact row for each entry and fills in its title, timestamp and
 * source. initNews then loads the thumbnail through loadImage, using the options built in the
 * constructor, and appends the row to the container. A tap opens the entry's URL in a browser 300
 * ms later.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateNewsBinding;
import com.dallarex.chocspoapp.databinding.ViewNewsListBinding;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainNews;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.View_;
import com.jalnedor.external.BrowserManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class NewsListView extends View_ {

    private static final String tag = "NewsListView";

    /**
     * Root layout binding; rows are appended to its llNewsContainer.
     */
    private ViewNewsListBinding binding = null;
	private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    private YoYo.YoYoString rope = null;

    public NewsListView(Context context) {
        super(context);

		// Attached at once so binding exists before onData runs.
		binding = DataBindingUtil.inflate(inflater, R.layout.view_news_list, this, true);

		// The thumbnail rules are: the delete drawable on failure or an empty URL, two-byte
		// RGB_565 pixels, memory and disk caching, EXIF orientation applied, and the view cleared
		// before each load.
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

    public NewsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onData(Object object) {
        // Expects a JSMainBody; any other object fails the cast.
        JSMainBody data = (JSMainBody)object;
        initNews(data);
    }

    private void initNews(JSMainBody data) {
        // An empty list adds no rows; rows are only appended here, never cleared.
        for (int i = 0; i < data.getList().size(); i++) {
            // Final so the delayed click handler can capture this entry's URL.
            final JSMainNews news = data.getList().get(i);
            // The parent is given only for layout params; the row is attached by the addView that
            // follows.
            InflateNewsBinding innerBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_news, binding.llNewsContainer, false);

            innerBinding.tvSubject.setText(news.getTitle());
            innerBinding.tvDescription.setText(news.getTimestamp() + " | " + news.getSource());

            loadImage(innerBinding.ivThumbnail, news.getThumbnailImgUrl());

            binding.llNewsContainer.addView(innerBinding.getRoot());

            innerBinding.llLayer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The browser opens from the inherited handler 300 ms after the tap.
                    handler_.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BrowserManager.callBrowser(context_, news.getUrl());
                        }
                    }, 300);
                }
            });

            // The rank label is made visible and is 1-based: the entry at index 0 reads "1. " and
            // index 4 reads "5. ".
            innerBinding.tvRank.setVisibility(View.VISIBLE);
            innerBinding.tvRank.setText((i + 1) + ". ");
        }
    }

    private void loadImage(ImageView iv, String url) {
        // The callbacks are empty; the fallback images come from loaderOptions.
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
