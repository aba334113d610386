/*
 * Adapter that feeds a sticky-header list of a user's match history entries (JSHistory). Runs of
 * neighbouring entries that share a league form the sections. setItems must run before the list
 * asks for headers or sections: it computes where each section starts and stamps every entry with
 * a section number, which getHeaderId returns. getView fills in the date, teams, logos, scores and
 * status for each row, putting the away team first when the game id's category is "bs". Logos load
 * through the shared image loader with a fade-in that runs once per entry, and tapping a row opens
 * MyResultActivity after a 300 ms delay with the entry as an extra.
 */
package com.dallarex.chocspoapp.ui.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.InflateMyresultBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSHistory;
import com.dallarex.chocspoapp.ui.common.ITouchListener;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexDate;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 설명 : 예언 목록 adapter
 */
public class MyResultListAdapter extends BaseAdapter implements StickyListHeadersAdapter , SectionIndexer {

    /**
     * 시스템 서비스
     */
    private LayoutInflater inflater = null;

    /**
     * 경기 정보 list
     */
    private List<JSHistory> items = null;
    /**
     * 리그 별 인덱스
     */
    private int[] sectionIndices = null;
    /**
     * 리그 별 구역 이름
     */
    private String[] sectionLetters = null;
    /**
     * 컨텍스트
     */
    private final Context context;

    /**
     * handler
     */
    private Handler handler = null;

    /**
     * 이미지 로더 관련 변수
     */
    private DisplayImageOptions loaderOptions = null;
    /**
     * Shared Universal Image Loader instance that loadImage uses for every team logo.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * 애님메이션
     */
    private YoYo.YoYoString rope = null;

    private ITouchListener listener = null;

