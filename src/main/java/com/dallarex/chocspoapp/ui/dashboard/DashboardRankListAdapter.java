/*
 * Binds a list of team standings rows to a sticky-header list view, grouping consecutive rows by
 * their sub league and supporting fast-scroll section lookup. setItems must run before the list
 * draws: it stores the rows, numbers each row with a 1-based section index and records where each
 * section starts. getHeaderId reads those numbers, so rows sharing a sub league share one header
 * drawn by getHeaderView. getView fills each recycled row from its JSRank: rank, name, logo, a
 * win/draw/lose bar chart, and home, away and result texts whose format and colors depend on the
 * sport category and league codes. Logos load asynchronously through the shared image loader,
 * fading in only the first time each rank object finishes loading.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.http.json.JSRank;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.eazegraph.lib.charts.BarChart;
import org.eazegraph.lib.models.BarModel;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class DashboardRankListAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
	
	/**
	 * Used for inflating rows, resolving strings and colors, and building team image paths for the
	 * whole adapter lifetime.
	 */
	private final Context context;
    private LayoutInflater inflater = null;
    /**
     * Rows as handed to setItems; this list is not copied, and getSectionIndices writes section
     * numbers back into its elements.
     */
    private List<JSRank> items = null;
    
    /**
     * Start positions of each sub-league run in items, for example {0, 2, 4}; stays null until a
     * non-empty list is set.
     */
    private int[] sectionIndices = null;
    /**
     * Sub-league code of the first row in each section, parallel to sectionIndices; returned as-is
     * by getSections.
     */
    private String[] sectionLetters = null;

    private DisplayImageOptions loaderOptions = null;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Handle to the most recently started logo fade-in; only assigned, in onLoadingComplete.
     */
    private YoYo.YoYoString rope = null;
    
	public DashboardRankListAdapter(Context context) {
		super();
		
		this.context = context;
		
		inflater = LayoutInflater.from(context);
		
        // RGB_565 uses two bytes per pixel instead of four, and resetting the view before loading
        // keeps a recycled row from showing the previous team's logo while the new one loads;
        // failed or empty URIs fall back to the default picture.
        loaderOptions = new DisplayImageOptions.Builder()
                .imageScaleType( ImageScaleType.EXACTLY )
                .showImageOnFail( R.drawable.default_picture )
                .showImageForEmptyUri( R.drawable.default_picture )
                .bitmapConfig( Bitmap.Config.RGB_565 )
                .cacheInMemory( true )
                .cacheOnDisk( true )
                .considerExifParams( true )
                .resetViewBeforeLoading( true )
                .build();

	}
	
	/**
	 * Replaces the rows and rebuilds the section arrays; callers must still notify the list of the
	 * data change themselves.
	 */
	public void setItems( List<JSRank> items ) {
		this.items = items;

        // An empty or null list leaves the previous section arrays in place, and before any
        // non-empty list they remain null.
        if( null != items && items.size() > 0 ) {
            this.sectionIndices = getSectionIndices();
            this.sectionLetters = getSectionLetters();
        }
	}

    /**
     * Must run after getSectionIndices, since it sizes and reads from the freshly computed
     * sectionIndices.
     */
    private String[] getSectionLetters() {
        String[] letters = new String[ sectionIndices.length ];
        for( int i=0; i<sectionIndices.length; i++ ) {
            letters[i] = items.get( sectionIndices[i] ).getSubLeague();
        }
        return letters;
    }

    /**
     * Walks the rows once, starting a new section whenever the sub-league code differs from the
     * previous row's, so only adjacent equal codes are grouped; for sub leagues A, A, B, B, C it
     * returns {0, 2, 4} and sets indices 1, 1, 2, 2, 3. Requires a non-empty list and a non-null
     * sub league on each row.
     */
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<>();
        String lastLeague = items.get(0).getSubLeague();
        // The first row always opens section 1; the loop starts at 1 and so never assigns it.
        items.get(0).setIndex(1);
        sectionIndices.add(0);
        int size = items.size();
        for( int i=1; i<size; i++ ) {
            JSRank rank = items.get( i );
            if( !rank.getSubLeague().equals( lastLeague ) ) {
                lastLeague = rank.getSubLeague();
                sectionIndices.add(i);
            }
            // The section count so far doubles as this row's 1-based section number, which
            // getHeaderId returns as its header id.
            rank.setIndex(sectionIndices.size());
        }

        int[] sections = new int[sectionIndices.size()];
        for( int i=0; i<sectionIndices.size(); i++ ) {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }

	@Override
	public int getCount() {
		// A null list reports zero rows, so the list never calls getView or getHeaderView with an
		// index into null items.
		if( items == null )
			return 0;
		
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		if( items == null )
			return null;
		
		return items.get( position );
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Fills one row, reusing convertView when given; every field that varies by row is set or
	 * reset on each call, since a recycled view keeps whatever the last bound row left in it.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final JSRank rank = items.get( position );
		ViewHolder holder;
		
		// Inflating and looking up the views only for new rows, then caching them in the tag,
		// avoids repeated findViewById calls while scrolling.
		if(convertView == null) {
			holder = new ViewHolder();
			
			convertView = inflater.inflate(R.layout.listview_rank, parent, false);
			holder.tvRank = (TextView) convertView.findViewById(R.id.tvRank);
			holder.tvRankDescr = (TextView) convertView.findViewById(R.id.tvRankDescr);
			holder.tvTeamName = (TextView) convertView.findViewById(R.id.tvTeamName);
			holder.ivTeamLogo = (CircleImageView) convertView.findViewById(R.id.ivTeamLogo);
			holder.barChart = (BarChart)convertView.findViewById(R.id.barchart);
			holder.tvResult = (TextView) convertView.findViewById(R.id.tvResult);
			holder.tvHomeGame = (TextView) convertView.findViewById(R.id.tvHomeGame);
			holder.tvAwayGame = (TextView) convertView.findViewById(R.id.tvAwayGame);
			holder.tvRecentGame =  (TextView) convertView.findViewById(R.id.tvRecentGame);

			convertView.setTag( holder );
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The grade is followed directly by a localized suffix string, for example grade 3 becomes
		// "3" plus that suffix.
		holder.tvRank.setText(rank.getGrade() + context.getResources().getString(R.string.dashboard_rank_grade));
		holder.tvTeamName.setText(rank.getTeamName());
		loadImage( rank, DallarexImage.getTeamImage(context, rank.getCategory(), rank.getTeamName()), holder.ivTeamLogo );
		// Colors start as black on every bind so a recycled row does not keep a highlight color;
		// the category branches below override them only for recognized codes.
		holder.tvRankDescr.setTextColor(this.context.getResources().getColor(R.color.colorBlack));
		holder.tvRank.setTextColor(this.context.getResources().getColor(R.color.colorBlack));

		// Hidden when the code is null or empty; when visible, the text stays empty unless a
		// league and code combination below supplies one.
		if(TextUtils.isEmpty(rank.getGetLeague())) {
			holder.tvRankDescr.setVisibility(View.GONE);
		}
		else
			holder.tvRankDescr.setVisibility(View.VISIBLE);

		holder.tvRankDescr.setText("");

		// Without clearing, a recycled chart would keep the previous row's bars and keep growing;
		// bars are added in win, draw, lose order.
		holder.barChart.clearChart();
		holder.barChart.addBar(new BarModel(rank.getWinGame(),  Color.parseColor("#1396e2")));
		holder.barChart.addBar(new BarModel(rank.getDrawGame(),  Color.parseColor("#50e3c2")));
		holder.barChart.addBar(new BarModel(rank.getLoseGame(),  Color.parseColor("#ff5656")));
		holder.barChart.startAnimation();

		// A null recent-games string is shown as "-".
		holder.tvRecentGame.setText(context.getString(R.string.dashboard_rank_recentgame) + " : " + (rank.getLAST5() != null ? rank.getLAST5() : "-"));

		// Converts 3 dp to pixels and passes the result to setTextSize on every bind.
		holder.tvHomeGame.setTextSize(DisplayUtil.DPToPixel(context, 3));
		holder.tvAwayGame.setTextSize(DisplayUtil.DPToPixel(context, 3));

		// Everything below assumes getCategory() and getLeague() are non-null whenever
		// getGetLeague() is non-null, since equals is called on them directly. With a null
		// getGetLeague() the result, home and away texts stay empty.
		holder.tvResult.setText("");
		holder.tvHomeGame.setText("");
		holder.tvAwayGame.setText("");
		if(rank.getGetLeague() != null) {

			// Soccer: home and away show W/D/L/GF/GA, with goals for and points cast to int so
			// fractions are truncated, for example 12.0 prints as 12.
			if(rank.getCategory().equals("sc")) {
				holder.tvHomeGame.setText(context.getString(R.string.main_dashboard_rank_table_hwd) + "\n" +
						rank.getHomeWinGame() + "/" + rank.getHomeDrawGame() + "/" + rank.getHomeLoseGame() + "/" +
						(int) rank.getHomeGoalsFor() + "/" + rank.getHomeGoalsAgainst());

				holder.tvAwayGame.setText(context.getString(R.string.main_dashboard_rank_table_awd) + "\n" +
						rank.getAwayWinGame() + "/" + rank.getAwayDrawGame() + "/" + rank.getAwayLoseGame() + "/" +
						(int) rank.getAwayGoalsFor() + "/" + rank.getAwayGoalsAgainst());

				holder.tvResult.setText(context.getString(R.string.dashboard_rank_winpoint) + ":" + (int) rank.getPoints() +
						" (" + context.getString(R.string.dashboard_rank_point) + ":" + (int) rank.getGoalsFor() + "/" + rank.getGoalsAgainst() + ")");

				// 순위 결과
				if(rank.getGetLeague().equals("CHAMPS") || rank.getGetLeague().equals("AFC"))
					{
						// Rank colors apply to every soccer league, while the description text
						// below is only set for the leagues listed, so another league gets a
						// colored rank with an empty description.
						holder.tvRankDescr.setTextColor(this.context.getResources().getColor(R.color.colorBlue));
						holder.tvRank.setTextColor(this.context.getResources().getColor(R.color.colorBlue));
					}
					else if(rank.getGetLeague().equals("CHAMPSREADY") || rank.getGetLeague().equals("PROMOTION"))
					{
						holder.tvRankDescr.setTextColor(this.context.getResources().getColor(R.color.colorGreen));
						holder.tvRank.setTextColor(this.context.getResources().getColor(R.color.colorGreen));
					}
					else if(rank.getGetLeague().equals("EURO") || rank.getGetLeague().equals("PROMOTIONPO"))
					{
						holder.tvRankDescr.setTextColor(this.context.getResources().getColor(R.color.colorDarkYellow));
						holder.tvRank.setTextColor(this.context.getResources().getColor(R.color.colorDarkYellow));
					}
					else if(rank.getGetLeague().equals("DROP"))
					{
						holder.tvRankDescr.setTextColor(this.context.getResources().getColor(R.color.colorLightGray));
						holder.tvRank.setTextColor(this.context.getResources().getColor(R.color.colorLightGray));
					}




					// The six leagues named here share one code-to-text mapping.
					if(rank.getLeague().equals("FRAD1") || rank.getLeague().equals("ENGPR") || rank.getLeague().equals("HOLD1")
							|| rank.getLeague().equals("SPAD1") || rank.getLeague().equals("GERD1") || rank.getLeague().equals("ITAD1") ) {
					if(rank.getGetLeague().equals("CHAMPS") || rank.getGetLeague().equals("AFC"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_champs));
					}
					else if(rank.getGetLeague().equals("CHAMPSREADY") || rank.getGetLeague().equals("PROMOTION"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_champsready));
					}
					else if(rank.getGetLeague().equals("EURO") || rank.getGetLeague().equals("PROMOTIONPO"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_euro));
					}
					else if(rank.getGetLeague().equals("DROP"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_drop));
					}
				}
				else if(rank.getLeague().equals("JPND1"))
				{
					// For this league only the CHAMPS/AFC and DROP codes produce text; other codes
					// keep the color but no text.
					if(rank.getGetLeague().equals("CHAMPS") || rank.getGetLeague().equals("AFC"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_afc));
					}
					else if(rank.getGetLeague().equals("DROP"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_drop));
					}
				}
				else if(rank.getLeague().equals("KORD1") || rank.getLeague().equals("KORK2") )
				{
					// Here the same codes map to different texts than above, for example EURO
					// shows the promotion playoff text instead of the European one.
					if(rank.getGetLeague().equals("CHAMPS") || rank.getGetLeague().equals("AFC"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_afc));
					}
					else if(rank.getGetLeague().equals("CHAMPSREADY") || rank.getGetLeague().equals("PROMOTION"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_promotion));
					}
					else if(rank.getGetLeague().equals("EURO") || rank.getGetLeague().equals("PROMOTIONPO"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_promotionpo));
					}
					else if(rank.getGetLeague().equals("DROP"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_drop));
					}
				}
				else if(rank.getLeague().equals("USAMLS") )
				{
					// Only CHAMPS and PLAYOFF produce text; PLAYOFF has no color branch above and
					// keeps black.
					if(rank.getGetLeague().equals("CHAMPS"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_champs));
					}
					else if(rank.getGetLeague().equals("PLAYOFF"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_playoff));
					}
				}

			} else if(rank.getCategory().equals("bs")) {
				// Baseball: home and away show W/D/L followed by a space and goals for, without
				// the int cast; the result line shows points as win rate and games back.
				holder.tvHomeGame.setText(context.getString(R.string.dashboard_rank_table_hwd) + "\n" +
						rank.getHomeWinGame() + "/" + rank.getHomeDrawGame() + "/" + rank.getHomeLoseGame() + " " + rank.getHomeGoalsFor());

				holder.tvAwayGame.setText(context.getString(R.string.dashboard_rank_table_awd) + "\n" +
						rank.getAwayWinGame() + "/" + rank.getAwayDrawGame() + "/" + rank.getAwayLoseGame() + " " + rank.getAwayGoalsFor());

				holder.tvResult.setText(context.getString(R.string.dashboard_rank_winrate) + ":" + rank.getPoints() +
						" (" + context.getString(R.string.dashboard_rank_compare) + ":" + rank.getGamesBack() + ")");

				// Codes are compared in order and the first match wins, so WILDCARD is colored
				// green by this chain.
				if(rank.getGetLeague().equals("KOREASEASON") || rank.getGetLeague().equals("DIVISON") || rank.getGetLeague().equals("CSFINALSTAGE"))	{
					holder.tvRankDescr.setTextColor(this.context.getResources().getColor(R.color.colorBlue));
					holder.tvRank.setTextColor(this.context.getResources().getColor(R.color.colorBlue));
				}
				else if(rank.getGetLeague().equals("PLAYOFF") || rank.getGetLeague().equals("WILDCARD") || rank.getGetLeague().equals("CSFIRSTSTAGE"))
				{
					holder.tvRankDescr.setTextColor(this.context.getResources().getColor(R.color.colorGreen));
					holder.tvRank.setTextColor(this.context.getResources().getColor(R.color.colorGreen));
				}
				else if(rank.getGetLeague().equals("MIDPALYOFF"))
				{
					holder.tvRankDescr.setTextColor(this.context.getResources().getColor(R.color.colorDarkYellow));
					holder.tvRank.setTextColor(this.context.getResources().getColor(R.color.colorDarkYellow));
				}
				else if(rank.getGetLeague().equals("WILDCARD"))
				{
					holder.tvRankDescr.setTextColor(this.context.getResources().getColor(R.color.colorLightGray));
					holder.tvRank.setTextColor(this.context.getResources().getColor(R.color.colorLightGray));
				}

				// Each baseball league maps the same code groups to its own description strings.
				if(rank.getLeague().equals("KBO"))
				{
					if(rank.getGetLeague().equals("KOREASEASON") || rank.getGetLeague().equals("DIVISON") || rank.getGetLeague().equals("CSFINALSTAGE"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_koreaseason));
					}
					else if(rank.getGetLeague().equals("PLAYOFF") || rank.getGetLeague().equals("CSFIRSTSTAGE"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_playoff));
					}
					else if(rank.getGetLeague().equals("MIDPALYOFF"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_midplayoff));
					}
					else if(rank.getGetLeague().equals("WILDCARD"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_wildcard));
					}
				}
				else if(rank.getLeague().equals("MLB"))
				{
					// WILDCARD falls in the second group here, giving the wildcard text for both
					// PLAYOFF and WILDCARD.
					if(rank.getGetLeague().equals("KOREASEASON") || rank.getGetLeague().equals("DIVISON") || rank.getGetLeague().equals("CSFINALSTAGE"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_division));
					}
					else if(rank.getGetLeague().equals("PLAYOFF") || rank.getGetLeague().equals("WILDCARD") || rank.getGetLeague().equals("CSFIRSTSTAGE"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_wildcard));
					}
				}
				else if(rank.getLeague().equals("NPB"))
				{
					if(rank.getGetLeague().equals("KOREASEASON") || rank.getGetLeague().equals("DIVISON") || rank.getGetLeague().equals("CSFINALSTAGE"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_csfinalstage));
					}
					else if(rank.getGetLeague().equals("PLAYOFF") || rank.getGetLeague().equals("WILDCARD") || rank.getGetLeague().equals("CSFIRSTSTAGE"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_csfirststage));
					}
				}
			} else if(rank.getCategory().equals("vb")) {
				// Volleyball: five slash-separated home and away values and a points line with
				// sets for and against; no rank colors or description text are set, so the black
				// defaults and empty text remain.
				holder.tvHomeGame.setText(context.getString(R.string.dashboard_rank_set_hwd) + "\n" +
						rank.getHomeWinGame() + "/" + rank.getHomeDrawGame() + "/" + rank.getHomeLoseGame() + "/" +
						rank.getHomeGoalsFor() + "/" + rank.getHomeGoalsAgainst());

				holder.tvAwayGame.setText(context.getString(R.string.dashboard_rank_set_awd) + "\n" +
						rank.getAwayWinGame() + "/" + rank.getAwayDrawGame() + "/" + rank.getAwayLoseGame() + "/" +
						rank.getAwayGoalsFor() + "/" + rank.getAwayGoalsAgainst());

				holder.tvResult.setText(context.getString(R.string.dashboard_rank_winpoint) + ":" + rank.getPoints() +
						" (" + context.getString(R.string.dashboard_rank_set) + ":" + rank.getGoalsFor() + "/"
						 + rank.getGoalsAgainst() + ")");
			} else if(rank.getCategory().equals("bk")) {
				// Basketball: same home and away layout as baseball, but the result's comparison
				// value is goals for rather than games back.
				holder.tvHomeGame.setText(context.getString(R.string.dashboard_rank_table_hwd) + "\n" +
						rank.getHomeWinGame() + "/" + rank.getHomeDrawGame() + "/" + rank.getHomeLoseGame() + " " + rank.getHomeGoalsFor());

				holder.tvAwayGame.setText(context.getString(R.string.dashboard_rank_table_awd) + "\n" +
						rank.getAwayWinGame() + "/" + rank.getAwayDrawGame() + "/" + rank.getAwayLoseGame() + " " + rank.getAwayGoalsFor());

				holder.tvResult.setText(context.getString(R.string.dashboard_rank_winrate) + ":" + rank.getPoints() +
						" (" + context.getString(R.string.dashboard_rank_compare) + ":" + rank.getGoalsFor() + ")");

				// PLAYOFF matches this first branch, so only 6PLAYOFF reaches the green branch
				// below.
				if(rank.getGetLeague().equals("PLAYOFF") || rank.getGetLeague().equals("4PLAYOFF") || rank.getGetLeague().equals("CHAMPIONDIVISION"))
				{
					holder.tvRankDescr.setTextColor(this.context.getResources().getColor(R.color.colorBlue));
					holder.tvRank.setTextColor(this.context.getResources().getColor(R.color.colorBlue));
				}
				else if(rank.getGetLeague().equals("6PLAYOFF") || rank.getGetLeague().equals("PLAYOFF"))
				{
					holder.tvRankDescr.setTextColor(this.context.getResources().getColor(R.color.colorGreen));
					holder.tvRank.setTextColor(this.context.getResources().getColor(R.color.colorGreen));
				}

				// NBA only has text for the first code group; 6PLAYOFF rows stay green with an
				// empty description.
				if(rank.getLeague().equals("NBA"))
				{
					if(rank.getGetLeague().equals("PLAYOFF") || rank.getGetLeague().equals("4PLAYOFF") || rank.getGetLeague().equals("CHAMPIONDIVISION"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_playoff));
					}
				}
				else if(rank.getLeague().equals("KBL"))
				{
					if(rank.getGetLeague().equals("PLAYOFF") || rank.getGetLeague().equals("4PLAYOFF") || rank.getGetLeague().equals("CHAMPIONDIVISION"))
					{
						// As with the colors, PLAYOFF takes this first branch, so the second
						// branch shows text only for 6PLAYOFF.
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_4playoff));
					}
					else if(rank.getGetLeague().equals("6PLAYOFF") || rank.getGetLeague().equals("PLAYOFF"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_6playoff));
					}
				}
				else if(rank.getLeague().equals("WKBL"))
				{
					if(rank.getGetLeague().equals("PLAYOFF") || rank.getGetLeague().equals("4PLAYOFF") || rank.getGetLeague().equals("CHAMPIONDIVISION"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_championdivision));
					}
					else if(rank.getGetLeague().equals("6PLAYOFF") || rank.getGetLeague().equals("PLAYOFF"))
					{
						holder.tvRankDescr.setText(this.context.getResources().getString(R.string.main_dashboard_rank_playoff));
					}
				}
			}


		}

				
		return convertView;
	}

    /**
     * Sets a placeholder background before starting the load; the listener swaps it on failure and
     * fades the image in on first success.
     */
    private void loadImage(final JSRank rank, String url, final ImageView ivLogo ) {
        // With no URL no load is started, so the bitmap already in a recycled view is not replaced
        // here.
        if( TextUtils.isEmpty( url ) ) {
            ivLogo.setBackgroundResource( R.drawable.delete );
            return;
        }
        ivLogo.setBackgroundResource( R.drawable.circle_logo );
        // The listener captures rank and ivLogo, and callbacks arrive after this method returns,
        // possibly once the view has been rebound to another row.
        imageLoader.displayImage( url, ivLogo, loaderOptions, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // A failed load keeps the default picture from the options and additionally sets
                // this background.
                ivLogo.setBackgroundResource(R.drawable.delete);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // fade the logo in only the first time it is shown
                if (!rank.isDisplay()) {
                    // The flag lives on the rank object, so scrolling back to the same row does
                    // not replay the fade, while rows from a newly set list fade again.
                    rank.setDisplay(true);
                    YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
                    rope = composer.duration(1000).playOn(ivLogo);
                }
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {

			}
		} );

	}

	/**
	 * Draws the header for the section containing position; reuses convertView the same way
	 * getView does.
	 */
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {

		HeaderViewHolder holder = null;
		if (convertView == null) {
			holder = new HeaderViewHolder();
			convertView = inflater.inflate(R.layout.listview_header, parent, false);
			holder.textView = (TextView) convertView.findViewById(R.id.textView);
			holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
			holder.flHeader = (FrameLayout)convertView.findViewById(R.id.flHeader);

			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}
		
		// The header is built from the row at position, and all rows in a section share its sub
		// league, so any of them gives the same header.
		JSRank rank = items.get( position );

		// An unrecognized category hides the whole header frame instead of showing an empty title.
		if( rank.getCategory().equals( "sc" ) || rank.getCategory().equals( "bs" ) || rank.getCategory().equals( "bk" ) ||
				rank.getCategory().equals( "vb" ) ) {
			holder.flHeader.setVisibility( View.VISIBLE );

			String headerText = "";
			if( rank.getCategory().equals( "sc" ) ) {
				holder.imageView.setBackgroundResource( R.drawable.league_soccer );
				// Most soccer headers show the league name, while MLS headers show the sub-league
				// name; baseball leagues other than MLB, NPB and KBO show the raw sub-league code.
				if (rank.getLeague().equals("USAMLS"))
					headerText = DallarexComm.usamlsLeagueCodeToDiplayName(context, rank.getSubLeague());
				else
					headerText = DallarexComm.leagueCodeToDisplayName(context, rank.getLeague());
			}
			else if( rank.getCategory().equals( "bs" ) ) {
				holder.imageView.setBackgroundResource(R.drawable.league_baseball);
				if (rank.getLeague().equals("MLB"))
					headerText = DallarexComm.mlbLeagueCodeToDiplayName(context, rank.getSubLeague());
				else if( rank.getLeague().equals("NPB") )
					headerText = DallarexComm.npbLeagueCodeToDiplayName(context, rank.getSubLeague());
				else if( rank.getLeague().equals("KBO") )
					headerText = DallarexComm.baseballCodeToDisplayName(context, rank.getSubLeague());
				else
					headerText = rank.getSubLeague();
			}
			else if (rank.getCategory().equals("bk")) {
				holder.imageView.setBackgroundResource(R.drawable.league_basketball);
				if (rank.getLeague().equals("NBA"))
					headerText = DallarexComm.nbaLeagueCodeToDiplayName(context, rank.getSubLeague());
				else
					headerText = DallarexComm.basketballCodeToDisplayName(context, rank.getSubLeague());
			}
			else if (rank.getCategory().equals("vb")) {
				holder.imageView.setBackgroundResource(R.drawable.league_volleyball);
				headerText = DallarexComm.vollyballCodeToDisplayName(context, rank.getSubLeague());
			}


			holder.textView.setText(headerText);
		} else {
			holder.flHeader.setVisibility( View.GONE );
		}
		
		return convertView;
	}

	/**
	 * Equal ids make the sticky list draw one header per run of rows with the same section index
	 * set by getSectionIndices.
	 */
	@Override
	public long getHeaderId(int position) {
        return items.get( position ).getIndex();
	}

    /**
     * Clamps out-of-range sections to the nearest valid one; with starts {0, 5, 9}, section 7 maps
     * to 2 and returns 9, and section -1 returns 0.
     */
    @Override
    public int getPositionForSection(int section) {
        if( sectionIndices.length == 0 ) {
            return 0;
        }

        if( section >= sectionIndices.length ) {
            section = sectionIndices.length - 1;
        } else if( section < 0 ) {
            section = 0;
        }
        return sectionIndices[section];
    }

    /**
     * Returns the last section whose start is at or before position; with starts {0, 5, 9},
     * position 7 stops at 9 and returns 1, and position 12 passes every start and returns 2.
     */
    @Override
    public int getSectionForPosition(int position) {
        for (int i = 0; i < sectionIndices.length; i++) {
            // Because the first start is always 0, a negative position returns -1.
            if (position < sectionIndices[i]) {
                return i - 1;
            }
        }
        return sectionIndices.length - 1;
    }

    /**
     * Fast-scroll section labels are the sub-league codes, not display names.
     */
    @Override
    public Object[] getSections() {
        return sectionLetters;
    }

	/**
	 * Cached header subviews, stored as the header view's tag.
	 */
	class HeaderViewHolder {
		private TextView textView = null;
		private ImageView imageView = null;
		private FrameLayout flHeader = null;
	}
	
	/**
	 * Cached row subviews, stored as the row view's tag so getView skips findViewById on recycled
	 * rows.
	 */
	class ViewHolder {
		private TextView tvRank = null;
		private TextView tvRankDescr = null;
		private CircleImageView ivTeamLogo = null;
		private TextView tvTeamName = null;
		private TextView tvResult = null;
		private BarChart barChart = null;
		private TextView tvHomeGame = null;
		private TextView tvAwayGame = null;

		private TextView tvRecentGame = null;
		
	}
}
