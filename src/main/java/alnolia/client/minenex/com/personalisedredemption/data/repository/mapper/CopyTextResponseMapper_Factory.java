/*
 * Supplies CopyTextResponseMapper instances, each receiving an Android Context from the stored
 * provider. get resolves that provider on every call and builds a new mapper through newInstance.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.mapper;

import android.content.Context;

import javax.inject.Provider;

public final class CopyTextResponseMapper_Factory implements Provider {
    private final Provider<Context> contextProvider;

    public CopyTextResponseMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CopyTextResponseMapper_Factory create(Provider<Context> contextProvider) {
        return new CopyTextResponseMapper_Factory(contextProvider);
    }

    public static CopyTextResponseMapper newInstance(Context context) {
        return new CopyTextResponseMapper(context);
    }

    @Override
    public CopyTextResponseMapper get() {
        // Whichever Context the provider returns at call time is the one passed to the mapper's
        // constructor.
        return newInstance(contextProvider.get());
    }
}
