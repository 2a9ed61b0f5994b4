/*
 * Factory that returns the ReleaseErrorHandler built by ErrorFunctionsModule and takes no other
 * dependency.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;

import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public DialogErrorFunctionsProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static DialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
    // A null from the module raises a NullPointerException here instead of being returned.
    return checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    // This factory holds no instance of its own, so each call reaches the module method again.
    return provideDialogErrorFunctions(module);
  }
}
