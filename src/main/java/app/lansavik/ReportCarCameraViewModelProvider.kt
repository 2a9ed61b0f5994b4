/*
 * Builds the view model factory for the camera screen and fetches its LansaVikViewModel from the
 * activity's ViewModelProvider. The factory is given the saved state bundle and an init function
 * that does nothing by default.
 */
package app.lansavik

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * ViewModel provider.
 */
class ReportCarCameraViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = NoOpInitFunction,
) : ViewModelFactoryProvider {

    fun provideReportCarCameraViewModel(): LansaVikViewModel {
        // The view model is scoped to the activity's store, so repeated calls return the same
        // instance while that store lives; creation goes through the activity's own factory.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(LansaVikViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // Registers only LansaVikViewModel; other view model classes are not provided by this
        // factory.
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(LansaVikViewModel::class, ReportCarCameraViewModelFactory)
    }

    object ReportCarCameraViewModelFactory : () -> BaseViewModel {

        override fun invoke(): BaseViewModel {
            // Each call builds a fresh instance.
            return LansaVikViewModel()
        }
    }

    object NoOpInitFunction : (ViewModel) -> Unit {

        override fun invoke(savedStateHandle: ViewModel) = Unit
    }
}
