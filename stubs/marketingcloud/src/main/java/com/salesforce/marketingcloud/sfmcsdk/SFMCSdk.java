// Part of the stand-in for the Salesforce Marketing Cloud SDK (sfmcsdk / marketingcloudsdk), which no
// registry here serves. There is no Marketing Cloud server: configuration, identity and push state
// are kept in memory and pushes are shown as local notifications.
// SFMCSdk: configured once with the push module; listeners that ask before that wait for it.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SFMCSdk {
    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> waiting = new ArrayList<>();

    private final Identity identity = new Identity();
    private final MarketingCloudSdk pushModule;

    private SFMCSdk(MarketingCloudSdk pushModule) {
        this.pushModule = pushModule;
    }

    public static void requestSdk(SFMCSdkReadyListener listener) {
        SFMCSdk sdk;
        synchronized (waiting) {
            sdk = instance;
            if (sdk == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    /** Status 1 when the push module has its notification options, else 2 and the SDK stays unconfigured. */
    public static void configure(Context context, SFMCSdkModuleConfig config, Function1<? super InitializationStatus, Unit> onDone) {
        MarketingCloudConfig push = config.getPushModuleConfig();
        if (push == null || !push.isComplete()) {
            onDone.invoke(new InitializationStatus(InitializationStatus.FAILURE));
            return;
        }
        SFMCSdk sdk = new SFMCSdk(new MarketingCloudSdk(context.getApplicationContext(), push));
        List<SFMCSdkReadyListener> ready;
        synchronized (waiting) {
            if (instance != null) {
                sdk.identity.copyFrom(instance.identity);
            }
            instance = sdk;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        onDone.invoke(new InitializationStatus(InitializationStatus.SUCCESS));
        for (SFMCSdkReadyListener listener : ready) {
            listener.ready(sdk);
        }
    }

    public Identity getIdentity() {
        return identity;
    }

    /** Hands the push module to the listener. */
    public void mp(PushModuleReadyListener listener) {
        listener.ready(pushModule);
    }
}
