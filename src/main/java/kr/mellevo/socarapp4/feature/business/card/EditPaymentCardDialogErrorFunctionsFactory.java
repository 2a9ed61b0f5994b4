/*
 * Exposes BusinessCardModule.provideDialogErrorFunctions as a Dagger Factory of
 * ReleaseErrorHandler. Each get() calls the module again and keeps nothing between calls.
 */
package kr.mellevo.socarapp4.feature.business.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.resources.ReleaseErrorHandler;

public final class EditPaymentCardDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final BusinessCardModule module;

  public EditPaymentCardDialogErrorFunctionsFactory(BusinessCardModule module) {
    this.module = module;
  }

  public static EditPaymentCardDialogErrorFunctionsFactory create(BusinessCardModule module) {
    return new EditPaymentCardDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(BusinessCardModule module) {
    // The module method takes no arguments. A null return is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
