/*
 * Forwards a context-available event to one of two static hooks chosen by tag a; any tag other
 * than 0 casts the activity to androidx.fragment.app.l_2, which fails if it is not one.
 */
package androidx.activity;

import android.content.Context;

public final class d_2 implements e.c_2 {

    public final int a;
    public final e_2 b;

    public d_2(e_2 activity, int type) {
        this.a = type;
        this.b = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int type = this.a;
        e_2 activity = this.b;
        switch (type) {
            case 0:
                e_2.a(activity, context);
                return;
            default:
                androidx.fragment.app.l_2.e((androidx.fragment.app.l_2) activity, context);
                return;
        }
    }
}
