/*
 * Provides a RegisterCardViewModel by calling RegisterCardActivityModule on every get(). This
 * class keeps no instance, so repeated requests return whatever the module hands back each time.
 */
package app.registercard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel;

public final class RegisterCardViewModelFactory implements Factory<RegisterCardViewModel> {
  public final RegisterCardActivityModule module;

  public RegisterCardViewModelFactory(RegisterCardActivityModule module) {
    this.module = module;
  }

  @Override
  public RegisterCardViewModel get() {
    return provideRegisterCardViewModel(module);
  }

  public static RegisterCardViewModelFactory create(RegisterCardActivityModule module) {
    return new RegisterCardViewModelFactory(module);
  }

  public static RegisterCardViewModel provideRegisterCardViewModel(
      RegisterCardActivityModule instance) {
    // A null from the module throws NullPointerException before it can reach the activity's view
    // model field.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterCardViewModel());
  }
}
