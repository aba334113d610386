/*
 * Pager adapter for the banner carousel. It holds the list passed to setItem, reports
 * Integer.MAX_VALUE pages and maps each position onto the list with a modulo, so the pager can
 * keep stepping forward. Each page inflates a banner layout and loads the item's image through the
 * shared ImageLoader with options built in the constructor. Each page also gets a click handler
 * that, 300 ms after a tap, opens an activity, sends a dashboard broadcast or opens a browser,
 * depending on the item's target URL. isUrl decides which string, if any, is handed to the
 * browser.
 */
package com.dallarex.chocspoapp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateBannerBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.dallarex.chocspoapp.ui.common.CalcActivity;
import com.dallarex.chocspoapp.ui.common.InterestDataActivity;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Activity_;
import com.jalnedor.external.BrowserManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainBannerViewAdapter extends PagerAdapter {
    private static final String tag = "MainBannerViewAdapter";
    private Context context = null;
    private LayoutInflater inflater = null;
    private List<JSMainBody> items = null;

    /**
     * Built once in the constructor. Failed or empty image URIs show the delete_rectangle
     * drawable, and images are decoded as RGB_565 and cached both in memory and on disk.
     */
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private YoYo.YoYoString rope = null;
    /**
     * Created with no Looper argument, so it is bound to the thread that built the adapter. It
     * delays the highlight broadcast.
     */
    private Handler handler = null;

    public MainBannerViewAdapter(Context context){
        handler = new Handler();

        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.delete_rectangle)
                .showImageForEmptyUri(R.drawable.delete_rectangle)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
    }

    /**
     * Replaces the list reference and tells the pager to refresh. Callers read the real size
     * through getRealCount.
     */
    public void setItem(List<JSMainBody> items){
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Real number of banners, or 0 when no list is set. getCount cannot give this because its
     * value is fixed.
     */
    public int getRealCount(){
        return items != null ? items.size() : 0;
    }

    @Override
    public int getCount() {
        // A practically unbounded page count lets the pager keep moving to the next page.
        // instantiateItem folds each position back onto the list.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are identified by their root view, which is the object that instantiateItem
        // returns.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // When no list is set or it is empty, no page view is created and null is returned.
        if(items == null || items.isEmpty()){
            return null;
        }

        // Maps the unbounded position onto the list.
        final JSMainBody item = items.get(position % (items == null ? 0 : items.size()));
        // Inflated with no parent and not attached here. The root is added to the container
        // explicitly below.
        InflateBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.inflate_banner, null, false);
        // The listener does nothing on any event. Failed or empty URLs fall back to the drawables
        // set in loaderOptions.
        imageLoader.displayImage(item.getUrl(), binding.ivBanner, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {}

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {}

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {}

            @Override
            public void onLoadingCancelled(String s, View view) {}
        });

        binding.ivLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action runs 300 ms after the tap, through a new Handler on the tapping
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    // When the target URL is null or empty, the tap neither logs nor opens
                    // anything.
                    if (!TextUtils.isEmpty(item.getTargetUrl())) {
                        FBLog.w(context, R.string.fblog_touch_view_home_banner, item.getTargetUrl());
                        // Matching is exact and case-sensitive. "calc", "ajede", "ajaede" and
                        // "highlight" are special keys, and any other value is treated as a link.
                        if (item.getTargetUrl().equals("calc")) {
                            //Calc
                            Intent intent = new Intent(context, CalcActivity.class);
                            intent.putExtra("category", "sc");
                            context.startActivity(intent);

                            ((Activity_) context).overridePendingTransition(R.anim.open_next , R.anim.close_main);
                        } else if (item.getTargetUrl().equals("ajede") || item.getTargetUrl().equals("ajaede")) {
                            //Calender
                            Intent intent = new Intent(context, InterestDataActivity.class);
                            context.startActivity(intent);

                            ((Activity_) context).overridePendingTransition(R.anim.open_next , R.anim.close_main);
                        } else if (item.getTargetUrl().equals("highlight")) {
                            //h-light
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Sent a further 300 ms later, so the highlight case fires
                                    // about 600 ms after the tap.
                                    Activity_.sendBroadcastReceiver(context, "notice_move_dashboard", "submenu_highlight");
                                }
                            }, 300L);
                        } else {
                            //URL
                            try {
                                // The target URL is opened if isUrl accepts it. Otherwise the
                                // image URL is tried, and if neither passes, nothing opens.
                                if (isUrl(item.getTargetUrl())) {
                                    BrowserManager.callBrowser(context, item.getTargetUrl());
                                } else if (isUrl(item.getUrl())) {
                                    BrowserManager.callBrowser(context, item.getUrl());
                                }
                            } catch (Exception e) {
                                // Any exception from the URL check or the browser call is printed
                                // and then dropped.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                }, 300L);
            }
        });

        // The same root is added to the container and returned, which is what isViewFromObject
        // compares against.
        container.addView(binding.getRoot());

        return binding.getRoot();
    }

    /**
     * Returns true when the whole string matches the scheme pattern, or failing that, when
     * java.net.URL parses it and it converts to a URI. For example, "calc" fails both checks and
     * gives false.
     */
    public static boolean isUrl(String url) {
        // Accepts http, https, ftp and file schemes followed by URL characters, and the last
        // character cannot be punctuation such as '.' or ','. matches() requires the entire string
        // to fit.
        Pattern p = Pattern.compile("\\b(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
        Matcher m = p.matcher(url);

        if (m.matches()) {
            return true;
        } else {
            try {
                // Fallback for strings the pattern rejects but java.net.URL still parses, such as
                // other schemes it supports.
                new URL(url).toURI();
                return true;
            } catch (URISyntaxException | MalformedURLException e) {
                return false;
            }
        }
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // The container is cast to ViewPager, and any failure during the cast or the removal is
        // ignored.
        try {
            ((ViewPager) container).removeView((View) object);
        } catch (Exception e) {
        }
    }
}
