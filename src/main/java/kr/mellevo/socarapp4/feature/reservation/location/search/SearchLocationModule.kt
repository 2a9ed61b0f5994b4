/*
 * Supplies the search screen's view model. The factory, built from the saved bundle, the init
 * function, the intent extractor and the context supplier, creates a plain SearchLocationViewModel
 * on request. provideSearchLocationViewModel asks a ViewModelProvider scoped to the activity and
 * using the activity's own factory, so repeated calls within that activity's scope return the same
 * instance.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class SearchLocationModule(
        private val activity: BaseActivity,
        private val bundle: Bundle?,
        private val initFunction: (ViewModel) -> Unit = { }
) : ViewModelFactoryProvider {

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
                .provides(SearchLocationViewModel::class) {
                    SearchLocationViewModel()
                }
    }

    fun provideSearchLocationViewModel(): SearchLocationViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(SearchLocationViewModel::class.java)
    }
}
