/*
 * Supplies the activity-scoped RegisterLicenseConfirmViewModel. The factory registers
 * ViewModelCreator alongside the saved state, the init function, the state bundler and the context
 * supplier.
 */
package app.di.license

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel

/**
 * [RegisterLicenseConfirmViewModel] 을 제공하는 provider.
 */
class RegisterLicenseConfirmViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: Function1<ViewModel, Unit> = DefaultInitFunction()
) : ViewModelFactoryProvider {
    /**
     * Each call builds a new ViewModelFactory that maps the view model class to ViewModelCreator.
     */
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
        .provides(RegisterLicenseConfirmViewModel::class, ViewModelCreator())

    /**
     * Relies on activity.viewModelProviderFactory being able to build this class, and returns the
     * instance the activity already holds if there is one.
     */
    fun provideRegisterLicenseConfirmViewModel(): RegisterLicenseConfirmViewModel = ViewModelProvider(activity, activity.viewModelProviderFactory).get(RegisterLicenseConfirmViewModel::class.java)

    /**
     * No-op used when no init function is given.
     */
    class DefaultInitFunction : Function1<ViewModel, Unit>{
        override fun invoke(p1: ViewModel) {}
    }

    class ViewModelCreator : Function0<BaseViewModel> {
        override fun invoke() = RegisterLicenseConfirmViewModel()
    }
}
