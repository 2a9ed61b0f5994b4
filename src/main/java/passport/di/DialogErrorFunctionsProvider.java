/*
 * Hands out the ReleaseErrorHandler from ErrorFunctionsModule.provideDialogErrorFunctions, with
 * get() delegating to the static method.
 */
package passport.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public DialogErrorFunctionsProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static DialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  /**
   * The module is asked on every call, and a null from it ends in a NullPointerException.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
