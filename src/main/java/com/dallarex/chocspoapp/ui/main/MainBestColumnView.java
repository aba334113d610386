/*
 * Shows a list of column entries. The constructor inflates the section layout, builds image
 * options and makes the header layer send a broadcast that moves the dashboard to its column
 * submenu. onData walks the section's body list and inflates one row per entry with its title,
 * sport label and "timestamp | source" text. A 1 dp grey divider goes before every row except the
 * first. Each row's click handler logs the tap and opens the entry's URL in a browser after 300
 * ms. Rows are appended to llColumn, so calling onData again adds to the rows already there.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateMainBestColumnBinding;
import com.dallarex.chocspoapp.databinding.ViewMainBestColumnBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.http.json.JSMainSection;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.View_;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class MainBestColumnView extends View_ {
    private static final String tag = "MainBestColumnView";

    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private YoYo.YoYoString rope = null;
    private ViewMainBestColumnBinding binding = null;

    public MainBestColumnView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_main_best_column, this, true);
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

        binding.ivLayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The broadcast goes out 300 ms after the tap through handler_, with
                // "submenu_column" as its second argument.
                handler_.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Activity_.sendBroadcastReceiver(context_, "notice_move_dashboard", "submenu_column");
                    }
                }, 300L);
            }
        });
    }

    public MainBestColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBestColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onData(Object object) {
        JSMainSection data = (JSMainSection) object;
        // Each pass adds a divider first, then the row, so n entries give n rows and n-1 dividers.
        for (int i = 0; i < data.getBody().size(); i++) {
            final JSMainBody body = data.getBody().get(i);
            if(i != 0){
                ImageView divider = new ImageView(context_);
                // The divider is a full-width view in #e1e1e1, 1 dp tall, converted to pixels by
                // DisplayUtil.
                divider.setBackgroundColor(Color.parseColor("#e1e1e1"));
                divider.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DisplayUtil.DPToPixel(context_, 1.0)));

                binding.llColumn.addView(divider);
            }

            // Inflated against llColumn so the row gets its layout params, but not attached.
            // addView attaches it once its text is set.
            InflateMainBestColumnBinding columnBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_main_best_column, binding.llColumn, false);
            columnBinding.tvSubject.setText(body.getTitle());
            // Category codes are compared in lower case, so "SC" and "sc" both give the soccer
            // label. Any other code leaves the category text as the layout has it.
            if (body.getCategory().toLowerCase().equals("sc")) {
                columnBinding.tvCategory.setText(context_.getString(R.string.gamemain_soccer));
            } else if (body.getCategory().toLowerCase().equals("bk")) {
                columnBinding.tvCategory.setText(context_.getString(R.string.gamemain_basketball));
            } else if (body.getCategory().toLowerCase().equals("vb")) {
                columnBinding.tvCategory.setText(context_.getString(R.string.gamemain_volleyball));
            } else if (body.getCategory().toLowerCase().equals("bs")) {
                columnBinding.tvCategory.setText(context_.getString(R.string.gamemain_baseball));
            }
            // Timestamp and source are joined with " | " exactly as they arrive in the body.
            columnBinding.tvDate.setText(body.getTimestamp() + " | " + body.getSource());
            binding.llColumn.addView(columnBinding.getRoot());

            columnBinding.llLayer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // body is final for each loop pass, so each row's handler logs and opens its
                    // own entry's URL 300 ms after the tap.
                    handler_.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FBLog.w(context_, R.string.fblog_touch_view_home_best_column, body.getUrl());
                            BrowserManager.callBrowser(context_, body.getUrl());
                        }
                    }, 300L);
                }
            });
        }
    }
}
