/*
 * Drives a three-tab prediction picker: each tab maps by position to a category code and to a slot
 * in objxs, which caches that category's server response after the first fetch. Selecting a tab
 * restyles the tabs, sets currentCategory and either renders the cached response or schedules
 * doCalculatorInfo, whose callback stores the parsed list and redraws if that tab is still
 * selected. The buttons and item clicks all change the values and ais of the current response's
 * open games (those with no result) in place. Each then pushes the same object to contentViewEx
 * and calls checkValues to enable the result button. The combination count, the product of value
 * counts over open games, is what the auto fills aim at and what item clicks cap.
 */
package com.dallarex.chocspoapp.ui.tab.more.calculator

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityAiCalculatorBinding
import com.dallarex.chocspoapp.databinding.IncludeCalculatorTabBinding
import com.dallarex.chocspoapp.databinding.InflateBsTextBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.ICalculatorInfo
import com.dallarex.chocspoapp.http.json.JSCalculatorInfoRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.R
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

/**
 * Every handler shares currentCategory and objxs through getData, so each change applies to
 * whichever tab is selected when the handler runs.
 */
class AICalculatorActivity: ChocActivity() {
    val tag = "AICalculatorActivity"

	private lateinit var binding: ActivityAiCalculatorBinding
	/**
	 * Category code of the selected tab; updateLayout keeps it in step with the tab index (0 to
	 * "sc", 1 to "bs", 2 to "bk"), and getData and the fetch request both read it.
	 */
	private var currentCategory = "sc"
	/**
	 * One cached response per tab, indexed like tabs; a null slot means that category has not been
	 * fetched yet. It is filled on the main thread in doCalculatorInfo's callback.
	 */
	lateinit var objxs: Array<JSCalculatorInfoRes?>
	/**
	 * Tab bindings in index order; this order must match the objxs slots and the category codes
	 * chosen in updateLayout.
	 */
	private lateinit var tabs: ArrayList<IncludeCalculatorTabBinding>

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityAiCalculatorBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// The on-screen back control and the system back both route to finishx, so both exits
		// behave the same.
		binding.flBack.setOnSingleClickListener { finishx() }

