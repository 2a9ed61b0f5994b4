package hl;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import el.j0_2;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class a_2 {
    /**
     * The scheduler is built through the hook so a registered replacement can take over before the
     * main looper scheduler is ever created.
     */
    public static final j0_2 a = gl.a_2.initMainThreadScheduler(new Callable<j0_2>() {
        @Override // java.util.concurrent.Callable
        public j0_2 call() {
            return b_2.a;
        }
    });

    // Holds the main looper scheduler so it is only created on first use.
    public static final class b_2 {
        /**
         * Not async, so messages keep their order relative to other work on the main looper.
         */
        public static final hl.b_2 a = new hl.b_2(new Handler(Looper.getMainLooper()), false);
    }

    public static j0_2 from(Looper looper) {
        return from(looper, false);
    }

    @SuppressLint("NewApi")
    public static j0_2 from(Looper looper, boolean async) {
        Objects.requireNonNull(looper, "looper == null");
        return new hl.b_2(new Handler(looper), async);
    }

    public static j0_2 mainThread() {
        // The hook runs on every call, so a replacement set later still takes effect.
        return gl.a_2.onMainThreadScheduler(a);
    }
}
