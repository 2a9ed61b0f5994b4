/*
 * Dagger factory that hands out a WelcomeViewModel by calling provideWelcomeViewModel on the held
 * module, with no other inputs.
 */
package account.welcome;

import kr.mellevo.socarapp4.feature.account.welcome.WelcomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  public final WelcomeViewModelProvider module;

  public WelcomeViewModelFactory(WelcomeViewModelProvider module) {
    this.module = module;
  }

  @Override
  public WelcomeViewModel get() {
    return provideWelcomeViewModel(module);
  }

  public static WelcomeViewModelFactory create(WelcomeViewModelProvider module) {
    return new WelcomeViewModelFactory(module);
  }

  public static WelcomeViewModel provideWelcomeViewModel(WelcomeViewModelProvider instance) {
    // Each call goes back to the module, with no caching here. A null return raises a
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWelcomeViewModel());
  }
}
