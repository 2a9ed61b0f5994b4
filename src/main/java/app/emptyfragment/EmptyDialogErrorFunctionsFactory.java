/*
 * Supplies a ReleaseErrorHandler by calling ErrorFunctionsModule.provideDialogErrorFunctions on
 * each get, without keeping an instance of its own.
 */
package app.emptyfragment;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public EmptyDialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static EmptyDialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new EmptyDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // Fails with NullPointerException if the module returns null, so this path never leaves an
    // injected handler field null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
