/*
 * Exposes the ReleaseErrorHandler built by ApiErrorFunctionsModule.provideDialogErrorFunctions to
 * Dagger. It asks the module again on every get(), with no caching in this class.
 */
package kr.mellevo.socarapp4.feature.passport.payment;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportPaymentDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ApiErrorFunctionsModule module;

  public PassportPaymentDialogErrorFunctionsFactory(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  public static PassportPaymentDialogErrorFunctionsFactory create(ApiErrorFunctionsModule module) {
    return new PassportPaymentDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorFunctionsModule module) {
    // Preconditions turns a null return into a NullPointerException before the handler reaches any
    // injected field.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
