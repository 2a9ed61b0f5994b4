/*
 * Supplies the reset-password view model. The factory registers a plain ResetPasswordViewModel
 * constructor together with the saved state, the init hook, and the intent and context helpers.
 * The provider method then obtains the instance through the activity's own factory.
 */
package app.accountflow

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel

class ResetPasswordViewModelModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = { }
) : ViewModelFactoryProvider {
    override fun provideViewModelProviderFactory(
            intentExtractor: StateBundler,
            contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(ResetPasswordViewModel::class) { ResetPasswordViewModel() }

    // Uses ViewModelProvider with the activity as owner, so repeated calls for the same activity
    // return the stored instance instead of creating a new one.
    fun provideResetPasswordViewModel(): ResetPasswordViewModel = ViewModelProvider(activity, activity.viewModelProviderFactory).get(ResetPasswordViewModel::class.java)
}
