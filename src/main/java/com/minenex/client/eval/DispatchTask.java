package com.minenex.client.eval;

import android.os.Looper;

/**
 * A task that runs an action for its target, chosen by the task type.
 */
final class DispatchTask implements Runnable {
  public final int type;
  final Object target;

  /**
   * Create a new dispatch task attached to the given target, of type type.
   */
  public DispatchTask(final Object target, final int type) {
    this.type = type;
    this.target = target;
  }

  /**
   * Fire a dispatch task, based on the type and target.
   */
  @Override
  public final void run() {
    int type = this.type;
    Object target = this.target;
    switch (type) {
      case 0:
        // On the main thread the task reposts itself, so the load check and dispatch run on the
        // dispatcher's thread instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          // Called on the main thread: hand this task over to the dispatcher.
          TrackerClient.getComponent((TrackerClient) target).getDispatcher().post(this);
        } else {
          // Check if the loader has fulfilled its part.
          TrackerClient client = (TrackerClient) target;
          // Loaded state is read before the pending task is cleared, and dispatch runs only if
          // loading had finished.
          boolean doneLoading = client.isLoaded();
          TrackerClient.clearPendingTask(client);
          if (doneLoading) {
            // Loader finished. Proceed to dispatching.
            client.dispatch();
          }
        }

        return;
      // Any type other than 0 treats the target as an ErrorHandler.
      default:
        ErrorHandler.handle((ErrorHandler) target);
        throw null;

    }
  }
}
