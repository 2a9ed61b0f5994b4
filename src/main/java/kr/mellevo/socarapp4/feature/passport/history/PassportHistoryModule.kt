/*
 * Connects the payment history view model to its host activity. The factory passes the saved
 * state, an init hook that does nothing by default, the intent extractor and the context supplier
 * into a ViewModelFactory. That factory builds PassportPaymentHistoryViewModel with no constructor
 * arguments.
 */
package kr.mellevo.socarapp4.feature.passport.history

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class PassportHistoryModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {  },
) : ViewModelFactoryProvider {

    fun providePassportPaymentHistoryViewModel(): PassportPaymentHistoryViewModel {
        // The activity is the store owner, so a recreated activity gets the same view model
        // instance.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)
            .get(PassportPaymentHistoryViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedInstanceState,
            initFunction,
            intentExtractor,
            contextSupplier,
        ).provides(PassportPaymentHistoryViewModel::class) { PassportPaymentHistoryViewModel() }
    }
}
