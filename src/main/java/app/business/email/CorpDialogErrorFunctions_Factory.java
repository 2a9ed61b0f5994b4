/*
 * Supplies the dialog error handler, a ReleaseErrorHandler, from
 * ErrorFunctionsModule.provideDialogErrorFunctions, and rejects a null return with
 * NullPointerException.
 */
package app.business.email;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorpDialogErrorFunctions_Factory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public CorpDialogErrorFunctions_Factory(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static CorpDialogErrorFunctions_Factory create(ErrorFunctionsModule module) {
    return new CorpDialogErrorFunctions_Factory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    // Each call goes back to the module, so two targets share a handler only if the module returns
    // the same object both times.
    return provideDialogErrorFunctions(module);
  }
}