		onBackPressedDispatcher.addCallback(
			this,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					finishx()
				}
			},
		)

		// Closes this screen and sends a local broadcast with the key
		// "notification_change_navigation" and the value "1".
		binding.flProto.setOnSingleClickListener {
			finish()
			BaseActivity.sendLocalBroadcast(this@AICalculatorActivity, "notification_change_navigation", "1")
			ChocLog.v3log("calc", "PROTO")
		}

        // Three slots, all null until each category's first response arrives.
        objxs = arrayOfNulls<JSCalculatorInfoRes>(3)

		binding.layoutTabSoccer.tvTab.text = getString(R.string.calculator_soccer)
		binding.layoutTabBaseball.tvTab.text = getString(R.string.calculator_baseball)
		binding.layoutTabBasketball.tvTab.text = getString(R.string.calculator_basketball)

		tabs = arrayListOf(
			binding.layoutTabSoccer,
			binding.layoutTabBaseball,
			binding.layoutTabBasketball,
		)

		for (binding in tabs) {
			binding.flTab.setOnSingleClickListener {
                updateLayout(binding)

                when(binding) {
                    this@AICalculatorActivity.binding.layoutTabSoccer-> ChocLog.v3log("calc", "CALC_SC")
                    this@AICalculatorActivity.binding.layoutTabBaseball-> ChocLog.v3log("calc", "CALC_BS")
					this@AICalculatorActivity.binding.layoutTabBasketball-> ChocLog.v3log("calc", "CALC_BK")
                }
			}
		}

		// Fills open games from prediction only, marking each chosen value true in ais. If any
		// open game still has no value, only those games are filled and existing picks stay;
		// otherwise every open game is cleared and refilled.
		binding.flAIRecommend.setOnSingleClickListener {
			ChocLog.v3log("calc", "AI_REC")

			// Zero means no info in this category has a prediction or sub_prediction, so a notice
			// is shown instead of filling.
			val count = getAIDataCount()
			if (count == 0) {
				CommPopup(this@AICalculatorActivity).show(
					getString(R.string.popup_calculator_ai_none),
					getString(R.string.ok),
					object : CommPopup.OnDialogListener {
						override fun onClick(which: Int) {}
					},
					null,
					true,
				)
			} else {
				getData()?.run {
					if (infos == null) return@run
					val games = getEmptyGames(this)
                    if (games.count() > 0) {
						// ai is set to "S" here and then overwritten with "P" in the next loop, so
						// each empty game ends with "P".
						for (game in games) {
							game.ai = "S"
						}
						for (game in games) {
							game.ai = "P"
                            if (!game.prediction.isNullOrEmpty()) {
								game.values.add(game.prediction)
								game.ais[game.prediction] = true
                            }
						}
                        // Infos without an ai take games[0].ai, which is "P" after the loop above;
                        // games is non-empty in this branch, so index 0 exists.
                        for (info in infos) {
                            if (info.ai.isNullOrEmpty()) {
                                info.ai = games[0].ai
                            }
                        }
                    } else {
                        for (info in infos) {
                            if (info.result.isNullOrEmpty()) {
                                info.values.clear()
                                info.ais.clear()
                                info.ai = "P"
                                if (!info.prediction.isNullOrEmpty()) {
									info.values.add(info.prediction)
									info.ais[info.prediction] = true
                                }
                            }
                        }
                    }
                }

				// getData() is read again, so the view gets the same changed object, even when the
				// run block left early on null infos.
				binding.contentViewEx.update(getData())
				checkValues()
			}
		}

		// With predictions available, lets the user pick a power-of-two combination count that
		// procAIAuto then fills.
		binding.flAIAuto.setOnSingleClickListener {
            ChocLog.v3log("calc", "AI_AUTO")

			val count = getAIDataCount()
			if (count == 0) {
				CommPopup(this@AICalculatorActivity).show(
					getString(R.string.popup_calculator_ai_none),
					getString(R.string.ok),
					object : CommPopup.OnDialogListener {
						override fun onClick(which: Int) {}
					},
					null,
					true,
				)
			} else {
				popupCombination(0)
			}
		}

		// Needs no predictions; it offers the full list of counts to procAuto.
		binding.flAuto.setOnSingleClickListener {
			ChocLog.v3log("calc", "AUTO")

			popupCombination(1)
		}

		// Gives each open game that has no value one random W, D or L and leaves games the user
		// already picked untouched. Unlike procAuto, it adds no ais entry, and the views refresh
		// only if some game was filled.
		binding.flSemiAuto.setOnSingleClickListener {
			ChocLog.v3log("calc", "SEMI_AUTO")

			getData()?.run {
				if (infos == null) return@run
				val games = getEmptyGames(this)
                if (games.count() > 0) {
                    var random = arrayListOf("W", "D", "L")
                    var count = 0
                    for (info in games) {
                        count++
                        if (info.result.isNullOrEmpty()) {
							info.values.clear()
							info.ais.clear()
							// Shuffling and taking index 0 picks one of the three outcomes at
							// random.
							random.shuffle()
							info.values.add(random[0])
                        }
                    }

                    binding.contentViewEx.update(this)
                    checkValues()
                }
			}
		}

		// Clears every open game's picks and sets its ai to "S"; games with a result keep their
		// data.
		binding.flRefresh.setOnSingleClickListener {
			getData()?.run {
				if (infos == null) return@run
                for (info in infos) {
                    if (info.result.isNullOrEmpty()) {
						info.values.clear()
						info.ais.clear()
						info.ai = "S"
                    }
                }

				binding.contentViewEx.update(this)
				checkValues()
			}
		}

		// Passes the current category's response as the "object" extra; the button can only be
		// pressed once checkValues has enabled it.
		binding.flResult.setOnSingleClickListener {
			val intent = Intent(this@AICalculatorActivity, AICalculatorResultActivity::class.java)
			intent.putExtra("object", getData())
			startActivity(intent)
			overridePendingTransition(R.anim.open_next, R.anim.close_main)

			ChocLog.v3log("calc", "RESULT")
		}

		binding.contentViewEx.setOnAICalculatorViewListener(
			object : AICalculatorViewEx.OnAICalculatorViewListener {
				// Called after the view has changed an item's values. If the combination count now
				// exceeds 96, the last value in that item's list is dropped again and the view
				// redrawn; for example, open games with 3, 3, 3, 2 and 2 values give 108, so the
				// newest pick is undone. Because run is inline, the return leaves onClick itself,
				// so checkValues is skipped in that case.
				override fun onClick(index: String, item: JSCalculatorInfoRes.JSInfo) {
					ChocLog.v3log("calc", "CALC_ITEM")
					getData()?.run {
						if (infos == null) return@run
						val combinationCount = getCombinationCount(this)
						if (combinationCount > 96) {
							CommPopup(this@AICalculatorActivity).show(
								String.format(
									getString(R.string.popup_calculator_limit_format),
									combinationCount,
								),
								getString(R.string.ok),
								object : CommPopup.OnDialogListener {
									override fun onClick(which: Int) {}
								},
								null,
								true,
							)
							val value = item.values[item.values.count() - 1]
                            item.values.remove(value)
                            item.ais.remove(value)

							binding.contentViewEx.update(this)
                            return
                        }
                        checkValues()
                    }
                }
			},
		)

		// Starts disabled; checkValues enables it once enough games are settled.
		binding.flResult.isEnabled = false

		// The "index" extra picks the initial tab and must be 0 to 2, because it indexes tabs
		// directly.
		val index = intent.getIntExtra("index", 0)
		updateLayout(tabs[index])

		ChocLog.v3log("calc")

		// The banner is shown only when ChocComm.isAds() returns false, and the listener below
		// only logs each event.
		if (!ChocComm.isAds()) {
			binding.llBanner.visibility = View.VISIBLE

            val settings = BannerOptions()
            settings.placeInContainer(binding.llBanner).withSize(BannerSize.SMART)

            Banner.show(getString(R.string.dt_placement_banner_calc), settings, this)

			Banner.setBannerListener(object : BannerListener {
				override fun onShow(placement: String, impressionData: ImpressionData) {
					Log.d(tag, "DT_BANNER_CALC : onShow $placement")
                }

                override fun onClick(placement: String) {
					Log.d(tag, "DT_BANNER_CALC : onClick $placement")
                }

                override fun onRequestStart(placement: String, requestId: String) {
					Log.d(tag, "DT_BANNER_CALC : onRequestStart $placement - $requestId")
				}

				override fun onLoad(placement: String) {
					Log.d(tag, "DT_BANNER_CALC : onLoad $placement")
				}

				override fun onError(placement: String, error: BannerError) {
					Log.d(tag, "DT_BANNER_CALC : onError $placement, error:${error.getErrorMessage()}")
				}
			})
		}
	}

	override fun onDestroy() {
		super.onDestroy()
	}

	/**
	 * Maps the current category code to its objxs slot; returns null while that slot is unfetched
	 * or for an unknown code.
	 */
	private fun getData(): JSCalculatorInfoRes? =
        when (currentCategory) {
			"sc" -> objxs[0]
			"bs" -> objxs[1]
			"bk" -> objxs[2]
			else -> null
		}

    /**
     * Collects open games holding exactly count values, shuffles them and returns the first, so
     * each match is equally likely; returns null when none match.
     */
    private fun getRandGame(count: Int, res: JSCalculatorInfoRes): JSCalculatorInfoRes.JSInfo? {
		val infos = ArrayList<JSCalculatorInfoRes.JSInfo>()
        for (info in res.infos) {
            if (info.result.isNullOrEmpty()) {
                if (info.values.count() == count)
                    infos.add(info)
            }
        }
        if (infos.count() > 0) {
            var i = 0
			infos.shuffle()
            return infos[i]
        }
        return null
    }

	/**
	 * Returns the open games (no result) that have no value yet.
	 */
	private fun getEmptyGames(res: JSCalculatorInfoRes): ArrayList<JSCalculatorInfoRes.JSInfo> {
		val infos = ArrayList<JSCalculatorInfoRes.JSInfo>()
		for (info in res.infos) {
			if (info.result.isNullOrEmpty()) {
				if (info.values.count() == 0)
					infos.add(info)
			}
		}
		return infos
	}

    /**
     * Counts infos that are settled, either by a result or by at least one picked value.
     */
    private fun getSelectionCount(): Int {
        var count = 0
        getData()?.run {
            if (infos == null) return@run
            for (info in this.infos) {
                if (!info.result.isNullOrEmpty() || info.values.count() > 0) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Counts infos that offer a prediction or sub_prediction; the AI buttons refuse to run when
     * this is zero.
     */
    private fun getAIDataCount(): Int {
        var count = 0
        getData()?.run {
            if (infos == null) return@run
            for (info in this.infos) {
				if (!info.prediction.isNullOrEmpty() || !info.sub_prediction.isNullOrEmpty()) {
					count++
                }
            }
        }
        return count
    }

    /**
     * Multiplies the value counts of open games that have at least one value; games with a result
     * or no value contribute 1. Example: open games with 2, 1 and 3 values give 6, and with
     * nothing picked the result is 1.
     */
    private fun getCombinationCount(res: JSCalculatorInfoRes): Int {
		var count = 1
		for (info in res.infos) {
			if (info.result.isNullOrEmpty() && info.values.size > 0) {
				count *= info.values.size
			}
		}
		return count
	}

	/**
	 * Resets every open game to a single random outcome marked false in ais, which gives a count
	 * of 1. It then widens random games toward count.
	 */
	private fun procAuto(count: Int) {
		getData()?.run {
            if (infos == null) return@run
            var random = arrayListOf("W", "D", "L")
            var number = 0
            for (info in infos) {
                number++
                if (info.result.isNullOrEmpty()) {
                    info.values.clear()
                    info.ais.clear()
                    random.shuffle()
                    info.values.add(random[0])
					info.ais[random[0]] = false
                }
            }
            if (count > 1) {
                // split the combination count into its prime factors
                val counts = arrayListOf<Int>()
                var n = count
                var i = 2
                // Trial division; the offered counts use only the factors 2 and 3, so each factor
                // fits within the three outcomes W, D and L. Example: 12 yields [2, 2, 3].
                while (n >= i) {
                    if (n % i == 0) {
                        counts.add(i)
                        n /= i
                    } else {
                        i++
                    }
                }

				var number = 0
				// For factor p, steps k = 1 to p-1 each pick a random open game holding exactly k
				// values and add one outcome it lacks, so a factor of 3 can take one game from 1
				// to 3 values. Each step chooses among all games with k values, not necessarily
				// the one grown in the step before.
				for (n in counts) {
					number++
					val ncount = n - 1
					var valueCount = 0
					while (valueCount < ncount) {
						valueCount++
						val game = getRandGame(valueCount, this)
						if (game != null && game is JSCalculatorInfoRes.JSInfo) {
							// A fresh list minus the game's current values makes sure the added
							// outcome is new; since k is at most 2, at least one outcome remains.
							val random = arrayListOf("W", "D", "L")
							for (value in game.values) {
								random.remove(value)
							}
							random.shuffle()
							game.values.add(random[0])
							game.ais[random[0]] = false
						}
					}
				}
			}

            binding.contentViewEx.update(this)
            checkValues()
        }
    }

    /**
     * Fills every open game with its prediction, or else its sub_prediction, marked true in ais;
     * games with neither stay empty. For count above 1, it then adds second predictions until the
     * combination count reaches count.
     */
    private fun procAIAuto(count: Int) {
		getData()?.run {
            if (infos == null) return@run
            var number = 0
            for (info in infos) {
                number++
                if (info.result.isNullOrEmpty()) {
                    info.values.clear()
                    info.ais.clear()
                    val list: ArrayList<String> = ArrayList()
                    if (!info.prediction.isNullOrEmpty()) {
                        list.add(info.prediction)
                    }
                    if (!info.sub_prediction.isNullOrEmpty()) {
                        list.add(info.sub_prediction)
                    }
					if (list.size > 0) {
						info.values.add(list[0])
						info.ais[list[0]] = true
					}
                }
            }

			if (count > 1) {
				// At most 14 attempts. Each picks a random open game with one value and adds
				// whichever of prediction and sub_prediction it does not hold yet, which doubles
				// the product when one is left. Example: count 4 stops after two games gain a
				// second value (2 x 2).
				for (loop in 0..13) {
                    val game = getRandGame(1, this)
                    if (game != null && game is JSCalculatorInfoRes.JSInfo) {
                        val list: ArrayList<String> = ArrayList()
                        if (!game.prediction.isNullOrEmpty()) {
                            list.add(game.prediction )
                        }
                        if (!game.sub_prediction.isNullOrEmpty()) {
                            list.add(game.sub_prediction )
                        }
                        for (value in game.values) {
							list.remove(value)
                        }
                        if (list.size > 0) {
							game.values.add(list[0])
							game.ais[list[0]] = true
                        }
                        val combinationCount = getCombinationCount(this)
                        // Once the product reaches count the loop ends; if it overshot, the value
                        // just added is removed again together with its ais entry.
                        if (combinationCount >= count) {
                            if (combinationCount > count) {
                                game.values.removeAt(game.values.size - 1)
                                game.ais.remove(list[0])
                            }
                            break
                        }
                    }
                }
            }

            binding.contentViewEx.update(this)
            checkValues()
        }
    }

	/**
	 * Restyles all tabs so only the tapped one is bold and white and shows its indicator, and
	 * takes that tab's position as the index for the category code and the cache slot.
	 */
	private fun updateLayout(binding: IncludeCalculatorTabBinding) {
		var index = 0
		for (i in tabs.indices) {
			tabs[i].flTab.isSelected = tabs[i] == binding
			if (tabs[i].flTab.isSelected) {
				tabs[i].tvTab.setTypeface(tabs[i].tvTab.getTypeface(), Typeface.BOLD)
				tabs[i].tvTab.setTextColor(Color.parseColor("#ffffff"))
				tabs[i].ivTab.visibility = View.VISIBLE
				index = i
			} else {
				tabs[i].tvTab.setTypeface(null, Typeface.NORMAL)
				tabs[i].tvTab.setTextColor(Color.parseColor("#999999"))
				tabs[i].ivTab.visibility = View.GONE
			}
		}

		currentCategory = when (index) {
			1 -> "bs"
			2 -> "bk"
			else -> "sc"
		}

		val res = objxs[index]
		// The fetch is posted 100 ms later on the main looper; the request uses currentCategory,
		// already updated above, while the result goes to slot index.
		if (res == null) {
			// data for this category is not loaded yet
			Handler(Looper.getMainLooper()).postDelayed({
				doCalculatorInfo(index)
            }, 100)
        } else {
            updateLayout(res)
        }
	}

	/**
	 * Pushes one response to the header and list views and rechecks the result button.
	 */
	private fun updateLayout(res: JSCalculatorInfoRes) {
		binding.headerView.update(res)
		binding.contentViewEx.update(res)
		checkValues()
	}

	/**
	 * The result button is enabled only when exactly 14 infos are settled, as counted by
	 * getSelectionCount.
	 */
	private fun checkValues() {
        binding.flResult.isEnabled = getSelectionCount() == 14
    }

    /**
     * Fills empty open games with one random outcome. If the combination count is still below
     * count, it widens random games by the prime factors of count itself, not of the gap, as
     * procAuto does.
     */
    private fun procSemiAutoCombination(res: JSCalculatorInfoRes, count: Int) {
        val games = getEmptyGames(res)
        if (games.count() > 0) {
            var random = arrayListOf("W", "D", "L")
            var count = 0
            for (info in games) {
                count++
                if (info.result.isNullOrEmpty()) {
                    info.values.clear()
                    info.ais.clear()
					random.shuffle()
					info.values.add(random[0])
				}
			}

            binding.contentViewEx.update(res)
            checkValues()
        }

		val combinationCount = getCombinationCount(res)
        if (combinationCount < count) {
            // split the combination count into its prime factors
            val counts = arrayListOf<Int>()
            var n = count
            var i = 2
            while (n >= i) {
                if (n % i == 0) {
                    counts.add(i)
                    n /= i
                } else {
                    i++
                }
            }

            var number = 0
            for (n in counts) {
                number++
                val ncount = n - 1
                var valueCount = 0
                while (valueCount < ncount) {
					valueCount++
					val game = getRandGame(valueCount, res)
					if (game != null && game is JSCalculatorInfoRes.JSInfo) {
						val random = arrayListOf("W", "D", "L")
                        for (value in game.values) {
                            random.remove(value)
                        }
                        random.shuffle()
                        game.values.add(random[0])
						game.ais[random[0]] = false
                    }
                }
            }
        }

        binding.contentViewEx.update(res)
        checkValues()
    }

    /**
     * Builds a bottom sheet of combination counts. Type 1 offers every product of 2s and 3s up to
     * 96 for procAuto; any other type offers powers of two up to 64 for procAIAuto, since an AI
     * game can gain only one extra value, its other prediction.
     */
    private fun popupCombination(type: Int) {
		val dialog = BottomSheetDialog(this@AICalculatorActivity)
		val binding = PopupBottomSheetBinding.inflate(layoutInflater)
		binding.tvTitle.text = getString(R.string.calculator_combination_title)
		val counts = if (type == 1) {
			arrayListOf(1, 2, 3, 4, 6, 8, 9, 12, 16, 18, 24, 27, 32, 36, 48, 54, 64, 72, 81, 96)
        } else {
            arrayListOf(1, 2, 4, 8, 16, 32, 64)
		}
		for (i in 0..counts.lastIndex) {
			val item = InflateBsTextBinding.inflate(layoutInflater)
			val count = counts[i]
			item.tvText.text = "" + count + " " + getString(R.string.calculator_combination)
			binding.llContainer.addView(item.root)

			// The chosen fill runs at once, and the sheet closes 300 ms later on the main looper.
			item.llLayer.setOnSingleClickListener {
                if (type == 0)
                    procAIAuto(counts[i])
                else
					procAuto(counts[i])
				Handler(Looper.getMainLooper()).postDelayed(
					{
                        dialog.dismiss()
					},
					300,
                )
            }
        }
        dialog.setOnDismissListener { }
		dialog.setContentView(binding.root)
		dialog.show()
	}

    /**
     * Offers only counts at or above the current combination count and runs
     * procSemiAutoCombination on the one chosen.
     */
    private fun popupSemiCombination() {
        getData()?.run {
            if (infos == null) return@run
			val counts = arrayListOf(1, 2, 3, 4, 6, 8, 9, 12, 16, 18, 24, 27, 32, 36, 48, 54, 64, 72, 81, 96)
            val cur = getCombinationCount(this)
            val availableCounts = ArrayList<Int>()
            for (count in counts) {
                if (count >= cur) {
					availableCounts.add(count)
                }
            }
			val dialog = BottomSheetDialog(this@AICalculatorActivity)
			val binding = PopupBottomSheetBinding.inflate(layoutInflater)
			binding.tvTitle.text = getString(R.string.calculator_combination_title)

            for (i in 0..availableCounts.lastIndex) {
                val item = InflateBsTextBinding.inflate(layoutInflater)
                val count = availableCounts[i]

                item.tvText.text = "" + count + " " + getString(R.string.calculator_combination)
                binding.llContainer.addView(item.root)

                item.llLayer.setOnSingleClickListener {
                    procSemiAutoCombination(this, availableCounts[i])
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            dialog.dismiss()
                        },
                        300,
                    )
                }
            }
            dialog.setOnDismissListener { }
            dialog.setContentView(binding.root)
            dialog.show()
        }
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on each call, with the request interceptor
     * and body-level logging, and requests the current category's data asynchronously.
     */
    private fun doCalculatorInfo(index: Int) {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        // The response is stored at index, whichever tab is selected when it arrives.
        retrofit.create(ICalculatorInfo::class.java).request(currentCategory).enqueue(
            object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}

                // Parses the raw body with Gson. Only HTTP 200 with a code field of 200 is stored;
                // other codes show a notice prefixed "[CI-1-code]", and parse errors are only
                // printed.
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody = response.errorBody()
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    val res = Gson().fromJson(body.string(), JSCalculatorInfoRes::class.java)
                                    if (res.code == 200) {
                                        // Storage and redraw run through mainHandler, and each
                                        // info gets new empty values and ais so the selection code
                                        // starts from no picks. The view redraws only if this tab
                                        // is still selected; otherwise the cached response waits
                                        // for the next updateLayout.
                                        mainHandler.post {
                                            if (res.infos != null) {
                                                for (info in res.infos) {
                                                    info.values = ArrayList()
                                                    info.ais = HashMap()
                                                }
                                            }
                                            objxs[index] = res
                                            if (tabs[index].flTab.isSelected) {
                                                updateLayout(res)
                                            }
                                        }
                                    } else {
                                        notice(
                                            String.format("[CI-1-%d] ", res.code) + res.message,
                                            getString(R.string.ok),
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // A failed HTTP status shows "[CI-2-code]" with the status message and
                        // then logs the error body.
                        if (errorBody != null) {
                            try {
                                notice(
                                    String.format("[CI-2-%d] ", response.code()) + response.message(),
                                    getString(R.string.ok),
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }
            },
        )
    }
}
