/*
 * Reads in-app notification extras from the launching intent in onCreate, and reads them again
 * from the restored bundle after recreation. onSaveInstanceState copies every intent extra into
 * the saved state so those keys survive. onDestroy passes the current tab name to
 * DeepLinkHelper.handleHomeTab.
 */
package com.telvilix.shop.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvilix.shop.helper.DeepLinkHelper;
import com.telvilix.shop.ui.activity.MainActivity;

/*
 * Base activity class for handling common activity lifecycles and methods
 */
public class BaseActivity extends AppCompatActivity {

    public boolean fromNotification;
    public boolean mFromInApp;
    public String mTabName;
    public String mInAppScreen;

    public void exitWithoutTransitions() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * A null bundle leaves all three fields as they were. Absent keys give a null tab name and
     * false for the flag.
     */
    public void handleInAppParams(Bundle bundle) {
        if(bundle != null) {
            mTabName = bundle.getString("inAppTabName");
            mFromInApp = bundle.getBoolean("argFromInApp");
            mInAppScreen = mFromInApp ? " InApp Notifications Screen" : null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null) {
            handleInAppParams(getIntent().getExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DeepLinkHelper.handleHomeTab(this, mTabName);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mFromInApp && this instanceof MainActivity) overridePendingTransition(0, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if(getIntent() != null && getIntent().getExtras() != null) {
            // onDestroy runs after a state save, so clearing the name here means handleHomeTab
            // gets null then. onRestoreInstanceState sets the name again from the copied extras.
            mTabName = null;
            outState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        handleInAppParams(savedInstanceState);
    }
}
