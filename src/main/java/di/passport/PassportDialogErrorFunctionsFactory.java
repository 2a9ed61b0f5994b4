/*
 * Supplies a ReleaseErrorHandler taken from
 * PassportErrorFunctionsModule.provideDialogErrorFunctions. get() keeps no copy, so each call asks
 * the module again, and whether callers share one handler is up to the module.
 */
package di.passport;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final PassportErrorFunctionsModule module;

  public PassportDialogErrorFunctionsFactory(PassportErrorFunctionsModule module) {
    this.module = module;
  }

  public static PassportDialogErrorFunctionsFactory create(PassportErrorFunctionsModule module) {
    return new PassportDialogErrorFunctionsFactory(module);
  }

  /**
   * Rejects a null module result with an exception.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(
      PassportErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
