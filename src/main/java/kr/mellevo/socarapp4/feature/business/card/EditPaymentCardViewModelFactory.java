/*
 * Wraps EditPaymentCardModule.provideEditPaymentCardViewModel as a Dagger Factory. The module
 * method takes no arguments, so this factory holds no providers.
 */
package kr.mellevo.socarapp4.feature.business.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPaymentCardViewModelFactory implements Factory<EditPaymentCardViewModel> {
  public final EditPaymentCardModule module;

  public EditPaymentCardViewModelFactory(EditPaymentCardModule module) {
    this.module = module;
  }

  public static EditPaymentCardViewModelFactory create(EditPaymentCardModule module) {
    return new EditPaymentCardViewModelFactory(module);
  }

  public static EditPaymentCardViewModel provideEditPaymentCardViewModel(EditPaymentCardModule module) {
    // Only the returned object is checked for null. This factory does not fill the view model's
    // injected fields.
    return Preconditions.checkNotNullFromProvides(module.provideEditPaymentCardViewModel());
  }

  @Override
  public EditPaymentCardViewModel get() {
    return provideEditPaymentCardViewModel(module);
  }
}
