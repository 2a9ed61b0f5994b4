package app.view

import android.view.View
import com.uber.autodispose.OutsideScopeException
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable

/**
 * Scope that ends when the view is detached from its window (called by the untilDetach(view) extensions).
 */
object ViewScopeFactory {
    fun from(view: View, suppressOutScope: Boolean): ScopeProvider = ScopeProvider {
        Completable.create { emitter ->
            // Suppressed, a view not yet attached is waited for: its scope ends when it detaches after being shown.
            if (!view.isAttachedToWindow && !suppressOutScope) {
                emitter.onError(OutsideScopeException("View is not attached!"))
                return@create
            }
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit
                override fun onViewDetachedFromWindow(v: View) = emitter.onComplete()
            }
            view.addOnAttachStateChangeListener(listener)
            emitter.setCancellable { view.removeOnAttachStateChangeListener(listener) }
        }
    }
}
