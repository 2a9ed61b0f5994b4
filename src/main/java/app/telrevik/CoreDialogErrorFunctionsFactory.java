/*
 * Produces a ReleaseErrorHandler by delegating every get() to
 * ApiErrorFunctionsModule.provideDialogErrorFunctions, caching nothing between calls.
 */
package app.telrevik;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ApiErrorFunctionsModule module;

  public CoreDialogErrorFunctionsFactory(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static CoreDialogErrorFunctionsFactory create(ApiErrorFunctionsModule module) {
    return new CoreDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorFunctionsModule instance) {
    // Static so it can be called with only a module instance; a null from the module throws
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
