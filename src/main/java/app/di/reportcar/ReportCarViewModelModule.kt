/*
 * Provides the report car view model for an activity: a factory that can create
 * ReportCarViewModel, and a lookup that fetches the instance through ViewModelProvider.
 */
package app.di.reportcar

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.report.ReportCarViewModel

class ReportCarViewModelModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = NoOpViewModelInitializer,
) : ViewModelFactoryProvider {

    /**
     * The saved state bundle, initFunction, state bundler and context supplier are handed to the
     * factory, and ReportCarViewModel is the only class registered, through
     * ReportCarViewModelCreator.
     */
    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory =
        ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(ReportCarViewModel::class, ReportCarViewModelCreator)

    fun provideCarReportViewModel(): ReportCarViewModel {
        // ViewModelProvider returns the instance held in the activity's ViewModelStore when one
        // exists, so repeated calls share one view model instead of creating a new one each time.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(ReportCarViewModel::class.java)
    }
}
