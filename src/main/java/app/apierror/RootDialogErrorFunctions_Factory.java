/*
 * Supplies the dialog error handler, a ReleaseErrorHandler, by calling
 * ApiErrorFunctionsModule.provideDialogErrorFunctions. It fails with NullPointerException if the
 * module returns null.
 */
package app.apierror;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootDialogErrorFunctions_Factory implements Factory<ReleaseErrorHandler> {
  public final ApiErrorFunctionsModule module;

  public RootDialogErrorFunctions_Factory(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  public static RootDialogErrorFunctions_Factory create(ApiErrorFunctionsModule module) {
    return new RootDialogErrorFunctions_Factory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    // Nothing is cached here. Two injected targets get the same handler only if the module returns
    // the same object on both calls.
    return provideDialogErrorFunctions(module);
  }
}
