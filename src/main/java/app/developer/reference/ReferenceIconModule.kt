/*
 * Supplies ReferenceIconViewModel through a ViewModelFactory that takes the saved bundle, an init
 * callback, a StateBundler and a ContextSupplier, and registers a creator for that class.
 * provideReferenceIconViewModel looks the factory up on the activity, so the activity's
 * viewModelProviderFactory must be ready before that call.
 */
package app.developer.reference

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconViewModel

class ReferenceIconModule(private val activity: BaseActivity, private val savedState: Bundle?,
                          private val initFunction: (ViewModel) -> Unit = ReferenceIconModule.DefaultInitializer) : ViewModelFactoryProvider {

    fun provideReferenceIconViewModel(): ReferenceIconViewModel {
        // Keyed to the activity, so repeated calls return one instance for as long as the
        // activity's ViewModelStore lasts.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[ReferenceIconViewModel::class.java]
    }

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler,
                                                 contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        return ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier)
                .provides(ReferenceIconViewModel::class, ReferenceIconModule.ReferenceIconViewModelCreator)
    }

    private object ReferenceIconViewModelCreator : Function0<BaseViewModel> {
        override fun invoke(): BaseViewModel {
            return ReferenceIconViewModel()
        }
    }

    /**
     * No-op default, so view models are used exactly as the creator builds them.
     */
    private object DefaultInitializer: Function1<ViewModel, Unit> {
        override fun invoke(viewModel: ViewModel) { }
    }
}
