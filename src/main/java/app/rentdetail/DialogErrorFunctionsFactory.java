/*
 * Hands out a ReleaseErrorHandler by calling ErrorFunctionsModule.provideDialogErrorFunctions on
 * every get(); the constructor and create only store the module.
 */
package app.rentdetail;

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

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
    // A null return from the module becomes a NullPointerException here rather than a null handler
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }
}
