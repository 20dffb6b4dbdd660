// Stands in for Huawei's Ads install referrer listener (com.huawei.hms.ads.installreferrer), which Branch compiles against
// but does not ship: the JVM must resolve it to load Branch's referrer classes. Huawei's client is absent, so Branch never calls it.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
