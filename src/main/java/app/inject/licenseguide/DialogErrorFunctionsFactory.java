/*
 * Supplies a ReleaseErrorHandler to Dagger through
 * ErrorFunctionsModule.provideDialogErrorFunctions. No instance is cached here, so every get call
 * goes back to the module.
 */
package app.inject.licenseguide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public DialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // A null from the module fails here with a NullPointerException, which keeps the binding
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
