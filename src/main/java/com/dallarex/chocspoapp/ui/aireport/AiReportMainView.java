/*
 * Shows one day's AI sports reports in a sticky-header list, with day-step arrows, a calendar
 * picker, sport filter tabs and, outside the Korean locale, a translation-language picker. The
 * constructor wires the views, sets the date to today and starts two requests: the report list for
 * that date and the set of dates that have reports. Each date or tab change goes through
 * requestAiReportList, which replaces aiReportListResponse and rebuilds the list in updateLayout.
 * The stored response also bounds the navigation, since its startdate and lastdate decide whether
 * the arrows and calendar may move, so those checks need a response to have arrived first.
 */
package com.dallarex.chocspoapp.ui.aireport;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.databinding.ViewAiReportBinding;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.http.IAiReportDates;
import com.dallarex.chocspoapp.http.IAiReportList;
import com.dallarex.chocspoapp.http.json.JSAiReport;
import com.dallarex.chocspoapp.http.json.JSAiReportDatesResponse;
import com.dallarex.chocspoapp.http.json.JSAiReportListResponse;
import com.dallarex.chocspoapp.ui.common.AIReportLanguagePopup;
import com.dallarex.chocspoapp.ui.common.AiReportActivityAdapter;
import com.dallarex.chocspoapp.ui.common.CalendarPopup;
import com.dallarex.chocspoapp.ui.common.Popup;
import com.dallarex.chocspoapp.util.DallarexSort;
import com.jalnedor.Date_;
import com.jalnedor.control.View_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;
import com.jalnedor.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AiReportMainView extends View_ implements AdapterView.OnItemClickListener,
        StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener,
        StickyListHeadersListView.OnStickyHeaderChangedListener {
    /**
     * Inflated only by the one-argument constructor; the two other constructors just call super
     * and leave this and the other view fields null.
     */
    private ViewAiReportBinding binding = null;
    /**
     * Day whose reports are shown; the arrows and calendar move it and both request paths format
     * it as yyyyMMdd.
     */
    private Date currentDate = null;
    /**
     * Last parsed list response, replaced on every successful request; its startdate and lastdate
     * bound date navigation and its four sport lists feed updateLayout.
     */
    private JSAiReportListResponse aiReportListResponse = null;
    private AiReportActivityAdapter adapter = null;
    /**
     * Single list instance owned by this view and handed to the adapter; updateLayout clears and
     * refills it in place.
     */
    private List<JSAiReport> reports = null;
    /**
     * Cleared by the first successful list response, so the jump to latestdate on an empty first
     * day happens at most once.
     */
    private boolean isFirstRun = true;
    /**
     * Epoch milliseconds of days that have reports, passed to the calendar popup; it stays null
     * until the dates request succeeds.
     */
    private List<Long> selectDates = null;
    /**
     * Sport code sent with every list request: "all", "sc", "bs", "bk" or "vb", chosen by tab
     * index in updateTab.
     */
    private String filterType = "all";
    /**
     * Filter tab views by index 0 to 4 (all, soccer, baseball, basketball, volleyball); updateTab
     * depends on this order to pick the filter code.
     */
    private FrameLayout[] tabs = null;
    /**
     * Shared by the left arrow, right arrow and date label and told apart by view id.
     */
    private View.OnClickListener onDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.flLeft:
                    try {
                        // isPrevDate checks that the day before currentDate is not earlier than
                        // startdate; only then does it step back one day and reload.
                        if (isPrevDate(currentDate)) {
                            currentDate = Date_.decrementDateByOne(currentDate);
                            updateAiReportList();
                        } else {
                            Date _date = Date_.string2Date(aiReportListResponse.getStartdate(), "yyyyMMdd");
                            // The message for the earliest bound takes no date, unlike the
                            // right-arrow message, so no format arguments are applied.
                            String format = context_.getString(R.string.home_ai_report_prev_format);
                            Toast toast = Toast.makeText(context_, format, Toast.LENGTH_SHORT);
                            // Pins the toast at the top center, 200 dp down, converted to pixels
                            // for the screen density.
                            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DisplayUtil.DPToPixel(context_, 200.0));
                            toast.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.flRight:
                    try {
                        // isAvailableDate checks that the day after currentDate does not pass
                        // lastdate; for example, with currentDate one day before lastdate it
                        // returns true, and on lastdate itself it returns false.
                        if (isAvailableDate(currentDate)) {
                            currentDate = Date_.incrementDateByOne(currentDate);
                            updateAiReportList();
                        } else {
                            // An empty lastdate is replaced by today so the message below always
                            // has a date to format into home_ai_report_none_format.
                            if (TextUtils.isEmpty(aiReportListResponse.getLastdate())) {
                                aiReportListResponse.setLastdate(Date_.date2String(Date_.todayDate(), "yyyyMMdd"));
                            }
                            Date _date = Date_.string2Date(aiReportListResponse.getLastdate(), "yyyyMMdd");
                            String format = context_.getString(R.string.home_ai_report_none_format);
                            format = String.format(format, Date_.date2String(_date, context_.getString(R.string.home_ai_report_date_format)));
                            Toast toast = Toast.makeText(context_, format, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DisplayUtil.DPToPixel(context_, 200.0));
                            toast.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.tvDate:
                    CalendarPopup popup = new CalendarPopup(context_);
                    CalendarPopup.ICalendarPopupListener callback = new CalendarPopup.ICalendarPopupListener() {
                        @Override
                        public void onClick(Calendar calendar) {
                            try {
                                // The two checks together accept a picked day P only inside
                                // [startdate, lastdate]: isPrevDate(P+1) tests P >= startdate and
                                // isAvailableDate(P-1) tests P <= lastdate. For example, picking
                                // startdate itself gives P+1-1 = startdate, which passes.
                                if (isPrevDate(Date_.incrementDateByOne(calendar.getTime()))) {
                                    if (isAvailableDate(Date_.decrementDateByOne(calendar.getTime()))) {
                                        // Keeps the calendar's time of day; the requests only use
                                        // its yyyyMMdd form, so this does not change which day is
                                        // loaded.
                                        currentDate = calendar.getTime();
                                        updateAiReportList();
                                    } else {
                                        if (TextUtils.isEmpty(aiReportListResponse.getLastdate())) {
                                            aiReportListResponse.setLastdate(Date_.date2String(Date_.todayDate(), "yyyyMMdd"));
                                        }
                                        Date _date = Date_.string2Date(aiReportListResponse.getLastdate(), "yyyyMMdd");
                                        String format = context_.getString(R.string.home_ai_report_none_format);
                                        format = String.format(format, Date_.date2String(_date, context_.getString(R.string.home_ai_report_date_format)));
                                        Toast toast = Toast.makeText(context_, format, Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DisplayUtil.DPToPixel(context_, 200.0));
                                        toast.show();
                                    }
                                } else {
                                    Date _date = Date_.string2Date(aiReportListResponse.getStartdate(), "yyyyMMdd");
                                    String format = context_.getString(R.string.home_ai_report_prev_format);
                                    Toast toast = Toast.makeText(context_, format, Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DisplayUtil.DPToPixel(context_, 200.0));
                                    toast.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onClose() {
                        }
                    };
                    // selectDates may still be null here if the dates request has not finished or
                    // has failed.
                    popup.show(callback, selectDates);
                    break;
            }
        }
    };
    /**
     * Every filter tab shares this listener; updateTab finds which tab was tapped by identity.
     */
    private View.OnClickListener onFilterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            updateTab(view);
        }
    };

    public AiReportMainView(Context context) {
        super(context);

        binding = DataBindingUtil.inflate(inflater, R.layout.view_ai_report, this, true);
        // Five slots, one per sport tab, filled after the binding exists.
        tabs = new FrameLayout[5];

        binding.flLeft.setOnClickListener(onDateClickListener);
        binding.flRight.setOnClickListener(onDateClickListener);
        binding.tvDate.setOnClickListener(onDateClickListener);

        // Korean locale hides the language picker entirely; otherwise it shows only when Storage
        // has a language list to offer.
        if (getLocale().equals("ko") == true) {
            binding.flLanguage.setVisibility(GONE);
        } else {
            if (Storage.getInstance().getLanguage() != null) {
                binding.flLanguage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the saved report language, defaulting to the device locale when
                        // nothing is stored under "ai_report_language".
                        String current_lang_off = DallarexDBManager.get("ai_report_language", getLocale());
                        new AIReportLanguagePopup(context).show(Storage.getInstance().getLanguage().getResult(), current_lang_off, new AIReportLanguagePopup.IDialogClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk(String current_lang_off) {
                                // Stores the choice under the same key it was read from, then
                                // redraws rows so the adapter can show the new translation.
                                DallarexDBManager.set("ai_report_language", current_lang_off);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            } else {
                binding.flLanguage.setVisibility(GONE);
            }
        }

        reports = new ArrayList<>();
        adapter = new AiReportActivityAdapter(context);
        // Translation is turned on for this list, so rows depend on the language saved above.
        adapter.setTranslation(true);
        adapter.setItems(reports);
        binding.listView.setAdapter(adapter);

        tabs[0] = binding.flAll;
        tabs[1] = binding.flSoccer;
        tabs[2] = binding.flBaseball;
        tabs[3] = binding.flBasketball;
        tabs[4] = binding.flVolleyball;

        // The "all" tab starts selected to match the initial filterType value.
        binding.flAll.setSelected(true);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(onFilterClickListener);
        }

        currentDate = Date_.todayDate();
        // Request for today goes out first; if that day has no games, the first-run path in
        // requestAiReportList moves to latestdate.
        updateAiReportList();

        // Loads the calendar's highlighted days separately; its result only fills selectDates and
        // does not touch the list.
        doAiReportDates();
    }

    public AiReportMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AiReportMainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Marks only the tapped tab selected, clears the rest and maps its index to a filter code; the
     * list is reloaded for the unchanged currentDate, so the date label is not updated.
     */
    private void updateTab(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (view == tabs[i]) {
                tabs[i].setSelected(true);
                if (i == 0) {
                    filterType = "all";
                } else if (i == 1) {
                    filterType = "sc";
                } else if (i == 2) {
                    filterType = "bs";
                } else if (i == 3) {
                    filterType = "bk";
                } else if (i == 4) {
                    filterType = "vb";
                }
            } else {
                tabs[i].setSelected(false);
            }
        }
        requestAiReportList(Date_.date2String(currentDate, "yyyyMMdd"));
    }

    /**
     * Date label uses dots (yyyy.MM.dd) while the request uses the compact yyyyMMdd form of the
     * same day.
     */
    private void updateAiReportList() {
        binding.tvDate.setText(Date_.date2String(currentDate, "yyyy.MM.dd"));
        requestAiReportList(Date_.date2String(currentDate, "yyyyMMdd"));
    }

    /**
     * Required by the interface and left empty, so tapping a row has no effect in this view.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * The yyyyMMdd round trip drops the time of day so the day before the target compares with
     * startdate as a whole day; an empty startdate always returns false.
     */
    private boolean isPrevDate(Date _target_date) {
        if (TextUtils.isEmpty(aiReportListResponse.getStartdate()) == false) {
            Date target_date = Date_.string2Date(Date_.date2String(Date_.decrementDateByOne(_target_date), "yyyyMMdd"), "yyyyMMdd");
            Date start_date = Date_.string2Date(aiReportListResponse.getStartdate(), "yyyyMMdd");
            return (target_date.getTime() >= start_date.getTime());
        }
        return false;
    }

    /**
     * Same whole-day normalisation as isPrevDate, but on the day after the target against
     * lastdate; an empty lastdate always returns false.
     */
    private boolean isAvailableDate(Date _target_date) {
        if (TextUtils.isEmpty(aiReportListResponse.getLastdate()) == false) {
            Date target_date = Date_.string2Date(Date_.date2String(Date_.incrementDateByOne(_target_date), "yyyyMMdd"), "yyyyMMdd");
            Date last_date = Date_.string2Date(aiReportListResponse.getLastdate(), "yyyyMMdd");
            return (target_date.getTime() <= last_date.getTime());
        }
        return false;
    }

    /**
     * Rebuilds the shown list from the current response in a fixed sport order: soccer, baseball,
     * basketball, then volleyball; null or empty sport lists are skipped.
     */
    private void updateLayout() {
        reports.clear();

        if (aiReportListResponse.getSc() != null && aiReportListResponse.getSc().size() > 0) {
            // Above Jelly Bean the shared DallarexSort comparator is used; otherwise the inline
            // comparator orders by league string. Either way the response's own list is sorted in
            // place.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                Collections.sort(aiReportListResponse.getSc(), DallarexSort.comparatorReportLeague);
            } else {
                Collections.sort(aiReportListResponse.getSc(), new Comparator<JSAiReport>() {
                    @Override
                    public int compare(JSAiReport lhs, JSAiReport rhs) {
                        return lhs.getLeague().compareTo(rhs.getLeague());
                    }
                });
            }
            // Groups the sorted games by league before appending them.
            List<JSAiReport> games = sortGames(aiReportListResponse.getSc());
            reports.addAll(games);
        }
        if (aiReportListResponse.getBs() != null && aiReportListResponse.getBs().size() > 0) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                Collections.sort(aiReportListResponse.getBs(), DallarexSort.comparatorReportLeague);
            } else {
                Collections.sort(aiReportListResponse.getBs(), new Comparator<JSAiReport>() {
                    @Override
                    public int compare(JSAiReport lhs, JSAiReport rhs) {
                        return lhs.getLeague().compareTo(rhs.getLeague());
                    }
                });
            }
            List<JSAiReport> games = sortGames(aiReportListResponse.getBs());
            reports.addAll(games);
        }
        if (aiReportListResponse.getBk() != null && aiReportListResponse.getBk().size() > 0) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                Collections.sort(aiReportListResponse.getBk(), DallarexSort.comparatorReportLeague);
            } else {
                Collections.sort(aiReportListResponse.getBk(), new Comparator<JSAiReport>() {
                    @Override
                    public int compare(JSAiReport lhs, JSAiReport rhs) {
                        return lhs.getLeague().compareTo(rhs.getLeague());
                    }
                });
            }
            List<JSAiReport> games = sortGames(aiReportListResponse.getBk());
            reports.addAll(games);
        }
        if (aiReportListResponse.getVb() != null && aiReportListResponse.getVb().size() > 0) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                Collections.sort(aiReportListResponse.getVb(), DallarexSort.comparatorReportLeague);
            } else {
                Collections.sort(aiReportListResponse.getVb(), new Comparator<JSAiReport>() {
                    @Override
                    public int compare(JSAiReport lhs, JSAiReport rhs) {
                        return lhs.getLeague().compareTo(rhs.getLeague());
                    }
                });
            }
            List<JSAiReport> games = sortGames(aiReportListResponse.getVb());
            reports.addAll(games);
        }

        // The empty-state label shows whenever no sport contributed a game.
        if (reports.size() > 0) {
            binding.tvNone.setVisibility(GONE);
        } else {
            binding.tvNone.setVisibility(VISIBLE);
        }

        adapter.setItems(reports);
        // Marks the old data invalid before signalling the change, so the list view rebinds every
        // row from the refilled list.
        adapter.notifyDataSetInvalidated();
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects, in source order, every game whose league equals the given one; the list is scanned
     * fully on each call.
     */
    private List<JSAiReport> getLeagueGames(String league, List<JSAiReport> source_list) {
        List<JSAiReport> games_list = new ArrayList<JSAiReport>();
        int source_count = source_list.size();
        for (int i = 0; i < source_count; i++) {
            if (source_list.get(i).getLeague().equals(league)) {
                games_list.add(source_list.get(i));
            }
        }
        return games_list;
    }

    /**
     * Walks the list and, each time the league differs from the previous row, appends every game
     * of that league from the whole list. For sorted leagues A, A, B it adds both A games at index
     * 0, skips index 1, and adds the B game at index 2, giving three items.
     */
    private List<JSAiReport> sortGames(List<JSAiReport> source_list) {
        String last_league = null;
        List<JSAiReport> games = new ArrayList<JSAiReport>();
        int count = source_list.size();
        for (int i = 0; i < count; i++) {
            JSAiReport rd = source_list.get(i);
            if (last_league == null || last_league.equals(rd.getLeague()) == false) {
                last_league = rd.getLeague();
                games.addAll(getLeagueGames(last_league, source_list));
            }
        }
        return games;
    }

    /**
     * Required by the base class and left empty; this view gets its data from its own requests
     * instead.
     */
    @Override
    protected void onData(final Object data) {
    }

    /**
     * Shows the loading indicator, then sends the current filterType with the given yyyyMMdd date;
     * the listener parses the reply and rebuilds the list or shows an error popup.
     */
    private void requestAiReportList(String date) {
        showLoading();
        IAiReportList iAiReportList = new IAiReportList(context_);
        INTERFACE.HttpListener listener = new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int workedSize, int totalSize) {

            }

            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                if (httpResponse.HTTP_OK()) {
                    String responseJson = httpResponse.getContents();
                    try {
                        // Replaces the stored response before any layout work, so later date
                        // checks use this reply's bounds.
                        aiReportListResponse = Gson_.json2Object(responseJson, JSAiReportListResponse.class);
                        if (isFirstRun == true) {
                            isFirstRun = false;
                            // On the first response only, a day with no games makes the view
                            // switch to latestdate and request again, returning before the layout
                            // update and hideLoading below.
                            if (aiReportListResponse.getAllgames() == 0) {
                                currentDate = Date_.string2Date(aiReportListResponse.getLatestdate(), "yyyyMMdd");
                                updateAiReportList();
                                return;
                            }
                        }
                        // updateLayout is run through handler_ instead of directly inside the
                        // network callback.
                        handler_.post(new Runnable() {
                            @Override
                            public void run() {
                                updateLayout();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    httpResponse.getCode();
                    // Any non-OK reply shows the generic server error popup with a single done
                    // button, and the popup's handlers do nothing.
                    handler_.post(new Runnable() {
                        @Override
                        public void run() {
                            Popup dialog = new Popup(context_);
                            dialog.show("", getResources().getString(R.string.popup_server_unknown_error), getResources().getString(R.string.text_done), null, new Popup.IDialogClickListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onClose() {

                                }

                                @Override
                                public void onOk() {

                                }
                            });
                        }
                    });
                }
                // Reached after both the success and error branches unless the first-run return
                // above was taken.
                hideLoading();
            }
        };
        iAiReportList.send(listener, filterType, date);
    }

    /**
     * Fetches the days that have reports and converts each yyyyMMdd string to epoch milliseconds
     * for the calendar; failures are logged and leave selectDates as it was.
     */
    private void doAiReportDates(){
        IAiReportDates iAiReportList = new IAiReportDates(context_);
        INTERFACE.HttpListener listener = new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int workedSize, int totalSize) {

            }

            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                if (httpResponse.HTTP_OK()) {
                    String responseJson = httpResponse.getContents();
                    try {
                        JSAiReportDatesResponse response = Gson_.json2Object(responseJson, JSAiReportDatesResponse.class);
                        if (response != null && response.getResult() != null) {
                            // A new list replaces any previous one, so repeated replies do not add
                            // the same days twice.
                            selectDates = new ArrayList();
                            for (int i = 0; i < response.getResult().size(); i++) {
                                Date date2 = Date_.string2Date(response.getResult().get(i), "yyyyMMdd");
                                selectDates.add(date2.getTime());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        iAiReportList.send(listener);
    }

    /**
     * Sticky-header callbacks from the interfaces are all left empty, so header taps and sticky
     * changes have no effect here.
     */
    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {

    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {

    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {

    }
}
