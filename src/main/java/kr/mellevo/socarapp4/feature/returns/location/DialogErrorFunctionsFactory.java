/*
 * Supplies the ReleaseErrorHandler for dialogs through
 * ErrorFunctionsModule.provideDialogErrorFunctions. It calls the module again on every get().
 */
package kr.mellevo.socarapp4.feature.returns.location;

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
    // A null from the module is rejected here with NullPointerException, so consumers can assume
    // the handler is present.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
