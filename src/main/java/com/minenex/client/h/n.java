/*
 * Runnable bound to an activity of type i. Its type code picks between the guarded back-press call
 * and i.y.
 */
package com.minenex.client.h;

public final class n implements Runnable {

    public final int d;
    public final i e;

    public n(i activity, int type) {
        this.d = type;
        this.e = activity;
    }

    @Override
    public final void run() {
        int type = this.d;
        i activity = this.e;
        switch (type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back presses after the state was saved or once the host is gone are ignored.
                try {
                    i.access$onBackPressed$s1027565324(activity);
                } catch (IllegalStateException e) {
                    // The message must match exactly; any other IllegalStateException is rethrown
                    // unchanged.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    // The same rule holds for NullPointerException: only this exact text is
                    // swallowed, so a null message or any other text is rethrown.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;

            // Any type other than 0, not only 1, runs i.y.
            default:
                i.y(activity);
        }
    }
}
