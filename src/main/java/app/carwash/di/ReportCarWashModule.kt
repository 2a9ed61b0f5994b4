/*
 * Supplies the car wash report view model. The factory built here registers ReportCarWashViewModel
 * and carries the saved bundle, the init hook, the state bundler and the context supplier. The
 * activity's ViewModelProvider then uses that factory to create or reuse the instance.
 */
package app.carwash.di

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel

class ReportCarWashModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = DefaultInitFunction,
) : ViewModelFactoryProvider {
    /**
     * Resolves through the activity's ViewModelStore, so repeated calls in the same activity
     * return the same view model instance.
     */
    fun provideReportCarWashViewModel(): ReportCarWashViewModel = ViewModelProvider(activity, activity.viewModelProviderFactory)[ReportCarWashViewModel::class.java]

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory = ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
        .provides(ReportCarWashViewModel::class, ReportCarWashViewModelFactory)

    /**
     * The default init hook, which applies nothing to a created view model.
     */
    object DefaultInitFunction : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) {
            // Do nothing
        }
    }

    /**
     * Creates a new ReportCarWashViewModel with no arguments each time the factory is asked for
     * one.
     */
    object ReportCarWashViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel {
            return ReportCarWashViewModel()
        }
    }
}
