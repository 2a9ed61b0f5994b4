/*
 * Ties the requirement notice screen to its activity. It builds the factory that creates
 * RequirementNoticeViewModel and fetches that view model through a ViewModelProvider owned by the
 * activity.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import androidx.lifecycle.ViewModel

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import app.dialog.BaseActivity

class RequirementNoticeModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // The provider is scoped to the activity's ViewModelStore, so repeated calls return the same
    // instance while that store lives rather than a new one.
    fun provideRequirementNoticeViewModel(): RequirementNoticeViewModel =
        ViewModelProvider(
            owner = activity,
            factory = activity.viewModelProviderFactory
        )[RequirementNoticeViewModel::class.java]

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // The view model itself takes no arguments; saved state, initFunction, intentExtractor and
        // contextSupplier are passed to ViewModelFactory instead.
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(RequirementNoticeViewModel::class) {
                RequirementNoticeViewModel()
            }
    }
}
