/*
 * Supplies a ReleaseErrorHandler from this package's
 * ErrorFunctionsModule.provideDialogErrorFunctions. Nothing is cached, so the module decides
 * whether repeated gets share one handler.
 */
package app.di.reference;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReleaseErrorHandler used as dialogErrorFunctions, asking ErrorFunctionsModule
 * each time.
 */
public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public DialogErrorFunctionsProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  /**
   * A null from the module throws a NullPointerException here instead of being stored in a
   * dialogErrorFunctions field.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(
      ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
