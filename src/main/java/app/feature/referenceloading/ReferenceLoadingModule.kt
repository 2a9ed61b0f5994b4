/*
 * Provides the reference loading view model for an activity. A factory that knows how to build
 * this view model type is made from the saved state and init function. The view model is then
 * fetched through the activity's own provider factory.
 */
package app.feature.referenceloading

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.developer.reference.loading.ReferenceLoadingViewModel

class ReferenceLoadingModule(
    private val activity: BaseActivity,
    private val savedInstanceState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // Reads activity.viewModelProviderFactory, so that factory must be set before this runs; the
    // provider returns the activity's existing instance if one is already stored.
    fun provideReferenceLoadingViewModel() =
        ViewModelProvider(activity, activity.viewModelProviderFactory)
            .get(ReferenceLoadingViewModel::class.java)

    // Registers a no-argument constructor for ReferenceLoadingViewModel; initFunction defaults to
    // a no-op when the caller passes none.
    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier) =
        ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(ReferenceLoadingViewModel::class) { ReferenceLoadingViewModel() }
}
