/*
 * Supplies a PersonalBusinessEmailViewModel by calling the module's no-argument provider method on
 * every get, with no caching here; a null from the module raises a NullPointerException.
 */
package app.inject.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel;

public final class PersonalBusinessEmailViewModelFactory implements Factory<PersonalBusinessEmailViewModel> {
    public final EmailViewModelModule module;

    public PersonalBusinessEmailViewModelFactory(EmailViewModelModule module) {
        this.module = module;
    }

    @Override
    public PersonalBusinessEmailViewModel get() {
    return providePersonalBusinessEmailViewModel(module);
  }

  public static PersonalBusinessEmailViewModelFactory create(EmailViewModelModule module) {
    return
        new PersonalBusinessEmailViewModelFactory(module);
  }

  /**
   * Static form, so a caller holding the module can build the view model without a factory
   * instance; get delegates to it.
   */
  public static PersonalBusinessEmailViewModel providePersonalBusinessEmailViewModel(EmailViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonalBusinessEmailViewModel());
  }
  }
