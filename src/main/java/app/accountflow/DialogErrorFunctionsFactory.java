/*
 * Supplies a ReleaseErrorHandler by asking the stored ErrorFunctionsModule for
 * provideDialogErrorFunctions on every get call. The factory caches nothing, so any reuse of one
 * handler is up to the module.
 */
package app.accountflow;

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
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
