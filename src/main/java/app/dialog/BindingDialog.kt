/*
 * A dialog that holds its view binding only while its view exists. onCreateView inflates through
 * the subclass's Config without attaching to the container and returns the root. onDestroyView
 * drops the binding afterwards.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A BaseDialogFragment whose view is the binding that createBindingInflater's Config inflates.
 */
abstract class BindingDialog<T : ViewBinding> : BaseDialogFragment() {

    private var bindingOrNull: T? = null

    /** Throws outside onCreateView..onDestroyView. */
    val binding: T get() = bindingOrNull!!

    /**
     * Called on every onCreateView, so a new Config may be returned each time.
     */
    protected abstract fun createBindingInflater(): Config<T>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingOrNull = createBindingInflater().inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null
    }

    class Config<T : ViewBinding>(val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T)
}
