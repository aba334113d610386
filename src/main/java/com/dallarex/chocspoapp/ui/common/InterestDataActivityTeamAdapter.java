/*
 * Feeds a sticky-header list of team goal-average rows that are grouped into runs of the same
 * league. setItems stores the list and, for a non-empty list, computes where each league run
 * starts and its label. Computing the run starts also writes a 1-based section number into every
 * item, which getHeaderId returns so the rows of one run share a header. getView binds each row,
 * loads its logo with a one-time fade-in and opens the team detail screen on tap. getHeaderView
 * picks the sport icon and display title from the item's category code.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ListviewInterestTeamDataBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSGoalStatusTeamDetail;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.control.Activity_;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class InterestDataActivityTeamAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
    /**
     * Kept in the row view's tag so a recycled row reuses its binding instead of inflating the
     * layout again.
     */
    class ViewHolder {
        private ListviewInterestTeamDataBinding binding = null;
        private ViewHolder(ListviewInterestTeamDataBinding binding){
            this.binding = binding;
        }
    }

    private LayoutInflater inflater = null;
    private List<JSGoalStatusTeamDetail> items = null;
    /**
     * Ascending list positions where each league run begins; the first entry is always 0 when set.
     */
    private int[] sectionIndices = null;
    /**
     * League code of the item at each run start, in the same order as sectionIndices.
     */
    private String[] sectionLetters = null;
    private final Context context;
    private Handler handler = null;
    private DisplayImageOptions loaderOptions = null;       //画像読み込み用定数群
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Holds the most recently started fade animation; each new logo fade overwrites it.
     */
    private YoYo.YoYoString rope = null;

    //タッチイベント処理往復用
    private ITouchListener listener = null;
    public void setTouchListener(ITouchListener listener){
        this.listener = listener;
    }

    public InterestDataActivityTeamAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)             //拡大縮小、画像引き延ばしOK
                .showImageOnFail(R.drawable.default_picture)        //読み込み失敗で表示する画像
                .showImageForEmptyUri(R.drawable.default_picture)   //読み込むimageUriが無い場合に表示する画像
                .bitmapConfig(Bitmap.Config.RGB_565)                //画像のサイズ、色を縮小
                .cacheInMemory(true)                                //メモリキャッシュに格納する
                .cacheOnDisk(true)                                  //ファイルキャッシュに格納する
                .considerExifParams(true)                           //EXIF Orientationで回転する
                .resetViewBeforeLoading(true)                       //読み込み前にクリアする true:する
                .build();
        this.handler = new Handler();
    }

    /**
     * The section arrays are rebuilt only for a non-empty list, so null or empty input leaves the
     * earlier arrays in place. getSectionIndices must run before getSectionLetters, because the
     * letters are read from the positions that this call stores.
     */
    public void setItems(List<JSGoalStatusTeamDetail> items){
        this.items = items;

        if(items != null && items.size() > 0){
            this.sectionIndices = getSectionIndices();
            this.sectionLetters = getSectionLetters();
        }
    }

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return (items == null) ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is its position, so ids follow the current order of the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if(convertView == null){
            // Inflated without a parent and not attached; the list view attaches the returned root
            // itself.
            ListviewInterestTeamDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.listview_interest_team_data, null, false);
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }

        // The list view calls getView only for positions below getCount, so items is non-null
        // here.
        final JSGoalStatusTeamDetail object = items.get(position);

        holder.binding.tvTeamName.setText(object.getTeam_name());                   //チーム名表示

        //画像表示
        String imageFile = DallarexImage.getTeamImage(this.context, object.getCategory(), object.getTeam_name());
        // The logo path is derived from the sport category and team name of this row's item.
        this.loadImage(object, imageFile, holder.binding.ivLogo);

        holder.binding.tvAverage.setText(object.getAvg_total());        //得点：平均（通算）
        holder.binding.tvHome.setText(object.getAvg_home());            //得点：平均（ホーム）
        holder.binding.tvAway.setText(object.getAvg_away());            //得点：平均（アウェイ）
        holder.binding.tvRecent5.setText(object.getAvg_latest_5());     //得点：平均（直近5試合）
        holder.binding.tvRecent3.setText(object.getAvg_latest_3());     //得点：平均（直近3試合）
        // The listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows.
        holder.binding.flLayer.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                FBLog.w(InterestDataActivityTeamAdapter.this.context, R.string.fblog_touch_activity_ajede_goalstatus_team);
                //チーム詳細画面を呼び出す
                Intent intent = new Intent(InterestDataActivityTeamAdapter.this.context, InterestDataTeamActivity.class);
                // The whole item goes to the detail screen as the "data" extra.
                intent.putExtra("data", object);
                // After starting the screen, context is cast to Activity_ to set the transition
                // animations, so the adapter must be built with such an activity.
                InterestDataActivityTeamAdapter.this.context.startActivity(intent);
                ((Activity_)InterestDataActivityTeamAdapter.this.context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        });

        return convertView;
    }

    /**
     * ローカル画像表示で使うnの下部処理
     * @param object
     * @param imageFile
     * @param ivLogo
     */
    private void loadImage(final JSGoalStatusTeamDetail object, String imageFile, final ImageView ivLogo){
        // Only completion is handled; on failure or an empty path the options show the default
        // picture instead.
        this.imageLoader.displayImage(imageFile, ivLogo, this.loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                //フェードイン
                if(!object.isDisplay()){
                    // The flag is set on the item before animating, so the fade plays only on that
                    // item's first completed load, and later binds (for example, from cache when
                    // scrolling back) show the logo at once.
                    object.setDisplay(true);
                    YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                    rope = composer.duration(1000).playOn(ivLogo);
                }
            }
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }

    /**
     * Caches the header's text and icon views in the view's tag, as ViewHolder does for rows.
     */
    class HeaderViewHolder {
        private TextView textView = null;
        private ImageView imageView = null;
    }

    /**
     * リストのセクションヘッダーを作成する
     **/
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if(convertView == null){
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.listview_header, parent, false);
            holder.textView = (TextView)convertView.findViewById(R.id.textView);
            holder.imageView = (ImageView)convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        }
        else {
            holder = (HeaderViewHolder)convertView.getTag();
        }

        // The header is drawn from the first item of the run that contains this position.
        JSGoalStatusTeamDetail object = items.get(position);
        String leagueTitle;
        //区切り線設定
        if(object.getCategory().toLowerCase().equals("sc")){
            // Soccer ("sc") titles come from the soccer code lookup. For "bs", "bk" and "vb" the
            // matching sport lookup replaces the raw code, and for any other category the raw
            // league code is shown and the icon background is left unchanged.
            holder.imageView.setBackgroundResource(R.drawable.league_soccer);
            leagueTitle = DallarexComm.leagueCodeToDisplayName(this.context, object.getLeague());
        }
        else {
            leagueTitle = object.getLeague();
            if(object.getCategory().toLowerCase().equals("bs")){
                holder.imageView.setBackgroundResource(R.drawable.league_baseball);
                leagueTitle = DallarexComm.baseballCodeToDisplayName(this.context, object.getLeague());
            }
            else if(object.getCategory().toLowerCase().equals("bk")){
                holder.imageView.setBackgroundResource(R.drawable.league_basketball);
                leagueTitle = DallarexComm.basketballCodeToDisplayName(this.context, object.getLeague());
            }
            else if(object.getCategory().toLowerCase().equals("vb")){
                holder.imageView.setBackgroundResource(R.drawable.league_volleyball);
                leagueTitle = DallarexComm.vollyballCodeToDisplayName(this.context, object.getLeague());
            }
        }
        
        holder.textView.setText(leagueTitle);

        return convertView;
    }

    //Remember that these have to be static, postion=1 should always return the same Id that is.
    @Override
    public long getHeaderId(int position) {
        // Returns the section number stored by getSectionIndices, so equal ids mark rows under one
        // header. Leagues A, A, B give ids 1, 1, 2.
        return items.get(position).getIndex();
    }

    //セクション用
    @Override
    public int getPositionForSection(int section)
    {
        // Guard so an empty array is not indexed.
        if (sectionIndices.length == 0)
        {
            return 0;
        }

        // Out-of-range requests are clamped to the last or first section rather than failing.
        if (section >= sectionIndices.length)
        {
            section = sectionIndices.length - 1;
        }
        else if (section < 0)
        {
            section = 0;
        }
        return sectionIndices[section];
    }

    //セクション用
    @Override
    public int getSectionForPosition(int position)
    {
        // Finds the first run start beyond the position and returns the run before it. With starts
        // {0, 3, 7}, position 5 stops at 7 (i = 2) and returns 1, position 0 stops at 3 and
        // returns 0, and position 9 passes every start and returns 2.
        for (int i = 0; i < sectionIndices.length; i++)
        {
            if (position < sectionIndices[i])
            {
                return i - 1;
            }
        }
        return sectionIndices.length - 1;
    }

    //セクション用
    @Override
    public Object[] getSections()
    {
        return sectionLetters;
    }

    private int[] getSectionIndices()
    {
        // Groups only consecutive equal leagues, so the list must already be ordered by league.
        // Leagues A, A, B, B, C give starts [0, 2, 4] and indexes 1, 1, 2, 2, 3, while A, B, A
        // gives three sections.
        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
        //カテゴリ作成用
        String currentText = this.items.get(0).getLeague();
        this.items.get(0).setIndex(1);
        sectionIndices.add(0);
        int currentCount = this.items.size();
        for (int i = 1; i < currentCount; i++)
        {
            JSGoalStatusTeamDetail object =  this.items.get(i);
            if(object.getLeague().equals(currentText) == false){
                currentText = object.getLeague();
                sectionIndices.add(i);
            }
            // Set after a possible add, so an item that opens a new run already gets the new
            // count. This count is also the run's 1-based number.
            object.setIndex(sectionIndices.size());     //その位置のIndex値を代入する
        }
        int[] sections = new int[sectionIndices.size()];
        for (int i = 0; i < sectionIndices.size(); i++)
        {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }

    private String[] getSectionLetters()
    {
        // One label per run start, taken from the item at that start.
        String[] letters = new String[sectionIndices.length];
        for (int i = 0; i < sectionIndices.length; i++)
        {
            int index = sectionIndices[i];
            letters[i] = this.items.get(index).getLeague();
        }
        return letters;
    }
}
