// Part of the stand-in for the Salesforce Marketing Cloud SDK (sfmcsdk / marketingcloudsdk), which no
// registry here serves. There is no Marketing Cloud server: configuration, identity and push state
// are kept in memory and pushes are shown as local notifications.
// m: its text helper, called by the app as m.b(text): an empty text becomes null.
package com.salesforce.marketingcloud.internal;

public final class m {
    private m() {}

    public static String b(String text) {
        return text == null || text.isEmpty() ? null : text;
    }
}
