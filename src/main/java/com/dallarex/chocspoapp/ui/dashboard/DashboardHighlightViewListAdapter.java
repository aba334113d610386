/*
 * Adapter that draws highlight rows from a list it shares with its owner: setItems stores the
 * reference, so the owner's changes show once it calls notifyDataSetChanged. getView reuses rows
 * through a ViewHolder kept in each view's tag, and setItem fills in logos, the matchup, a
 * month.day and league line, and the source. Logos load asynchronously through Universal Image
 * Loader with one shared set of options.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ListHighlistItemBinding;
import com.dallarex.chocspoapp.http.json.JSHighlightList;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class DashboardHighlightViewListAdapter extends BaseAdapter {
    private static final String tag = DashboardHighlightViewListAdapter.class.getSimpleName();

    private final Context context;
    private LayoutInflater inflater = null;
    private Handler handler = null;
    private List<JSHighlightList> highlights = null;
    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private YoYo.YoYoString rope = null;

    public DashboardHighlightViewListAdapter(final Context context) {
        this.context = context;
        
        inflater = LayoutInflater.from(context);
        
        // Every logo load uses these options: default_picture on failure or an empty URI, RGB_565
        // bitmaps, memory and disk caching, and a reset before loading so a recycled row does not
        // keep its earlier logo while the new one loads.
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnFail(R.drawable.default_picture)
                .showImageForEmptyUri(R.drawable.default_picture)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        
        handler = new Handler();
    }
    
    public List<JSHighlightList> getItems() {
        return highlights;
    }
    
    public void setItems(List<JSHighlightList> highlights) {
        this.highlights = highlights;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem has no such guard and needs a list to be set.
        return highlights == null ? 0 : highlights.size();
    }

    @Override
    public Object getItem(int position) {
        return highlights.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflated with no parent; the holder goes into the tag so recycled views skip
            // inflation and view lookup.
            ListHighlistItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_highlist_item, null, false);
            view = binding.getRoot();
            view.setTag(new ViewHolder(binding));
        }
        ((ViewHolder)view.getTag()).setItem(position);
        return view;
    }

    private class ViewHolder {
        ListHighlistItemBinding binding = null;

        private ViewHolder(ListHighlistItemBinding binding) {
            this.binding = binding;
        }

        private void setItem(final int position) {
            final JSHighlightList item = highlights.get(position);
            if (item == null) {
                return;
            }

            // For category bs the away team is shown first and its logo goes into ivHomeLogo,
            // while other categories show the home team first. Dots are removed from names before
            // the logo lookup.
            if (item.getCategory().toLowerCase().equals("bs")) {
                loadImage(binding.ivHomeLogo, DallarexImage.getTeamImage(context, item.getCategory(), item.getAway_team_name().replace(".", "")));
                loadImage(binding.ivAwayLogo, DallarexImage.getTeamImage(context, item.getCategory(), item.getHome_team_name().replace(".", "")));
                binding.tvTeam.setText(item.getAway_team_name() + " vs " + item.getHome_team_name());
            } else {
                loadImage(binding.ivHomeLogo, DallarexImage.getTeamImage(context, item.getCategory(), item.getHome_team_name().replace(".", "")));
                loadImage(binding.ivAwayLogo, DallarexImage.getTeamImage(context, item.getCategory(), item.getAway_team_name().replace(".", "")));
                binding.tvTeam.setText(item.getHome_team_name() + " vs " + item.getAway_team_name());
            }

            item.getMatch_date().substring(8, item.getMatch_date().length() - 2);
            // Characters 4 to 7 of match_date are read as two month digits and then two day
            // digits; MMDD at those positions is shown as MM.DD followed by the league name.
            String day = item.getMatch_date().substring(4, 8);
            String month = day.substring(0, 2);
            day = day.substring(2, 4);
            
            binding.tvDateLeague.setText(month + "." + day + " | " + item.getLeague_name());
            
            // With no source the row's source text is cleared so a recycled view shows none.
            if (!TextUtils.isEmpty(item.getSource())) {
                binding.tvSource.setText(item.getSource());    
            } else {
                binding.tvSource.setText("");
            }
        }
    }

    /**
     * An empty URI skips loading and shows default_profile_image as the background. Otherwise
     * circle_logo becomes the background and the logo is requested into the view, and the listener
     * callbacks do nothing.
     */
    private void loadImage(ImageView iv, String uri) {
        if (TextUtils.isEmpty(uri)) {
            iv.setBackgroundResource(R.drawable.default_profile_image);
            return;
        }
        iv.setBackgroundResource(R.drawable.circle_logo);
        imageLoader.displayImage(uri, iv, loaderOptions, new ImageLoadingListener() {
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
