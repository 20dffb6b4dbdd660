/*
 * Extends BaseSimService with telephony and SMS wrappers set at construction, and queries per-slot
 * SIM details through the telephony wrapper.
 */
package unnamed;

import android.content.Context;

import com.truecaller.multisim.SimInfo;

public abstract class BaseSimManager extends BaseSimService
{

	public final TelephonyManagerWrapper mTelephonyManagerEx;
	public final SmsManagerWrapper mSmsManagerEx;

	/**
	 * The context goes to the superclass first, and both wrappers are then stored in public final
	 * fields.
	 */
	public BaseSimManager(Context context, TelephonyManagerWrapper telephonyManagerEx,
	               SmsManagerWrapper smsManagerEx)
	{
		super(context);
		this.mTelephonyManagerEx = telephonyManagerEx;
		this.mSmsManagerEx = smsManagerEx;
	}


	private String getNetworkCountryIso(int simSlotIndex)
	{
		mTelephonyManagerEx.getNetworkCountryIso(simSlotIndex);
		throw null;
	}

	/**
	 * Queries the operator for the slot through getSimOperator.
	 */
	public SimInfo getSimInfo(int slotIndex)
	{
		getSimOperator(slotIndex);
		throw null;
	}

	public String getPhoneNumber(int slotIndex)
	{
		mTelephonyManagerEx.getLine1Number(slotIndex);
		throw null;
	}


	public String getSimOperator(int simIndex)
	{
		mTelephonyManagerEx.getSimOperator(simIndex);
		throw null;
	}
}
