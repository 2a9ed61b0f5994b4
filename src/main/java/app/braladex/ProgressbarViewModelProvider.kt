/*
 * Builds the factory that creates ReferenceProgressbarViewModel, and fetches that view model for
 * the activity. The factory carries the saved bundle, an init callback, the state bundler and the
 * context supplier, and it maps the view-model class to one creator object.
 */
package app.braladex

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressbarViewModelProvider(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {},
) : ViewModelFactoryProvider {
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory = ViewModelFactory(
        savedState = bundle,
        initFunction = initFunction,
        intentExtractor = intentExtractor,
        contextSupplier = contextSupplier,
    ).provides(
        ReferenceProgressbarViewModel::class,
        ProgressbarViewModelCreator,
    )

    // It holds no state, so one object serves every factory; it only calls the no-arg constructor.
    private object ProgressbarViewModelCreator: () -> BaseViewModel {
        override fun invoke(): BaseViewModel = ReferenceProgressbarViewModel()
    }

    // Uses the activity's own factory rather than building one here, and returns the
    // activity-scoped instance that ViewModelProvider keeps across configuration changes.
    fun provideReferenceProgressbarViewModel(): ReferenceProgressbarViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(ReferenceProgressbarViewModel::class.java)
    }

}
