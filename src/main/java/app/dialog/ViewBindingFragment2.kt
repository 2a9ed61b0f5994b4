/*
 * Does the same binding cycle as ViewBindingDialogFragment, but on BaseDialogFragment, and keeps
 * the binding private to this class.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment2<T : ViewBinding> : BaseDialogFragment() {

    private var binding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (view?.parent as? ViewGroup)?.removeView(view)

        // Inflated with attachToRoot false, after any earlier view has been detached from its
        // parent just above.
        binding = getBindingInflater().inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (view?.parent as? ViewGroup)?.removeView(view)

        // Cleared so the binding does not outlive the view.
        binding = null
    }

    protected abstract fun getBindingInflater(): ViewBindingInflater

    protected inner class ViewBindingInflater(
        val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
    )
}