    /**
     * 생성자
     * @param context
     */
    public MyResultListAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);

        // Both a failed load and an empty URI fall back to the delete drawable. RGB_565 stores two
        // bytes per pixel instead of four. resetViewBeforeLoading clears a recycled ImageView, so
        // a row never shows the previous row's logo while the new one loads.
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

        // A no-argument Handler binds to the Looper of the constructing thread, so the adapter has
        // to be built on the UI thread for the delayed click runnable to run there.
        handler = new Handler();
    }

    /**
     * 리스트 아이템 설정
     * @param items
     */
    public void setItems(List<JSHistory> items){
        // The section arrays are rebuilt only for a non-empty list. With a null or empty list,
        // getCount returns 0 and the arrays keep their previous contents.
        this.items = items;
        if(items != null && items.size() > 0) {
            sectionIndices = getSectionIndices();
            sectionLetters = getSectionLetters();
        }
    }

    /**
     * 인덱스 구역 리스트 얻기
     * @return
     */
    private String[] getSectionLetters() {
        // Must run after getSectionIndices, because it reads sectionIndices. Each entry is the
        // league of the first item in that section, so with leagues A,A,B,B,A it returns [A,B,A].
        String[] letters = new String[ sectionIndices.length ];

        for (int i = 0; i < sectionIndices.length; i++) {
            int index = sectionIndices[i];

            letters[ i ] = items.get(index).getLeague();
        }
        return letters;
    }

    /**
     * 인덱스 구역 얻기
     * @return
     */
    private int[] getSectionIndices() {
        // Records the position where each league run starts and writes a 1-based section number
        // into every item. For leagues A,A,B,B,A the result is [0,2,4] and the indices are
        // 1,1,2,2,3. A league that comes back later starts a new section rather than joining its
        // earlier one.
        ArrayList<Integer> res = new ArrayList<>();
        // Reads item 0 directly, which setItems allows only after confirming the list is
        // non-empty.
        String lastLeague = items.get(0).getLeague();
        items.get(0).setIndex(1L); // 최초 인덱스 설정
        res.add(0);

        int size = items.size();
        for(int i = 1 ; i < size ; i++){
            JSHistory history = items.get(i);
            if(history.getLeague().equals(lastLeague) == false){
                lastLeague = history.getLeague();
                res.add(i);
            }
            // res.size() is the count of sections opened so far, so it doubles as the current
            // section number that getHeaderId hands to the sticky header list.
            history.setIndex(res.size());
        }

        int[] sections = new int[res.size()];
        for(int i = 0 ; i < res.size() ; i++){
            sections[i] = res.get(i);
        }

        return sections;
    }

    /**
     * 아이템 갯수 반환
     * @return
     */
    @Override
    public int getCount(){
        return this.items==null?0:this.items.size();
    }

    /**
     * 아이템 반환
     * @param i
     * @return
     */
    @Override
    public Object getItem(int i) {
        return this.items==null?null:this.items.get(i);
    }

    /**
     * 리스트에 보여질 뷰 설정
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if(convertView == null){
            // Inflated without a parent and not attached, because the ListView attaches the row
            // itself.
            InflateMyresultBinding binding = DataBindingUtil.inflate(this.inflater, R.layout.inflate_myresult, null, false);
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);   //홀더 저장
        }else {
            // A recycled row keeps its binding in the tag, so no views are looked up again; every
            // field below must be rewritten because the row may have shown another entry.
            holder = (ViewHolder) convertView.getTag();
        }
        // Read fresh each time and declared final so the click runnable captures this exact entry
        // even after the row view is reused.
        final JSHistory object = items.get(position);   //아이템 가져옴

        //날짜
        holder.binding.tvDate.setText(DallarexDate.extractyyyyMMdd(object.getMatchdate()));

        //종목 정보(Soccer, Baseball, Basketball, Volleyball)
        String category = DallarexComm.extractCategoryByGameId(object.getGameid());

        //적중 경기결과 좌우 반전 프로세스
        if (category.toLowerCase().equals("bs")) {	//프로야구는 적중내역 역으로
            // In the "bs" branch, slot 1 holds the away team and slot 2 the home team, the reverse
            // of the other branch. Names, logos and scores all follow the same swap.
            holder.binding.tvTeamName1.setText(object.getAwayteam());//원정팀
            holder.binding.tvTeamName2.setText(object.getHometeam());//홈팀

            //원정팀 로고
            String url_1 = DallarexImage.getTeamImage(context, category, object.getAwayteam());
            loadImage(object, url_1, holder.binding.ivTeamLogo1);

            //홈팀 로고
            String url_2 = DallarexImage.getTeamImage(context, category, object.getHometeam());
            loadImage(object, url_2, holder.binding.ivTeamLogo2);

            //원정팀 스코어
            holder.binding.tvTeamScore1.setText(object.getAwayscore() + "");

            //홈팀 스코어
            holder.binding.tvTeamScore2.setText(object.getHomescore() + "");

            //승패결과 표시
            if (object.getHomescore() > object.getAwayscore()) {	//홈팀이 승리
                // Slot 2 is the home team here, so a home win colours slot 2 red and slot 1 dark
                // blue. A draw leaves both dark blue.
                holder.binding.tvTeamScore2.setTextColor(0xFFFF5656);
                holder.binding.tvTeamScore1.setTextColor(0xFF073855);

            } else if (object.getHomescore() == object.getAwayscore()) {	//무승부
                holder.binding.tvTeamScore1.setTextColor(0xFF073855);
                holder.binding.tvTeamScore2.setTextColor(0xFF073855);

            } else {	//원정팀이 승
                holder.binding.tvTeamScore1.setTextColor(0xFFFF5656);
                holder.binding.tvTeamScore2.setTextColor(0xFF073855);
            }
        } else {
            //홈팀 이름
            holder.binding.tvTeamName1.setText(object.getHometeam());

            //원정팀 이름
            holder.binding.tvTeamName2.setText(object.getAwayteam());

            //홈팀 로고
            String url_1 = DallarexImage.getTeamImage(context, category, object.getHometeam());
            loadImage(object, url_1, holder.binding.ivTeamLogo1);

            //원정팀 로고
            String url_2 = DallarexImage.getTeamImage(context, category, object.getAwayteam());
            loadImage(object, url_2, holder.binding.ivTeamLogo2);

            //홈팀 스코어
            holder.binding.tvTeamScore1.setText(object.getHomescore() + "");

            //원정팀 스코어
            holder.binding.tvTeamScore2.setText(object.getAwayscore() + "");


            //승패결과 표시
            if (object.getHomescore() > object.getAwayscore()) {	//홈팀이 승리
                // In this branch slot 1 is the home team, so a home win colours slot 1 red. An
                // away win colours slot 2 red.
                holder.binding.tvTeamScore1.setTextColor(0xFFFF5656);
                holder.binding.tvTeamScore2.setTextColor(0xFF073855);

            } else if (object.getHomescore() == object.getAwayscore()) {	//무승부
                holder.binding.tvTeamScore1.setTextColor(0xFF073855);
                holder.binding.tvTeamScore2.setTextColor(0xFF073855);

            } else {	//원정팀이 승
                holder.binding.tvTeamScore1.setTextColor(0xFF073855);
                holder.binding.tvTeamScore2.setTextColor(0xFFFF5656);
            }
        }

        //경기 상태에 따른 스코어 표시 플래그
        holder.binding.tvTeamScore1.setVisibility(View.GONE);
        // Scores start hidden and are shown only for the in-progress "I" and ended "E" states. A
        // scheduled "S" game shows its kick-off time instead.
        holder.binding.tvTeamScore2.setVisibility(View.GONE);

        //경기 상태에 따라 표시
        if(object.getStatus().equals("S")) {	//경기 준비중

            holder.binding.tvStatus.setBackgroundResource(R.drawable.state_box_timetable);
            holder.binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            holder.binding.tvStatus.setTextColor(0xFF1396E2);

            //시간정보 생성에 필요한 원본데이터 추출 작업
            String extractDataExtractActionTimeTemp = object.getMatchdate().substring(8, object.getMatchdate().length() - 2);
            // For a matchdate shaped yyyyMMddHHmmss, dropping the first eight and the last two
            // characters leaves HHmm, shown as HH:mm. The string must be at least twelve
            // characters long, or substring throws.
            String tempTime = extractDataExtractActionTimeTemp.substring(0, 2) + ":" + extractDataExtractActionTimeTemp.substring(2, 4);

            holder.binding.tvStatus.setText(tempTime);

        } else if(object.getStatus().equals("I")) {	//경기 진행중

            holder.binding.tvStatus.setBackgroundResource(R.drawable.state_box_secondhalf);
            holder.binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            holder.binding.tvStatus.setTextColor(0xFFFFFFFF);
            holder.binding.tvStatus.setText(context.getString(R.string.main_gamelist_status_ongoing));
            holder.binding.tvTeamScore1.setVisibility(View.VISIBLE);
            holder.binding.tvTeamScore2.setVisibility(View.VISIBLE);

        } else if (object.getStatus().equals("E")) { //경기종료

            holder.binding.tvStatus.setBackgroundResource(R.drawable.state_box_fulltime);
            holder.binding.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            holder.binding.tvStatus.setTextColor(0xFFFFFFFF);
            holder.binding.tvStatus.setText(context.getString(R.string.main_gamelist_status_end));
            holder.binding.tvTeamScore1.setVisibility(View.VISIBLE);
            holder.binding.tvTeamScore2.setVisibility(View.VISIBLE);
        }

        //리스트 클릭 리스너
        holder.binding.llLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches 300 ms after the tap rather than at once. The handler runs the runnable
                // on the thread it was created on.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The entry travels as the "object" extra, so the putExtra overload that
                        // matches JSHistory's type decides how it is serialized.
                        Intent intent = new Intent(context, MyResultActivity.class);
                        intent.putExtra("object", object);
                        context.startActivity(intent);
                        // The cast requires the adapter's context to be an Activity; any other
                        // context makes this line throw ClassCastException.
                        Activity act = (Activity)context;
                        act.overridePendingTransition(R.anim.open_next, R.anim.close_main);
                        // Logs the row tap as an analytics event tagged with the game id.
                        FBLog.w(context, R.string.fblog_touch_view_my_expect_list, object.getGameid());
                    }
                }, 300L);
            }
        });

        return convertView;
    }

    /**
     * 이미지 로더
     * @param object
     * @param url
     * @param ivLogo
     */
    private void loadImage(final JSHistory object, String url, final ImageView ivLogo){

        // With no URL there is nothing to load, so the delete drawable goes in as the background
        // and the loader is skipped.
        if(TextUtils.isEmpty(url)){
            ivLogo.setBackgroundResource(R.drawable.delete);
            return;
        } else {
            // The circle background sits behind the logo bitmap. onLoadingFailed swaps it for the
            // delete drawable if the download fails.
            ivLogo.setBackgroundResource(R.drawable.circle_logo);
        }

        imageLoader.displayImage(url, ivLogo, loaderOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) { }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                ivLogo.setBackgroundResource(R.drawable.delete);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                //1번만 동작하도록 설정
                if(object.isDisplay() == false){
                    // The flag lives on the entry, not the view, so the fade-in plays only on the
                    // first completed load for that entry. Both logos of a row share the entry, so
                    // only the logo that finishes first fades in, and scrolling back does not
                    // replay it.
                    object.setDisplay(true);
                    YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                    // rope keeps only the most recently started animation.
                    rope = composer.duration(1000L).playOn(ivLogo);
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) { }
        });
    }

    /**
     * Header for the section that contains position, built from that row's entry. The four known
     * categories show a sport icon and a display name; any other category hides the whole header
     * frame.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.listview_header, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.textView);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.flHeader = (FrameLayout) convertView.findViewById(R.id.flHeader);

            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        final JSHistory history = items.get(position);

        String category = DallarexComm.extractCategoryByGameId(history.getGameid());
        if(category.equals("sc") || category.equals("bs") || category.equals("bk") || category.equals("vb")) {
            holder.flHeader.setVisibility(View.VISIBLE);
            String leagueName = "";

            if (category.equals("sc")) {
                //축구
                holder.imageView.setBackgroundResource(R.drawable.league_soccer);
                // For soccer the league code is mapped to its display name through
                // leagueCodeToDisplayName.
                leagueName = DallarexComm.leagueCodeToDisplayName(context, history.getLeague());
            } else {
                // Starts from the raw league code; each of the three branches below replaces it
                // with that sport's display-name mapping.
                leagueName = history.getLeague();
                if (category.equals("bs")) {
                    //야구
                    holder.imageView.setBackgroundResource(R.drawable.league_baseball);
                    leagueName = DallarexComm.baseballCodeToDisplayName(context, history.getLeague());
                } else if (category.equals("bk")) {
                    //농구
                    holder.imageView.setBackgroundResource(R.drawable.league_basketball);
                    leagueName = DallarexComm.basketballCodeToDisplayName(context, history.getLeague());
                } else if (category.equals("vb")) {
                    //배구
                    holder.imageView.setBackgroundResource(R.drawable.league_volleyball);
                    leagueName = DallarexComm.vollyballCodeToDisplayName(context, history.getLeague());
                }
            }
            holder.textView.setText(leagueName);
        }else{
            holder.flHeader.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Returns the section number written by getSectionIndices. Neighbouring rows with equal
        // ids share one sticky header, so this depends on setItems having run.
        return items.get(position).getIndex();
    }

    @Override
    public int getPositionForSection(int section) {
        // Clamps out-of-range sections to the first or last. With sectionIndices [0,2,4], section
        // 5 becomes 2 and returns 4, and section -1 returns 0.
        if (sectionIndices.length == 0) {
            return 0;
        }

        if (section >= sectionIndices.length) {
            section = sectionIndices.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionIndices[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Finds the first section that starts after position and steps back one. With [0,2,4],
        // position 3 stops at i=2 and returns 1, position 0 returns 0, and position 5 matches
        // nothing and falls through to 2.
        for (int i = 0; i < sectionIndices.length; i++) {
            if (position < sectionIndices[i]) {
                return i - 1;
            }
        }
        return sectionIndices.length - 1;
    }

    @Override
    public Object[] getSections() {
        // Returns the league codes built in getSectionLetters, one per section, in the same order
        // as sectionIndices.
        return sectionLetters;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when the list contents change.
        return position;
    }

    /**
     * 뷰홀더
     */
    class ViewHolder{
        /**
         * Holds the generated binding, so getView reaches every row view through it without
         * calling findViewById.
         */
        private InflateMyresultBinding binding = null;

        private ViewHolder(InflateMyresultBinding binding){
            this.binding = binding;
        }
    }

    /**
     * Caches the three views of listview_header that getHeaderView rewrites on every call.
     */
    class HeaderViewHolder {
        private TextView textView = null;
        private ImageView imageView = null;
        private FrameLayout flHeader = null;
    }

}
