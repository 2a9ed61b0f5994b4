/*
 * Supplies a ReleaseErrorHandler from the ReservationErrorModule. Each get calls the module again,
 * so whether one handler is reused depends on the module.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class ReservationDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ReservationErrorModule module;

  public ReservationDialogErrorFunctionsProvider(ReservationErrorModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static ReservationDialogErrorFunctionsProvider create(ReservationErrorModule module) {
    return new ReservationDialogErrorFunctionsProvider(module);
  }

  /**
   * Throws NullPointerException when the module returns null instead of passing null on.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(ReservationErrorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
