/*
 * Builds view models from per-class lambdas registered through provides. create looks up the
 * lambda, builds the instance, then calls onInject, then initFunction, then applies each
 * instance-state property from savedState when it is non-null, and finally onCreate, in that
 * order.
 */
package jz

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.state.instanceStateProperties
import kotlin.reflect.KClass
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import mellevo.Mellevo.MellevoApplication

class ViewModelFactory(
    val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {},
    private val intentExtractor: StateBundler,
    private val contextSupplier: ContextSupplier
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    private val factories: MutableMap<KClass<*>, () -> BaseViewModel> = mutableMapOf()

    // Registering the same class twice keeps only the last lambda.
    fun provides(clazz: KClass<*>, creation: () -> BaseViewModel): ViewModelFactory = this.apply {
        factories[clazz] = creation
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An unregistered class throws rather than falling back to a constructor, so every
        // requested class must first go through provides.
        val factory = factories[modelClass.kotlin] ?: throw IllegalArgumentException("Unsupported ViewModel Type.")

        return factory().apply {
            onInject(MellevoApplication.context.appComponent, contextSupplier)
        }.apply {
            initFunction(this)

            /** Restore ViewModel InstanceState */
            savedState?.let {
                this.instanceStateProperties().forEach {
                    it.applyFromInstanceState(intentExtractor, savedState)
                }
            }
        }.apply {
            onCreate()
        } as T
    }
}
