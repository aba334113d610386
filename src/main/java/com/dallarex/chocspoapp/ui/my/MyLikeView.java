/*
 * Shows the signed-in user's liked posts in a ParallaxListView, with an error layout in place of
 * an empty list. The constructor builds one backing list and adapter, then calls requestLikeList.
 * That method sends ILikeList with a timestamp and the stored user id, parses the JSON reply and
 * posts the result to handler_. There, only the newest request's data replaces the list contents.
 * A "notice_refresh_like" broadcast renews the timestamp and requests again. Deletions made in the
 * adapter reach this view through its listener.
 */
package com.dallarex.chocspoapp.ui.my;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.http.ILikeList;
import com.dallarex.chocspoapp.http.json.JSBoard;
import com.dallarex.chocspoapp.http.json.JSLikeListResponse;
import com.jalnedor.Date_;
import com.jalnedor.control.ParallaxListView;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;
import java.util.List;

public class MyLikeView extends View_
{
	private static final String tag = "MyLikeView";
	private ParallaxListView listView = null;
	/**
	 * A 14-digit year-to-second string sent with each request; it is renewed only on a refresh
	 * broadcast.
	 */
	private String currentTimestamp = null;
	private MyLikeListAdapter adapter = null;
	private List<JSBoard> boards = null;
	private RelativeLayout rlError = null;
	/**
	 * Incremented for every request, so a response is applied only if no newer request has started
	 * since.
	 */
	private int requestSequence = 0;

	public MyLikeView(Context context)
	{
		super(context);
		View view = inflate(context, R.layout.view_my_like, this);
		rlError = (RelativeLayout) view.findViewById(R.id.rlError);
		boards = new ArrayList<>();
		currentTimestamp = Date_.date2String(Date_.todayDate(), "yyyyMMddHHmmss");

		listView = (ParallaxListView) view.findViewById(R.id.listView);
		listView.setAdapter(adapter = new MyLikeListAdapter(context));
		adapter.setLikeListener(new MyLikeListAdapter.ILikeListener()
		{
			@Override
			public void onDelete()
			{
				// Correct because the adapter holds this same list instance, so its removal is
				// already reflected in boards.
				rlError.setVisibility(boards.size() > 0 ? GONE : VISIBLE);
			}
		});

		requestLikeList();
	}

	/**
	 * Only the Context constructor inflates the layout and loads data; this constructor and the
	 * next only call super.
	 */
	public MyLikeView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MyLikeView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	private void requestLikeList()
	{
		showLoading();

		final int sequence = ++requestSequence;
		// Read from the local DB; an empty string is sent when no id is stored.
		String userId = DallarexDBManager.get("user_id", "");
		new ILikeList(context_).send(new INTERFACE.HttpListener()
		{
			@Override
			public void onProgress(int httpSequence, int downed, int total)
			{
			}

			@Override
			public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason,
								   HttpResponse httpResponse)
			{
				// A non-OK response leaves the current rows untouched.
				if(httpResponse.HTTP_OK())
				{
					String contents = httpResponse.getContents();

					try
					{
						JSLikeListResponse likeList = Gson_.json2Object(contents, JSLikeListResponse.class);
						final List<JSBoard> _boards = likeList.getBoard();
						// Replaces the current list with the latest request's results; responses
						// from earlier requests are ignored.

						// List, adapter and view changes are posted to the UI handler because this
						// response callback may run on another thread.
						handler_.post(new Runnable()
						{
							@Override
							public void run()
							{
								if(sequence != requestSequence)
								{
									return;
								}
								// Clearing and refilling keeps the same list instance that the
								// adapter and its delete logic share.
								boards.clear();
								if(_boards != null)
								{
									boards.addAll(_boards);
								}
								adapter.setItems(boards);
								// Invalidated rather than changed, so the list treats the data as
								// replaced and rebuilds its rows.
								adapter.notifyDataSetInvalidated();
								listView.requestLayout();

								rlError.setVisibility(boards.size() > 0 ? GONE : VISIBLE);
							}
						});
					}
					catch(Exception ex)
					{
						// A parse failure is only logged; the shown rows stay as they were.
						ex.printStackTrace();
					}
				}

				// Runs in the callback itself whatever the outcome, so loading may hide before the
				// posted update runs.
				hideLoading();
			}
		}, currentTimestamp, userId);
	}

	@Override
	protected void onRefresh()
	{
		super.onRefresh();
	}

	@Override
	protected void onData(Object data)
	{
	}

	@Override
	protected void onBroadcastReceiver(Intent intent)
	{
		if(intent.hasExtra("notice_refresh_like"))
		{
			// The response replaces the list, so the rows stay shown until it arrives.
			currentTimestamp = Date_.date2String(Date_.todayDate(), "yyyyMMddHHmmss");
			requestLikeList();
		}
		else
		{
			// All other broadcasts go to View_'s default handling.
			super.onBroadcastReceiver(intent);
		}
	}
}
