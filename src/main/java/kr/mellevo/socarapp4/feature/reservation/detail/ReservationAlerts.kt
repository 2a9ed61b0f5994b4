/*
 * Builds the reservation screen's dialogs on StyledAlertBuilder. The Maybe alerts build and show a
 * new dialog on each subscription. They emit once on a button press and complete when the dialog
 * is dismissed any other way. Disposing the subscription dismisses the dialog. showAlertDialog has
 * no result; its block configures a builder and must call show itself. untilLifecycle ties an
 * existing Disposable to an AutoDispose lifecycle through a Completable that never ends.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.app.Activity
import android.widget.ImageView
import androidx.annotation.StringRes
import app.lifecycle.AutoDisposeProvider
import app.resources5.StyledAlertBuilder
import com.bumptech.glide.Glide
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

/** The reservation screen's alerts: each emits once when its button is pressed and completes if dismissed otherwise. */
internal fun Activity.alert(
    @StringRes description: Int,
    @StringRes title: Int? = null,
    @StringRes button: Int = android.R.string.ok,
): Maybe<Unit> = alert(title, getString(description), button)

/**
 * A press emits Unit, and the dismissal that follows calls onComplete. RxJava's emitter ignores
 * that call once it has succeeded, so subscribers see exactly one terminal event.
 */
internal fun Activity.alert(@StringRes title: Int?, description: String, @StringRes button: Int): Maybe<Unit> =
    Maybe.create { emitter ->
        val dialog = StyledAlertBuilder(this)
            .apply { if (title != null) setTitle(title) }
            .setMessage(description)
            .setPositiveButton(button) { _, _ -> emitter.onSuccess(Unit) }
            .setOnDismissListener { emitter.onComplete() }
            .show()
        // Disposing the subscription, for example when the lifecycle ends, closes a dialog that is
        // still open, so it does not outlive its observer.
        emitter.setCancellable { dialog.dismiss() }
    }

/** Emits true for [firstButton], false for [secondButton]; [carImage] is shown above the message when given. */
internal fun Activity.alert(
    description: String,
    carImage: String?,
    firstButton: String,
    secondButton: String,
): Maybe<Boolean> = Maybe.create { emitter ->
    val dialog = StyledAlertBuilder(this)
        .setMessage(description)
        .apply { if (carImage != null) setView(ImageView(this@alert).also { Glide.with(it).load(carImage).into(it) }) }
        .setPositiveButton(firstButton) { _, _ -> emitter.onSuccess(true) }
        .setNegativeButton(secondButton) { _, _ -> emitter.onSuccess(false) }
        .setOnDismissListener { emitter.onComplete() }
        .show()
    // As in the single-button alert, either press terminates the Maybe first, so the dismissal's
    // onComplete has no effect, and disposing dismisses the dialog.
    emitter.setCancellable { dialog.dismiss() }
}

/** Builder scope of [showAlertDialog]. */
internal class AlertDialogScope(activity: Activity) {
    /**
     * Each scope call changes this one builder in place; nothing is displayed until show runs.
     */
    private val builder = StyledAlertBuilder(activity)

    fun title(@StringRes title: Int) {
        builder.setTitle(title)
    }

    fun description(@StringRes description: Int) {
        builder.setMessage(description)
    }

    fun defaultButton(@StringRes button: Int) {
        // With a null listener, the button only closes the dialog, and no caller learns that it
        // was pressed.
        builder.setPositiveButton(button, null)
    }

    fun show() {
        builder.show()
    }
}

/**
 * If the block never calls show, the dialog is configured but never displayed.
 */
internal fun Activity.showAlertDialog(block: AlertDialogScope.() -> Unit) {
    AlertDialogScope(this).block()
}

/** Disposes this subscription when [provider]'s lifecycle ends. */
internal fun Disposable.untilLifecycle(provider: AutoDisposeProvider): Disposable = also { disposable ->
    Completable.never()
        .doOnDispose { disposable.dispose() }
        .`as`(provider.getAutoDisposeConverter<Any>())
        .subscribe()
}
