/*
 * Reports which registered views of a fragment are on screen by at least a given share of their
 * area, handing visible and invisible lists to a listener. Each pre-draw of the activity window
 * schedules one check 100 ms later, and repeated draws in that time share the single pending run.
 * The pre-draw listener is removed when the fragment is destroyed. Views are keys of a weak map,
 * so views that are no longer referenced leave tracking on their own. While the fragment is not
 * interactive, a check reports every view as invisible.
 */
package com.telvilix.shop.util.tracking;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.telvilix.shop.legacy.utilities.AppUtility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class VisibilityTracker {
	/**
	 * Percent thresholds that callers can pass as minVisiblePercent to addView.
	 */
	public final static int MIN_VISIBLE_FULL = 100;
	public final static int MIN_VISIBLE_CONTENT = 50;
	public final static int MIN_VISIBLE_OTHER = 10;

	/**
	 * Delay between a pre-draw and the check it schedules.
	 */
	public final static long VISIBILITY_CHECK_DELAY_MILLIS = 100L;

	public WeakHashMap<View, TrackedView> mTrackedViews;
	public Fragment mFragment;
	public VisibilityTrackerListener mVisibilityTrackerListener;
	public VisibilityChecker mVisibilityChecker;
	public Handler mVisibilityHandler;
	public Runnable mVisibilityRunnable;
	/**
	 * True from scheduling until the runnable starts, so at most one check is pending at a time.
	 */
	public boolean mIsVisibilityCheckScheduled;

	/**
	 * The fragment must already be attached to an activity; otherwise no pre-draw listener is
	 * installed and checks run only when addView schedules them.
	 */
	public VisibilityTracker(Fragment fragment) {
		mTrackedViews = new WeakHashMap<>();
		mFragment = fragment;
		// A Handler built without a looper binds to the current thread's looper, so the tracker
		// must be created on a looper thread, normally the main thread.
		mVisibilityHandler = new Handler();
		mVisibilityChecker = new VisibilityChecker();
		mVisibilityRunnable = new VisibilityCheckRunnable();

		if (mFragment.getActivity() != null) {
			final View decorView = mFragment.getActivity().getWindow().getDecorView();
			ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
			if (!viewTreeObserver.isAlive()) {
				Log.e(VisibilityTracker.class.getSimpleName(), "Root view is not alive");
			} else {
				final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
					scheduleVisibilityCheck();
					// Returning true lets the draw go ahead; the listener only observes.
					return true;
				};
				viewTreeObserver.addOnPreDrawListener(preDrawListener);
				// Removal asks the decor view for a fresh observer, since the one captured earlier
				// may no longer be alive.
				mFragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
					if (event == Lifecycle.Event.ON_DESTROY) {
						ViewTreeObserver observer = decorView.getViewTreeObserver();
						if (observer.isAlive()) {
							observer.removeOnPreDrawListener(preDrawListener);
						}
					}
				});
			}
		} else {
			Log.e(VisibilityTracker.class.getSimpleName(), "Root view is not available");
		}
	}

	private void removeVisibilityTrackerListener() {
		mVisibilityTrackerListener = null;
	}

	private void scheduleVisibilityCheck() {
		if (mIsVisibilityCheckScheduled) {
			return;
		}

		mIsVisibilityCheckScheduled = true;
		mVisibilityHandler.postDelayed(mVisibilityRunnable, VISIBILITY_CHECK_DELAY_MILLIS);
	}

	/**
	 * A new view triggers a check; re-adding a tracked view only replaces its threshold and
	 * schedules nothing.
	 */
	public void addView(View rootView, int minVisiblePercent) {
		TrackedView trackedView = mTrackedViews.get(rootView);
		if (trackedView == null) {
			trackedView = new TrackedView();
			mTrackedViews.put(rootView, trackedView);
			scheduleVisibilityCheck();
		}

		trackedView.mRootView = new WeakReference<>(rootView);
		trackedView.mMinVisiblePercent = minVisiblePercent;
	}

	public void removeAllViews() {
		mTrackedViews.clear();
	}

	public static class VisibilityChecker {
		public final Rect mClipRect = new Rect();

		/**
		 * Compares the area of the clipped on-screen rectangle with the view's full size. Example:
		 * a 200x100 view showing 200x40 gives 8000 * 100 >= 20000 * 50, false at 50 percent, but
		 * 800000 >= 800000, true at 40 percent.
		 */
		public boolean isVisible(View view, int minVisiblePercentage) {
			if (view == null || view.getVisibility() != View.VISIBLE || view.getParent() == null) {
				return false;
			}

			if (!view.getGlobalVisibleRect(mClipRect)) {
				return false;
			}

			// Long arithmetic keeps area times 100 from overflowing int on large views.
			long visibleArea = (long) mClipRect.height() * mClipRect.width();
			long totalArea = (long) view.getHeight() * view.getWidth();

			// A zero-size view counts as hidden; without this, a 0 percent threshold would pass on
			// 0 >= 0.
			if (totalArea <= 0) {
				return false;
			}

			return visibleArea * 100 >= totalArea * minVisiblePercentage;
		}
	}

	public class VisibilityCheckRunnable implements Runnable {
		/**
		 * Both lists are reused across runs and cleared after the callback, so a listener must
		 * copy them to keep them.
		 */
		public final List<View> mVisibleViews = new ArrayList<>();
		public final List<View> mInvisibleViews = new ArrayList<>();

		@Override
		public void run() {
			// Cleared before the loop so a draw during the callback can schedule the next check.
			mIsVisibilityCheckScheduled = false;

			for (Map.Entry<View, TrackedView> entry : mTrackedViews.entrySet()) {
				View view = entry.getKey();
				int minVisiblePercent = entry.getValue().mMinVisiblePercent;

				if (!AppUtility.isFragmentInteractive(mFragment) || !mVisibilityChecker.isVisible(view, minVisiblePercent)) {
					mInvisibleViews.add(view);
				} else {
					mVisibleViews.add(view);
				}
			}

			if (mVisibilityTrackerListener != null) {
				mVisibilityTrackerListener.onVisibilityChanged(mVisibleViews, mInvisibleViews);
			}

			mVisibleViews.clear();
			mInvisibleViews.clear();
		}
	}

	public static class TrackedView {
		public WeakReference<View> mRootView;
        //min percentage of view visible, below which visibility check returns false
		public int mMinVisiblePercent;
	}

	public interface VisibilityTrackerListener {
		void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews);
	}

	public void setVisibilityTrackerListener(VisibilityTrackerListener visibilityTrackerListener) {
		mVisibilityTrackerListener = visibilityTrackerListener;
	}

}
