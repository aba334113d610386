/*
 * Renders a match header from a JSMatchInfoRes handed to onData, showing team names and logos, a
 * date line, the score, a status label and a background chosen by sport category. onData branches
 * on the status code. Scheduled matches ("S") show a countdown or a relative day. "C", "D" and "P"
 * show the score and a status label. Finished ("E") or live ("I") matches also color the higher
 * numeric score. For a scheduled match dated today, a one-second Timer refreshes the countdown,
 * and the timeAnim flag tells the pause, resume and destroy callbacks to stop or restart it.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewMatchHeaderBinding
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import app.billing.tasks.AppLog
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener
import java.util.Timer
import java.util.TimerTask

class MatchHeaderView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ChocView(context, attrs, defStyle) {
    /**
     * Latest match passed to onData; the timer callback and click listeners read it when they run,
     * so they always see the most recent data.
     */
    private var objx: JSMatchInfoRes? = null


    /**
     * Set only in onData's scheduled-today branch; the lifecycle callbacks check it before
     * touching the countdown timer.
     */
    private var timeAnim: Boolean = false
    private var timer: Timer? = null
    private val tag = "MatchHeaderView"

    private lateinit var binding: ViewMatchHeaderBinding
    /**
     * Passes league_id when it is non-empty, otherwise falls back to league; when both are null or
     * empty the intent carries no league extra.
     */
    private fun startTeamInfoActivity(teamId: String) {
        val intent = Intent(context, TeamInfoActivity::class.java)
        intent.putExtra("team_id" , teamId)
        val league_id = objx?.league_id
        if(league_id.isNullOrEmpty() == false) {
            intent.putExtra("league_id" , objx?.league_id)
        }else{
            val league = objx?.league
            if(league.isNullOrEmpty() == false) {
                intent.putExtra("league_id" , objx?.league)
            }
        }
        startActivityRight(intent)
    }
    private fun startTimer() {

        // Cancelling first keeps repeated calls (onData followed by onResume, for example) from
        // leaving two timers ticking.
        stopTimer()

        timer = AppLog.createTimer()
        // First run is immediate, then every 1000 ms; the task runs on the timer's thread, so the
        // view update is posted to mainHandler to run on the UI thread.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                mainHandler.post {
                    updateRemainTime()
                }
            }
        }, 0, 1000)

    }

    private fun stopTimer() {
        // Does nothing when no timer exists, so callers can invoke it unconditionally.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Parses match_date as yyyyMMddHHmmss and subtracts the current time. A match 90 seconds away
     * gives diff 90000, which DateUtils2.formatTime turns into the countdown text; once diff
     * reaches 0 the "today" string replaces it.
     */
    private fun updateRemainTime() {
        val obj = objx
        if ( obj == null)  return

        val cal = DateUtils2.parseDate( obj.match_date ,"yyyyMMddHHmmss")

        val diff = cal.time - System.currentTimeMillis()
        if (diff <= 0) {
            binding.tvDate.setText( context.getString( R.string.today ) )
            return
        }

        val txt = diff.let { DateUtils2.formatTime(it) }
        binding.tvDate.setText (txt)


    }

    override fun onCreate() {
        super.onCreate()
        // Every other method uses the lateinit binding, so onCreate must run before onData or the
        // timer.
        binding = ViewMatchHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onData(obj: Any?) {
        super.onData(obj)

        // The cast throws for null or any other type; afterwards objx is treated as non-null
        // throughout.
        objx = obj as JSMatchInfoRes

        binding.tvHomeTeam.text = objx!!.home_team_name
        Glide
            .with(context)
            .load(ChocComm.logoUrl( objx!!.category,  objx!!.home_team_id))
            .into(binding.ivHomeLogo)
        // The handler reads objx on click, so a later onData changes which team id is opened.
        binding.rlHome.setOnSingleClickListener {
            startTeamInfoActivity(objx!!.home_team_id)
            ChocLog.v3log("match_detail", "TEAM")
        }
        binding.tvAwayTeam.text = objx!!.away_team_name
        Glide
            .with(context)
            .load(ChocComm.logoUrl( objx!!.category,  objx!!.away_team_id))
            .into(binding.ivAwayLogo)
        binding.rlAway.setOnSingleClickListener {
            startTeamInfoActivity(objx!!.away_team_id)
            ChocLog.v3log("match_detail", "TEAM")
        }
        // Only the first character of each localized home/away string is shown as the team marker.
        binding.tvHomeMark.text= context.getString(R.string.home).substring(0,1)
        binding.tvAwayMark.text= context.getString(R.string.away).substring(0,1)

        // 날짜 계산
        val cal = DateUtils2.parseDate( objx!!.match_date ,"yyyyMMddHHmmss")

        // Both sides are formatted "yy.M.d", so comparing the strings tests for the same calendar
        // day regardless of time.
        val dsd: String = DateUtils2.format( DateUtils2.now(),"yy.M.d")
        val matchDate = DateUtils2.format(cal,"yy.M.d")
        val matchTime = DateUtils2.format(cal,"HH:mm")
        // Numeric date with year from the platform's locale formatting; the steps below drop a
        // trailing dot, turn '/' and '-' into '.', and remove spaces.
        var dateFormat = DateUtils.formatDateTime(
            context, cal.time, DateUtils.FORMAT_SHOW_DATE
                    or DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR
        )
        if (dateFormat[dateFormat.length - 1] == '.')
            dateFormat = dateFormat.substring(0, dateFormat.length - 1)

        dateFormat =
            dateFormat.replace("/", ".")
        dateFormat =
            dateFormat.replace("-", ".")
        dateFormat =
            dateFormat.replace(" ", "")

        when (objx!!.status) {
            "S" -> { // 경기 전

                // Match today: the countdown goes into tvDate right away, tvDay is hidden, and the
                // timer keeps it updated.
                if (matchDate == dsd) {
                    updateRemainTime()
                    timeAnim = true
                    binding.tvDay.visibility =View.GONE
                    startTimer()
                } else {
                    // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, one week. A later match shows the
                    // full date, tomorrow shows the tomorrow string, and anything else shows a day
                    // count.
                    if( cal.time > System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000) {
                        binding.tvDate.text = dateFormat
                    } else if (matchDate == DateUtils2.format( DateUtils2.addDays( DateUtils2.now(), 1 )  ,"yy.M.d")) {
                        binding.tvDate.text = context.getString( R.string.tomorrow )
                    }else{
                        var diff = DateUtils2.daysBetween(DateUtils2.now(), cal)
                        if (diff > 0) {
                            // A count of 1 at this point is displayed as 2; a count of 0 or less
                            // leaves tvDate untouched.
                            if (diff == 1L) {
                                diff++
                            }
                            binding.tvDate.text =  diff.toString() + " " + context.getString(  R.string.remaining_days )
                        }
                    }
                    binding.tvDay.text = dateFormat
                }

                binding.tvTime.text = matchTime

            }
            "C",  "D", "P" ->{
                // Same today/week/tomorrow ladder as the scheduled branch, but written to tvDay,
                // and a non-positive day count falls back to the formatted date.
                if (matchDate == dsd) {
                    binding.tvDay.text =  context.getString(R.string.today)
                } else if( cal.time > System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000) {
                    binding.tvDay.text = dateFormat
                }else if (matchDate == DateUtils2.format( DateUtils2.addDays( DateUtils2.now(), 1 )  ,"yy.M.d")) {
                    binding.tvDay.text = context.getString( R.string.tomorrow )
                }else{
                    val diff = DateUtils2.daysBetween(DateUtils2.now(), cal)
                    binding.tvDay.text = if (diff > 0) diff.toString() + " " + context.getString(  R.string.remaining_days ) else dateFormat
                }


                binding.tvHomeScore.text = objx!!.home_score
                binding.tvAwayScore.text = objx!!.away_score
                binding.llScoreContainer.visibility =View.VISIBLE

                // The else arm only satisfies when; this branch is reached only for "C", "P" or
                // "D", so state is always set.
                val state : Int? = when (objx!!.status) {
                    "C" -> R.string.status_suspend
                    "P" -> R.string.status_pending
                    "D" -> R.string.status_delay
                    else -> null
                }

                if ( state != null) {
                    binding.tvStatus.text = context.getString(  state )
                }

            }
            "E","I" -> {
                val isLive = objx!!.status == "I"
                binding.llScoreContainer.visibility =View.VISIBLE

                // Yesterday is checked first; otherwise any date other than today shows the
                // formatted date.
                if( matchDate == DateUtils2.format( DateUtils2.yesterday()  ,"yy.M.d")) {
                    binding.tvDay.text = context.getString( R.string.yesterday )
                }else if (matchDate != dsd) {
                    binding.tvDay.text = dateFormat
                } else{
                    binding.tvDay.text = context.getString( R.string.today )
                }

                binding.tvHomeScore.text = objx!!.home_score
                binding.tvAwayScore.text = objx!!.away_score

                // Each flag becomes true only when the matching score parses as a Double; both
                // scores start white.
                var  homeWin = false
                var  awayWin = false
                var   awayColor = Color.parseColor("#ffffff")
                var   homeColor = Color.parseColor("#ffffff")
                try {
                    objx!!.home_score.toDouble()
                    homeWin = true
                } catch (ignored: NumberFormatException) {
                }
                try {
                    objx!!.away_score.toDouble()
                    awayWin = true
                } catch (ignored: NumberFormatException) {
                }

                // Colors only when both scores are numeric: "3" against "1" turns the home score
                // red, and a tie leaves both white.
                if (homeWin && awayWin) {
                    if (objx!!.home_score.toFloat() > objx!!.away_score.toFloat()) {
                        homeColor = Color.parseColor("#ff0000")
                    } else if (objx!!.home_score.toFloat() < objx!!.away_score.toFloat()) {
                        awayColor = Color.parseColor("#ff0000")
                    }
                }

                binding.tvAwayScore.setTextColor( awayColor )
                binding.tvHomeScore .setTextColor(homeColor)
                binding.tvStatus.text = context.getString( if (isLive) R.string.state_live else R.string.state_end )
                // A live match hides the day label and shows only the live status.
                if (isLive) {
                    binding.tvDay.visibility =View.GONE
                }
            }
        }
        // Compared case-insensitively; a category outside these four leaves ivLayer's background
        // as it was.
        when (objx!!.category.lowercase()) {
            "vb" -> binding.ivLayer  . setBackgroundResource(R.drawable.img_ground_vb)
            "sc" -> binding.ivLayer  . setBackgroundResource(R.drawable.img_ground_sc)
            "bs" -> binding.ivLayer  . setBackgroundResource(R.drawable.img_ground_bs)
            "bk" -> binding.ivLayer  . setBackgroundResource(R.drawable.img_ground_bk)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a view that started the countdown has a timer to stop.
        if (timeAnim) {
            stopTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (timeAnim) {
            stopTimer()
        }
    }

    /**
     * Restarts the countdown after a pause; startTimer cancels any existing timer first.
     */
    override fun onResume() {
        super.onResume()
        if (timeAnim) {
            startTimer()
        }
    }
}
