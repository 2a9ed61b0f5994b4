/*
 * Supplies a ReleaseErrorHandler from the ErrorFunctionsProvider module, calling the module again
 * on every get, so whether one handler is reused depends on the module.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class ModifyIntervalDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsProvider module;

  public ModifyIntervalDialogErrorFunctionsProvider(ErrorFunctionsProvider module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static ModifyIntervalDialogErrorFunctionsProvider create(ErrorFunctionsProvider module) {
    return new ModifyIntervalDialogErrorFunctionsProvider(module);
  }

  /**
   * The null check turns a null module result into a NullPointerException at the point of
   * provision.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
