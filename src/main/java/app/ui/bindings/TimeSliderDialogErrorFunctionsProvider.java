/*
 * Hands out the ReleaseErrorHandler made by ErrorFunctionsModule.provideDialogErrorFunctions, with
 * get() delegating to the static method.
 */
package app.ui.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class TimeSliderDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public TimeSliderDialogErrorFunctionsProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static TimeSliderDialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
    return new TimeSliderDialogErrorFunctionsProvider(module);
  }

  /**
   * No caching: each call reaches the module, and a null result raises a NullPointerException.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
