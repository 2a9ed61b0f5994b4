/*
 * Supplies the dialog error handler for the register-card package by passing each get() to
 * ErrorFunctionsModule. Any sharing of instances is left to the module.
 */
package app.registercard;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterCardDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public RegisterCardDialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static RegisterCardDialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new RegisterCardDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // The static form lets callers that hold a module skip the factory. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
