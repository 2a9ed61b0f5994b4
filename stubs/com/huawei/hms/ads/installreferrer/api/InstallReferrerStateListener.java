// Stand-in for the listener type of Huawei's install-referrer library (not served by Maven Central), which the Branch
// SDK names in its Huawei AppGallery referrer class; a JVM loads that type when it checks Branch's class, so it has to
// be there. No Huawei store is on this machine, so nothing here calls it.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
