/*
 * Runnable that, when run, passes resultCode and data to one of two calls, chosen by the type
 * code.
 */
package com.minenex.client.h;

public final class k implements Runnable {
    public final int d;
    public final Object f;
    public final int e;
    public final Object g;

    /**
     * Mind the argument order: resultCode comes first and type second, so k(5, 0, t, r) runs case
     * 0 with result code 5.
     */
    public k(int resultCode, int type, Object target, Object data) {
        this.d = type;
        this.f = target;
        this.e = resultCode;
        this.g = data;
    }

    @Override
    public final void run() {
        int type = this.d;
        Object data = this.g;
        int resultCode = this.e;
        Object target = this.f;
        switch (type) {
            case 0:
                // Case 0 needs target to be an i$g and data a com.minenex.client.l.a.a_2; any
                // other pair throws ClassCastException at these casts.
                com.minenex.client.k.e registry = (i$g) target;
                com.minenex.client.l.a.a_2 result = (com.minenex.client.l.a.a_2) data;
                // A null target throws here, before registry.d is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registry, "this$0");
                registry.d(resultCode, result.a());
                break;
            // Every type other than 0 ends up here, and data is passed on without a cast.
            default:
                androidx.profileinstaller.b.a((androidx.profileinstaller.b) target, resultCode, data);
                break;
        }

    }
}
