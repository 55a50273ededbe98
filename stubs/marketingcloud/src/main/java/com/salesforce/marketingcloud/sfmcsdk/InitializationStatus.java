// Part of the stand-in for the Salesforce Marketing Cloud SDK (sfmcsdk / marketingcloudsdk), which no
// registry here serves. There is no Marketing Cloud server: configuration, identity and push state
// are kept in memory and pushes are shown as local notifications.
// InitializationStatus: what configure reports, 1 for success.
package com.salesforce.marketingcloud.sfmcsdk;

public final class InitializationStatus {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    private final int status;

    public InitializationStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
