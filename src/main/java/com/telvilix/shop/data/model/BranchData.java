package com.telvilix.shop.data.model;

import android.text.TextUtils;

import unnamed.JsonKey;

/**
 * Attribution payload for a link. Annotation strings must match the incoming keys exactly,
 * including their leading ~, $ or + characters. Renaming a Java field is harmless; editing an
 * annotation changes which key is read.
 */
public class BranchData {
    @SuppressWarnings("unused")
    @JsonKey("~feature")
    public String feature;

    @SuppressWarnings("unused")
    @JsonKey("dLink")
    public String deepLink;

    @SuppressWarnings("unused")
    @JsonKey("~campaign")
    public String campaign;

    @SuppressWarnings("unused")
    @JsonKey("~channel")
    public String channel;

    @SuppressWarnings("unused")
    @JsonKey("$marketing_title")
    public String marketingTitle;

    @SuppressWarnings("unused")
    @JsonKey("~referring_link")
    public String referringLink;

    /**
     * Primitive, so it stays false when no value is assigned.
     */
    @SuppressWarnings("unused")
    @JsonKey("+is_first_session")
    public boolean isFirstSession;

    @SuppressWarnings("unused")
    @JsonKey("~secondary_publisher")
    public String secondaryPublisher;

    @SuppressWarnings("unused")
    @JsonKey("~id")
    public String id;

    @SuppressWarnings("unused")
    @JsonKey("~ad_objective_name")
    public String adObjectiveName;

    @SuppressWarnings("unused")
    @JsonKey("~advertising_partner_name")
    public String advertisingPartnerName;

    @SuppressWarnings("unused")
    @JsonKey("~ad_set_name")
    public String adSetName;

    @SuppressWarnings("unused")
    @JsonKey("~ad_name")
    public String adName;

    @SuppressWarnings("unused")
    @JsonKey("+referrer")
    public String referrer;

    @SuppressWarnings("unused")
    @JsonKey("+clicked_branch_link")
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
     * Returns the last "/"-separated segment of referringLink, so "a/b/xyz" gives "xyz". A
     * trailing slash is dropped by split, so "a/b/" gives "b". Returns null when the link is null
     * or empty.
     */
    public String getReferreringId() {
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
