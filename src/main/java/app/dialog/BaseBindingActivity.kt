/*
 * Gives an activity a view binding that is inflated and set as its content in onCreate. A subclass
 * supplies the inflating lambda by overriding one hook in a chain of open properties and
 * functions, and each hook by default returns the next one. The first override reached from
 * bindingInflater wins. If no hook is overridden, the chain ends in bindingConfig, which throws.
 * The binding is read through binding or getBinding, and only after onCreate has run.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<T : ViewBinding> : BaseActivity() {

    /**
     * Stays null until onCreate inflates it, and nothing in this class sets it back to null.
     */
    private var bindingOrNull: T? = null

    /**
     * Throws NullPointerException if read before onCreate. The JVM name is changed so this getter
     * does not clash with the getBinding function below.
     */
    val binding: T @JvmName("bindingValue") get() = bindingOrNull!!

    fun getBinding(): T = binding

    // Screens name this hook in many ways; each name falls through to the next until the one a screen overrides.
    protected open val bindingInflater: BindingFactory get() = bindingFactory
    protected open val bindingFactory: BindingFactory get() = bindingHolder
    protected open val bindingHolder: BindingFactory get() = bindingDelegate
    protected open val bindingDelegate: BindingFactory get() = bindingType
    protected open val bindingType: BindingFactory get() = createBindingFactory
    protected open val createBindingFactory: BindingFactory get() = bindingFactory()
    protected open fun bindingFactory(): BindingFactory = createBindingHolder()
    protected open fun createBindingHolder(): BindingFactory = createBindingFactory()
    protected open fun createBindingFactory(): BindingFactory = createBindingDelegate()
    protected open fun createBindingDelegate(): BindingFactory = createBinding()
    protected open fun createBinding(): BindingFactory = createBindingSpec()
    protected open fun createBindingSpec(): BindingFactory = createBindingInflater()
    protected open fun createBindingInflater(): BindingFactory = createBindingConfig()
    protected open fun createBindingConfig(): BindingFactory = bindingSpec()
    protected open fun bindingSpec(): BindingFactory = inflate()
    protected open fun inflate(): BindingFactory = createViewState()
    protected open fun createViewState(): BindingFactory = createViewBindingDelegate()
    protected open fun createViewBindingDelegate(): BindingFactory = createViewBinding()
    protected open fun createViewBinding(): BindingFactory = createHolder()
    protected open fun createHolder(): BindingFactory = createBindingWrapper()
    protected open fun createBindingWrapper(): BindingFactory = createBindingProvider()
    protected open fun createBindingProvider(): BindingFactory = createBindingInfo()
    protected open fun createBindingInfo(): BindingFactory = createAdapterFactory()
    protected open fun createAdapterFactory(): BindingFactory = createAdapter()
    protected open fun createAdapter(): BindingFactory = bindingProvider()
    protected open fun bindingProvider(): BindingFactory = bindingInflater()
    protected open fun bindingInflater(): BindingFactory = bindingConfig()
    /**
     * The end of the chain, reached only when no earlier hook is overridden, so a screen without a
     * hook fails in onCreate with its class name in the message.
     */
    protected open fun bindingConfig(): BindingFactory = throw IllegalStateException("No binding hook in ${javaClass.name}")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading bindingInflater walks the chain to the subclass's hook, and the result must be
        // stored before binding is read on the next line.
        bindingOrNull = bindingInflater.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Wraps the inflate lambda, and as an inner class it takes T from the activity. The subclasses
     * below add nothing and differ only in name.
     */
    protected open inner class BindingFactory(val inflate: (LayoutInflater) -> T)
    protected inner class BindingHolder(inflate: (LayoutInflater) -> T) : BindingFactory(inflate)
    protected inner class BindingInflater(inflate: (LayoutInflater) -> T) : BindingFactory(inflate)
    protected inner class BindingSpec(inflate: (LayoutInflater) -> T) : BindingFactory(inflate)
    protected inner class BindingProvider(inflate: (LayoutInflater) -> T) : BindingFactory(inflate)
    protected inner class BindingConfig(inflate: (LayoutInflater) -> T) : BindingFactory(inflate)
    protected inner class BindingDelegate(inflate: (LayoutInflater) -> T) : BindingFactory(inflate)
}
