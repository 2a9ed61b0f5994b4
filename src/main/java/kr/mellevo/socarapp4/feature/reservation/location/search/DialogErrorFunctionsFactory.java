/*
 * Supplies the ReleaseErrorHandler binding by calling
 * ErrorFunctionsModule.provideDialogErrorFunctions each time get() runs. The static method lets
 * other code make the same call without a factory instance.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule errorFunctionsModule;

  public DialogErrorFunctionsFactory(ErrorFunctionsModule errorFunctionsModule) {
    this.errorFunctionsModule = errorFunctionsModule;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(errorFunctionsModule);
  }

  public static DialogErrorFunctionsFactory create(ErrorFunctionsModule errorFunctionsModule) {
    return new DialogErrorFunctionsFactory(errorFunctionsModule);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
