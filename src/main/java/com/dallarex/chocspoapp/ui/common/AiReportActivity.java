/*
 * Shows the AI reports for one day, with sport filter tabs, previous and next day arrows, a
 * calendar picker and an optional translation-language choice. onCreate wires the views, sets the
 * day to today and requests its list; it also fetches the days that have reports, which feed the
 * calendar. Each list request sends the current filter code and the day as yyyyMMdd. The parsed
 * response replaces aiReportListResponse, whose start and last dates bound the arrow and calendar
 * moves. updateLayout then refills the shared reports list, grouped by sport and by league. On the
 * first response only, an empty day makes the screen jump to the response's latest date. A failed
 * request shows a popup whose confirm leaves the screen.
 */
package com.dallarex.chocspoapp.ui.common;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.Config;
import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.databinding.ActivityAiReportBinding;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.IAiReportDates;
import com.dallarex.chocspoapp.http.IAiReportList;
import com.dallarex.chocspoapp.http.json.JSAiReport;
import com.dallarex.chocspoapp.http.json.JSAiReportDatesResponse;
import com.dallarex.chocspoapp.http.json.JSAiReportListResponse;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.dallarex.chocspoapp.util.DallarexSort;
import com.jalnedor.Date_;
import com.jalnedor.control.Activity_;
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

