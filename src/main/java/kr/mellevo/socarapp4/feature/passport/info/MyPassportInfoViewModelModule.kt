/*
 * Supplies the passport info view model. A factory builds it with saved state and an init hook,
 * and a getter fetches it through the activity's own factory.
 */
package kr.mellevo.socarapp4.feature.passport.info

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import jz.ViewModelFactory
import app.di.common.ViewModelFactoryProvider

class MyPassportInfoViewModelModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {

        // The generic factory receives every input and is registered to create
        // MyPassportInfoViewModel with no arguments.
        return ViewModelFactory(
            savedState = savedInstanceState,
            initFunction = initFunction,
            intentExtractor = intentExtractor,
            contextSupplier = contextSupplier
        ).provides(MyPassportInfoViewModel::class) {
            MyPassportInfoViewModel()
        }
    }

    fun provideMyPassportInfoViewModel(): MyPassportInfoViewModel {
        // Scoping to the activity returns the same instance for as long as the activity's
        // ViewModelStore lives.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(MyPassportInfoViewModel::class.java)
    }

}
