/*
 * Does the same inflate-and-release binding cycle as ViewBindingDialogFragment, but on
 * BaseFragment, and exposes the binding to subclasses.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<T : ViewBinding> : BaseFragment() {

    private var _binding: T? = null

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    val binding: T get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (view?.parent as? ViewGroup)?.removeView(view)

        // Any earlier view was detached from its parent just above, before this call replaces the
        // binding.
        _binding = getBindingInflater().inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (view?.parent as? ViewGroup)?.removeView(view)

        _binding = null
    }

    protected abstract fun getBindingInflater(): BindingHolder

    protected inner class BindingHolder(
        val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
    )
}
