/*
 * Builds a ReleaseErrorHandler by calling ApiErrorFunctionsModule's provideDialogErrorFunctions on
 * every get(); nothing is cached here, so each call returns whatever the module produces.
 */
package app.di.ads;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ApiErrorFunctionsModule module;

  public DialogErrorFunctionsFactory(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsFactory create(ApiErrorFunctionsModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorFunctionsModule instance) {
    // A null from the module fails fast here with NullPointerException rather than reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
