/*
 * Supplies ReleaseErrorHandler by calling ErrorFunctionsModule.provideDialogErrorFunctions on each
 * get(). The static method allows the same call and null check without a factory instance.
 */
package app.signup.bridge;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public DialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(this.module);
  }

  public static DialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(
      ErrorFunctionsModule module) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }
}
