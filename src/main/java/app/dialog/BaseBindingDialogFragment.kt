package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A BaseDialogFragment whose view is a view binding. Subclasses give the binding under one of the
 * hook names below; each falls through to the next until the one a subclass overrides.
 */
abstract class BaseBindingDialogFragment<T : ViewBinding> : BaseDialogFragment() {

    private var bindingOrNull: T? = null

    /** Throws outside onCreateView..onDestroyView. */
    val binding: T get() = bindingOrNull!!

    protected open fun createBindingHolder(): BindingFactory = createBindingProvider()
    protected open fun createBindingProvider(): BindingFactory = bindingFactory()
    protected open fun bindingFactory(): BindingFactory = throw IllegalStateException("No binding hook in ${javaClass.name}")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingOrNull = createBindingHolder().inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null
    }

    open inner class BindingFactory(val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T)
    inner class BindingHolder(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) : BindingFactory(inflate)
    inner class BindingProvider(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) : BindingFactory(inflate)
}

/** The bottom-sheet name of the same base (FeedbackNudgeBottomSheet). */
typealias BaseBindingBottomSheet<T> = BaseBindingDialogFragment<T>
