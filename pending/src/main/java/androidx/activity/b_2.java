/*
 * Runs one of many small deferred actions on a stored target, chosen by the integer tag given at
 * construction. The tag picks a case in run(), which casts the target to the type that case
 * expects and calls into it. Tags 0 to 28 each have their own action, and any other tag invokes
 * the target as a zm.a_2. No check happens at construction, so a target of the wrong type throws
 * ClassCastException only when the task runs.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.os.Build;
import android.os.Handler;

import androidx.camera.video.internal.audio.AudioStream;

import e0.i1_2;
import e0.q1_2;
import e0.y0_2;

import g1.u_2;

import h0.h0_2;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import s0.b0_2;

import x.e0_2;
import x.k2_2;
import x.o2_2;
import x.q2_2;
import x.x_2;

import y.w_2;

import z0.b1_2;
import z0.n0_2;
import z0.t0_2;

public final class b_2 implements Runnable {

    /**
     * Selects the branch in run(); no range check, so unknown values reach the default branch.
     */
    public final int b;
    /**
     * The target; its runtime type must match the cast made by the case that b selects.
     */
    public final Object c;

    /**
     * For example, new b_2(future, 13) later cancels that future with interruption allowed when it
     * runs.
     */
    public b_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    // Drops the pending capture request and hands it back to its owner.
    private final void a() {
        // Taking v and clearing it under owner.u means a second run finds null and does not pass
        // the same request to e again.
        androidx.camera.core.c_2 owner = (androidx.camera.core.c_2) c;
        synchronized (owner.u) {
            owner.w = null;
            androidx.camera.core.d_2 pending = owner.v;
            if (pending != null) {
                owner.v = null;
                owner.e(pending);
            }
        }
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                ((e_2) c).invalidateMenu();
                return;
            case 1:
                g_2.a((g_2) c);
                return;
            case 2:
                ((l_2) c).onBackPressed();
                return;
            case 3:
                ((h0.j_2) c).onCaptureCancelled();
                return;
            case 4: {
                x_2.g_2.b_2 callback = (x_2.g_2.b_2) c;
                // When flag c is set the task returns without touching the outer state.
                if (callback.c) {
                    return;
                }
                // The outer state is expected to be REOPENING at this point, as the checkState
                // call expresses.
                t2.h_2.checkState(callback.this$1.this$0.f == x_2.f_2.REOPENING);
                if (callback.this$1.c()) {
                    callback.this$1.this$0.v(true);
                    return;
                } else {
                    callback.this$1.this$0.w(true);
                    return;
                }
            }
            case 5:
                ((e0_2.d_2) c).postCapture();
                return;
            case 6: {
                // LinkedHashSet iteration follows insertion order, so sessions are told in the
                // order they were added, each through its own state callback.
                Set<k2_2> sessions = (LinkedHashSet<k2_2>) c;
                for (k2_2 session : sessions) {
                    session.getStateCallback().onClosed(session);
                }
                return;
            }
            case 7: {
                o2_2 session = (o2_2) c;
                // The session is both the receiver and the argument of its own finish callback.
                session.onSessionFinished(session);
                return;
            }
            case 8:
                q2_2.e((q2_2) c);
                return;
            case 9:
                // Only the wrapper's field b is forwarded to the static handler.
                y.e_2.onCameraAccessPrioritiesChanged(((w_2.a_2) c).b);
                return;
            case 10:
                a();
                return;
            case 11:
                ((h0_2.c_2) c).onOpenAvailable();
                return;
            case 12:
                ((h0_2.b_2) c).onConfigureAvailable();
                return;
            case 13:
                ((com.google.common.util.concurrent.ListenableFuture) c).cancel(true);
                return;
            case 14: {
                Runnable task = (Runnable) c;
                // -16 is the audio thread priority
                android.os.Process.setThreadPriority(-16);
                // The raised priority is not restored after the task returns and stays on the
                // running thread.
                task.run();
                return;
            }
            case 15:
                ((i1_2) c).close();
                return;
            case 16: {
                s0.j_2 state = (s0.j_2) c;
                // k is set before a() so that a() already sees the new value.
                state.k = true;
                state.a();
                return;
            }
            case 17:
                ((androidx.concurrent.futures.CallbackToFutureAdapter.a_2) c).setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 18:
                ((s0.w_2.a_2) c).decrementUseCount();
                return;
            case 19: {
                AbstractMap encoders = ((b0_2) c).c;
                // A null map means there is nothing to close; otherwise every encoder among its
                // values is closed.
                if (encoders != null) {
                    for (s0.w_2 encoder : (Collection<s0.w_2>) encoders.values()) {
                        encoder.close();
                    }
                    return;
                }
                return;
            }
            case 20: {
                y0.g_2 provider = (y0.g_2) c;
                // Everything is unbound before the repository entries are passed to j.
                provider.unbindAll();
                y0.d_2 repository = provider.e;
                synchronized (repository.a) {
                    // The keys are copied into a new HashSet so the loop stays valid even if j
                    // changes repository.c, all while holding repository.a.
                    for (Iterator iterator = new HashSet<>(repository.c.keySet()).iterator(); iterator.hasNext();) {
                        y0.d_2.b_2 key = (y0.d_2.b_2) iterator.next();
                        repository.j(key.c);
                    }
                }
                return;
            }
            case 21: {
                g1.k_2 source = (g1.k_2) c;
                y0_2.d("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
                // signalSourceStopped is sent only when e1.e_2.get finds an entry for e1.d_2 and
                // the source is a u_2; otherwise only the log line results.
                if (e1.e_2.get(e1.d_2.class) != null && (source instanceof u_2)) {
                    ((u_2) source).signalSourceStopped();
                    return;
                }
                return;
            }
            case 22: {
                // The target is cast to t0_2 but only its q1_2 method f() is used.
                q1_2 useCase = (t0_2) c;
                useCase.f();
                return;
            }
            case 23:
                ((b1_2) c).k.set(null);
                return;
            case 24:
                ((AudioStream.a_2) c).onSilenceStateChanged(true);
                return;
            case 25: {
                j1.b_2 entry = (j1.b_2) c;
                j1.d_2 owner = entry.c;
                // owner.n is cleared only when it is the very instance just removed from owner.o,
                // so a different current value survives.
                n0_2 removed = (n0_2) owner.o.remove(entry);
                if (removed != null && owner.n == removed) {
                    owner.n = null;
                    return;
                }
                return;
            }
            case 26:
                ((androidx.camera.view.c_2.a_2) c).onSurfaceNotInUse();
                return;
            case 27: {
                Activity activity = (Activity) c;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < 28) {
                        // On API 26 and 27 the reflective relaunch method is required; below 26
                        // only the field lookups e or d must be present.
                        boolean useRelaunchMethod = sdk == 26 || sdk == 27;
                        Method relaunchMethod = androidx.core.app.f_2.f;
                        // For example, SDK 26 with a null relaunch method, or SDK 25 with both e
                        // and d null, skips straight to the plain recreate.
                        if ((!useRelaunchMethod || relaunchMethod != null)
                                && (androidx.core.app.f_2.e != null || androidx.core.app.f_2.d != null)) {
                            try {
                                // The token and the activity thread are read through reflected
                                // fields; if either is null, control falls to the plain recreate.
                                Object token = androidx.core.app.f_2.c.get(activity);
                                if (token != null) {
                                    Object activityThread = androidx.core.app.f_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        androidx.core.app.f_2.a_2 callbacks = new androidx.core.app.f_2.a_2(activity);
                                        // The callbacks are registered before the recreate so they
                                        // are in place while it happens.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = androidx.core.app.f_2.g;
                                        // This task, carrying the callbacks and the token, is
                                        // queued before the recreate begins.
                                        handler.post(new androidx.core.app.c_2(callbacks, token));
                                        try {
                                            if (!useRelaunchMethod) {
                                                activity.recreate();
                                            } else {
                                                // Nine arguments in a fixed order: the token first,
                                                // then null, null, 0, false, null, null, false,
                                                // false.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                args[4] = Boolean.FALSE;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = Boolean.FALSE;
                                                args[8] = Boolean.FALSE;
                                                relaunchMethod.invoke(activityThread, args);
                                            }
                                        } finally {
                                            // Posted in finally so this follow-up task, with the
                                            // same application and callbacks, is queued even if
                                            // the recreate or relaunch throws.
                                            handler.post(new androidx.core.app.d_2(application, callbacks));
                                        }
                                        // Success skips the plain recreate below.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                    // Reached on API 28 and above, or whenever a reflective precondition is
                    // missing or a step throws.
                    activity.recreate();
                }
                return;
            }
            case 28: {
                m2.i_2.f_2 listener = (m2.i_2.f_2) c;
                // f is cleared before the listener is told of a null location.
                listener.f = null;
                listener.onLocationChanged((Location) null);
                return;
            }
            default:
                ((zm.a_2) c).invoke();
                return;
        }
    }
}
