// Stand-in for the AppLovin SDK settings (no registry serves the SDK here).
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private String userIdentifier;

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }
}
