/*
 * Connects the marketing-agreement view model to a screen. provideViewModelProviderFactory
 * registers a factory that creates MarketingAgreementViewModel and passes it the saved state, init
 * function, state bundler and context supplier. provideMarketingAgreementActivityViewModel then
 * gets that view model from a provider scoped to the activity, using the activity's own factory.
 * By default the init function leaves each created view model unchanged.
 */
package marketing.agreement

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementViewModel

class MarketingAgreementModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = DefaultInitFunction
) : ViewModelFactoryProvider {

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier).provides(
            MarketingAgreementViewModel::class, MarketingAgreementViewModelFactory
        )
    }

    /**
     * The provider is scoped to the activity, so repeated calls during its lifetime return the
     * same instance rather than a new one.
     */
    fun provideMarketingAgreementActivityViewModel(): MarketingAgreementViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(MarketingAgreementViewModel::class.java)

    object DefaultInitFunction : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) = Unit
    }

    object MarketingAgreementViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = MarketingAgreementViewModel()
    }
}
