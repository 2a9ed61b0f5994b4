/*
 * Supplies RxJava schedulers that run work through Android Handlers. The main-thread scheduler is
 * handed to RxAndroidPlugins.initMainThreadScheduler as a Callable, so the nested holder, and with
 * it the main-looper scheduler, is reached only when that Callable runs. mainThread then sends the
 * stored value through onMainThreadScheduler on every call, so plugin overrides apply.
 */
package hl;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class a_2 {
    public static final Scheduler a = io.reactivex.android.plugins.RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override // java.util.concurrent.Callable
        public Scheduler call() {
            return b_2.a;
        }
    });

    // Holds the main looper scheduler so it is only created on first use.
    public static final class b_2 {
        public static final io.reactivex.android.schedulers.HandlerScheduler a = new io.reactivex.android.schedulers.HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    public static Scheduler from(Looper looper) {
        return from(looper, false);
    }

    @SuppressLint("NewApi")
    public static Scheduler from(Looper looper, boolean async) {
        // Fails at once with the given message when looper is null, before any Handler is built.
        Objects.requireNonNull(looper, "looper == null");
        return new io.reactivex.android.schedulers.HandlerScheduler(new Handler(looper), async);
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.plugins.RxAndroidPlugins.onMainThreadScheduler(a);
    }
}
