/*
 * Wires the sign-in ViewModel. provideViewModelProviderFactory builds a ViewModelFactory from the
 * saved state, the init callback, the intent extractor and the context supplier, and that factory
 * creates SignInViewModel with no arguments. provideSignInViewModel fetches the activity-scoped
 * instance through activity.viewModelProviderFactory, so that factory must already be set on the
 * activity.
 */
package app.signin.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel

class SignInModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {},
) : ViewModelFactoryProvider {

    // ViewModelProvider returns the existing instance on repeated calls that use the same
    // activity's ViewModelStore.
    fun provideSignInViewModel() = ViewModelProvider(
        activity,
        activity.viewModelProviderFactory,
    )[SignInViewModel::class.java]

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ) = ViewModelFactory(
        savedInstanceState,
        initFunction,
        intentExtractor,
        contextSupplier,
    ).provides(SignInViewModel::class) { SignInViewModel() }
}
