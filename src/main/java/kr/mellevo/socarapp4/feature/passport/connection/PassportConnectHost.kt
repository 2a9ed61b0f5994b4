/*
 * Supplies the PassportConnectViewModel for one activity. provideViewModelProviderFactory builds a
 * factory that creates the model and carries the saved state, init callback, intent extractor and
 * context supplier along. providePassportConnectViewModel fetches the model scoped to the
 * activity.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory

class PassportConnectHost(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {},
) : ViewModelFactoryProvider {

    fun providePassportConnectViewModel(): PassportConnectViewModel {
        // This uses the activity's own factory, not the one built below; this method never calls
        // provideViewModelProviderFactory.
        val factory = activity.viewModelProviderFactory
        // ViewModelProvider returns the instance already stored for this activity if there is one,
        // so a configuration change keeps the same model.
        return ViewModelProvider(activity, factory).get(PassportConnectViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory = ViewModelFactory(
        savedInstanceState, initFunction, intentExtractor, contextSupplier,
    ).provides(
        PassportConnectViewModel::class
    ) {
        PassportConnectViewModel()
    }
}
