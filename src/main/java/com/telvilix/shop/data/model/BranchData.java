/*
 * Holds link-attribution parameters that Gson fills from the JSON keys named in each
 * @SerializedName, many of which start with ~, + or $. The fields are exposed through getters, and
 * only campaign, channel and feature have setters. getReferreringId derives a short id from the
 * last path segment of the referring link rather than storing one.
 */
package com.telvilix.shop.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BranchData {
    /**
     * The fields are written through reflection during deserialization rather than in this class,
     * so direct assignments are rare and the unused warning is silenced.
     */
    @SuppressWarnings("unused")
    @SerializedName("~feature")
    public String feature;

    @SuppressWarnings("unused")
    @SerializedName("dLink")
    public String deepLink;

    @SuppressWarnings("unused")
    @SerializedName("~campaign")
    public String campaign;

    @SuppressWarnings("unused")
    @SerializedName("~channel")
    public String channel;

    @SuppressWarnings("unused")
    @SerializedName("$marketing_title")
    public String marketingTitle;

    @SuppressWarnings("unused")
    @SerializedName("~referring_link")
    public String referringLink;

    /**
     * A primitive boolean, so it stays false when the key is missing from the JSON.
     */
    @SuppressWarnings("unused")
    @SerializedName("+is_first_session")
    public boolean isFirstSession;

    @SuppressWarnings("unused")
    @SerializedName("~secondary_publisher")
    public String secondaryPublisher;

    @SuppressWarnings("unused")
    @SerializedName("~id")
    public String id;

    @SuppressWarnings("unused")
    @SerializedName("~ad_objective_name")
    public String adObjectiveName;

    @SuppressWarnings("unused")
    @SerializedName("~advertising_partner_name")
    public String advertisingPartnerName;

    @SuppressWarnings("unused")
    @SerializedName("~ad_set_name")
    public String adSetName;

    @SuppressWarnings("unused")
    @SerializedName("~ad_name")
    public String adName;

    @SuppressWarnings("unused")
    @SerializedName("+referrer")
    public String referrer;

    /**
     * Also primitive, so a payload without +clicked_branch_link reads as false rather than null.
     */
    @SuppressWarnings("unused")
    @SerializedName("+clicked_branch_link")
    public boolean isBranchLink;

    public String getAdName() {
        return adName;
    }

    public String getAdObjectiveName() {
        return adObjectiveName;
    }

    public String getAdSetName() {
        return adSetName;
    }

    public String getAdvertisingPartnerName() {
        return advertisingPartnerName;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getFeature() {
        return feature;
    }

    public String getId() {
        return id;
    }

    public String getMarketingTitle() {
        return marketingTitle;
    }

    public String getReferrer() {
        return referrer;
    }

    /**
     * Splits referringLink on slashes and returns the last piece; for example, "a/b/c" gives "c".
     * String.split drops trailing empty pieces, so "a/b/" gives "b".
     */
    public String getReferreringId() {
        // TextUtils.isEmpty treats both null and "" as empty, so either case returns null instead
        // of splitting.
        if (!TextUtils.isEmpty(referringLink)) {
            String[] referringIdStr = referringLink.split("/");
            return referringIdStr[referringIdStr.length - 1];
        } else {
            return null;
        }
    }

    public String getReferringLink() {
        return referringLink;
    }

    public String getSecondaryPublisher() {
        return secondaryPublisher;
    }

    public boolean isBranchLink() {
        return isBranchLink;
    }

    public boolean isFirstSession() {
        return isFirstSession;
    }

    /**
     * Only campaign, channel and feature can be overwritten after parsing; the other fields are
     * exposed read-only.
     */
    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }
}
