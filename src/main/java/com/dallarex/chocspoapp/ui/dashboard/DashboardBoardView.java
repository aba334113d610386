/*
 * Shows the latest board posts in a parallax list view with an error layer for missing or empty
 * results. The single-argument constructor inflates the layout, attaches a
 * DashboardBoardListAdapter and calls startWorker. When onPostWorker runs it requests the top
 * board list, parses the JSON response and hands the posts to the adapter. Network callbacks post
 * every UI change through handler_ and pair each showLoading with a hideLoading. Follow and like
 * request helpers are defined here as well.
 */
package com.dallarex.chocspoapp.ui.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.http.IBoardTopList;
import com.dallarex.chocspoapp.http.IFollowAdd;
import com.dallarex.chocspoapp.http.ILike;
import com.dallarex.chocspoapp.http.json.JSBoardTopListResponse;
import com.dallarex.chocspoapp.http.json.JSFollowAddRequest;
import com.dallarex.chocspoapp.http.json.JSLikeRequest;
import com.jalnedor.control.ParallaxListView;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

public class DashboardBoardView extends View_
{
    private static final String tag = "DashboardBoardView";

    private ParallaxListView listView = null;

    private DashboardBoardListAdapter adapter = null;

    private RelativeLayout rlError = null;

    public DashboardBoardView(final Context context)
    {
        super(context);

        View view = inflate(context, R.layout.view_dashboard_board, this);

        this.rlError = (RelativeLayout) view.findViewById(R.id.rlError);
        this.listView = (ParallaxListView) view.findViewById(R.id.listView);

        // The adapter is kept in a field so the board response can replace its items later.
        this.listView.setAdapter(this.adapter = new DashboardBoardListAdapter(context));

        // The board list request is issued from onPostWorker, not here.
        startWorker(null);
    }

    /**
     * Only the single-argument constructor inflates the layout, so views built through these two
     * constructors have no list, adapter or error layer.
     */
    public DashboardBoardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DashboardBoardView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onData(Object o)
    {

    }

    @Override
    protected void onPostWorker()
    {
        // The base class step runs before the board request is sent.
        super.onPostWorker();

        requestBoardTopList();
    }

    // 팔로우 하기..
    private void requestFollow(String follower)
    {
        // The follower is the user to follow; the requesting user comes from the stored "user_id"
        // value, which defaults to an empty string when nothing is stored.
        JSFollowAddRequest request = new JSFollowAddRequest();
        request.setFollower(follower);
        request.setUser(DallarexDBManager.get("user_id", ""));

        new IFollowAdd(context_).send(new INTERFACE.HttpListener()
        {
            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse)
            {
                if ( httpResponse.HTTP_OK() )
                {
                    String response = httpResponse.getContents();
                }
            }

            @Override
            public void onProgress(int httpSequence, int progress, int total)
            {

            }
        }, request);
    }

    // 좋아요 하기..
    private void requestLike(String gameid, String userid, String messageid)
    {
        // The matching hideLoading runs in the callback for both OK and non-OK responses.
        showLoading();

        JSLikeRequest request = new JSLikeRequest(gameid, userid, messageid);

        new ILike(context_).send(new INTERFACE.HttpListener()
        {
            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse)
            {
                if ( httpResponse.HTTP_OK() )
                {
                    String response = httpResponse.getContents();
                    Log.e("", "");
                }

                hideLoading();
            }

            @Override
            public void onProgress(int httpSequence, int progress, int total)
            {

            }
        }, request);
    }

    // 최근 게시글 가져오기..
    private void requestBoardTopList()
    {
        // hideLoading at the end of the callback runs on every path, including a parse failure,
        // because the catch block swallows the exception.
        showLoading();

        new IBoardTopList(context_).send(new INTERFACE.HttpListener()
        {
            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse)
            {
                if ( httpResponse.HTTP_OK() )
                {
                    String response = httpResponse.getContents();

                    try
                    {
                        // If parsing throws, the stack trace is printed and the error layer keeps
                        // its current visibility.
                        final JSBoardTopListResponse resp = Gson_.json2Object(response, JSBoardTopListResponse.class);
                        if ( resp.getBoardtop() != null )
                        {
                            handler_.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // The error layer is shown for an empty list and hidden
                                    // otherwise, for example 0 posts shows it and 3 posts hides
                                    // it. Items are replaced and the adapter notified inside the
                                    // same posted runnable, so the list changes on the handler's
                                    // thread.
                                    rlError.setVisibility((resp.getBoardtop().size() > 0 ? View.GONE : View.VISIBLE));
                                    adapter.setItems(resp.getBoardtop());
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                        else
                        {
                            // A response without a board list shows the error layer and leaves the
                            // adapter's current items in place.
                            handler_.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    rlError.setVisibility(VISIBLE);
                                }
                            });
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    int statusCode = httpResponse.getCode();

                    // Any non-OK response shows the error layer without touching the list.
                    handler_.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            rlError.setVisibility(VISIBLE);
                        }
                    });
                }

                hideLoading();
            }

            @Override
            public void onProgress(int httpSequence, int progress, int total)
            {

            }
        });
    }
}
