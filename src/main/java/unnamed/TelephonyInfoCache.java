/*
 * Gets telephony handles from an Android Context and caches the active subscription list for two
 * minutes of elapsed realtime. Readers check the volatile timestamp without locking. Only an
 * expired read takes the lock on this and asks SubscriptionManager again. The constructor also
 * finds TelephonyManager's getCallState(int) by reflection, storing null and logging if it is
 * absent. It keeps a content resolver, which is used to probe the call log for a column.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.SystemClock;
import android.provider.CallLog;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TelephonyInfoCache extends BaseTelephonyInfo {
	
	public final TelephonyManager mTelephonyManager;

	public final SubscriptionManager mSubscriptionManager;
	public List<SubscriptionInfo> mSubscriptionInfos;
	public volatile long mInfoCacheTime;
	
	public final Method mCallState;
	
	public static final long CACHE_TTL_MS = TimeUnit.MINUTES.toMillis(2);
	public final Object mLock = new Object();
	
	public final ContentResolver mContentResolver;
	public String[] mProjection = null;
	
	public TelephonyInfoCache(Context context) {
		this.mInfoCacheTime = 0L;
		this.mTelephonyManager = (TelephonyManager) context.getSystemService("phone");
		this.mSubscriptionManager = SubscriptionManager.from(context);
		Method method = null;

		try {
			// getDeclaredMethod looks only at methods declared on the runtime class itself, with
			// one int parameter.
			method = this.mTelephonyManager.getClass().getDeclaredMethod("getCallState", new Class[]{Integer.TYPE});
		} catch (NoSuchMethodException e) {
			Logger.logError("mTelephonyManager has no getCallState method", e);
		}
		this.mContentResolver = context.getContentResolver();
		this.mCallState = method;
	}
	
	// Returns the cached subscription list, refreshing it once the TTL has passed.
	private List<SubscriptionInfo> getSubscriptionInfos() {
		// Elapsed realtime keeps the TTL unaffected by wall-clock changes.
		long now = SystemClock.elapsedRealtime();
		if (now - this.mInfoCacheTime < CACHE_TTL_MS) {
			return this.mSubscriptionInfos;
		} else {
			synchronized (this) {
				// Checked again under the lock, so threads that waited while another refreshed
				// reuse its result instead of querying again.
				if (now - this.mInfoCacheTime < CACHE_TTL_MS) {
					return this.mSubscriptionInfos;
				} else {
					// The list is written before the volatile timestamp. A reader that sees the
					// new time therefore also sees the new list.
					List list = this.mSubscriptionInfos = this.mSubscriptionManager.getActiveSubscriptionInfoList();
					this.mInfoCacheTime = SystemClock.elapsedRealtime();
					return list;
				}
			}
		}
	}
	
	// A failing query (other than a permission error) means the call log lacks the column.
	private boolean isMissingPhoneAccountComponentName() {
		try {
			// Only the column's existence matters, so at most one row is requested.
			Closeable cursor = this.mContentResolver.query(CallLog.Calls.CONTENT_URI, new String[]{"subscription_component_name"}, null, null, "_id ASC LIMIT 1");
			if (cursor != null) {
				try {
					cursor.close();
				} catch (IOException e) {
					// ignored
				}
			}
		} catch (SecurityException e) {
			return false;
		} catch (Exception e) {
			return true;
		}

		return false;
	}

}
