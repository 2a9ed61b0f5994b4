/*
 * Supplies FullScreenImageViewModel and its factory. provideViewModelProviderFactory puts
 * FullScreenImageViewModelProvider into a ViewModelFactory built from the bundle, the init
 * function, the StateBundler and the ContextSupplier. provideFullScreenImageViewModel instead
 * reads through the activity's viewModelProviderFactory, so one instance lives per activity store.
 */
package di.image.fullscreen

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel

class FullScreenImageViewModelModule(
    val activity: BaseActivity,
    val bundle: Bundle?,
    val initFunction: (ViewModel) -> Unit = NoOpInitFunction
) : ViewModelFactoryProvider {
    /**
     * Each invoke returns a new, bare FullScreenImageViewModel.
     */
    object FullScreenImageViewModelProvider: () -> BaseViewModel {
        override
        fun invoke(): BaseViewModel = FullScreenImageViewModel()
    }
    /**
     * Default init function, so models are left as built unless a caller passes its own.
     */
    object NoOpInitFunction: (ViewModel)->Unit {
        override
        fun invoke(it: ViewModel) = Unit
    }
    /**
     * The first get creates the model; later gets on the same activity store return that same
     * instance.
     */
    fun provideFullScreenImageViewModel(): FullScreenImageViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(FullScreenImageViewModel::class.java)
    override
    fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        (
        ViewModelFactory(
            bundle, initFunction,
            intentExtractor,
            contextSupplier)
        )
        .provides(
            FullScreenImageViewModel::class,
            FullScreenImageViewModelProvider
        )
}
