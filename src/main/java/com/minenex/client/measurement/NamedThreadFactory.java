/*
 * Creates threads with the JDK default thread factory and gives every one the same fixed name, so
 * threads from this factory cannot be told apart by name.
 */
package com.minenex.client.measurement;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory
  implements ThreadFactory
{
  private ThreadFactory defaultFactory = Executors.defaultThreadFactory();
  
  @Override
  public final Thread newThread(Runnable runnable)
  {
    Thread thread = this.defaultFactory.newThread(runnable);
    thread.setName("ScionFrontendApi");
    return thread;
  }
}
