/*
 * Exposes the ReleaseErrorHandler built by
 * PassportSuspendDefenceErrorModule.provideDialogErrorFunctions to Dagger. The module method runs
 * on every get(), and nothing is cached in this class.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportSuspendDefenceDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final PassportSuspendDefenceErrorModule module;

  public PassportSuspendDefenceDialogErrorFunctionsFactory(
      PassportSuspendDefenceErrorModule module) {
    this.module = module;
  }

  public static PassportSuspendDefenceDialogErrorFunctionsFactory create(
      PassportSuspendDefenceErrorModule module) {
    return new PassportSuspendDefenceDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(
      PassportSuspendDefenceErrorModule module) {
    // If the module returns null, a NullPointerException is thrown here before the handler is
    // injected anywhere.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
