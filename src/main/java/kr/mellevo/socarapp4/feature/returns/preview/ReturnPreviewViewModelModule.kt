/*
 * Supplies the return preview's view model. One method builds a factory that creates
 * ReturnPreviewViewModel with the saved state, init hook, intent extractor and context supplier.
 * The other looks up the instance scoped to the activity.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import app.device2.ContextSupplier
import app.device2.StateBundler

class ReturnPreviewViewModelModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (androidx.lifecycle.ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedInstanceState,
            initFunction,
            intentExtractor,
            contextSupplier
        ).provides(ReturnPreviewViewModel::class) {
            ReturnPreviewViewModel()
        }
    }

    fun provideReturnPreviewViewModel(): ReturnPreviewViewModel {
        // Reads the activity's viewModelProviderFactory rather than calling the method above, so
        // that factory must already be set. ViewModelProvider returns this activity's existing
        // instance or creates one through it.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)
            .get(ReturnPreviewViewModel::class.java)
    }
}
