/*
 * Supplies the rows and sticky headers for a list of interest entries grouped by league, and lets
 * a fast-scroll index jump between those groups. setItems stores the list and, when it is
 * non-empty, scans it once to record where each run of equal league values starts, stamping every
 * entry with its 1-based group number so getHeaderId can tell one group's rows from the next.
 * getView binds a team row, loads its logo through the shared image loader and opens the detail
 * screen on tap, while getHeaderView picks a sport icon and a label from the row's category. A
 * null or empty list leaves the previous section arrays in place.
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
import com.dallarex.chocspoapp.databinding.ListviewInterestSearchDataBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSInterestData;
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

public class InterestDataSearchActivityAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
	
	private final Context context;
	
	private LayoutInflater inflater = null;
	
	private List<JSInterestData> items = null;
	
	/**
	 * Start position of each league group in ascending order; sectionLetters below holds the
	 * league value found at each of those positions, so both arrays have the same length.
	 */
	private int[] sectionIndices = null;
	private String[] sectionLetters = null;
	
	private Handler handler = null;
	
	private DisplayImageOptions loaderOptions = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Holds the most recently started fade-in animation.
	 */
	private YoYo.YoYoString rope = null;
	
	private ITouchListener listener = null;
	
	public InterestDataSearchActivityAdapter(Context context) {
		this.context = context;
		
		inflater = LayoutInflater.from(context);
		
		// Scales to the exact view bounds, shows the default picture for an empty URI or a failed
		// load, caches in memory and on disk, and uses RGB_565 for two bytes per pixel; resetting
		// the view before loading keeps a recycled row from showing the previous team's logo.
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

		// A Handler built with no arguments is bound to the looper of the thread that constructs
		// the adapter.
		handler = new Handler();
	}
	
	public void setItems(List<JSInterestData> items) {
		this.items = items;
		if(items != null && items.size() > 0) {
			// The indices must be computed first, because getSectionLetters reads sectionIndices.
			this.sectionIndices = getSectionIndices();
			this.sectionLetters = getSectionLetters();
		}
	}
	
	public void setTouchListener(ITouchListener listener) {
		this.listener = listener;
	}
	
	private String[] getSectionLetters() {
		String[] letters = new String[sectionIndices.length];
		for (int i = 0; i < sectionIndices.length; i++) {
			letters[i] = items.get(sectionIndices[i]).getLeague();
		}
		return letters;
	}
	
	/**
	 * Assumes a non-empty list whose equal leagues sit next to each other; a league split into two
	 * runs gets two sections. Example: leagues A, A, B, C, C give starts [0, 2, 3] and index
	 * values 1, 1, 2, 3, 3.
	 */
	private int[] getSectionIndices() {
		ArrayList<Integer> sectionIndices = new ArrayList<>();
		String pre_letter = items.get(0).getLeague();
		items.get(0).setIndex(1);
		
		sectionIndices.add(0);
		for(int i = 1; i < items.size(); i++) {
			JSInterestData data = items.get(i);
			if(!data.getLeague().equals(pre_letter)) {
				pre_letter = data.getLeague();
				sectionIndices.add(i);
			}
			
			// After any add, the list size equals the 1-based number of the group this entry
			// belongs to.
			data.setIndex(sectionIndices.size());
		}
		
		int[] sections = new int[sectionIndices.size()];
		for(int i = 0; i < sectionIndices.size(); i++) {
			sections[i] = sectionIndices.get(i);
		}
		
		return sections;
	}
	
	@Override
	public int getCount() {
		if(items == null) return 0;
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		if(items == null) return null;
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Kept as the row view's tag so that a recycled row reuses its binding instead of inflating
	 * again.
	 */
	class ViewHolder {
		private ListviewInterestSearchDataBinding binding = null;
		private ViewHolder(ListviewInterestSearchDataBinding binding) {
			this.binding = binding;
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListviewInterestSearchDataBinding binding = null;
		final ViewHolder holder;
		if(convertView == null) {
			// Inflated with no parent and not attached, because the list view attaches the
			// returned root itself.
			binding = DataBindingUtil.inflate(inflater, R.layout.listview_interest_search_data, null, false);
			holder = new ViewHolder(binding);
			convertView = binding.getRoot();
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}

		
		final JSInterestData object = this.items.get(position);

		holder.binding.tvTeamname.setText(object.getTeamname());

		final String cat = object.getCategory();
		final String teamname = object.getTeamname();
		final String url = DallarexImage.getTeamImage(context, cat, teamname);
		
		loadImage(object, url, holder.binding.ivLogo);

		// The listener is set again on every bind so that a recycled row opens the entry it
		// currently shows, not the one it was first built for.
		holder.binding.flLayer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FBLog.w(context, R.string.fblog_touch_activity_ajede_search_result_team);
				
				Intent i = new Intent(context, InterestDataDetailActivity.class);
				// The detail screen gets its "data" extra as a serializable ArrayList; from this
				// list it holds exactly one entry.
				ArrayList<JSInterestData> datas = new ArrayList<>();
				datas.add(object);
				i.putExtra("data", datas);
				// The cast that follows needs the adapter's context to be an Activity_.
				context.startActivity(i);
				
				((Activity_)context).overridePendingTransition(R.anim.open_next, R.anim.close_main);
			}
		});
		
		return convertView;
	}
	
	private void loadImage(final JSInterestData object, String uri, final ImageView ivLogo) {
		imageLoader.displayImage(uri, ivLogo, loaderOptions, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				// The isDisplay flag lives on the data entry, so the fade-in plays only the first
				// time that entry's logo finishes loading; later rebinds show it without
				// animation.
				if(!object.isDisplay()) {
					object.setDisplay(true);
					YoYo.AnimationComposer composer	= YoYo.with(Techniques.FadeIn);
					rope = composer.duration(1000).playOn(ivLogo);
				}
			}
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});
	}

	class HeaderViewHolder {
		private TextView textView = null;
		private ImageView imageView = null;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		if (convertView == null) {
			holder = new HeaderViewHolder();
			convertView = inflater.inflate(R.layout.listview_header, parent, false);
			holder.textView = (TextView) convertView.findViewById(R.id.textView);
			holder.imageView = (ImageView)convertView.findViewById(R.id.imageView);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}

		String name = "";
		JSInterestData data = items.get(position);
		if(data.getCategory().toLowerCase().equals("sc")) {
			holder.imageView.setBackgroundResource(R.drawable.league_soccer);
			name = DallarexComm.leagueCodeToDisplayName(this.context, data.getLeague());
		} else {
			if(data.getCategory().toLowerCase().equals("bs")) {
				holder.imageView.setBackgroundResource(R.drawable.league_baseball);
			} else if(data.getCategory().toLowerCase().equals("bk")) {
				holder.imageView.setBackgroundResource(R.drawable.league_basketball);
			} else if(data.getCategory().toLowerCase().equals("vb")) {
				holder.imageView.setBackgroundResource(R.drawable.league_volleyball);
			}
			
			name = data.getLeague();
		}
		
		holder.textView.setText(name);
		
		return convertView;
	}

	//header will change only it's heading letter changes
	@Override
	public long getHeaderId(int position) {
		// Rows in the same group share the same 1-based number, so the sticky list draws a single
		// header per group.
		return items.get(position).getIndex();
	}

	@Override
	public int getPositionForSection(int section) {
		// Needs sectionIndices to have been built by setItems. An out-of-range section is clamped:
		// with starts [0, 2, 3], section 7 becomes 2 and returns position 3, and section -1
		// becomes 0.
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
		// Finds the first group that starts after the position and returns the group before it.
		// With starts [0, 2, 3], position 1 stops at i = 1 and returns 0, and position 5 falls
		// through and returns 2.
		for (int i = 0; i < sectionIndices.length; i++) {
			if (position < sectionIndices[i]) {
				return i - 1;
			}
		}
		return sectionIndices.length - 1;
	}

	@Override
	public Object[] getSections() {
		// League values serve as the labels of the fast-scroll sections.
		return sectionLetters;
	}
}
