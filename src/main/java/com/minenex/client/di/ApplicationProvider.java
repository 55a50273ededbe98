/*
 * Supplies the Application held by a ContextModule, failing with an exception instead of returning
 * null.
 */
package com.minenex.client.di;

import android.app.Application;

import dagger.internal.Preconditions;

public final class ApplicationProvider {
  public static Application provideApplication(ContextModule instance) {
    Application application = instance.getApplication();
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
