/*
 * Loads round data for the category passed in the intent, lists the games of the last round, and
 * lets the user mark win, draw or lose per game. A game's count is how many outcomes are picked,
 * and the product of all counts is the number of combinations. requestCalcInfo fetches and parses
 * the response, then updateCalcInfo binds it to the header, footer and adapter and installs the
 * per-row listener. The header's clear, auto and prediction actions rewrite picks in place on the
 * last round's JSRoundInfo objects. A product above 96 is refused with a popup, and the result
 * button opens CalcResultActivity with the adapter's data once 14 games are picked or finished.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.databinding.ActivityCalcBinding;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.ICalcInfo;
import com.dallarex.chocspoapp.http.json.JSCalcInfoResponse;
import com.dallarex.chocspoapp.http.json.JSRound;
import com.dallarex.chocspoapp.http.json.JSRoundInfo;
import com.dallarex.chocspoapp.util.DallarexComm;
import com.jalnedor.Date_;
import com.jalnedor.control.Activity_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CalcActivity extends Activity_ {
	private static final String tag = CalcActivity.class.getSimpleName();
	private ActivityCalcBinding binding = null;
	private CalcActivityAdapter adapter = null;
	private CalcHeaderView header = null;
	private CalcFooterView footer = null;
	/**
	 * Category code from the launching intent's "category" extra, sent with the request; it is
	 * null when the extra is absent.
	 */
	private String category = null;
	/**
	 * Last loaded response; adjustGames, getFinishedGameCount and isFinishedGames read it, so it
	 * must be set before they run.
	 */
	private JSCalcInfoResponse calcInfoResponse = null;

	@Override
	protected void doWorker() {
	}

	@Override
	protected void onPostWorker() {
	}

	@Override
	protected void onPrevWorker() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_calc);
		adapter = new CalcActivityAdapter(this);
		FBLog.w(this, R.string.fblog_open_activity_calc);

		// get intent data
		category = getIntent().getStringExtra("category");

		// assign component
		binding.flBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		header = new CalcHeaderView(this);
		footer = new CalcFooterView(this);

		// assign list
		binding.listView.addParallaxedHeaderView(header);
		binding.listView.addFooterView(footer);

		// list header listener
		header.setListener(new CalcHeaderView.IOnSelectListener() {
			@Override
			public void onClear() {
				FBLog.w(CalcActivity.this, R.string.fblog_touch_activity_calc_reset);
				clearValues();
				adapter.notifyDataSetChanged();
				// clearValues zeroes every count, so after a reset the button is enabled only when
				// all 14 games already have a result.
				binding.btResult.setEnabled(getFinishedGameCount() == 14);
			}

			@Override
			public void onAuto() {
				FBLog.w(CalcActivity.this, R.string.fblog_touch_activity_calc_auto);
				Picker picker = new Picker(CalcActivity.this);
				// Every entry is a product of 2s and 3s only, so the factoring below can reach it
				// with games of two and three picks.
				final int arr[] = {1, 2, 3, 4, 6, 8, 9, 12, 16, 18, 24, 27, 32, 36, 48, 54, 64, 72, 81, 96};
				List<String> list = new ArrayList<>();
				for (int i = 0; i < 20; i++) {
					list.add(arr[i] + getString(R.string.calc_combination));
				}
				picker.show(list, getString(R.string.calc_combination_rand_title), new Picker.OnPickerClickListener() {
					@Override
					public void onClick(int which, String result) {
						clearValues();
						// Restores count 1 on finished games, which clearValues zeroed, so
						// getRandomGames leaves them out and they multiply as 1.
						adjustGames();

						// games that are not picked by the user and can be filled automatically
						List<JSRoundInfo> games = getRandomGames();
						// The target is the larger of the current product and the chosen entry;
						// for example, choosing 12 with nothing else counted gives 12.
						int calcGame = getCalcGame();
						if (calcGame < arr[which]) {
							calcGame = arr[which];
						}
						Collections.shuffle(games);

						// give every game one pick, ordered by vote count
						for (int i = 0; i < games.size(); i++) {
							// Shuffled games get one pick each: the first four take their least
							// voted outcome, the last four their most voted, and the rest the
							// middle one; with fewer than eight games the first rule wins.
							if (i < 4) {
								setCheck(0, games.get(i));
							} else if (i >= (games.size() - 4)) {
								setCheck(2, games.get(i));
							} else {
								setCheck(1, games.get(i));
							}
						}

						// 1은 곱해질 필요가 없는 변수이다.
						if (calcGame != 1) {
							// 선택된 경기의 수를 소인수 분해한다.
							List<Integer> game = new ArrayList<>();
							int divide = 2;
							// Trial division collects prime factors in order; 12 gives [2, 2, 3]
							// and 96 gives [2, 2, 2, 2, 2, 3].
							while (calcGame >= divide) {
								if ((calcGame % divide) == 0) {
									game.add(divide);
									calcGame = (calcGame / divide);
								} else {
									divide++;
								}
							}
							// 2의 가중치를 주게 된다.
							for (int i = 0; i < game.size(); i++) {
								// A factor of 2 adds one pick to a game with count 1; any other
								// factor adds two picks to a count-2 game, falling back to count
								// 1, so it ends at 3. For 12, two games end at 2 and one at 3:
								// 2*2*3 = 12.
								JSRoundInfo info = getGame(game.get(i) == 2 ? 1 : 2, games);
								// When no game is left, the factor is dropped and the product ends
								// below the target.
								if (info != null) {
									if (game.get(i) == 2) {
										setCheck(0, info);
									} else { // 나머지는 3의 가중치를 준다
										for (int j = 0; j < 2; j++) {
											setCheck(0, info);
										}
									}
									// Removing the game makes sure each game is extended by at
									// most one factor.
									games.remove(info);
									if (getCalcGame() > 96) {
										new Popup(CalcActivity.this).show("", String.format(getString(R.string.calc_count_user_error), getCalcGame()), getString(R.string.text_done), null, new Popup.IDialogClickListener() {
											@Override
											public void onOk() {
											}

											@Override
											public void onCancel() {
											}

											@Override
											public void onClose() {
											}
										});
										binding.btResult.setEnabled(false);
										adapter.notifyDataSetChanged();
										return;
									}
								}
							}
						}
						binding.btResult.setEnabled(true);
						adapter.notifyDataSetChanged();
					}
				});
			}

			@Override
			public void onDallarex() {
				FBLog.w(CalcActivity.this, R.string.fblog_touch_activity_calc_dallarex);
				clearValues();
				// Only games without a result take their prediction, each as a single auto pick;
				// this relies on the response already being loaded.
				JSCalcInfoResponse response = adapter.getItem();
				List<JSRoundInfo> infos = response.getRounds().get(response.getRounds().size() - 1).getInfos();
				boolean show = false;
				for (int i = 0; i < infos.size(); i++) {
					JSRoundInfo info = infos.get(i);
					if (TextUtils.isEmpty(info.getResult())) {
						if (!TextUtils.isEmpty(info.getPrediction())) {
							if (info.getPrediction().equals("W")) {
								info.setWin(true);
							} else if (info.getPrediction().equals("D")) {
								info.setDraw(true);
							} else if (info.getPrediction().equals("L")) {
								info.setLose(true);
							} else {
								// An unknown prediction code, like a missing one below, leaves the
								// game unpicked and triggers the notice popup.
								show = true;
							}
							if (info.isWin() || info.isDraw() || info.isLose()) {
								info.setCount(1);
								info.setAuto(true);
							}
						} else {
							show = true;
						}
					}
				}
				// This only enables the button; its state is left as it was when fewer than 14
				// games are covered.
				if (getSelectGameCount() >= 14) {
					binding.btResult.setEnabled(true);
				}
				adapter.notifyDataSetChanged();
				if (show) {
					new Popup(CalcActivity.this).show("", getResources().getString(R.string.popup_calc_dallarex), getResources().getString(R.string.text_done), null, new Popup.IDialogClickListener() {
						@Override
						public void onOk() {
						}

						@Override
						public void onCancel() {
						}

						@Override
						public void onClose() {
						}
					});
				}
			}
		});
		binding.btResult.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FBLog.w(CalcActivity.this, R.string.fblog_touch_activity_calc_result);
				Intent intent = new Intent(CalcActivity.this, CalcResultActivity.class);
				intent.putExtra("type", "user");
				intent.putExtra("object", adapter.getItem());
				startActivity(intent);
				overridePendingTransition(R.anim.open_next, R.anim.close_main);
			}
		});
		// Disabled until data arrives; updateCalcInfo recomputes it.
		binding.btResult.setEnabled(false);

		// request data
		requestCalcInfo();
	}

	/**
	 * True when any game of the last round has an outcome picked; games with only a result do not
	 * count.
	 */
	private boolean isSelectGame() {
		JSCalcInfoResponse response = adapter.getItem();
		List<JSRoundInfo> infos = response.getRounds().get(response.getRounds().size() - 1).getInfos();
		for (int i = 0; i < infos.size(); i++) {
			JSRoundInfo info = infos.get(i);
			if (info.isWin() || info.isDraw() || info.isLose()) return true;
		}
		return false;
	}

	/**
	 * Counts games with a pick or a result; the result button compares this against 14.
	 */
	private int getSelectGameCount() {
		JSCalcInfoResponse response = adapter.getItem();
		List<JSRoundInfo> infos = response.getRounds().get(response.getRounds().size() - 1).getInfos();
		int count = 0;
		for (int i = 0; i < infos.size(); i++) {
			JSRoundInfo info = infos.get(i);
			if (info.isWin() || info.isDraw() || info.isLose() || !TextUtils.isEmpty(info.getResult())) count++;
		}
		return count;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Resets picks on every game of the last round, finished ones included, whose count stays 0
	 * until adjustGames runs.
	 */
	private void clearValues() {
		JSCalcInfoResponse response = adapter.getItem();
		for (int i = 0; i < response.getRounds().get(response.getRounds().size() - 1).getInfos().size(); i++) {
			JSRoundInfo info = response.getRounds().get(response.getRounds().size() - 1).getInfos().get(i);
			clearValue(info);
		}
	}

	/**
	 * The expand flag and the auto marker are reset along with the picks.
	 */
	private void clearValue(JSRoundInfo info) {
		info.setWin(false);
		info.setLose(false);
		info.setDraw(false);
		info.setExpand(false);
		info.setCount(0);
		info.setAuto(false);
	}

	/**
	 * Marks the outcome given by index (1 win, 2 draw, 3 lose) as an automatic pick.
	 */
	private void setCheck(Outcome outcome, JSRoundInfo info) {
		// Index 1, 2 and 3 map to win, draw and lose, matching the Outcome values built in
		// setCheck(int, JSRoundInfo).
		switch (outcome.index) {
			case 1:
				info.setWin(true);
				break;
			case 2:
				info.setDraw(true);
				break;
			case 3:
				info.setLose(true);
				break;
		}
		// The count rises on every call, so callers pass only outcomes that are not yet set.
		info.setAuto(true);
		info.setCount(info.getCount() + 1);
	}

	/**
	 * Picks one of the not yet selected outcomes, ordered by vote count ascending;
	 * index 0 takes the least voted, 2 the most voted.
	 */
	private void setCheck(int index, JSRoundInfo info) {
		// Candidates are the outcomes not yet set, each scored by the last element of its vote
		// count list, so those lists must be non-empty.
		List<Outcome> list = new ArrayList<>();
		if (!info.isWin()) {
			list.add(new Outcome(1, info.getWinVoteCount().get(info.getWinVoteCount().size() - 1)));
		}
		if (!info.isDraw()) {
			list.add(new Outcome(2, info.getDrawVoteCount().get(info.getDrawVoteCount().size() - 1)));
		}
		if (!info.isLose()) {
			list.add(new Outcome(3, info.getLoseVoteCount().get(info.getLoseVoteCount().size() - 1)));
		}
		// Sorts ascending by votes; Collections.sort is stable, so ties keep the win, draw, lose
		// order.
		Collections.sort(list, new Comparator<Outcome>() {
			@Override
			public int compare(Outcome lhs, Outcome rhs) {
				return Long.valueOf(lhs.count).compareTo(rhs.count);
			}
		});
		// The index is honoured only when no outcome is set yet; with one or two already picked,
		// the least voted remaining one is taken, and with all three picked nothing changes.
		if (list.size() == 3) {
			switch (index) {
				case 0:
					setCheck(list.get(0), info);
					break;
				case 1:
					setCheck(list.get(1), info);
					break;
				case 2:
					setCheck(list.get(2), info);
					break;
			}
		} else {
			if (list.size() >= 1) {
				setCheck(list.get(0), info);
			}
		}
	}

	/**
	 * Collects the adapter's items whose count is 0 or was auto-filled, clearing each one so
	 * earlier auto picks are discarded. Items with a count that was not auto-filled, such as
	 * finished games after adjustGames, are left out.
	 */
	private List<JSRoundInfo> getRandomGames() {
		List<JSRoundInfo> list = new ArrayList<>();
		List<JSRoundInfo> items = adapter.getItems();
		for (int i = 0; i < items.size(); i++) {
			JSRoundInfo info = items.get(i);
			if (info.getCount() != 0 && !info.isAuto()) {
				continue;
			} else {
				clearValue(info);
				list.add(info);
			}
		}
		return list;
	}

	/**
	 * Returns the last game in the list whose count equals calcCount; a miss for 2 retries with 1,
	 * and a miss for 1 returns null.
	 */
	private JSRoundInfo getGame(int calcCount, List<JSRoundInfo> games) {
		JSRoundInfo object = null;
		for (int i = 0; i < games.size(); i++) {
			if (games.get(i).getCount() == calcCount) {
				object = games.get(i);
			}
		}
		if (object == null && calcCount == 2) {
			object = getGame(1, games);
		}
		return object;
	}

	/**
	 * update calc info data
	 */
	private void updateCalcInfo(final JSCalcInfoResponse response) {
		// Stored first because adjustGames reads this field.
		this.calcInfoResponse = response;
		adjustGames();

		// title
		String categoryCode = response.getRounds().get(response.getRounds().size() - 1).getCategory();
		binding.tvTitle.setText(String.format(getString(R.string.calc_title_format), DallarexComm.categoryCodeToString(this, categoryCode), response.getRounds().get(response.getRounds().size() - 1).getToToRound()));

		// end date
		Date date = Date_.string2Date(response.getRounds().get(response.getRounds().size() - 1).getToToVoteEndDate(), "yyyy-MM-dd HH:mm:ss");
		// The parse pattern and the display both use HH, the 24 hour field.
		binding.tvEndDate.setText(String.format(getString(R.string.calc_end_date_format), Date_.date2String(date, "MM.dd(EEE) HH:mm")));

		// assign header
		header.setData(response);
		footer.setData(response);
		adapter.setItems(response);
		binding.listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		// set listener
		adapter.setListener(new CalcActivityAdapter.IOnSelectListener() {
			@Override
			public void onEvent(final int index, boolean check, JSRoundInfo object) {
				// A check adds one to the count before the product is tested; above 96, the
				// popup's OK clears the flag for index (1 win, 2 draw, 3 lose) and takes the count
				// back down.
				if (check) {
					object.setCount(object.getCount() + 1);
					int calcCount = getCalcGame();
					if (calcCount > 96) {
						new Popup(CalcActivity.this).show("", String.format(getString(R.string.calc_count_error), calcCount), getString(R.string.text_done), null, new Popup.IDialogClickListener() {
							@Override
							public void onOk() {
								switch (index) {
									case 1:
										object.setWin(false);
										break;
									case 2:
										object.setDraw(false);
										break;
									case 3:
										object.setLose(false);
										break;
								}
								object.setCount(object.getCount() - 1);
								adapter.notifyDataSetChanged();
							}

							@Override
							public void onCancel() {
							}

							@Override
							public void onClose() {
							}
						});
					}
				} else {
					// Unchecking only lowers the count; the outcome flag is not touched here.
					object.setCount(object.getCount() - 1);
				}
				boolean enable = false;
				int count = getSelectGameCount();
				if (count == 14) {
					enable = true;
				}
				binding.btResult.setEnabled(enable);
			}
		});
		// Before any pick, only finished games can make up the 14.
		binding.btResult.setEnabled(getFinishedGameCount() == 14);
	}

	/**
	 * Finished games get count 1 so the combination product is unchanged and getRandomGames skips
	 * them; the return value is false on every path.
	 */
	private boolean adjustGames() {
		List<JSRoundInfo> infos = calcInfoResponse.getRounds().get(calcInfoResponse.getRounds().size() - 1).getInfos();
		for (int i = 0; i < infos.size(); i++) {
			JSRoundInfo info = infos.get(i);
			if (!TextUtils.isEmpty(info.getResult())) {
				info.setCount(1);
			}
		}
		return false;
	}

	private int getFinishedGameCount() {
		int count = 0;
		List<JSRoundInfo> infos = calcInfoResponse.getRounds().get(calcInfoResponse.getRounds().size() - 1).getInfos();
		for (int i = 0; i < infos.size(); i++) {
			JSRoundInfo info = infos.get(i);
			if (!TextUtils.isEmpty(info.getResult())) {
				count++;
			}
		}
		return count;
	}

	/**
	 * True as soon as any game of the last round has a result.
	 */
	private boolean isFinishedGames() {
		List<JSRoundInfo> infos = calcInfoResponse.getRounds().get(calcInfoResponse.getRounds().size() - 1).getInfos();
		for (int i = 0; i < infos.size(); i++) {
			JSRoundInfo info = infos.get(i);
			if (!TextUtils.isEmpty(info.getResult())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Product of the non-zero counts; for example, counts 2, 3, 0 and 1 give 6, and no picks gives
	 * 1.
	 */
	private int getCalcGame() {
		int game = 1;
		JSCalcInfoResponse response = adapter.getItem();
		List<JSRoundInfo> infos = response.getRounds().get(response.getRounds().size() - 1).getInfos();
		for (int i = 0; i < infos.size(); i++) {
			JSRoundInfo info = infos.get(i);
			if (info.getCount() != 0) {
				game *= info.getCount();
			}
		}
		return game;
	}

	private void requestCalcInfo() {
		// hideLoading runs in the callback for every response, OK or not; only an OK response is
		// parsed.
		showLoading();
		new ICalcInfo(this).send(new INTERFACE.HttpListener() {
			@Override
			public void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, final HttpResponse httpResponse) {
				if (httpResponse.HTTP_OK()) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								JSCalcInfoResponse response = Gson_.json2Object(httpResponse.getContents(), JSCalcInfoResponse.class);
								// A null body or no rounds shows a popup whose OK leaves the
								// screen; every other path reads the last round, so at least one
								// is required.
								if ((response == null) || (response.getRounds() == null) || (response.getRounds().size() <= 0)) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											new Popup(CalcActivity.this).show("", getString(R.string.popup_calc_data_none), getString(R.string.text_done), null, new Popup.IDialogClickListener() {
												@Override
												public void onOk() {
													onBackPressed();
												}

												@Override
												public void onCancel() {
												}

												@Override
												public void onClose() {
												}
											});
										}
									});
								} else {
									updateCalcInfo(response);
								}
							} catch (Exception ex) {
								// Parse or binding errors are only printed, and the result button
								// stays disabled.
								ex.printStackTrace();
							}
						}
					});
				}
				hideLoading();
			}

			@Override
			public void onProgress(int httpSequence, int current, int total) {
			}
		}, category);
	}

	/**
	 * A candidate outcome: index 1 win, 2 draw or 3 lose, with the latest vote count used for
	 * sorting.
	 */
	private class Outcome {
		int index;
		long count;

		Outcome(int index, long count) {
			this.index = index;
			this.count = count;
		}
	}
}
