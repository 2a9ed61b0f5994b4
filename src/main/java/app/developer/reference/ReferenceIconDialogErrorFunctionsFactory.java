/*
 * Supplies the ReleaseErrorHandler binding by calling
 * ErrorFunctionsModule.provideDialogErrorFunctions on each get(). The static provide method
 * performs the same call and null check without needing a factory instance.
 */
package app.developer.reference;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceIconDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public ReferenceIconDialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(this.module);
  }

  public static ReferenceIconDialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new ReferenceIconDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(
      ErrorFunctionsModule module) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }
}
