package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import viewbinding.ViewBinding

abstract class BaseBindingActivity<T : ViewBinding> : BaseActivity() {

    private var binding: T? = null

    /**
     * Throws if called before onCreate has inflated the binding.
     */
    protected fun getBinding(): T = binding!!

    protected abstract fun getBindingInflater(): BindingFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView uses its root.
        binding = getBindingInflater().inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    protected inner class BindingFactory(val inflate: (LayoutInflater) -> T)
}
