/*
 * Abstract Activity base class. attachBaseContext applies the language saved in preferences.
 * onCreate starts one background work cycle: onPrevWorker is posted to the main thread, doWorker
 * runs off it, and onPostWorker runs after doWorker. It also manages a loading dialog and relays
 * local broadcasts carrying its own action to the View_ objects that subclasses add after calling
 * registerBroadcastReceiver.
 */
package com.jalnedor.control;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dallarex.chocspoapp.ui.common.Loading;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class Activity_ extends Activity {
    /**
     * The action is the simple class name; every intent from NEW_DEFAULT_INTENT carries it, and
     * onListener accepts nothing else.
     */
    private static final String action_name = Activity_.class.getSimpleName();
    private static final String tag = Activity_.class.getSimpleName();

    /**
     * Created in onCreate on the main thread; WorkProc.onPreExecute and hideLoading post to it, so
     * they depend on onCreate having run.
     */
    private Handler handler_ = null;
    private Loading loading = null;
    /**
     * Stays null until registerBroadcastReceiver, so addSubView calls made before that are
     * dropped.
     */
    private List<View_> subViews = null;
    private int statusBarColor = Color.WHITE;

    public class WorkProc extends AsyncTask<Object, Void, Void> {
        @Override
        protected Void doInBackground(Object... val) {
            doWorker();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            onPostWorker();
        }

        @Override
        protected void onPreExecute() {
            // Posted rather than called directly, so onPrevWorker runs on a later main-thread turn
            // and may still be pending when doWorker starts.
            handler_.post(new Runnable() {
                @Override
                public void run() {
                    onPrevWorker();
                }
            });
            super.onPreExecute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler_ = new Handler();
        // Every subclass instance starts one work cycle as soon as it is created.
        retryWorker();
    }

    //==============================================================================================
    //
    // Multi-Language
    //
    //==============================================================================================
    public String getLocale() {
        return getLocale(this);
    }

    public void setLocale() {
        setLocale(this);
    }

    /**
     * Sets the JVM default locale and returns a Context configured for it: on API 17 and later
     * this is a new configuration context; on older versions the resources are updated in place
     * and the same context is returned.
     */
    public static Context setLocale(Context context) {
        String lang = getLocale(context);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        }
        else
        {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return context;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here makes resources load in the chosen language before
        // onCreate.
        super.attachBaseContext(setLocale(newBase));
    }
    //==============================================================================================

    public static String getLocale(Context context) {
        // An empty or missing "language" preference falls back to the device's first configured
        // language code, such as "ko".
        String lang = PreferenceManager.getDefaultSharedPreferences(context).getString("language", "");
        if (TextUtils.isEmpty(lang)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                lang = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            } else {
                lang = context.getResources().getConfiguration().locale.getLanguage();
            }
        }
        return lang;
    }

    //==============================================================================================
    //
    // Life-Cycle
    //
    //==============================================================================================
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only stores the color; updateStatusBarColor applies it.
     */
    protected void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    protected void updateStatusBarColor() {
        View view = getWindow().getDecorView();
        // On API 23 and later the light-status-bar flag is also set, replacing any other system UI
        // visibility flags; on API 21–22 only the color is set, and below that nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (view != null) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusBarColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    //==============================================================================================
    //
    // Worker Controll
    //
    //==============================================================================================
    protected abstract void doWorker();

    protected abstract void onPrevWorker();

    protected abstract void onPostWorker();

    protected void retryWorker() {
        // SERIAL_EXECUTOR runs cycles one at a time in call order, so each call queues another
        // full cycle.
        new WorkProc().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, null, null);
    }

    //==============================================================================================
    //
    // Loading Controll
    //
    //==============================================================================================
    protected void showLoading() {
        // runOnUiThread lets this be called from doWorker; one Loading instance is reused until
        // hideLoading clears it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loading == null) {
                    loading = new Loading(Activity_.this);
                }
                loading.show();
            }
        });
    }

    protected void hideLoading() {
        // Dismissal waits 100 ms; setting the field to null makes the next showLoading create a
        // new dialog.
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

    //==============================================================================================
    //
    // Broadcast-Receiver
    //
    //==============================================================================================
    private BroadcastReceiver onListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without extras are ignored even when the action matches.
            if (intent.getAction().equals(action_name)) {
                if (intent.getExtras() != null) {
                    onBroadcastReceiver(intent);
                }
            }
        }
    };

    protected void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action_name);
        LocalBroadcastManager.getInstance(this).registerReceiver(onListener, intentFilter);
        // Each registration replaces the list with an empty one, discarding any sub-views added
        // earlier.
        subViews = new ArrayList<View_>();
    }

    protected void unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onListener);
    }

    protected void addSubView(View_ v) {
        if (subViews != null) {
            subViews.add(v);
        }
    }

    /**
     * Forwards the intent to each registered View_ in the order they were added; subclasses may
     * override this.
     */
    protected void onBroadcastReceiver(Intent intent) {
        if (subViews != null) {
            for (int i = 0; i < subViews.size(); i++) {
                subViews.get(i).setBroadcastIntentData(intent);
            }
        }
    }

    /**
     * Uses LocalBroadcastManager, so delivery stays within this process; the result is true when
     * at least one receiver matched.
     */
    public static boolean sendBroadcastReceiver(Context context, Intent intent) {
        return LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static Intent NEW_DEFAULT_INTENT() {
        return new Intent(action_name);
    }

    public static Intent NEW_DEFAULT_INTENT(String key, String value) {
        Intent intent = NEW_DEFAULT_INTENT();
        intent.putExtra(key, value);
        return intent;
    }

    /**
     * Same as NEW_DEFAULT_INTENT(key, value) followed by sending.
     */
    public static boolean sendBroadcastReceiver(Context context, String key, String value) {
        Intent intent = Activity_.NEW_DEFAULT_INTENT();
        intent.putExtra(key, value);
        return Activity_.sendBroadcastReceiver(context, intent);
    }
}
