/*
 * Returns the ReleaseErrorHandler built by ErrorFunctionsModule.provideDialogErrorFunctions.
 * Nothing is cached, so each get() asks the module again.
 */
package kr.mellevo.socarapp4.feature.passport.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class PassportDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public PassportDialogErrorFunctionsProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static PassportDialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
    return new PassportDialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // If the module returns null, NullPointerException is thrown here rather than a null reaching
    // the activity or view model.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
