/*
 * Abstract holder that exposes an Android Context together with a supplier of an optional
 * PendingEvents value.
 */
package com.minenex.client.measurement;

import android.content.Context;
import com.minenex.client.base.Optional;
import com.minenex.client.base.Supplier;

abstract class AppContextHolder
{
  abstract Context getContext();

  abstract Supplier<Optional<PendingEvents>> getPendingEvents();
}
