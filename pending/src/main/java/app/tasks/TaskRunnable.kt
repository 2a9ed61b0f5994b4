/*
 * Runs one of ten actions chosen by kind, passing value as the Int argument and casting target to
 * the type that action needs, so a target of the wrong type fails with ClassCastException only
 * when run executes. Kinds 0 to 8 each have a fixed handler; any other kind treats target as a
 * Throwable and shows a toast of its service message.
 */
package app.tasks

import android.view.View
import android.widget.Toast
import androidx.camera.video.internal.audio.BufferedAudioStream
import app.encoder.Encoder.InputFrame
import app.encoder.Encoder.State
import app.flush.FlushDispatcher.PendingFlush
import app.font.FontCompat
import app.logging.Logger
import app.rotation.RotationHolder
import app.rotation.RotationMonitor
import app.state.PermissionApplication
import app.uri.getServiceMessage
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.google.android.material.sidesheet.SideSheetBehavior

// Runs one of several small tasks: kind picks the task, target is what it acts on and value is its argument.
class TaskRunnable(
    val value: Int,
    val kind: Int,
    val target: Any
) : Runnable {
    override fun run() {
        // Local copy so that value inside the with and run blocks means this task's argument, not
        // a receiver member of the same name.
        val value = this.value
        when (kind) {
            0 -> {
                with(target as BufferedAudioStream) {
                    if (l != value) {
                        // Integer division rounds value down to a multiple of h before storing it
                        // in l; for example, value 1000 with h 6 gives 996. An h of zero throws
                        // ArithmeticException.
                        val frameByte = h
                        Logger.d(
                            "BufferedAudioStream",
                            "Update buffer size from " + l + " to " + (value / frameByte * frameByte).also { l = it }
                        )
                    }
                }
            }

            1 -> {
                with(target as InputFrame) {
                    if (isReset) {
                        Logger.w(encoder.tag, "Receives input frame after codec is reset.")
                    } else {
                        // Drops the value in CONFIGURED, ERROR and RELEASED; in the other listed
                        // states it queues the value and drains the queue, and any other state
                        // throws.
                        when (encoder.state) {
                            State.CONFIGURED, State.ERROR, State.RELEASED -> {}
                            State.STARTED, State.PAUSED, State.STOPPING, State.PENDING_START_PAUSED,
                            State.PENDING_START, State.PENDING_RELEASE -> {
                                encoder.inputQueue.offer(value)
                                encoder.drainQueue()
                            }
                            else -> throw IllegalStateException("Unknown state: " + encoder.state)
                        }
                    }
                }
            }

            2 -> (target as RotationHolder).rotation = value
            3 -> (target as RotationMonitor.Listener).run {
                if (enabled.get()) callback.onRotationChanged(value)
            }

            4 -> (target as FontCompat.FontRetrievalCallback).onFontRetrievalFailed(value)
            5 -> (target as PendingFlush).listener?.let { it.callback.onFlushComplete(value) }
            6 -> ContentCardAdapter.a(target as ContentCardAdapter, value)
            7 -> (target as SideSheetBehavior<View>).let { behavior ->
                behavior.p.get()?.let { child -> behavior.c(child, value, false) }
            }

            // value goes to Toast as the display duration, and target must be the text.
            8 -> Toast.makeText(PermissionApplication.context, target as CharSequence, value).show()
            else -> {
                val serviceMessage = getServiceMessage(target as Throwable, PermissionApplication.context)
                Toast.makeText(PermissionApplication.context, serviceMessage, value).show()
            }
        }
    }
}