public class AiReportActivity extends Activity_ implements AdapterView.OnItemClickListener,
        StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener,
        StickyListHeadersListView.OnStickyHeaderChangedListener {
    private static final String tag = "AiReportActivity";
    private ActivityAiReportBinding binding = null;

    /**
     * Day whose reports are shown. Only the arrows, the calendar and the first-run jump change it,
     * and each change is followed by updateAiReportList so the label and the request match it.
     */
    private Date currentDate = null;
    /**
     * Last parsed list response. isPrevDate and isAvailableDate read its startdate and lastdate,
     * so the date bounds always come from the most recent request.
     */
    private JSAiReportListResponse aiReportListResponse = null;
    private AiReportActivityAdapter adapter = null;
    /**
     * The same list instance is handed to the adapter. updateLayout clears it and refills it in
     * place.
     */
    private List<JSAiReport> reports = null;
    /**
     * Allows the jump to the latest date only once, so a later empty day stays on screen instead
     * of redirecting again.
     */
    private boolean isFirstRun = true;
    /**
     * Epoch milliseconds of the days that have reports, filled by doAiReportDates and passed to
     * the calendar. It stays null until that response arrives.
     */
    private List<Long> selectDates = null;

    @Override
    protected void doWorker() {

    }

    @Override
    protected void onPrevWorker() {

    }

    @Override
    protected void onPostWorker() {

    }

    /**
     * Sent with every list request. It is "all" or one of the sport codes that updateTab assigns
     * by tab index.
     */
    private String filterType = "all";
    /**
     * Five tab views. Their indexes match the index-to-code mapping in updateTab.
     */
    private FrameLayout[] tabs = null;
    private View.OnClickListener onFilterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            updateTab(v);
        }
    };

    /**
     * Handles the date label, left arrow and right arrow. Each one checks the bounds from the last
     * response before changing currentDate.
     */
    private View.OnClickListener onDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch(id) {
                case R.id.tvDate: {
                    new CalendarPopup(AiReportActivity.this).show(new CalendarPopup.ICalendarPopupListener() {

                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onClick(Calendar c) {
                            try {
                                // When the test flag is set, both bound checks are skipped and any
                                // picked day is accepted.
                                if(!Config.__TEST__) {
                                    // isPrevDate(d) tests d-1 >= startdate, so passing c+1 tests c
                                    // >= startdate. Picking the start day itself passes; picking
                                    // the day before it shows the toast and keeps the current day.
                                    if(!isPrevDate(Date_.incrementDateByOne(c.getTime()))) {
                                        Date_.string2Date(aiReportListResponse.getStartdate(), "yyyyMMdd");
                                        String date_format = getString(R.string.home_ai_report_prev_format);
                                        Toast toast = Toast.makeText(AiReportActivity.this, date_format, Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, DisplayUtil.DPToPixel(AiReportActivity.this, 200));
                                        toast.show();
                                        return;
                                    }

                                    // isAvailableDate(d) tests d+1 <= lastdate, so passing c-1
                                    // tests c <= lastdate. An empty lastdate makes isAvailableDate
                                    // return false, so every pick is refused in that case.
                                    if(!isAvailableDate(Date_.decrementDateByOne(c.getTime()))) {
                                        // An empty lastdate is replaced by today's date so the
                                        // toast has a day to show. This also writes today into the
                                        // stored response, so later checks compare against today.
                                        if(TextUtils.isEmpty(aiReportListResponse.getLastdate())) {
                                            aiReportListResponse.setLastdate(Date_.date2String(Date_.todayDate(), "yyyyMMdd"));
                                        }
                                        Date ld = Date_.string2Date(aiReportListResponse.getLastdate(), "yyyyMMdd");
                                        String date_format = getString(R.string.home_ai_report_none_format);
                                        // The message format takes the last available day, written
                                        // in the resource date pattern.
                                        date_format = String.format(date_format, Date_.date2String(ld, getString(R.string.home_ai_report_date_format)));
                                        Toast toast = Toast.makeText(AiReportActivity.this, date_format, Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, DisplayUtil.DPToPixel(AiReportActivity.this, 200));
                                        toast.show();
                                        return;
                                    }
                                }

                                // Only a pick that passed both checks, or any pick in test mode,
                                // reaches here.
                                currentDate = c.getTime();
                                updateAiReportList();

                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }, selectDates);
                } break;
                case R.id.flLeft: {
                    try {
                        // This is true when currentDate-1 is on or after startdate, that is, when
                        // there is an earlier day to step to. It is also false when startdate is
                        // empty.
                        if(!isPrevDate(currentDate)) {
                            Date_.string2Date(aiReportListResponse.getStartdate(), "yyyyMMdd");
                            String date_format = getString(R.string.home_ai_report_prev_format);
                            Toast toast = Toast.makeText(AiReportActivity.this, date_format, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, DisplayUtil.DPToPixel(AiReportActivity.this, 200));
                            toast.show();
                            return;
                        }
                        // The step back is exactly one day, and it is always inside the bound that
                        // was just checked.
                        currentDate = Date_.decrementDateByOne(currentDate);
                        updateAiReportList();

                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                } break;
                case R.id.flRight: {
                    try {
                        // This is true when currentDate+1 is on or before lastdate. If currentDate
                        // is already the last day, the toast names that day and no step is taken.
                        if(!isAvailableDate(currentDate)) {
                            if(TextUtils.isEmpty(aiReportListResponse.getLastdate())) {
                                aiReportListResponse.setLastdate(Date_.date2String(Date_.todayDate(), "yyyyMMdd"));
                            }
                            Date ld = Date_.string2Date(aiReportListResponse.getLastdate(), "yyyyMMdd");
                            String date_format = getString(R.string.home_ai_report_none_format);
                            date_format = String.format(date_format, Date_.date2String(ld, getString(R.string.home_ai_report_date_format)));
                            Toast toast = Toast.makeText(AiReportActivity.this, date_format, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, DisplayUtil.DPToPixel(AiReportActivity.this, 200));
                            toast.show();
                            return;
                        }
                        currentDate = Date_.incrementDateByOne(currentDate);
                        updateAiReportList();

                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                } break;
            }
        }
    };
    @Override
    public void onHeaderClick(StickyListHeadersListView stickyListHeadersListView, View view, int i, long l, boolean b) {

    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView stickyListHeadersListView, View view, int i) {

    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView stickyListHeadersListView, View view, int i, long l) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_report);

        // One slot per sport tab. They are filled below after the adapter is set up.
        tabs = new FrameLayout[5];

        FBLog.w(this, R.string.fblog_open_activity_ai_report);

        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The language button is hidden for the "ko" locale. Otherwise it is shown only when a
        // stored language list exists, because the popup is built from that list.
        if(getLocale().equals("ko")) {
            binding.flLanguage.setVisibility(View.GONE);
        } else {
            if (Storage.getInstance().getLanguage() != null) {
                binding.flLanguage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored choice defaults to the device locale when none has been
                        // saved, so the popup can mark a current language on first use.
                        String current_language = DallarexDBManager.get("ai_report_language", getLocale());
                        new AIReportLanguagePopup(AiReportActivity.this).show(Storage.getInstance().getLanguage().getResult(), current_language, new AIReportLanguagePopup.IDialogClickListener() {
                            @Override
                            public void onOk(String new_language) {
                                // The new choice is saved and the existing rows are redrawn; no
                                // new list request is made.
                                DallarexDBManager.set("ai_report_language", new_language);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
            } else {
                binding.flLanguage.setVisibility(View.GONE);
            }
        }

        binding.flLeft.setOnClickListener(onDateClickListener);
        binding.flRight.setOnClickListener(onDateClickListener);
        binding.tvDate.setOnClickListener(onDateClickListener);

        reports = new ArrayList<>();
        adapter = new AiReportActivityAdapter(this);
        adapter.setTranslation(true);
        adapter.setItems(reports);
        binding.listView.setAdapter(adapter);

        // The "all" tab starts selected to match the initial filterType.
        binding.flAll.setSelected(true);
        tabs[0] = binding.flAll;
        tabs[1] = binding.flSoccer;
        tabs[2] = binding.flBaseball;
        tabs[3] = binding.flBasketball;
        tabs[4] = binding.flVolleyball;
        for(int i=0; i<tabs.length; i++)        tabs[i].setOnClickListener(onFilterClickListener);

        // The first list request is for today. If that response has no games at all, the first-run
        // branch in requestAiReportList moves to the latest date. The available-days request runs
        // independently and needs nothing from this one.
        currentDate = Date_.todayDate();
        updateAiReportList();

        doAiReportDates();
    }

    /**
     * An empty category returns a copy of every report. Otherwise it keeps only the reports whose
     * category, taken from the game id and lower-cased, equals the given value exactly.
     */
    private List<JSAiReport> getReports(String category) {
        List<JSAiReport> reports_ = new ArrayList<>();
        if(category.length() == 0) {
            reports_.addAll(reports);
        } else {
            for (int i = 0; i < reports.size(); i++) {
                String ic = DallarexComm.extractCategoryByGameId(reports.get(i).getGameid()).toLowerCase();
                if (ic.equals(category))    reports_.add(reports.get(i));
            }
        }
        return reports_;
    }

    /**
     * Marks only the tapped tab as selected, maps its index to a filter code (0 "all", 1 "sc", 2
     * "bs", 3 "bk", 4 "vb") and re-requests the same day. The date label is not reset because the
     * day has not changed.
     */
    private void updateTab(View v) {
        for(int i=0; i<tabs.length; i++) {
            if(v == tabs[i]) {
                tabs[i].setSelected(true);
                if(i == 0)      filterType = "all";
                else if(i == 1) filterType = "sc";
                else if(i == 2) filterType = "bs";
                else if(i == 3) filterType = "bk";
                else if(i == 4) filterType = "vb";
            } else {
                tabs[i].setSelected(false);
            }
        }
        requestAiReportList(Date_.date2String(currentDate, "yyyyMMdd"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The label uses dotted yyyy.MM.dd, while the request uses compact yyyyMMdd for the same day.
     */
    private void updateAiReportList() {
        binding.tvDate.setText(Date_.date2String(currentDate, "yyyy.MM.dd"));
        requestAiReportList(Date_.date2String(currentDate, "yyyyMMdd"));
    }

    /**
     * Returns true when the day before _date is on or after startdate. Formatting to yyyyMMdd and
     * parsing again drops the time of day, so only calendar days are compared. With startdate
     * equal to _date, the day before is earlier and the result is false. An empty startdate also
     * gives false.
     */
    private boolean isPrevDate(Date _date) {
        boolean output = false;
        String startdate = aiReportListResponse.getStartdate();
        if(!TextUtils.isEmpty(startdate)) {
            Date date_check = Date_.string2Date(Date_.date2String(Date_.decrementDateByOne(_date), "yyyyMMdd"), "yyyyMMdd");
            Date date_save = Date_.string2Date(aiReportListResponse.getStartdate(), "yyyyMMdd");
            output = date_check.getTime() >= date_save.getTime();
        }
        return output;
    }

    /**
     * Returns true when the day after _date is on or before lastdate, again comparing whole days
     * through the format and parse round trip. With _date one day before lastdate the result is
     * true; with _date equal to lastdate it is false.
     */
    private boolean isAvailableDate(Date _date) {
        boolean output = false;
        String lastdate = aiReportListResponse.getLastdate();
        if(!TextUtils.isEmpty(lastdate)) {
            Date date_check = Date_.string2Date(Date_.date2String(Date_.incrementDateByOne(_date), "yyyyMMdd"), "yyyyMMdd");
            Date date_save = Date_.string2Date(aiReportListResponse.getLastdate(), "yyyyMMdd");
            output = date_check.getTime() <= date_save.getTime();
        }
        return output;
    }

    /**
     * Rebuilds reports from the last response in a fixed sport order: sc, bs, bk, then vb. Each
     * non-empty sport list is sorted by league in place, grouped by sortGames and appended. The
     * empty-state view is shown only when no sport has any report.
     */
    private void updateLayout() {
        reports.clear();

        if(aiReportListResponse.getSc() != null && aiReportListResponse.getSc().size() > 0) {
            // On SDK versions above 16 the shared league comparator is used. On older versions,
            // league names are compared with String.compareTo.
            if(Build.VERSION.SDK_INT > 16)
                Collections.sort(aiReportListResponse.getSc(), DallarexSort.comparatorReportLeague);
            else {
                Collections.sort(aiReportListResponse.getSc(), new Comparator<JSAiReport>() {
                    @Override
                    public int compare(JSAiReport item1, JSAiReport item2) {
                        return item1.getLeague().compareTo(item2.getLeague());
                    }
                });
            }
            List<JSAiReport> reports_ = sortGames(aiReportListResponse.getSc());
            reports.addAll(reports_);
        }
        if(aiReportListResponse.getBs() != null && aiReportListResponse.getBs().size() > 0) {
            if(Build.VERSION.SDK_INT > 16)
                Collections.sort(aiReportListResponse.getBs(), DallarexSort.comparatorReportLeague);
            else {
                Collections.sort(aiReportListResponse.getBs(), new Comparator<JSAiReport>() {
                    @Override
                    public int compare(JSAiReport item1, JSAiReport item2) {
                        return item1.getLeague().compareTo(item2.getLeague());
                    }
                });
            }
            List<JSAiReport> reports_ = sortGames(aiReportListResponse.getBs());
            reports.addAll(reports_);
        }
        if(aiReportListResponse.getBk() != null && aiReportListResponse.getBk().size() > 0) {
            if(Build.VERSION.SDK_INT > 16)
                Collections.sort(aiReportListResponse.getBk(), DallarexSort.comparatorReportLeague);
            else {
                Collections.sort(aiReportListResponse.getBk(), new Comparator<JSAiReport>() {
                    @Override
                    public int compare(JSAiReport item1, JSAiReport item2) {
                        return item1.getLeague().compareTo(item2.getLeague());
                    }
                });
            }
            List<JSAiReport> reports_ = sortGames(aiReportListResponse.getBk());
            reports.addAll(reports_);
        }
        if(aiReportListResponse.getVb() != null && aiReportListResponse.getVb().size() > 0) {
            if(Build.VERSION.SDK_INT > 16)
                Collections.sort(aiReportListResponse.getVb(), DallarexSort.comparatorReportLeague);
            else {
                Collections.sort(aiReportListResponse.getVb(), new Comparator<JSAiReport>() {
                    @Override
                    public int compare(JSAiReport item1, JSAiReport item2) {
                        return item1.getLeague().compareTo(item2.getLeague());
                    }
                });
            }
            List<JSAiReport> reports_ = sortGames(aiReportListResponse.getVb());
            reports.addAll(reports_);
        }
        // The empty-state text depends only on the combined count across all four sports.
        if(reports.size() > 0)             binding.tvNone.setVisibility(View.GONE);
        else                               binding.tvNone.setVisibility(View.VISIBLE);

        // The list is handed to the adapter again, and both notifications are sent, so the adapter
        // re-reads a list that was cleared and refilled in place.
        adapter.setItems(reports);
        adapter.notifyDataSetInvalidated();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns, in their existing order, the reports whose league equals the given name exactly.
     */
    private List<JSAiReport> getLeagueGames(String league, List<JSAiReport> reports_) {
        List<JSAiReport> output = new ArrayList<>();
        int nSize = reports_.size();
        for(int i=0; i<nSize; i++) {
            JSAiReport report = reports_.get(i);
            if(report.getLeague().equals(league))       output.add(report);
        }
        return output;
    }

    /**
     * At each change of league while scanning, appends every report of that league from the whole
     * list. The input is league-sorted first, so [A1, A2, B1] gives A at index 0 (adding A1 and
     * A2), skips index 1 because the league is the same, and adds B1 at index 2, giving [A1, A2,
     * B1].
     */
    private List<JSAiReport> sortGames(List<JSAiReport> reports_) {
        List<JSAiReport> output = new ArrayList<>();
        int nSize = reports_.size();
        String prev_league = null;
        for(int i=0; i<nSize; i++) {
            JSAiReport report = reports_.get(i);
            if(prev_league == null || !prev_league.equals(report.getLeague())) {
                prev_league = report.getLeague();
                List<JSAiReport> sort_games = getLeagueGames(prev_league, reports_);
                output.addAll(sort_games);
            }
        }
        return output;
    }

    /**
     * Shows the loading indicator, then sends the current filterType with the given yyyyMMdd day.
     * The response handler replaces aiReportListResponse before anything else reads it.
     */
    private void requestAiReportList(String date) {
        showLoading();
        new IAiReportList(this).send(
                new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int current_count, int total_count) {}

            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                if(httpResponse.HTTP_OK()) {
                    String contents = httpResponse.getContents();
                    try {
                        // The bound checks and updateLayout both read this field, so it is
                        // replaced before either runs.
                        aiReportListResponse = Gson_.json2Object(contents, JSAiReportListResponse.class);
                        if(isFirstRun) {
                            isFirstRun = false;
                            // Only on the first response, a day with zero games is replaced by the
                            // response's latest date and requested again. The early return skips
                            // updateLayout and hideLoading here, and the follow-up request's own
                            // handler runs them.
                            if(aiReportListResponse.getAllgames() == 0) {
                                currentDate = Date_.string2Date(aiReportListResponse.getLatestdate(), "yyyyMMdd");
                                updateAiReportList();
                                return;
                            }
                        }
                        // updateLayout changes views and the adapter, so it is posted to the UI
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLayout();
                            }
                        });
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    httpResponse.getCode();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The popup has an empty title and one confirm button. Confirming
                            // calls onBackPressed, which leaves the screen.
                            new Popup(AiReportActivity.this).show("",
                                    getResources().getString(R.string.popup_server_unknown_error), getResources().getString(R.string.text_done), null, new Popup.IDialogClickListener() {
                                @Override
                                public void onOk() {                    onBackPressed();                }
                                @Override
                                public void onCancel() {

                                }
                                @Override
                                public void onClose() {

                                }
                            });
                        }
                    });
                }
                // Reached after both branches and after a parse exception in the try block, so the
                // loading indicator is hidden on those paths.
                hideLoading();
            }
        }, filterType, date);
    }

    /**
     * Fetches the days that have reports and converts each yyyyMMdd string to epoch milliseconds
     * for the calendar. A null response or null result returns early and leaves selectDates as it
     * was. A failed request changes nothing.
     */
    private void doAiReportDates() {
        new IAiReportDates(this).send(
                new INTERFACE.HttpListener() {
            @Override
            public void onProgress(int httpSequence, int current_count, int total_count) {}

            @Override
            public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
                if(httpResponse.HTTP_OK()) {
                    String contents = httpResponse.getContents();
                    try {
                        JSAiReportDatesResponse dates_result_response = Gson_.json2Object(contents, JSAiReportDatesResponse.class);
                        if(dates_result_response == null || dates_result_response.getResult() == null)   return;

                        // A fresh list is built on each successful response, so the calendar
                        // receives only the days from the latest reply.
                        selectDates = new ArrayList<>();
                        for(int idx=0; idx<dates_result_response.getResult().size(); idx++) {
                            Date d = Date_.string2Date(dates_result_response.getResult().get(idx), "yyyyMMdd");
                            selectDates.add(d.getTime());
                        }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
