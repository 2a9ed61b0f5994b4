/*
 * Supplies the sign-up view model through the AndroidX ViewModelProvider.
 * provideViewModelProviderFactory builds a factory that maps SignUpViewModel to
 * SignUpViewModelFactory and passes along the saved state, the init callback, the state bundler
 * and the context supplier. provideSignUpViewModel scopes the instance to the activity, so
 * repeated calls return the same instance for that activity.
 */
package app.signup.bridge

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class SignUpViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = { }
) : ViewModelFactoryProvider {

    fun provideSignUpViewModel(): SignUpViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory)[SignUpViewModel::class.java]

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(SignUpViewModel::class, SignUpViewModelFactory)

    // Creates a new SignUpViewModel on every call, because any caching comes from
    // ViewModelProvider and not from this factory.
    object SignUpViewModelFactory : (() -> BaseViewModel) {

        override fun invoke(): BaseViewModel {
            return SignUpViewModel()
        }
    }
}
