/*
 * Creates and retrieves the WelcomeViewModel for an activity. The factory passes the saved state,
 * init function, intent extractor and context supplier to ViewModelFactory and registers
 * WelcomeViewModel with it. provideWelcomeViewModel then reads through the activity's own
 * viewModelProviderFactory, so that factory must be in place before the call.
 */
package account.welcome

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeViewModel

class WelcomeViewModelProvider(
        val activity: BaseActivity,
        val savedInstanceState: Bundle?,
        val initFunction: (ViewModel) -> Unit = DefaultInitFunction
) : ViewModelFactoryProvider {

    override fun provideViewModelProviderFactory(
            intentExtractor: StateBundler,
            contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory
            = ViewModelFactory(
            savedState = savedInstanceState,
            initFunction = initFunction,
            intentExtractor = intentExtractor,
            contextSupplier = contextSupplier
    ).provides(WelcomeViewModel::class, WelcomeViewModelFactory)

    /**
     * ViewModelProvider keeps one instance per activity store, so repeated calls return the same
     * view model.
     */
    fun provideWelcomeViewModel(): WelcomeViewModel = ViewModelProvider(activity, activity.viewModelProviderFactory)[WelcomeViewModel::class.java]

    private object WelcomeViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = WelcomeViewModel()
    }

    /**
     * Default init step that leaves the view model as built.
     */
    private object DefaultInitFunction: (ViewModel) -> Unit {
        override fun invoke(u: ViewModel) {
        }
    }
}
