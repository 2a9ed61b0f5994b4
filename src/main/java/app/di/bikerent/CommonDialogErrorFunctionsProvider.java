/*
 * Dagger factory that asks ApiErrorModule for a ReleaseErrorHandler each time get is called, with
 * no caching of its own.
 */
package app.di.bikerent;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ApiErrorModule module;

  public CommonDialogErrorFunctionsProvider(ApiErrorModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static CommonDialogErrorFunctionsProvider create(ApiErrorModule module) {
    return new CommonDialogErrorFunctionsProvider(module);
  }

  /**
   * Throws NullPointerException here if the module returns null, so callers never receive a null
   * handler from this path.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
