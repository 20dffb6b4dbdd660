/*
 * Looks up active SIM cards through SubscriptionManager methods and the Telephony SUB_ID column
 * names, all resolved once in the constructor. getActiveSims maps each active subscription id to a
 * slot through findSimBySubId. getSimInfo reads a slot's first subscription id and skips the two
 * no-SIM tokens. Reflection failures during these lookups are swallowed rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import com.truecaller.multisim.SimInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Sim manager that reads the active sim cards through the hidden multi sim methods of
 * {@link SubscriptionManager}, looked up by reflection.
 */
public class SubscriptionSimManager extends BaseSimManager {
    public static final String KEY_INTENT_SUBSCRIPTION = "subscription";
    public static final String SIM_TOKEN_UNKNOWN_MEDIATEK = "-1000";
    /**
     * Yields null when a PhoneServices cannot be built for the context, since any Throwable is
     * caught.
     */
    public static final SimManagerFactory SIM_FACTORY_FALLBACK = (context, listener) -> {
        try {
            new PhoneServices(context);
        } catch (Throwable ignored) {
            return null;
        }
        throw null;
    };

    /**
     * Column names for the subscription id in the SMS and MMS tables, read from their static
     * SUB_ID fields.
     */
    public final String mSubColumnMms;
    public final String mSubColumnSms;
    public final Method mGetActiveSubInfoCount;
    public final Method mGetDefaultSubId;
    public final Method mGetSubId;
    public final Method mGetActiveSubIdList;

    public SubscriptionSimManager(Context context, PhoneServices phone, SimLogger logger) throws Exception {
        super(context, phone, logger);

        //noinspection JavaReflectionMemberAccess
        Class<?> smsClass = Class.forName("android.provider.Telephony$Sms");
        // Field.get ignores its argument for a static field, so passing the class works.
        mSubColumnSms = (String) smsClass.getField("SUB_ID").get(smsClass);

        Class<?> mmsClass = Class.forName("android.provider.Telephony$Mms");
        mSubColumnMms = (String) mmsClass.getField("SUB_ID").get(mmsClass);

        // getMethod throws if a method is absent, aborting construction; the methods are later
        // invoked with a null receiver, which only works for static methods.
        mGetActiveSubInfoCount = SubscriptionManager.class.getMethod("getActiveSubInfoCount");
        mGetDefaultSubId = SubscriptionManager.class.getMethod("getDefaultSubId");
        mGetSubId = SubscriptionManager.class.getMethod("getSubId", int.class);
        mGetActiveSubIdList = SubscriptionManager.class.getMethod("getActiveSubIdList");
    }

    public SimInfo findSimBySubId(String subIdToFind) {
        int simSlot;
        try {
            // Only the first two slots are checked
            simSlot = 1;
            if (String.valueOf(((long[]) mGetSubId.invoke(null, 0))[0]).equals(subIdToFind)) {
                simSlot = 0;
            } else if (!String.valueOf(((long[]) mGetSubId.invoke(null, 1))[0]).equals(subIdToFind)) {
                return null;
            }
        } catch (Exception ignored) {
            return null;
        }
        getPhoneNumber(simSlot);
        throw null;
    }

    @Override
    public List<SimInfo> getActiveSims() {
        List<SimInfo> result = new ArrayList<>();
        // A failure partway through keeps the SIMs already added.
        try {
            long[] activeSubIds = (long[]) mGetActiveSubIdList.invoke(null);
            if (activeSubIds != null) {
                for (long suId : activeSubIds) {
                    SimInfo simInfo = findSimBySubId(String.valueOf(suId));
                    if (simInfo != null) {
                        result.add(simInfo);
                    }
                }
            }
        } catch (Exception ignored) {
            // continue
        }

        return result;
    }

    @Override
    public SimInfo getSimInfo(int slot) {
        // "-1" stays when the invoke fails or returns an empty array, so the method returns null.
        String subId = "-1";
        try {
            subId = String.valueOf(((long[]) mGetSubId.invoke(null, slot))[0]);
        } catch (Exception ignored) {
            // continue
        }

        // "-1000" matches SIM_TOKEN_UNKNOWN_MEDIATEK.
        if (!"-1".equals(subId) && !"-1000".equals(subId)) {
            getPhoneNumber(slot);
            throw null;
        }
        return null;
    }
}
