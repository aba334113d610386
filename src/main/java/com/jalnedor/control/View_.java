/*
 * Base class for FrameLayout screens whose subclasses override protected hooks; each public set*
 * or invoke method forwards to the matching on* hook, and only onData must be implemented. Every
 * constructor does the same setup: a Handler for posting UI work, a Loading dialog, an empty list
 * of child screens, an inflater, and the locale applied through Activity_.setLocale. Background
 * work goes through WorkProc: startWorker or retryWorker queues onPrevWorker on the handler, runs
 * doWorker on an AsyncTask executor thread, then calls onPostWorker on the main thread. Broadcast
 * intents reach this screen and every screen added with addSubView.
 */
package com.jalnedor.control;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dallarex.chocspoapp.ui.common.Loading;

import java.util.ArrayList;
import java.util.List;

public abstract class View_ extends FrameLayout {

    protected final Context context_;

    /**
     * Created in the constructor, so it posts to the Looper of the thread that builds the view;
     * showLoading, hideLoading and WorkProc all post through it.
     */
    protected Handler handler_ = null;

    /**
     * Set to null by hideLoading, and showLoading builds a new instance when it finds null.
     */
    private Loading loading = null;

    protected LayoutInflater inflater = null;

    /**
     * Set by registerContainer; its child count decides isContainSubView and so onBackPress.
     */
    private LinearLayout container = null;

    /**
     * Child screens that onBroadcastReceiver forwards each intent to, in the order they were
     * added.
     */
    private List<View_> subViews = null;

    /**
     * invokeLifecycleEvent handles only RESUME and PAUSE; any other value does nothing.
     */
    public static final int RESUME = 1;

    public static final int PAUSE = 2;

    public View_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        context_ = context;

        handler_ = new Handler();

        loading = new Loading(context_);

        subViews = new ArrayList<View_>();

        inflater = LayoutInflater.from(getContext());

        setLocale();
    }

    public View_(Context context, AttributeSet attrs) {
        super(context, attrs);

        context_ = context;

        handler_ = new Handler();

        loading = new Loading(context_);

        subViews = new ArrayList<View_>();

        inflater = LayoutInflater.from(getContext());

        setLocale();
    }

    public View_(Context context) {
        super(context);

        context_ = context;

        handler_ = new Handler();

        loading = new Loading(context_);

        subViews = new ArrayList<View_>();

        inflater = LayoutInflater.from(getContext());

        setLocale();
    }

    private void setLocale() {
        Activity_.setLocale(context_);
    }

    public String getLocale() {
        return Activity_.getLocale(context_);
    }

    public void setUpdate(Object object) {
        onUpdate(object);
    }

    protected void onUpdate(Object object) {
    }

    public void setData(Object object) {
        onData(object);
    }

    /**
     * The only abstract hook, reached through setData.
     */
    protected abstract void onData(Object object);

    public void setRefresh() {
        onRefresh();
    }

    protected void onRefresh() {
    }

    /**
     * Walks down the ContextWrapper chain until it finds an Activity; returns null when the chain
     * ends without one, e.g. for an application context.
     */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public class WorkProc extends AsyncTask<Object, Void, Void> {
        @Override
        protected Void doInBackground(Object... params) {
            doWorker(params);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            onPostWorker();
        }

        @Override
        protected void onPreExecute() {
            // onPrevWorker is queued as a separate handler message, not called inline, so nothing
            // makes it finish before doWorker starts on the worker thread.
            handler_.post(new Runnable() {
                @Override
                public void run() {
                    onPrevWorker();
                }
            });

            super.onPreExecute();
        }
    }

    public void startWorker(Object object) {
        // Passes two params, the given object and null, so doWorker sees params[0] == object and
        // params[1] == null; the thread pool lets several workers run at once.
        new WorkProc().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, object, null);
    }

    protected void retryWorker() {
        // Both params are null here, so doWorker must handle a null first argument; the serial
        // executor runs this after earlier serial tasks finish.
        new WorkProc().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, null, null);
    }

    protected void doWorker(Object... params) {
    }

    protected void onPrevWorker() {
    }

    protected void onPostWorker() {
    }

    protected void showLoading() {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                if (loading == null) {
                    loading = new Loading(context_);
                }
                loading.show();
            }
        });
    }

    protected void hideLoading() {
        // Dismisses after 100 ms and clears the field, so a showLoading posted within that window
        // runs first and the following dismiss closes that dialog.
        handler_.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loading != null) {
                    loading.dismiss();
                    loading = null;
                }
            }
        }, 100);
    }

    protected void registerContainer(LinearLayout layout) {
        container = layout;
    }

    protected boolean isContainSubView() {
        // Returns false when no container was registered, true only when the registered one has at
        // least one child.
        int count = (container != null) ? container.getChildCount() : 0;
        if (count > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean onBackPress() {
        // Returns true only when the container holds no child views.
        return !isContainSubView();
    }

    public void setBroadcastIntentData(Intent intent) {
        onBroadcastReceiver(intent);
    }

    /**
     * Each child's default handler forwards to its own subViews in turn, so an intent reaches the
     * whole tree.
     */
    protected void onBroadcastReceiver(Intent intent) {
        if (subViews != null) {
            for (int i = 0; i < subViews.size(); i++) {
                subViews.get(i).setBroadcastIntentData(intent);
            }
        }
    }

    public void setDestroyWindow() {
        onDestroyWindow();
    }

    protected void onDestroyWindow(){
    }

    protected void addSubView(View_ view) {
        if (subViews != null) {
            subViews.add(view);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs on every detach, so onDestroy can fire more than once if the view is removed and
        // added again; onDestroyWindow is reached only through setDestroyWindow.
        onDestroy();
    }

    protected void onDestroy() {
    }

    public void invokeLifecycleEvent(int event) {
        switch (event) {
            case RESUME:
                onResume();
                break;

            case PAUSE:
                onPause();
                break;
        }
    }

    protected void onResume() {
    }

    protected void onPause() {
    }
}
