/*
 * Signs a user in with email and password or through Kakao, Google or Facebook, stores the
 * returned profile locally, then closes on confirmation. Email login runs processLogin then
 * requestLogin; each SNS path ends by reading the provider's user name and id and passing them to
 * requestSNSSign, which either opens NicknameActivity or goes straight to requestSNSLogin.
 * loginType records which provider was started last so onActivityResult can route the returned
 * intent, while saved_email and saved_socialfrom carry the SNS identity across the nickname
 * screen. Both successful login paths call setLoginInfo, record the provider and email, and show a
 * popup whose OK broadcasts a profile refresh and finishes.
 */
package com.dallarex.chocspoapp.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dallarex.chocspoapp.R;
import com.dallarex.chocspoapp.Storage;
import com.dallarex.chocspoapp.db.DallarexDBManager;
import com.dallarex.chocspoapp.firebase.FBLog;
import com.dallarex.chocspoapp.http.ILogin;
import com.dallarex.chocspoapp.http.ILoginSNS;
import com.dallarex.chocspoapp.http.ISignSNS;
import com.dallarex.chocspoapp.http.json.JSLoginRequest;
import com.dallarex.chocspoapp.http.json.JSLoginResponse;
import com.dallarex.chocspoapp.http.json.JSLoginSNSRequest;
import com.dallarex.chocspoapp.http.json.JSLoginSNSResponse;
import com.dallarex.chocspoapp.http.json.JSSignSNSRequest;
import com.dallarex.chocspoapp.http.json.JSSignSNSResponse;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.jalnedor.Archive;
import com.jalnedor.Log;
import com.jalnedor.String_;
import com.jalnedor.control.Activity_;
import com.jalnedor.control.Toast_;
import com.jalnedor.external.GoogleManager;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;
import com.jalnedor.http.json.Gson_;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.User;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Serves as its own Google connection-failure listener and its own Facebook login callback, so
 * onSuccess, onCancel and onError below receive Facebook outcomes.
 */
public class LoginActivity extends Activity_ implements GoogleApiClient.OnConnectionFailedListener, FacebookCallback<LoginResult> {
	static private final String tag = "LoginActivity";

	/**
	 * Values for loginType; onActivityResult routes only LOGIN_GMAIL and LOGIN_FACEBOOK, and any
	 * other value passes through its switch with no action.
	 */
	private final int LOGIN_DALLAREX			= 0;
	private final int LOGIN_GMAIL			= 1;
	private final int LOGIN_KAKAO			= 2;
	private final int LOGIN_FACEBOOK		= 4;
	private int loginType					= LOGIN_DALLAREX;

	private EditText etEmail			= null;
	private EditText etPassword			= null;
	private Button btRemember			= null;
	private Button btLogin				= null;
	private Button btSign				= null;
	private Button btFacebook			= null;
	private Button btKakaotalk			= null;
	private Button btGoogle				= null;

	/**
	 * Request codes told apart in onActivityResult: RC_NICKNAME triggers the SNS login, and every
	 * other code is routed by loginType.
	 */
	private static final int RC_SIGN_IN = 9001;
	private static final int RC_NICKNAME = 9002;
	private GoogleManager google			= null;

	/**
	 * Replaced on every Facebook button press; it must be non-null when onActivityResult runs with
	 * loginType set to LOGIN_FACEBOOK.
	 */
	private CallbackManager facebookCallbackManager = null;

	/**
	 * Built in loginGmail, used by signIn, and disconnected and cleared in onDestroy.
	 */
	private GoogleApiClient googleApiClient = null;

	/**
	 * Hold the SNS identity while NicknameActivity is open, so the login can be sent when that
	 * screen returns with RC_NICKNAME.
	 */
	private String saved_email = "";
	private String saved_socialfrom = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		FBLog.w(this, R.string.fblog_open_activity_login);

		findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();

			}
		});

		// 로그인
		etEmail = (EditText)findViewById(R.id.etEmail);

		etPassword = (EditText)findViewById(R.id.etPassword);
		etPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
		// Pressing done or Enter on the password field hides the keyboard and submits, the same as
		// the login button; returning true marks the event as handled.
		etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
					processLogin();
					return true;
				}

				return false;
			}
		});

		btRemember = (Button)findViewById(R.id.btRemember);
		// Remember-me starts selected; setLoginInfo later reads this state to store login_yn.
		btRemember.setSelected(true);
		btRemember.setOnClickListener(onClickListener);

		btLogin = (Button)findViewById(R.id.btLogin);
		btLogin.setOnClickListener(onClickListener);

		btSign = (Button)findViewById(R.id.btSign);
		btSign.setOnClickListener(onClickListener);

		// SNS ########################################################################
		btFacebook = (Button)findViewById(R.id.btFacebook);
		btFacebook.setOnClickListener(onClickListener);

		btKakaotalk = (Button)findViewById(R.id.btKakaotalk);
		btKakaotalk.setOnClickListener(onClickListener);

		btGoogle = (Button)findViewById(R.id.btGoogle);
		btGoogle.setOnClickListener(onClickListener);

		PackageInfo info;
		try {
			// Logs the Base64 SHA digest of each signing certificate under the facebook key-hash
			// tag; a failed package lookup or digest is ignored so the screen still opens.
			info = getPackageManager().getPackageInfo(Archive.getPackageName(this), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md;
				md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String something = new String(Base64.encode(md.digest(), 0));
				Log.v("KeyHash facebook:", something);
			}
		} catch (PackageManager.NameNotFoundException e2) {
		}
		catch (NoSuchAlgorithmException e) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Releases the Google client that loginGmail may have built; null means Google sign-in was
		// never started.
		if (googleApiClient != null) {
			googleApiClient.disconnect();
			googleApiClient = null;
		}
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// One listener serves all buttons, dispatching on the clicked view's id; each case
			// also writes its own FBLog event.
			switch (view.getId()) {
				case R.id.btRemember:
					// Toggles the button: the new selected state is the opposite of the current
					// one.
					boolean is_press_origin = !btRemember.isSelected();
					btRemember.setSelected(is_press_origin);

					FBLog.w(LoginActivity.this, R.string.fblog_touch_activity_login_keep);
					break;

				case R.id.btLogin:
					processLogin();

					FBLog.w(LoginActivity.this, R.string.fblog_touch_activity_login_ok);
					break;

				case R.id.btSign:
					Intent intent = new Intent(LoginActivity.this, SignActivity.class);
					startActivity(intent);
					LoginActivity.this.overridePendingTransition(R.anim.open_next, R.anim.close_main);
					// Finishing here removes this screen from the back stack, so leaving
					// SignActivity does not return to it.
					LoginActivity.this.finish();

					FBLog.w(LoginActivity.this, R.string.fblog_touch_activity_login_sign);
					break;

				case R.id.btFacebook:
					loginFacebook();
					FBLog.w(LoginActivity.this, R.string.fblog_touch_activity_login_facebook);
					break;

				case R.id.btKakaotalk:
					loginKakao();
					FBLog.w(LoginActivity.this, R.string.fblog_touch_activity_login_kakao);
					break;

				case R.id.btGoogle:
					loginGmail();
					FBLog.w(LoginActivity.this, R.string.fblog_touch_activity_login_google);
					break;
			}
		}
	};

	@Override
	protected void doWorker() {
	}

	@Override
	protected void onPostWorker() {
	}

	@Override
	protected void onPrevWorker() {
	}

	/**
	 * Logs in an SNS identity the server already knows, keyed by id or email plus provider name.
	 * Only a result of "ok" counts as success; then the profile is stored, the provider and email
	 * are recorded, and a popup is shown. A non-OK HTTP status, any other result or a parse error
	 * leaves the screen as it is.
	 */
	private void requestSNSLogin(final String email, final String socialfrom) {
		JSLoginSNSRequest request = new JSLoginSNSRequest(email, socialfrom);
		ILoginSNS pHttp = new ILoginSNS(this);
		pHttp.send(new INTERFACE.HttpListener() {
			@Override
			public void onResponse(int lSequence, TYPEDEF.E_HTTP_ERROR eError, HttpResponse pHttpResponse) {
				if (pHttpResponse.HTTP_OK()) {
					String strContents = pHttpResponse.getContents();

					try {
						JSLoginSNSResponse response = Gson_.json2Object(strContents, JSLoginSNSResponse.class);

						if (response.getResult().equals("ok")) {
							// The popup is built through runOnUiThread because this HTTP callback
							// may arrive off the UI thread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Popup popup = new Popup(LoginActivity.this);
									popup.show("", getString(R.string.popup_login_ok), getString(R.string.text_done), null, new Popup.IDialogClickListener() {
										@Override
										public void onOk() {
											// OK tells other screens to reload the profile before
											// this one closes; cancel and close do nothing.
											Activity_.sendBroadcastReceiver(LoginActivity.this, "notice_refresh_profile", "");

											finish();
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

							// Runs without waiting for the popup, so the profile is saved even if
							// the user never taps OK.
							setLoginInfo(response.getUserid(), response.getPimg(), response.getNickname(), response.getPremium(), response.getLevel(), response.getPoint());

							DallarexDBManager.set("socialfrom", socialfrom);
							DallarexDBManager.set("email", email);
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onProgress(int sequence, int current, int max) {
			}
		}, request);
	}

	/**
	 * Registers an SNS identity with the server. Result "2" opens NicknameActivity prefilled with
	 * the sent values; "5" or "ok" go straight to requestSNSLogin with the same email and
	 * provider; any other result does nothing.
	 */
	private void requestSNSSign(final String nickname, final String email, final String socialfrom) {
		JSSignSNSRequest request = new JSSignSNSRequest(nickname, email, socialfrom);
		ISignSNS pHttp = new ISignSNS(this);
		pHttp.send(new INTERFACE.HttpListener() {
			@Override
			public void onResponse(int lSequence, TYPEDEF.E_HTTP_ERROR eError, HttpResponse pHttpResponse) {
				if (pHttpResponse.HTTP_OK()) {
					String strContents = pHttpResponse.getContents();

					try {
						JSSignSNSResponse response = Gson_.json2Object(strContents, JSSignSNSResponse.class);

						if (response.getResult().equals("2")) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Intent intent = new Intent(LoginActivity.this, NicknameActivity.class);
									intent.putExtra("nickname", request.getNickname());
									intent.putExtra("email", request.getEmail());
									intent.putExtra("socialfrom", request.getSocialfrom());
									LoginActivity.this.startActivityForResult(intent, RC_NICKNAME);
									LoginActivity.this.overridePendingTransition(R.anim.open_next, R.anim.close_main);

									// Saved so that onActivityResult can log in with this identity
									// once the nickname screen returns.
									saved_email = request.getEmail();
									saved_socialfrom = request.getSocialfrom();
								}
							});
						}
						else if (response.getResult().equals("5") || response.getResult().equals("ok")) {
							requestSNSLogin(email, socialfrom);
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onProgress(int sequence, int current, int max) {
			}
		}, request);
	}

	/**
	 * Email and password login; the response's cookie field carries the status. Codes 1, 3, 6 and
	 * 8 each show their error toast, and any other value is treated as success.
	 */
	private void requestLogin(final String email, String password) {
		JSLoginRequest request = new JSLoginRequest(email, password);
		ILogin pHttp = new ILogin(this);
		pHttp.send(new INTERFACE.HttpListener() {
			@Override
			public void onResponse(int lSequence, TYPEDEF.E_HTTP_ERROR eError, HttpResponse pHttpResponse) {
				if (pHttpResponse.HTTP_OK()) {
					String strContents = pHttpResponse.getContents();

					try {
						JSLoginResponse response = Gson_.json2Object(strContents, JSLoginResponse.class);

						if (response.getCookie().equals("1")) {
							Toast_.show(R.string.error_login_not_exist); // 존재하지 않는 이메일 입력
						}
						else if (response.getCookie().equals("3")) {
							Toast_.show(R.string.error_login_invalid_password); // 비밀번호가 일치하지 않습니다.
						}
						else if (response.getCookie().equals("6")) {
							Toast_.show(R.string.error_unknown); // 알수없는 오류입니다.
						}
						else if (response.getCookie().equals("8")) {
							Toast_.show(R.string.error_login_verification_email); // 인증이 완료되지 않은 메일입니다. 메일으로 전송한 인증메일을 통해 인증을 완질해주십시오.
						}
						else {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Popup popup = new Popup(LoginActivity.this);
									popup.show("", getString(R.string.popup_login_ok), getString(R.string.text_done), null, new Popup.IDialogClickListener() {
										@Override
										public void onOk() {
											Activity_.sendBroadcastReceiver(LoginActivity.this, "notice_refresh_profile", "");

											finish();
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

							setLoginInfo(response.getUserid(), response.getPimg(), response.getNickname(), response.getPremium(), response.getLevel(), response.getPoint());

							// Stores the provider as "dallarex" so a later read of socialfrom
							// tells this email login apart from kakao, google+ or facebook.
							DallarexDBManager.set("socialfrom", "dallarex");
							DallarexDBManager.set("email", email);
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onProgress(int sequence, int current, int max) {
			}
		}, request);
	}

	/**
	 * Copies the server's profile fields into DallarexDBManager and stamps last_login_time with
	 * the current epoch milliseconds as text. login_yn becomes "Y" when remember-me is selected
	 * and "N" otherwise; then the shared Storage login flag is set and an analysis refresh is
	 * broadcast.
	 */
	private void setLoginInfo(String userid, String pimg, String nickname, String service_type, String level, String point) {
		DallarexDBManager.set("user_id", userid);
		DallarexDBManager.set("pimg", pimg);
		DallarexDBManager.set("nickname", nickname);
		DallarexDBManager.set("service_type", service_type);
		DallarexDBManager.set("level", level);
		DallarexDBManager.set("point", point);
		DallarexDBManager.set("last_login_time", Long.toString(System.currentTimeMillis()));

		String login = btRemember.isSelected() ? "Y" : "N";
		DallarexDBManager.set("login_yn", login);

		Storage.getInstance().setLogin(true);

		Activity_.sendBroadcastReceiver(this, "notice_refresh_analysis", "");
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	// 로그인 처리
	private void processLogin() {
		// Checks the email first, so when both fields fail only the email toast appears; the
		// request is sent only when both pass.
		String email = etEmail.getText().toString();
		String password = etPassword.getText().toString();

		if (!String_.isValid(email)) {
			Toast_.show(R.string.error_input_email); // 이메일을 입력해 주십시오.
			return;
		}

		if (!String_.isValid(password)) {
			Toast_.show(R.string.error_input_password); // 비밀번호를 입력해 주십시오.
			return;
		}

		requestLogin(email, password);
	}

	// 카카오로 로그인
	private void loginKakao() {
		// 카카오톡으로 로그인 콜백 메서드
		kotlin.jvm.functions.Function2<OAuthToken, Throwable, Unit> KakaoCallback = new kotlin.jvm.functions.Function2<OAuthToken, Throwable, Unit>() {
			// Calls updateKakaoLoginUi after every attempt, with or without a token; returning
			// null meets the Kotlin Unit return type.
			@Override
			public Unit invoke(OAuthToken oAuthToken, Throwable throwable) {
				// 로그인 요청
				if (oAuthToken != null) { //로그인 성공
					Log.i("user", "kakao token received");
				}

				updateKakaoLoginUi();

				return null;
			}
		};

		// 카카오톡 앱으로 로그인, 앱이 없으면 마켓으로 이동
		if( UserApiClient.getInstance().isKakaoTalkLoginAvailable(this) ) {
			UserApiClient.getInstance().loginWithKakaoTalk(this, KakaoCallback);
		} else {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kakao.talk")));
		}

		loginType = LOGIN_KAKAO;
	}

	// 카카오 로그인 유저 정보로 SNS 가입 요청
	public void updateKakaoLoginUi() {
		// 로그인 유저의 정보 사용하기 위해 사용
		UserApiClient.getInstance().me( new Function2<User, Throwable, Unit>() {
			@Override
			public Unit invoke(User user, Throwable throwable) {
				if( user != null ) {
					try {
						// nickname 가져오기 (동의항목)
						String name = user.getKakaoAccount().getProfile().getNickname();

						// id 가져오기 (고유값)
						String email = user.getId() + "";

						requestSNSSign(name, email, "kakao");
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}

				return null;
			}
		});
	}

	private void loginFacebook() {
		// A new CallbackManager is made on every press; onActivityResult forwards the Facebook
		// result to it, and registering this activity sends the outcome to onSuccess, onCancel or
		// onError.
		facebookCallbackManager = CallbackManager.Factory.create();

		LoginManager loginManager = LoginManager.getInstance();
		// Asks only for the email read permission.
		loginManager.logInWithReadPermissions(this, Arrays.asList("email"));
		loginManager.registerCallback(facebookCallbackManager, this);

		loginType = LOGIN_FACEBOOK;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The nickname screen's return always sends the SNS login with the saved identity,
		// whatever resultCode holds; other request codes go to whichever provider loginType names.
		if (requestCode == RC_NICKNAME) {
			requestSNSLogin(saved_email, saved_socialfrom);
		}
		else {
			switch(loginType) {
				case LOGIN_GMAIL:
					GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
					// A null result is skipped so handleSignInResult never sees null.
					if (result != null) handleSignInResult(result);
					break;

				case LOGIN_FACEBOOK:
					facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
					break;
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	private void loginGmail() {
		// Builds a client that requests the email, tries a silent sign-in, and then always starts
		// the interactive sign-in through signIn; the interactive result returns via
		// onActivityResult with loginType LOGIN_GMAIL.
		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestEmail()
				.build();

		googleApiClient = new GoogleApiClient.Builder(this)
				.addApi(Auth.GOOGLE_SIGN_IN_API, gso)
				.build();

		OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(googleApiClient);
		if (opr.isDone()) {
			// If the user's cached credentials are valid, the OptionalPendingResult will be "done"
			// and the GoogleSignInResult will be available instantly.
			GoogleSignInResult result = opr.get();
		}
		else {
			// If the user has not previously signed in on this device or the sign-in has expired,
			// this asynchronous branch will attempt to sign in the user silently.
			opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
				@Override
				public void onResult(GoogleSignInResult googleSignInResult) {
					// The asynchronous silent sign-in result goes through the same handler as the
					// interactive one.
					handleSignInResult(googleSignInResult);
				}
			});
		}

		signIn();

		loginType = LOGIN_GMAIL;
	}

	/**
	 * On success registers the Google account with its display name, its account id as the email
	 * field, and provider "google+"; an unsuccessful result sends nothing.
	 */
	private void handleSignInResult(GoogleSignInResult result) {
		if (result.isSuccess()) {
			GoogleSignInAccount account = result.getSignInAccount();
			String email = account.getEmail();

			requestSNSSign(account.getDisplayName(), account.getId(), "google+");
		}
	}

	// [START signIn]
	private void signIn() {
		// Starts the Google sign-in screen under RC_SIGN_IN and then connects the client built in
		// loginGmail.
		Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
		startActivityForResult(signInIntent, RC_SIGN_IN);

		googleApiClient.connect();
	}
	// [END signIn]

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		// Only logs; the user stays on this screen.
		Log.e(tag, "");
	}

	@Override
	public void onSuccess(LoginResult loginResult) {
		// Facebook login succeeded, so the access token is used to read the user's id and name.
		requestMe(loginResult.getAccessToken());
	}

	@Override
	public void onCancel() {
		// A cancelled Facebook login is only logged; nothing is stored.
		Log.e(tag, "");
	}

	@Override
	public void onError(FacebookException error) {
		Log.e(tag, error.toString());
	}

	/**
	 * Sends a Graph /me request. The callback reads only id, used as the email field, and name,
	 * then registers them with provider "facebook". A null json or a missing key throws inside the
	 * try, so nothing is sent.
	 */
	public void requestMe(AccessToken token) {
		GraphRequest graphRequest= GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {
			@Override
			public void onCompleted(JSONObject json, GraphResponse response) {
				try {
					final String id = json.getString("id");
					final String name = json.getString("name");

					requestSNSSign(name, id, "facebook");
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		});

        Bundle parameters = new Bundle();
        // Asks the Graph response for these fields, although the callback reads only id and name.
        parameters.putString("fields", "id,name,email,gender,birthday");
        
        graphRequest.setParameters(parameters);
        // Runs in the background; onCompleted fires later with the result.
        graphRequest.executeAsync();
	}
}
