/*
 * Supplies a PersonalBusinessPaymentCardViewModel to Dagger by calling
 * PaymentCardModule.providePersonalBusinessPaymentCardViewModel, with no other dependencies.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalBusinessPaymentCardViewModelFactory implements Factory<PersonalBusinessPaymentCardViewModel> {
  public final PaymentCardModule module;

  public PersonalBusinessPaymentCardViewModelFactory(PaymentCardModule module) {
    this.module = module;
  }

  @Override
  public PersonalBusinessPaymentCardViewModel get() {
    return providePersonalBusinessPaymentCardViewModel(module);
  }

  public static PersonalBusinessPaymentCardViewModelFactory create(PaymentCardModule module) {
    return new PersonalBusinessPaymentCardViewModelFactory(module);
  }

  /**
   * The module method runs on every get(), so whether instances are shared depends on it; a null
   * result throws a NullPointerException instead of being injected.
   */
  public static PersonalBusinessPaymentCardViewModel providePersonalBusinessPaymentCardViewModel(
      PaymentCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonalBusinessPaymentCardViewModel());
  }
}
