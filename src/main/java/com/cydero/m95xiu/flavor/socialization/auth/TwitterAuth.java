/*
 * Signs a user in through Twitter and turns the verified account into an AuthResponse for the
 * shared auth flow. _authorize reuses an active session that has both token and secret, and
 * otherwise starts a TwitterAuthClient sign-in whose result comes back through onActivityResult.
 * Both paths end in loginSession, which verifies the credentials and reports through
 * notifyComplete or notifyFail. The private init configures the SDK and is called by the
 * overridden init and by _clearCurrentAccessToken before TwitterCore is read.
 */
package com.cydero.m95xiu.flavor.socialization.auth;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.e;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.FlavorConfig;
import com.cydero.library.user.socialization.auth.AbstractAuthProvider;
import com.cydero.library.user.socialization.auth.AuthResponse;
import com.cydero.library.user.socialization.auth.Builder;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

/**
 * Twitter登录
 * 
 */
public class TwitterAuth extends AbstractAuthProvider<Builder> {
	/**
	 * Created lazily on the first interactive sign-in; until then onActivityResult has no client
	 * to forward results to.
	 */
	TwitterAuthClient mTwitterAuthClient = null;

	public TwitterAuth(@NonNull Builder builder) {
		super(builder);
	}

	/**
	 * Builds the SDK config from the flavor's key and secret, with verbose logging and debug mode
	 * only for internal builds. Any exception is printed and turned into false instead of being
	 * thrown.
	 */
	private boolean init(){
		try {
			TwitterConfig config = new TwitterConfig.Builder(builder.getContext())
					.logger(new DefaultLogger(Log.VERBOSE))
					.twitterAuthConfig(new TwitterAuthConfig(FlavorConfig.getInstance().getTwitterKey(), FlavorConfig.getInstance().getTwitterSecret()))
					.debug(AppEnviron.isInternalBuild())
					.build();
			Twitter.initialize(config);
			return true;
		}catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}

	@Override
	protected void init(@NonNull ResultCallback2<?> callback) {
		if (init()){
			callback.onSuccess(null);
		}else{
			callback.onFail(0, "");
		}
	}

	/**
	 * A session is accepted only when its token and secret are both non-empty; otherwise it fails
	 * at once without a network call.
	 */
	private void loginSession(@NonNull TwitterSession twitterSession){
		final TwitterSession session = twitterSession;
		final TwitterAuthToken authToken = session.getAuthToken();
		if (authToken != null && !TextUtils.isEmpty(authToken.token) && !TextUtils.isEmpty(authToken.secret)) {
			String token = authToken.token;
			String secret = authToken.secret;
			// The token and secret are copied into finals so the verify callback can put them into
			// the response.
			AccountService accountService = new TwitterApiClient(session).getAccountService();
			final String accessToken = token;
			final String tokenSecret = secret;
			accountService.verifyCredentials(false, false, false).B0(new Callback<User>() {
				@Override
				public void failure(TwitterException exception) {
					// A failed verification reaches the caller with the exception's message.
					notifyFail(exception.getMessage());
				}

				@Override
				public void success(Result<User> result) {
					//内容在result.data中
					User userResult = result.data;
					String userId = userResult.idStr;
					String name = userResult.name;
					String twitterHead = userResult.profileImageUrlHttps;
					String email = userResult.email;
					log("show.enqueue success"
							+",id=" + userId
							+",name=" + name
							+",head="+twitterHead
							+",email="+email);

					// Fills the response from the verified user: string id as third-party uid,
					// display name, https avatar, the session token and secret, and registerType()
					// as text (15 gives "15"). The email is only logged, not stored.
					AuthResponse response = AuthResponse.success();
					response.setThirdUid(userId);
					response.setName(name);
					response.setGender("男");
					response.setRegisterType(""+registerType());
					response.setThirdToken(accessToken);
					response.setTokenSecret(tokenSecret);
					response.setAvatarUrl(twitterHead);
					notifyComplete(response);
				}
			});
		}else{
			notifyFail();
		}
	}

	@Override
	@NonNull
	public String getName() {
		return "Twitter";
	}

	@Override
	protected void _authorize(@NonNull Activity activity) {
		super._authorize(activity);
		// An active session whose token and secret are both present skips the sign-in screen and
		// goes straight to verification.
		final TwitterSession twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
		if (twitterSession != null && twitterSession.getAuthToken() != null
				&& !TextUtils.isEmpty(twitterSession.getAuthToken().token)
				&& !TextUtils.isEmpty(twitterSession.getAuthToken().secret)){
			loginSession(twitterSession);
			return;
		}
		// Reused across calls so the same client also receives the forwarded activity results.
		if(mTwitterAuthClient == null) {
			mTwitterAuthClient = new TwitterAuthClient();
		}
		mTwitterAuthClient.authorize(activity, new Callback<TwitterSession>() {
			@Override
			public void success(Result<TwitterSession> twitterSessionResult) {
				// The session is read back from the session manager, not from the result. The
				// result, its data and its auth token must all be non-null, or the sign-in fails.
				TwitterSession twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
				if (twitterSession != null && twitterSessionResult != null
						&& twitterSessionResult.data != null
						&& twitterSessionResult.data.getAuthToken() != null){
					log("login success");
					loginSession(twitterSession);
				}else{
					notifyFail();
				}
			}
			@Override
			public void failure(TwitterException exception) {
				// The failure is printed and logged, and its message is passed to the caller.
				exception.printStackTrace();
				log(exception.getMessage());
				notifyFail(exception.getMessage());
			}
		});
	}

	@Override
	protected boolean _clearCurrentAccessToken() {
		try {
			if (init()){
				final TwitterSession twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
				log("clearCurrentAccessToken, twitterSession=" + twitterSession);
				if (twitterSession != null){
					TwitterCore.getInstance().getSessionManager().clearActiveSession();
					return true;
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}

	@Override
	protected boolean isShowLoading() {
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result is handed to the auth client, which completes a sign-in started in
		// _authorize and then fires its callback.
		super.onActivityResult(requestCode, resultCode, data);
		if (mTwitterAuthClient != null) {
			mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	@NonNull
	public String platform() {
		return "Twitter";
	}

	@Override
	public boolean isAppInstalled() {
		// Twitter must be enabled in the flavor config; when it is not, the package check is not
		// evaluated.
		return FlavorConfig.getInstance().isTwitterEnable() && e.B("com.twitter.android");
	}

	@Override
	public int registerType() {
		return 15;
	}
}
