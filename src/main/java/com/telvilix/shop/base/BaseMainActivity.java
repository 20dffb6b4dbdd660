/*
 * Runs social login by trying Truecaller first when its SDK reports itself usable and falling back
 * to Google Sign-In otherwise, logging each step as a ClevertapUtils "Login" event. onResume
 * starts sync and, while no login is stored, sets up both SDKs, and onPause disconnects the Google
 * client. Results come back through onActivityResult (request 100 for Truecaller, RC_SIGN_IN for
 * Google) and the ITrueCallback methods. Every success ends in saveUserData, which stores the
 * user, syncs, and calls the takeNextAction hook. The class also relays local "telvilix.broadcast"
 * intents to onBroadcastReceive between onCreate and onDestroy.
 */
package com.telvilix.shop.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.telvilix.shop.data.AppPrefs;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.legacy.constants.ClevertapConstants;
import com.telvilix.shop.legacy.constants.LoginConstants;
import com.telvilix.shop.legacy.utilities.AppUtility;
import com.telvilix.shop.legacy.utilities.ClevertapUtils;
import com.telvilix.shop.util.AppUtils;
import com.telvilix.shop.util.SyncUtils;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;

public class BaseMainActivity extends BaseActivity implements ITrueCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  public Context mContext;
  /**
   * Request code passed to startActivityForResult for Google sign-in and matched again in
   * onActivityResult.
   */
  public static final int RC_SIGN_IN = 3423;

  public GoogleApiClient mGoogleApiClient;
  /**
   * Holds the SDK's isUsable answer from initTrueCallerLogin; initiateLogin uses it to choose
   * Truecaller or Google.
   */
  public boolean mUsable;
  public boolean mIsTruecaller;
  /**
   * When true, a Truecaller failure does not fall back to Google. skipTrueCallerLogin clears it,
   * so it covers one failure only.
   */
  public boolean mTrueCallerOnly;
  /**
   * Caps automatic Google retries at one and is reported as retryCount on Google login events.
   */
  public int googleRetryCount = 0;

  /**
   * Forwards every matching local broadcast to onBroadcastReceive, which subclasses override.
   */
  public BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      onBroadcastReceive(intent);
    }
  };

  @SuppressWarnings("ResultOfMethodCallIgnored")
  private void initGoogleLogin() {
    try {
      if (mGoogleApiClient == null) {
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .requestProfile()
                .requestId()
                .requestScopes(new Scope("profile"))
                .build();

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addOnConnectionFailedListener(this)
                .addConnectionCallbacks(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
      } else {
        // onPause calls stopAutoManage and disconnects, so on the next onResume this branch
        // reconnects the client by hand.
        if (!mGoogleApiClient.isConnected()) mGoogleApiClient.connect();
      }
    } catch (IllegalStateException exception) {
      AppUtility.logException(exception);
    }
  }

  /**
   * The order matters: success is tracked and the login persisted before the sync and
   * takeNextAction, so the hook sees a stored login. An exception at any step is logged and skips
   * the steps after it.
   */
  private void saveUserData(LoginConstants.LoginType type, String name, String source,
      String email, String gender, String imageUrl, String phone) {
    try {
      trackLoginEvent(type, source, "success");
      AppPrefs.INSTANCE.updateLoginDone(type, name, email, phone, imageUrl, true);
      AppPrefs.INSTANCE.updateUserGender(gender);
      SyncUtils.syncUser(this, true);
      takeNextAction();
    } catch (Exception e) {
      AppUtility.logException(e);
    }
  }

  private void skipTrueCallerLogin(TrueError trueError) {
    // The error type is used as an index into the enum values. For example, 2 picks the third
    // constant, while a negative or too-large value reports "Unknown".
    int value = trueError.getErrorType();
    ClevertapConstants.GENERICVALUES.FAILREASON.TruecallerFailReason[] failReasons =
        ClevertapConstants.GENERICVALUES.FAILREASON.TruecallerFailReason.values();
    String reason = (value >= 0 && value < failReasons.length) ? failReasons[value].toString()
        : "Unknown";

    ClevertapUtils.trackEvent("Login",
        new Pair<>("screen", "Login Screen"),
        new Pair<>("segment", "Segment: Truecaller"),
        new Pair<>("loginType", LoginConstants.LoginType.Truecaller),
        new Pair<>("status", "fail"),
        new Pair<>("failReason", reason));

    if (mTrueCallerOnly) {
      mTrueCallerOnly = false;
    } else {
      signInGoogle();
    }
  }

  private void trackLoginEvent(LoginConstants.LoginType loginType, String segment,
      String status) {
    if (segment == null) {
      return;
    }
    // Boxed so that non-Google events send a null retryCount instead of 0.
    Integer retry;
    if (loginType == LoginConstants.LoginType.Google) {
      retry = googleRetryCount;
    } else {
      retry = null;
    }
    ClevertapUtils.trackEvent("Login",
        new Pair<>("screen", "Login Screen"),
        new Pair<>("segment", segment),
        new Pair<>("status", status),
        new Pair<String, Object>("loginType", loginType),
        new Pair<>("retryCount", retry));
  }

  /**
   * Trigger gmail sign in
   */
  public void getGmailSignIn() {
    // This path runs when Truecaller is not usable, so it records a Truecaller failure with reason
    // "Unavailable" before starting Google.
    ClevertapUtils.trackEvent("Login",
        new Pair<>("screen", "Login Screen"),
        new Pair<>("segment", "Segment: Truecaller"),
        new Pair<>("loginType", LoginConstants.LoginType.Truecaller),
        new Pair<>("status", "fail"),
        new Pair<>("failReason", "Unavailable"));
    signInGoogle();
  }

  /**
   * Trigger Truecaller Login
   */
  public void getTrueCallerSignIn() {
    try {
      // If getUserProfile throws, mIsTruecaller stays unset and the catch falls back to Google
      // sign-in.
      TruecallerSDK.getInstance().getUserProfile(this);
      mIsTruecaller = true;
      ClevertapUtils.trackEvent("Login",
          new Pair<>("screen", "Login Screen"),
          new Pair<>("segment", "Segment: Truecaller"),
          new Pair<>("loginType", LoginConstants.LoginType.Truecaller),
          new Pair<>("status", "initiated"));
    } catch (Exception e) {
      AppUtility.logException(e);
      signInGoogle();
    }
  }

  public void handleSignInResult(GoogleSignInResult result, boolean isRetry) {
    try {
      if (result.isSuccess() && result.getSignInAccount() != null) {
        GoogleSignInAccount gsa = result.getSignInAccount();
        String name = gsa.getGivenName(), lastName = gsa.getFamilyName();
        String emailGmail = gsa.getEmail(), imageUrl = null;
        try {
          // String.valueOf turns a null photo URI into the text "null", not into null.
          imageUrl = String.valueOf(gsa.getPhotoUrl());
        } catch (Exception e) {
          AppUtility.logException(e);
        }
        String fullName = AppUtils.getFullName(name, lastName);
        saveUserData(LoginConstants.LoginType.Google, fullName,
            "Segment: Google", emailGmail, null, imageUrl,
            null);
      } else {
        int statusCode;
        try {
          // If the status cannot be read, statusCode becomes 0, which falls to the "Unknown
          // Reason" branch.
          statusCode = result.getStatus().getStatusCode();
        } catch (Exception e) {
          statusCode = 0;
          AppUtility.logException(e);
        }
        String reason;
        // 7: network error, 12501: sign in cancelled, 12502: sign in already in progress
        switch (statusCode) {
          case 7:
            reason = "Network Error";
            break;
          case 12501:
            reason = "Cancelled by user";
            break;
          case 12502:
            reason = "SignIn in Progress";
            break;
          default:
            reason = "Unknown Reason";
        }
        ClevertapUtils.trackEvent("Login",
            new Pair<>("screen", "Login Screen"),
            new Pair<>("segment",
                    "Segment: Google"),
            new Pair<String, Object>("loginType",
                LoginConstants.LoginType.Google),
            new Pair<>("status",
                "fail"),
            new Pair<>("failReason", reason));

        // Uses a post-increment. On the first retry the count 0 passes the test and becomes 1;
        // after that, 1 < 1 fails. The counter only moves when isRetry is true, because && stops
        // early otherwise.
        if (isRetry && googleRetryCount++ < 1) {
          signInGoogle();
        }
      }
    } catch (Exception ex) {
      AppUtility.logException(ex);
    }
  }

  public void initSocialLogins() {
    // Both SDKs are set up only while no login is stored, so logged-in users skip this on every
    // resume.
    if (!AppPrefs.INSTANCE.isLoginDone()) {
      initTrueCallerLogin();
      initGoogleLogin();
    }
  }

  public void initTrueCallerLogin() {
    ClevertapUtils.setProperty("TRUECALLER",
        mUsable);
    // Passing this activity as the callback routes results to onSuccessProfileShared,
    // onFailureProfileShared or onVerificationRequired.
    TruecallerSDK.init(new TruecallerSdkScope.Builder(BaseMainActivity.this,
        BaseMainActivity.this)
        .consentMode(4)
        .loginTextPrefix(0)
        .loginTextSuffix(0)
        .ctaTextPrefix(0)
        .buttonShapeOptions(1024)
        .privacyPolicyUrl("https://shop.example/privacy.pdf")
        .termsOfServiceUrl("https://shop.example/tnc.pdf")
        .footerType(64)
        .consentTitleOption(0)
        .sdkOptions(16)
        .build());
    // The usability flag is kept both in the field and in preferences under
    // "user"/"truecaller_usable".
    mUsable = TruecallerSDK.getInstance().isUsable();
    PrefHelper.putValue("user", "truecaller_usable", mUsable);
  }

  /**
   * Initiate Truecaller Sign In flow;
   * Start Google Sign In if user closes the Truecaller Dialog
   */
  public void initiateLogin() {
    if (mUsable) getTrueCallerSignIn();
    else getGmailSignIn();
  }

  /**
   * Trigger Google Sign in.
   */
  public void signInGoogle() {
    try {
      // The client is set up lazily. If it is still null or any call here throws, the exception is
      // logged and no sign-in screen opens.
      if (mGoogleApiClient == null) initGoogleLogin();
      ClevertapUtils.trackEvent("Login",
          new Pair<>("screen", "Login Screen"),
          new Pair<>("segment", "Segment: Google"),
          new Pair<>("loginType", LoginConstants.LoginType.Google),
          new Pair<>("status",
              "initiated"));
      Intent nextLoginIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
      startActivityForResult(nextLoginIntent, RC_SIGN_IN);
    } catch (Exception e) {
      AppUtility.logException(e);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Truecaller profile share request
      case 100:
        TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        break;
      case RC_SIGN_IN:
        // A null result intent is ignored. isRetry is false here, so a failure from this path
        // never triggers the automatic retry.
        if (data != null) {
          GoogleSignInResult gsia = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
          handleSignInResult(gsia, false);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IntentFilter filter = new IntentFilter("telvilix.broadcast");
    // Registered in onCreate and removed in onDestroy, so broadcasts reach onBroadcastReceive only
    // while the activity exists.
    LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
  }

  @Override
  public void onDestroy() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    super.onDestroy();
  }

  /**
   * No-op by default; subclasses override it to act on relayed broadcasts.
   */
  public void onBroadcastReceive(Intent intent) {
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onConnected(Bundle bundle) {
  }

  @Override
  public void onConnectionSuspended(int i) {
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
  }

  @Override
  public void onFailureProfileShared(TrueError trueError) {
    skipTrueCallerLogin(trueError);
  }

  @Override
  public void onPause() {
    try {
      if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
        try {
          // Caught separately so that disconnect still runs when stopAutoManage throws.
          mGoogleApiClient.stopAutoManage(this);
        } catch (IllegalStateException e) {
          AppUtility.logException(e);
        }
        mGoogleApiClient.disconnect();
      }
      super.onPause();
    } catch (Exception exception) {
      AppUtility.logException(exception);
    }
  }

  @Override
  public void onResume() {
    try {
      super.onResume();
      // Sync starts on every resume, and social login setup follows, which depends on the stored
      // login state.
      SyncUtils.startSync();
      initSocialLogins();
    } catch (Exception exception) {
      AppUtility.logException(exception);
    }
  }

  @Override
  public void onSuccessProfileShared(TrueProfile trueProfile) {
    try {
      String name = AppUtility.getUserName(trueProfile.firstName, trueProfile.lastName);
      String phone = trueProfile.phoneNumber, email = trueProfile.email;
      String gen = trueProfile.gender, imageUrl = trueProfile.avatarUrl, gender = null;
      // Only "F" and "M" are mapped; any other code leaves gender null.
      switch (gen) {
        case "F":
          gender = "female";
          break;
        case "M":
          gender = "male";
          break;
      }
      saveUserData(LoginConstants.LoginType.Truecaller, name,
          "Segment: Truecaller", email, gender, imageUrl, phone);
    } catch (Exception e) {
      AppUtility.logException(e);
    }
  }

  @Override
  public void onVerificationRequired(TrueError trueError) {
    // A request for extra verification is handled the same way as a failure: it is tracked, then
    // falls back to Google unless mTrueCallerOnly is set.
    skipTrueCallerLogin(trueError);
  }

  /**
   * Empty hook called after a successful login is saved; subclasses override it.
   */
  public void takeNextAction() { }

  public void handleDeepLink(String surroundDetail, String javaScriptForSurrounded) { }
}
