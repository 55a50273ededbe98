package com.minenex.client.h;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.minenex.client.B2.H;
import com.minenex.client.P5.g;

public final class r implements Runnable {
    public final int d_3;
    public final Object e;

    public r(Object target, int type) {
        this.d_3 = type;
        this.e = target;
    }

    @Override
    public final void run() {
        switch (this.d_3) {
            case 1:
                com.minenex.client.R.o.a((com.minenex.client.R.o) this.e);
                return;
            case 2:
                ActivityCompat.a((Activity) this.e);
                return;
            case 3:
                H.n(this.e);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 4:
                com.minenex.client.k2.v.p((com.minenex.client.k2.v) this.e);
                break;
            case 5:
                androidx.work.impl.background.systemalarm.d.b((androidx.work.impl.background.systemalarm.d) this.e);
                return;
            default:
                g.a((g) this.e);
                throw null;
        }
    }
}
