/*
 * Supplies the return-completion ReleaseErrorHandler. Both get() and the static
 * provideDialogErrorFunctions forward to ErrorFunctionsModule.provideDialogErrorFunctions.
 */
package kr.mellevo.socarapp4.feature.returns.completion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class ReturnCompletionDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public ReturnCompletionDialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static ReturnCompletionDialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new ReturnCompletionDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // No caching happens here: each call asks the module again, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
