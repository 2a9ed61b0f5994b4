/*
 * Supplies the ReleaseErrorHandler for the filter screen by calling
 * FilterErrorModule.provideDialogErrorFunctions, which takes no other inputs.
 */
package kr.mellevo.socarapp4.feature.reservation.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final FilterErrorModule module;

  public DialogErrorFunctionsProvider(FilterErrorModule module) {
    this.module = module;
  }

  public static DialogErrorFunctionsProvider create(FilterErrorModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(FilterErrorModule module) {
    // A null from the module fails here with a NullPointerException, so the problem surfaces at
    // creation rather than at the first use of the handler.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
