/*
 * Supplies the disconnect screen's view model and the factory that builds it, both tied to one
 * activity, its saved state and an init callback.
 */
package passport.di

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectViewModel

class ActivityModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = { }
) : ViewModelFactoryProvider {

    // Goes through a ViewModelProvider scoped to the activity using the activity's own factory, so
    // repeated calls during the activity's lifetime return the same instance.
    fun providePassportDisconnectViewModel(): PassportDisconnectViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(PassportDisconnectViewModel::class.java)
    }

    // Only PassportDisconnectViewModel is registered, built with no arguments; savedInstanceState
    // and initFunction, which does nothing by default, are passed to the factory.
    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(PassportDisconnectViewModel::class) { PassportDisconnectViewModel() }
    }
}
