/*
 * Adapts ApiErrorModule's dialog error handler method into a Dagger Factory. Both get() and the
 * static method ask the module again on every call, so any reuse of one handler depends on the
 * module or on how the binding is scoped.
 */
package torrorel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.resources.ReleaseErrorHandler;

public final class ReturnDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ApiErrorModule module;

  public ReturnDialogErrorFunctionsFactory(ApiErrorModule module) {
    this.module = module;
  }

  public static ReturnDialogErrorFunctionsFactory create(ApiErrorModule module) {
    return new ReturnDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorModule module) {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
