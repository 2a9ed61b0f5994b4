/*
 * Supplies SignUpViewModel by calling SignUpViewModelProvider.provideSignUpViewModel on every
 * get(), with no caching in this class.
 */
package app.signup.bridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel;

public final class SignUpViewModelFactory implements Factory<SignUpViewModel> {
  public final SignUpViewModelProvider module;

  public SignUpViewModelFactory(SignUpViewModelProvider module) {
    this.module = module;
  }

  @Override
  public SignUpViewModel get() {
    return provideSignUpViewModel(this.module);
  }

  public static SignUpViewModelFactory create(SignUpViewModelProvider module) {
    return new SignUpViewModelFactory(module);
  }

  public static SignUpViewModel provideSignUpViewModel(SignUpViewModelProvider module) {
    // A null view model from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSignUpViewModel());
  }
}
