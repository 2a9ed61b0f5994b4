/*
 * Exposes ErrorFunctionsModule's ReleaseErrorHandler as a Dagger Factory. No other dependencies
 * are needed, so get() only forwards to the static method, which can also be called directly.
 */
package welrolio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.resources.ReleaseErrorHandler;

public final class PassportDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public PassportDialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static PassportDialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new PassportDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
