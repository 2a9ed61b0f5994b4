/*
 * Hands out ReportSwipeImageViewModel for an activity. One method registers how the view model is
 * built, and the other fetches it through androidx ViewModelProvider, which reuses an instance
 * already scoped to the activity.
 */
package app.di.reportswipe

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class ReportSwipeImageViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    fun provideReportSwipeImageViewModel(): ReportSwipeImageViewModel {
        val viewModelProviderFactory = activity.viewModelProviderFactory
        return ViewModelProvider(activity, viewModelProviderFactory).get(ReportSwipeImageViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // Saved state and initFunction go to the factory, and the provides entry constructs a
        // plain ReportSwipeImageViewModel when that class is requested.
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(ReportSwipeImageViewModel::class) { ReportSwipeImageViewModel() }
    }

}
