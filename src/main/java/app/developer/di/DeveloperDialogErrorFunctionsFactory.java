/*
 * Supplies a ReleaseErrorHandler by calling ErrorHandlingModule.provideDialogErrorFunctions each
 * time get runs. Nothing is cached in this class, so each get returns whatever the module hands
 * back, after a null check that throws NullPointerException.
 */
package app.developer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.resources.ReleaseErrorHandler;

public final class DeveloperDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorHandlingModule module;

  public DeveloperDialogErrorFunctionsFactory(ErrorHandlingModule module) {
    this.module = module;
  }

  public static DeveloperDialogErrorFunctionsFactory create(ErrorHandlingModule module) {
    return new DeveloperDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorHandlingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
