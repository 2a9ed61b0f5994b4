/*
 * Dagger module that gives the register-card activity its RegisterCardViewModel and the factory
 * that builds it. The factory is built from the saved state, initFunction, intent extractor and
 * context supplier, and it creates RegisterCardViewModel with its no-argument constructor.
 * initFunction defaults to a no-op, so callers can leave it out.
 */
package app.registercard

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import jz.ViewModelFactory
import dagger.Module
import dagger.Provides
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel

@Module
class RegisterCardActivityModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {},
) : ViewModelFactoryProvider {

    // ViewModelProvider scopes the instance to the activity's ViewModelStore, so later requests
    // return the same view model, even after a configuration change.
    @Provides
    fun provideRegisterCardViewModel(): RegisterCardViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory)
            .get(RegisterCardViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedState = savedInstanceState,
            initFunction = initFunction,
            intentExtractor = intentExtractor,
            contextSupplier = contextSupplier,
        ).provides(RegisterCardViewModel::class) {
            RegisterCardViewModel()
        }
    }
}
