/*
 * Binds column entries to grid cells in a RecyclerView. setItem stores the list and refreshes,
 * onCreateViewHolder inflates gridview_column at a fixed 172 dp height, and each ViewHolder fills
 * in the thumbnail, title, date, source and snippet for its position. Thumbnails load through the
 * shared ImageLoader with one options object built in the constructor. A tap waits 300 ms on the
 * adapter's handler before logging the event and opening the column URL in a browser.
 */
package com.dallarex.chocspoapp.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.GridviewColumnBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.json.JSMainBody;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnedor.external.BrowserManager;
import com.jalnedor.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

//******************************************************************************
/**
 * コラム用アダプター
 * RecyclerView の Adapter
 */
public class BestColumnAdapter extends RecyclerView.Adapter<BestColumnAdapter.ViewHolder> {
	private static final String tag = "BestColumnAdapter";

	private Context context = null;
	private List<JSMainBody> columns = null;
	private int height = 0;
	private DisplayImageOptions loaderOptions = null;
	private ImageLoader imageLoader =  ImageLoader.getInstance();
	private YoYo.YoYoString rope = null;
	private Handler handler = null;

	public class ViewHolder extends RecyclerView.ViewHolder {
		private GridviewColumnBinding binding = null;
		public ViewHolder(GridviewColumnBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
		//******************************************************************************
		/**
		 * リストに対してデータをセット
		 *
		 * @param position
		 */
		public void setItem(final int position) {
			// Reads the adapter's current list, so position must be below getItemCount; a null
			// entry returns early without rebinding the cell.
			final JSMainBody item = columns.get(position);
			if (item == null)
				return;

			loadImage(binding.ivThumbnail, item.getThumbnailImgUrl());
			binding.tvSubject.setText(item.getTitle());
			binding.tvDate.setText(item.getTimestamp());
			binding.tvSource.setText(item.getSource());
			binding.tvBody.setText(item.getSnippet());

			// コラムタッチ
			binding.llLayer.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					// Logging and the browser launch run 300 ms after the tap, on the handler
					// created in the constructor.
					handler.postDelayed(new Runnable() {
						public void run() {
							FBLog.w(context, R.string.fblog_touch_view_home_best_column, item.getUrl());
							BrowserManager.callBrowser(context, item.getUrl());
						}
					}, 300);
				}
			});
		}
	}
	
	public BestColumnAdapter(Context context) {
		this.context = context;
		// Fixed cell height in pixels, 172 dp converted for the device density; every cell made in
		// onCreateViewHolder gets it.
		this.height = DisplayUtil.DPToPixel(context, 172.0);
		
		// Built once and reused for every thumbnail: images are decoded to the view's size as
		// RGB_565, cached in memory and on disk, and a failed or empty URL shows the delete
		// drawable. resetViewBeforeLoading clears a recycled view's old picture while the new one
		// loads.
		loaderOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageOnFail(R.drawable.delete)
				.showImageForEmptyUri(R.drawable.delete)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.resetViewBeforeLoading(true)
				.build();
		// The no-argument Handler binds to the constructing thread's Looper, which is where the
		// delayed click work later runs.
		handler = new Handler();
	}
	public void setItem(List<JSMainBody> items) {
		// Keeps the caller's list itself rather than a copy.
		this.columns = items;
		notifyDataSetChanged();
	}
	@Override
	public int getItemCount() {
		// A null list counts as empty, so the grid shows nothing before setItem is called.
		return ((columns == null) ? 0 : columns.size());
	}
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		GridviewColumnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gridview_column, parent, false);
		// Replaces the inflated root's layout params with full width and the fixed height.
		binding.getRoot().setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
		return new ViewHolder(binding);
	}
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.setItem(position);
	}
	//******************************************************************************
	/**
	 * 画像読み込み処理
	 *
	 * @param imageView
	 * @param url
	 */
	private void loadImage(final ImageView imageView, String url) {
		// Every callback is empty, so failure and empty URLs are handled only by the drawables in
		// loaderOptions.
		imageLoader.displayImage(url, imageView, loaderOptions, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
			}
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});
	}
}
