/*
 * Supplies the view model for the license guide screen. provideViewModelProviderFactory builds a
 * ViewModelFactory from the saved state, the init function, the state bundler and the context
 * supplier, and registers a creator that makes a fresh RegisterLicenseGuideViewModel.
 * provideRegisterLicenseGuideViewModel reads the activity's viewModelProviderFactory, so that
 * factory must already be set on the activity.
 */
package app.inject.licenseguide

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideViewModel

class RegisterLicenseGuideModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {},

) : ViewModelFactoryProvider {

    fun provideRegisterLicenseGuideViewModel(): RegisterLicenseGuideViewModel {
        // ViewModelProvider returns the instance already stored for this activity if there is one,
        // so a configuration change keeps the same view model.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(RegisterLicenseGuideViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory = ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
        .provides(RegisterLicenseGuideViewModel::class) { RegisterLicenseGuideViewModel() }

}
