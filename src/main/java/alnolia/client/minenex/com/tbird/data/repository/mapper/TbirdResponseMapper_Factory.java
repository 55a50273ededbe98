/*
 * Dagger factory that builds a TbirdResponseMapper from three providers: a Context, a DateParser
 * and a ColorResolver. The constructor and create only store the providers, and each get call asks
 * every provider for a value and passes the three values to newInstance.
 */
package alnolia.client.minenex.com.tbird.data.repository.mapper;

import android.content.Context;

import com.minenex.client.audio.ColorResolver;
import com.minenex.client.audio.DateParser;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TbirdResponseMapper_Factory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<DateParser> dateParserProvider;
    private final Provider<ColorResolver> colorParserProvider;

    public TbirdResponseMapper_Factory(Provider<Context> provider, Provider<DateParser> provider2, Provider<ColorResolver> provider3) {
        this.contextProvider = provider;
        this.dateParserProvider = provider2;
        this.colorParserProvider = provider3;
    }

    public static TbirdResponseMapper_Factory create(Provider<Context> provider, Provider<DateParser> provider2, Provider<ColorResolver> provider3) {
        return new TbirdResponseMapper_Factory(provider, provider2, provider3);
    }

    public static TbirdResponseMapper newInstance(Context context, DateParser dateParser, ColorResolver colorResolver) {
        return new TbirdResponseMapper(context, dateParser, colorResolver);
    }

    @Override
    public TbirdResponseMapper get() {
        // Providers are read on every call, so whether instances are shared depends on how the
        // providers are scoped, not on this factory.
        return newInstance(this.contextProvider.get(), this.dateParserProvider.get(), this.colorParserProvider.get());
    }
}
