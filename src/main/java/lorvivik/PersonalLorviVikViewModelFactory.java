/*
 * Creates PersonalLorviVikViewModel objects by calling PersonalLorviVikModule on every get. This
 * class keeps no instance, so any sharing comes from the module.
 */
package lorvivik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalLorviVikViewModelFactory implements Factory<PersonalLorviVikViewModel> {
  public final PersonalLorviVikModule module;

  public PersonalLorviVikViewModelFactory(PersonalLorviVikModule module) {
    this.module = module;
  }

  public static PersonalLorviVikViewModelFactory create(PersonalLorviVikModule module) {
    return new PersonalLorviVikViewModelFactory(module);
  }

  public static PersonalLorviVikViewModel providePersonalLorviVikViewModel(
      PersonalLorviVikModule instance) {
    // Rejects a null from the module with NullPointerException, so this path never gives an
    // injector a null view model to store.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalLorviVikViewModel());
  }

  @Override
  public PersonalLorviVikViewModel get() {
    return providePersonalLorviVikViewModel(module);
  }
}
