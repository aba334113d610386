/*
 * Binds a flat list of games and date-separator items to a sticky-header list, grouping
 * consecutive items of the same league under one header. setItems computes the section start
 * positions and league labels once. getHeaderId, getPositionForSection, getSectionForPosition and
 * getSections then read those results, so they rely on setItems having run with a non-empty list.
 * getView and getHeaderView both branch on the item's category: the four sport codes get a game
 * row and a league banner, and any other category is a date separator whose banner is hidden. Team
 * logos load asynchronously through the shared image loader and fade in once per game, and row
 * taps go to the registered touch listener with an action code.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.http.json.JSGame;
import com.dallarex.chocspoapp.ui.common.ITouchListener;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexImage;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.Number_;
import com.jalnedor.external.BrowserManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class DashboardMainGameListAdapter extends BaseAdapter implements
StickyListHeadersAdapter, SectionIndexer {
	private LayoutInflater inflater = null;
	private List<JSGame> items = null;
	
	/**
	 * Position of the first item of each section, in ascending order and starting at 0; rebuilt
	 * only when setItems receives a non-empty list.
	 */
	private int[] sectionIndices = null;
	/**
	 * League of the item at each section start, parallel to sectionIndices, and returned by
	 * getSections as the section labels.
	 */
	private String[] sectionLetters = null;
	
	private DisplayImageOptions loaderOptions = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Holds the most recently started fade-in animation.
	 */
	private YoYo.YoYoString rope = null;
	
	/**
	 * Receives chat and game taps; while it is null those taps are ignored.
	 */
	private ITouchListener listener = null;
	private final Context context;
	
	public DashboardMainGameListAdapter(Context context) {
		this.context = context;
		
		inflater = LayoutInflater.from(context);
		
		// RGB_565 uses 2 bytes per pixel instead of 4, and resetViewBeforeLoading clears a
		// recycled ImageView so the previous row's logo does not show while the new one loads. A
		// failed load or an empty URI shows the delete drawable.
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
	
	public void setItems(List<JSGame> items) {
		this.items = items;
		
		// Sections are only computed for a non-empty list because getSectionIndices reads item 0;
		// a null or empty list leaves the previous arrays in place.
		if (items != null && items.size() > 0) {
			sectionIndices = getSectionIndices();
			sectionLetters = getSectionLetters();
		}
	}

	public void setTouchListener(ITouchListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Must run after getSectionIndices, since it sizes its result from sectionIndices and reads
	 * the league at each start position.
	 */
	private String[] getSectionLetters() {
	    String[] letters = new String[sectionIndices.length];
	    
	    for (int i = 0; i < sectionIndices.length; i++) {
	        int sectionIndex = sectionIndices[i];
	        letters[i] = items.get(sectionIndex).getLeague();
	    }
	    
	    return letters;
	}
	
	// Each change of league starts a new section; every item gets its section number as header id.
	private int[] getSectionIndices() {
	    ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
	    
	    String league = items.get(0).getLeague();
	    // The first item always opens section 1, so the stored indexes are 1-based section
	    // numbers, not list positions.
	    items.get(0).setIndex(1);
	    sectionIndices.add(0);
	    
		// Only neighbouring leagues are compared, so with leagues A, A, B, A the starts become [0,
		// 2, 3] and the items get 1, 1, 2, 3; a league that reappears later opens a new section.
		for (int i = 1, n = items.size(); i < n; i++) {
		    JSGame game = items.get(i);
	        
	        if (!game.getLeague().equals(league)) {
	        	league = game.getLeague();
	            sectionIndices.add(i);
	        }
	        // Set after the possible add, so an item that opens a section already gets that
	        // section's new number.
	        game.setIndex(sectionIndices.size());
		}
	    
	    int[] sections = new int[sectionIndices.size()];
	    for (int i = 0; i < sectionIndices.size(); i++) {
	        sections[i] = sectionIndices.get(i);
	    }
	    
	    return sections;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	/**
	 * Shows the banner only for the four sport codes and sets it GONE for date separators. Soccer
	 * league codes are turned into display names through DallarexComm; the other sports show the
	 * league value unchanged, next to a sport-specific icon.
	 */
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		final HeaderViewHolder holder;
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

		final JSGame game = items.get(position);
		
		if (game.getCategory().equals("bs") == false && 
			game.getCategory().equals("bk") == false && 
			game.getCategory().equals("vb") == false &&
			game.getCategory().equals("sc") == false) {
			holder.flHeader.setVisibility(View.GONE);
			return convertView;
		}
		
		holder.flHeader.setVisibility(View.VISIBLE);
		
		String title = null;
		if (game.getCategory().equals("sc")) {
			holder.imageView.setBackgroundResource(R.drawable.league_soccer);
			title = DallarexComm.leagueCodeToDisplayName(context, game.getLeague());			
		} else {
			title = game.getLeague();
			
			if (game.getCategory().equals("bs")) {
				holder.imageView.setBackgroundResource(R.drawable.league_baseball);
			} else if (game.getCategory().equals("bk")) {
				holder.imageView.setBackgroundResource(R.drawable.league_basketball);
			} else if (game.getCategory().equals("vb")) {
				holder.imageView.setBackgroundResource(R.drawable.league_volleyball);
			}
		}
		
		holder.textView.setText(title);
		
		return convertView;
	}


	/**
	 * Returns the section number stored by getSectionIndices, so adjacent items of one league
	 * share a header and a new header starts wherever the number changes.
	 */
	@Override
	public long getHeaderId(int position) {
		return items.get(position).getIndex();
	}

	/**
	 * Clamps section into range before the lookup. With starts [0, 2, 3], section 5 becomes 2 and
	 * returns position 3, and section -1 becomes 0 and returns position 0.
	 */
	@Override
	public int getPositionForSection(int section) {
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

	/**
	 * Finds the last section whose start is at or before position. With starts [0, 2, 3], position
	 * 1 stops at i = 1 (1 < 2) and returns 0; position 3 never stops and falls through to the last
	 * section, 2.
	 */
	@Override
	public int getSectionForPosition(int position) {
	    for (int i = 0; i < sectionIndices.length; i++) {
	        if (position < sectionIndices[i]) {
	            return i - 1;
	        }
	    }
	    return sectionIndices.length - 1;
	}

	@Override
	public Object[] getSections() {
	    return sectionLetters;
	}
	
	/**
	 * convertView may be a recycled row that still carries its ViewHolder. Every visibility, text
	 * and listener below is therefore set again on each call, or values from the previously bound
	 * game would remain.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listview_maingame, parent, false);
			
			holder.tvTeamName1 = (TextView)convertView.findViewById(R.id.tvTeamName1);
			holder.tvTeamName2 = (TextView)convertView.findViewById(R.id.tvTeamName2);
			holder.ivTeamLogo1 = (ImageView)convertView.findViewById(R.id.ivTeamLogo1);
			holder.ivTeamLogo2 = (ImageView)convertView.findViewById(R.id.ivTeamLogo2);
			holder.tvStatus = (TextView)convertView.findViewById(R.id.tvStatus);
			holder.tvTeamScore1 = (TextView)convertView.findViewById(R.id.tvTeamScore1);
			holder.tvTeamScore2 = (TextView)convertView.findViewById(R.id.tvTeamScore2);
			holder.ivIssue = (ImageView)convertView.findViewById(R.id.ivIssue);
			holder.ivChat = (ImageView)convertView.findViewById(R.id.ivChat);
			holder.flGame = (FrameLayout)convertView.findViewById(R.id.flGame);
			holder.llChat = (LinearLayout)convertView.findViewById(R.id.llChat);
			holder.flTV = (FrameLayout)convertView.findViewById(R.id.flTV);
			holder.flText = (FrameLayout)convertView.findViewById(R.id.flText);
			holder.tvViewCount = (TextView)convertView.findViewById(R.id.tvViewCount);
			holder.tvChocCount = (TextView)convertView.findViewById(R.id.tvChocCount);
			holder.tvLikeCount = (TextView)convertView.findViewById(R.id.tvLikeCount);
			holder.tvDate = (TextView)convertView.findViewById(R.id.tvDate);
			holder.ivIcon = (ImageView)convertView.findViewById(R.id.ivIcon);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
	        
		final JSGame game = items.get(position);
		
		// Items with a non-sport category are date separators
		if (game.getCategory().equals("sc") == false && 
		    game.getCategory().equals("bs") == false &&  
		    game.getCategory().equals("bk") == false &&
		    game.getCategory().equals("vb") == false) {
			// Returning early leaves a separator row with only the date text; the rest of the
			// binding applies to sport items only.
			holder.flGame.setVisibility(View.GONE);
			holder.tvDate.setVisibility(View.VISIBLE);
			holder.tvDate.setText(game.getCategory());
			return convertView;
		}

		holder.flGame.setVisibility(View.VISIBLE);
		holder.tvDate.setVisibility(View.GONE);
		
		if (game.getCategory().equals("sc")) {
			holder.ivIcon.setBackgroundResource(R.drawable.ground_soccer);
		} else if (game.getCategory().equals("bs")) {
			holder.ivIcon.setBackgroundResource(R.drawable.ground_baseball);
		} else if (game.getCategory().equals("bk")) {
			holder.ivIcon.setBackgroundResource(R.drawable.ground_basketball);
		} else if (game.getCategory().equals("vb")) {
			holder.ivIcon.setBackgroundResource(R.drawable.ground_volleyball);
		}
		
		holder.tvLikeCount.setText(Number_.getCurrency(game.getBoard()));
		
		// Optional parts start hidden on each bind, and only those the current game needs are
		// shown again below.
		holder.tvTeamScore1.setVisibility(View.GONE);
		holder.tvTeamScore2.setVisibility(View.GONE);
		holder.ivIssue.setVisibility(View.GONE);
		
		holder.flTV.setVisibility(View.GONE);
		holder.flText.setVisibility(View.GONE);
		
		// Listeners are replaced on every bind so a recycled row opens the links of the game it
		// now shows. A null link makes the tap do nothing.
		holder.flTV.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (game.getTvlink() != null) {
					BrowserManager.callBrowser(context, game.getTvlink());
				}
			}
		});
		
		holder.flText.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (game.getTextlink() != null) {
					BrowserManager.callBrowser(context, game.getTextlink());
				}
			}
		});
		
		// "all" shows both buttons, and "tv" or "text" shows one of them; null or any other value
		// leaves both hidden.
		if (game.getStreaming() != null) {
			if (game.getStreaming().equals("all")) {
				holder.flTV.setVisibility(View.VISIBLE);
				holder.flText.setVisibility(View.VISIBLE);
			} else if (game.getStreaming().equals("tv")) {
				holder.flTV.setVisibility(View.VISIBLE);
			} else if (game.getStreaming().equals("text")) {
				holder.flText.setVisibility(View.VISIBLE);
			}
		}

		holder.tvStatus.setBackgroundResource(R.drawable.state_box_timetable);
		holder.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		holder.tvStatus.setTextColor(0xFF1396E2);
			
		// Show the match time as HH:mm taken from the match date string
		String data = game.getMatchdate().substring(8, game.getMatchdate().length() - 2);
		// Takes the characters from index 8 up to two before the end and shows the first four with
		// a colon in the middle. A 14-character value ending in 193000 gives data 1930 and text
		// 19:30; values shorter than 14 characters make substring throw.
		String date = data.substring(0,2) + ":" + data.substring(2,4);
		holder.tvStatus.setText(date);
		
		// Baseball puts the away team in the first slot and the home team in the second; the other
		// sports put the home team first, and the score texts follow the same order.
		if(game.getCategory().equals("bs")) {
			holder.tvTeamName1.setText(game.getAwayteam());
			holder.tvTeamName2.setText(game.getHometeam());
			
			loadImage(game, DallarexImage.getTeamImage(context, game.getCategory(), game.getAwayteam()), holder.ivTeamLogo1);
			loadImage(game, DallarexImage.getTeamImage(context, game.getCategory(), game.getHometeam()), holder.ivTeamLogo2);
			
			holder.tvTeamScore1.setText("" + game.getAwayscore());
			holder.tvTeamScore2.setText("" + game.getHomescore());
			// The higher score is red in whichever slot it sits and the other stays dark; on a tie
			// both stay dark.
			if(game.getHomescore() > game.getAwayscore()) {
				holder.tvTeamScore2.setTextColor(0xFFFF5656);
				holder.tvTeamScore1.setTextColor(0xFF073855);
			} else if (game.getHomescore() == game.getAwayscore()) {
				holder.tvTeamScore1.setTextColor(0xFF073855);
				holder.tvTeamScore2.setTextColor(0xFF073855);
			} else {
				holder.tvTeamScore1.setTextColor(0xFFFF5656);
				holder.tvTeamScore2.setTextColor(0xFF073855);
			}
		} else {
			holder.tvTeamName1.setText(game.getHometeam());
			holder.tvTeamName2.setText(game.getAwayteam());
			
			loadImage(game, DallarexImage.getTeamImage(context, game.getCategory(), game.getHometeam()), holder.ivTeamLogo1);
			loadImage(game, DallarexImage.getTeamImage(context, game.getCategory(), game.getAwayteam()), holder.ivTeamLogo2);

			holder.tvTeamScore1.setText("" + game.getHomescore());
			holder.tvTeamScore2.setText("" + game.getAwayscore());
			if(game.getHomescore() > game.getAwayscore()) {
				holder.tvTeamScore1.setTextColor(0xFFFF5656);
				holder.tvTeamScore2.setTextColor(0xFF073855);
			} else if (game.getHomescore() == game.getAwayscore()) {
				holder.tvTeamScore1.setTextColor(0xFF073855);
				holder.tvTeamScore2.setTextColor(0xFF073855);
			} else {
				holder.tvTeamScore1.setTextColor(0xFF073855);
				holder.tvTeamScore2.setTextColor(0xFFFF5656);
			}
		}
		
		// A chat-area tap always reports action 1 together with the bound game.
		holder.llChat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(listener != null) {
					listener.onTouch(1, "", game);
				}
			}
		});
		
		// A game tap reports action 100 for status S and action 1 for status E or I. Any other
		// status, or a missing listener, leaves the tap without effect.
		holder.flGame.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(game.getStatus().equals("S")) {
					if(listener != null) {
						listener.onTouch(100, "", game);
					}
				} else if (game.getStatus().equals("E") || game.getStatus().equals("I")) {
					if(listener != null) {
						listener.onTouch(1, "", game);
					}
				}
			}
		});
		
		return convertView;
	}
	
	/**
	 * Caches a row's child views once per inflated row so rebinding does not repeat findViewById.
	 */
	class ViewHolder {
		private ImageView ivTeamLogo1 = null;
		private ImageView ivTeamLogo2 = null;
		
		private TextView tvTeamName1 = null;
		private TextView tvTeamName2 = null;
		
		private TextView tvStatus = null;
		
		private TextView tvTeamScore1 = null;
		private TextView tvTeamScore2 = null;
		
		private ImageView ivIssue = null;
		private ImageView ivChat = null;
		
		private FrameLayout flGame = null;
	
		private LinearLayout llChat =null;
		
		private FrameLayout flTV =null;
		private FrameLayout flText =null;
		
		private TextView tvViewCount = null;
		private TextView tvChocCount = null;
		private TextView tvLikeCount = null;
		
		private TextView tvDate = null;
		
		private ImageView ivIcon = null;
	}
	
	/**
	 * Same caching for the league banner views.
	 */
	class HeaderViewHolder {
		private TextView textView = null;
		private ImageView imageView = null;
		
		private FrameLayout flHeader = null;
	}
	
	/**
	 * Starts an asynchronous load of path into ivLogo with the shared options. The listener
	 * captures game and ivLogo, so its callbacks act on this call's game and view.
	 */
	private void loadImage(final JSGame game, String path, final ImageView ivLogo) {
		final ImageLoadingListener listener = new ImageLoadingListener () {
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// Sets the delete drawable as background in addition to the failure image that the
				// options already show.
				ivLogo.setBackgroundResource(R.drawable.delete);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				// Fade in only the first time a game's logo is shown
				if (game.isDisplay() == false) {
					// The flag is stored on the game, so both of its logos share it and it
					// survives row recycling. Whichever logo finishes first fades in over 1000 ms,
					// and later loads appear without animation.
					game.setDisplay(true);
					
					YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn);
					rope = composer.duration(1000).playOn(ivLogo);

				}		
			}

			@Override
			public void onLoadingStarted(String imageUri, View view) {
				
			}
		};
		
		imageLoader.displayImage(path, ivLogo, loaderOptions, listener);
	}

}
