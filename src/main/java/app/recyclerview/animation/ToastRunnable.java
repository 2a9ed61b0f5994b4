/*
 * Runnable that shows a Toast with the stored string resource and duration, using the context from
 * PermissionApplication.
 */
package app.recyclerview.animation;

import android.widget.Toast;

import app.state.PermissionApplication;

public final class ToastRunnable implements Runnable {
    public final int messageResId;
    public final int duration;

    public ToastRunnable(int messageResId, int duration) {
        this.messageResId = messageResId;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // Toast.makeText needs a Looper thread, typically the main one.
        Toast.makeText(PermissionApplication.Companion.getContext(), messageResId, duration).show();
    }
}
