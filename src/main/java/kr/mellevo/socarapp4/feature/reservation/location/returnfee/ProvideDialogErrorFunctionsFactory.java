/*
 * Supplies a ReleaseErrorHandler by calling ReturnFeeDependencyModule.provideDialogErrorFunctions
 * on every get(); the factory holds no state besides the module.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class ProvideDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ReturnFeeDependencyModule module;

  public ProvideDialogErrorFunctionsFactory(ReturnFeeDependencyModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static ProvideDialogErrorFunctionsFactory create(ReturnFeeDependencyModule module) {
    return new ProvideDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ReturnFeeDependencyModule module) {
    // A null from the module becomes an immediate NullPointerException, so the failure shows up
    // where the value is provided rather than where it is first used.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }
}
