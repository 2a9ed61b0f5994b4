package marketing.agreement

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel as a1_2
import app.device2.ContextSupplier
import app.device2.StateBundler as IntentExtractor
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementViewModel

/**
 * Carries per-activity state; savedInstanceState may be null on first creation.
 */
class MarketingAgreementModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (a1_2) -> Unit = DefaultInitFunction
) : ViewModelFactoryProvider {

    override fun provideViewModelProviderFactory(
        intentExtractor: IntentExtractor,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // Registers the view model class with its factory so the provider can build it on demand.
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier).provides(
            MarketingAgreementViewModel::class, MarketingAgreementViewModelFactory
        )
    }

    fun provideMarketingAgreementActivityViewModel(): MarketingAgreementViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory).get(MarketingAgreementViewModel::class.java)

    /**
     * Default initializer does nothing with the saved-state handle.
     */
    object DefaultInitFunction : (a1_2) -> Unit {
        override fun invoke(it: a1_2) = Unit
    }

    /**
     * Each call creates a fresh view model; reuse is left to the ViewModelProvider.
     */
    object MarketingAgreementViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = MarketingAgreementViewModel()
    }
}
