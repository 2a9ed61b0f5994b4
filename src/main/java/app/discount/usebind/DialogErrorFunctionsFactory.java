/*
 * Supplies a ReleaseErrorHandler to Dagger through
 * ErrorFunctionsModule.provideDialogErrorFunctions. Nothing is cached here, so each get call asks
 * the module again.
 */
package app.discount.usebind;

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
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException, which
    // keeps this binding non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
