/*
 * Exposes ReturnErrorModule.provideDialogErrorFunctions as a Dagger Factory of
 * ReleaseErrorHandler, the type written into the dialogErrorFunctions fields by the injectors in
 * this package.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class ReturnLocationDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ReturnErrorModule module;

  public ReturnLocationDialogErrorFunctionsProvider(ReturnErrorModule module) {
    this.module = module;
  }

  public static ReturnLocationDialogErrorFunctionsProvider create(ReturnErrorModule module) {
    return new ReturnLocationDialogErrorFunctionsProvider(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(ReturnErrorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    // No result is kept, so every get() calls the module once more.
    return provideDialogErrorFunctions(module);
  }
}
