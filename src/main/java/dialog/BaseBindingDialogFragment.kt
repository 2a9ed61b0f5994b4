package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseDialogFragment2

/**
 * A BaseDialogFragment2 whose view is a view binding, given by createBinding (the property form
 * PopupAdsDialogFragment overrides, or the function form ProfileSelectDialogFragment overrides).
 */
abstract class BaseBindingDialogFragment<T : androidx.viewbinding.ViewBinding> : BaseDialogFragment2() {

    /** Null outside onCreateView..onDestroyView. */
    protected var viewBinding: T? = null

    val binding: T get() = viewBinding!!

    protected open val createBinding: Binding get() = createBinding()
    protected open fun createBinding(): Binding = throw IllegalStateException("No binding hook in ${javaClass.name}")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = createBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    open inner class Binding(val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T)
    inner class ViewBinding(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) : Binding(inflate)
}
