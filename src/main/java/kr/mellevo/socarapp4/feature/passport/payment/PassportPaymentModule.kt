/*
 * Supplies the passport payment view model and the factory that builds it. The factory is built
 * from the saved state, the init function and the intent and context suppliers, and creates a new
 * PassportPaymentViewModel through ViewModelCreator. providePassportPaymentViewModel then fetches
 * the view model from the activity's ViewModelProvider.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class PassportPaymentModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = DefaultInitFunction,
) : ViewModelFactoryProvider {

    /**
     * ViewModelProvider returns the same instance for this activity across configuration changes,
     * and uses the activity's factory only when none exists yet.
     */
    fun providePassportPaymentViewModel(): PassportPaymentViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory)
            .get(PassportPaymentViewModel::class.java)
    }

    object DefaultInitFunction : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) {}
    }

    object ViewModelCreator : () -> BaseViewModel {
        override fun invoke(): BaseViewModel {
            return PassportPaymentViewModel()
        }
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedInstanceState, initFunction, intentExtractor, contextSupplier
        ).provides(PassportPaymentViewModel::class, ViewModelCreator)
    }
}
