/*
 * Builds a saved-state Bundle on request, with tag a choosing the source: 0 and 1 call static
 * helpers with the cast target, and any other value calls Q() on a u_2.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.u_2;

public final class c_2 implements d4.c_2.c_3 {

    public final int a;
    public final Object b;

    public c_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    @Override
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                return e_2.b((e_2) b);
            case 1:
                return androidx.fragment.app.l_2.f((androidx.fragment.app.l_2) b);
            default:
                return ((u_2) b).Q();
        }
    }
}
