package com.telvilix.shop.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvilix.shop.ui.activity.MainActivity;

/**
 * Base Fragment class for handling common action by fragments
 */

public class BaseFragment extends Fragment {

    public View rootView;
    public boolean mScrolled = false;
    public String trackingSource = null;
    public RecyclerView mRecycler;

    /*
     * Dummy method to reset the api call status; overridden by subclasses
     * */
    public void resetApiCall() {
    }

    /*
     * Dummy method for the next action; overridden by subclasses
     * */
    public void takeNextAction() {
    }

    public boolean isScrolled() {
        return mScrolled;
    }

    public String getFromScreenValue() {
        // Assumes the host is a BaseActivity; any other host type throws ClassCastException.
        // Returns null while detached.
        return getActivity() != null ? ((BaseActivity) getActivity()).mInAppScreen : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached only if a subclass set rootView before this runs, typically in
        // onCreateView.
        if(rootView != null){
            rootView.setOnTouchListener((view1, motionEvent) -> {
                if (getActivity() instanceof MainActivity){
                    ((MainActivity)getActivity()).clearSearch();
                }
                // Returning false leaves the touch unconsumed, so child views and scrolling still
                // receive it after the search is cleared.
                return false;
            });
        }
    }

    /**
     * Sets the source string used for tracking
     */
    public void setTrackingSource(String source) {
        this.trackingSource = source;
    }

    public void onBroadcastReceive(Intent intent) {
    }

    /**
     * Checks whether the back press event could be handled by the fragment
     */
    public boolean onBackPressed() {
        return true;
    }

    public boolean scrollUp() {
        return true;
    }

    public void smoothScrollUp() {
        // Does nothing until a subclass assigns mRecycler.
        if (mRecycler != null) {
            mRecycler.smoothScrollToPosition(0);
        }
    }
}
