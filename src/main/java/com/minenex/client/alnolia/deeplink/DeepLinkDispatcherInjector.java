package com.minenex.client.alnolia.deeplink;

/**
 * The activity component is cast to this to inject the deep-link router.
 */
public interface DeepLinkDispatcherInjector {

    void injectDeepLinkDispatcherActivity(DeepLinkDispatcherActivity activity);
}
