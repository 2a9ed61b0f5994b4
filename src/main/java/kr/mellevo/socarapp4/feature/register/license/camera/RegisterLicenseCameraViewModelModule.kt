/*
 * Creates the license camera view model through a ViewModelProvider scoped to the activity, so the
 * activity gets the same instance back across configuration changes. The factory built here
 * registers a creator that produces a bare LicenseCameraViewModel. It also carries the saved
 * state, the init function, the state bundler and the context supplier. initFunction defaults to a
 * no-op.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.di.common.ViewModelFactoryProvider
import app.device2.ContextSupplier
import app.device2.StateBundler

class RegisterLicenseCameraViewModelModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = DefaultInitFunction,
) : ViewModelFactoryProvider {

    fun provideRegisterLicenseCameraViewModel(): LicenseCameraViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory)
            .get(LicenseCameraViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(LicenseCameraViewModel::class, RegisterLicenseCameraViewModelCreator)
    }

    private object RegisterLicenseCameraViewModelCreator : () -> BaseViewModel {
        override fun invoke(): BaseViewModel {
            return LicenseCameraViewModel()
        }
    }

    /**
     * Does nothing, so by default the view model is left exactly as created.
     */
    private object DefaultInitFunction : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) {
        }
    }
}
