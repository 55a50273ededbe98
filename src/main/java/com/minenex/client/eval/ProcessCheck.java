package com.minenex.client.eval;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads the experiment ids from the flags and checks whether this is the main process.
 */
public final class ProcessCheck {
  private final Component context;

  // These variables control Flags caching logic in getExperimentIds.
  // Requires proper synchronization if multithreaded access is ever allowed.
  private String lastFlags;
  private HashSet flagIds;

  private volatile Boolean mainProcess;

  protected ProcessCheck(final Component context) {
    Preconditions.checkNotNull(context);
    this.context = context;
  }

  /**
   * Returns the integer ids from the comma-separated experiment flag. The parsed set is reused
   * until the flag string changes.
   */
  public final Set getExperimentIds() {
    // Build flags from the flags string.
    final String flags = (String) Flags.EXPERIMENT_IDS.get();
    if (this.flagIds == null || this.lastFlags == null || !this.lastFlags.equals(flags)) {
      final String[] components = TextUtils.split(flags, ",");
      final HashSet flagIds = new HashSet();

      for (String component : components) {
        try {
          // Entries that are not integers, including ones with spaces, are dropped, e.g. "12,x,
          // 34" gives {12}.
          flagIds.add(Integer.parseInt(component));
        } catch (NumberFormatException e) {
        }
      }

      // Cache these, so that future calls don't need to rebuild the flags.
      this.lastFlags = flags;
      this.flagIds = flagIds;
    }

    return this.flagIds;
  }

  public final boolean isMainProcess() {

    // Double-checked locking. The volatile field lets threads see the computed value without
    // taking the lock again.
    if (mainProcess == null) {
      synchronized (this) {
        if (mainProcess == null) {
          final ApplicationInfo applicationInfo = context.getContext().getApplicationInfo();
          final String myProcessName = com.minenex.client.util.ProcessNames.getMyProcessName();
          if (null != applicationInfo) {
            final String packageName = applicationInfo.processName;
            // This is the main process when its name equals the app's declared process name.
            mainProcess = Boolean.valueOf(packageName != null && packageName.equals(myProcessName));
          }

          // A process with the fixed analytics process name also counts as main.
          if ((mainProcess == null || !mainProcess.booleanValue())
            && "com.google.android.gms.analytics".equals(myProcessName)) {
            mainProcess = Boolean.TRUE;
          }

          // Without application info, the process is assumed to be main and a warning is logged.
          if (mainProcess == null) {
            mainProcess = Boolean.TRUE;
            context.getMonitor().warn("My process not in the list of running processes");
          }
        }
      }
    }

    return mainProcess;
  }
}
