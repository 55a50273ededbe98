package com.minenex.client.di;

import android.app.Application;

import com.minenex.client.inject.Factory;
import com.minenex.client.v4.CloseableUtils;

public final class ApplicationProvider implements Factory {
  /**
   * The result is passed to checkNotNullFromProvides before it is returned.
   */
  public static Application provideApplication(ContextModule instance) {
    Application application = instance.getApplication();
    CloseableUtils.checkNotNullFromProvides(application);
    return application;
  }
}
