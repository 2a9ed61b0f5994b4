/*
 * Dagger module that provides this screen's view model and the factory used to build it. The
 * factory receives the saved bundle, the init function, the state bundler and the context
 * supplier. It is registered to create PersonalBusinessPaymentCardViewModel through its
 * no-argument constructor.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class PaymentCardModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    @Provides
    fun providePersonalBusinessPaymentCardViewModel(): PersonalBusinessPaymentCardViewModel {
        // Uses activity.viewModelProviderFactory, not the factory provided below. Because the
        // provider is scoped to the activity, repeated calls return the same view model instance
        // while that activity's store lives.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)
            .get(PersonalBusinessPaymentCardViewModel::class.java)
    }

    // The factory only knows how to build PersonalBusinessPaymentCardViewModel, since that is the
    // one class registered through provides.
    @Provides
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier).provides(PersonalBusinessPaymentCardViewModel::class) { PersonalBusinessPaymentCardViewModel() }
}
