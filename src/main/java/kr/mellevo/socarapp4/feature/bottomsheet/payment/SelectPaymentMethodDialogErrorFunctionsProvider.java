/*
 * Wraps PaymentModule.provideDialogErrorFunctions as a factory for ReleaseErrorHandler, asking the
 * module anew on every get() and throwing NullPointerException on a null result. Its output type
 * matches the dialogErrorFunctions providers taken by the payment sheet and view model injectors.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPaymentMethodDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final PaymentModule module;

  public SelectPaymentMethodDialogErrorFunctionsProvider(PaymentModule module) {
    this.module = module;
  }

  public static SelectPaymentMethodDialogErrorFunctionsProvider create(PaymentModule module) {
    return new SelectPaymentMethodDialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(PaymentModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
