/*
 * Supplies the view model for the report-photo screen. The factory maps ReportCarPhotoViewModel to
 * a no-argument constructor and passes the bundle, the init function, the state bundler and the
 * context supplier to ViewModelFactory.
 */
package kr.mellevo.socarapp4.feature.report.photo

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import app.di.common.ViewModelFactoryProvider
import app.device2.StateBundler
import app.device2.ContextSupplier

class ReportCarPhotoModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = { }
) : ViewModelFactoryProvider {

    // Goes through a ViewModelProvider scoped to the activity, so repeated calls return the same
    // instance for as long as that activity's store lives.
    fun provideReportCarPhotoViewModel(): ReportCarPhotoViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(ReportCarPhotoViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(ReportCarPhotoViewModel::class) { ReportCarPhotoViewModel() }
}
