/*
 * Holds the BaseApplication as a Context and hands it out either directly or resolved to its
 * Application through Hilt's Contexts helper.
 */
package com.minenex.client.di;

import android.app.Application;
import android.content.Context;

import com.minenex.client.component.BaseApplication;
import dagger.hilt.android.internal.Contexts;

public final class ContextModule {
    private final Context context;

    public ContextModule(BaseApplication application) {
        this.context = application;
    }

    Application getApplication() {
        return Contexts.getApplication(context);
    }

    Context getContext() {
        return context;
    }
}
