/*
 * Supplies a ReleaseErrorHandler from ApiErrorFunctionsModule.provideDialogErrorFunctions. get()
 * forwards to the static method, which also serves callers that hold the module directly.
 */
package app.di.personalbusiness;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ApiErrorFunctionsModule module;

  public DialogErrorFunctionsProvider(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  public static DialogErrorFunctionsProvider create(ApiErrorFunctionsModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorFunctionsModule instance) {
    // checkNotNullFromProvides returns the handler unchanged, or throws NullPointerException if
    // the module gave null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
