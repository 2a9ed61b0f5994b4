/*
 * Supplies SignInViewModel instances by calling SignInModule with no arguments. The static provide
 * method throws a NullPointerException if the module returns null.
 */
package app.signin.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel;

@SuppressWarnings("unchecked")
public final class SignInViewModelFactory implements Factory<SignInViewModel> {
  public final SignInModule signInModule;

  public SignInViewModelFactory(SignInModule signInModule) {
    this.signInModule = signInModule;
  }

  @Override
  public SignInViewModel get() {
    // Each get asks the module again, so no instance is shared between calls.
    return provideSignInViewModel(signInModule);
  }

  public static SignInViewModelFactory create(SignInModule signInModule) {
    return new SignInViewModelFactory(signInModule);
  }

  public static SignInViewModel provideSignInViewModel(SignInModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInViewModel());
  }
}
