/*
 * Supplies the passport-connect ReleaseErrorHandler from PassportConnectProviderModule; get()
 * delegates to the static provideDialogErrorFunctions, which calls the module on every request and
 * passes its result through a null check.
 */
package kr.mellevo.socarapp4.feature.passport.connection;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportConnectDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final PassportConnectProviderModule module;

  public PassportConnectDialogErrorFunctionsProvider(PassportConnectProviderModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static PassportConnectDialogErrorFunctionsProvider create(
      PassportConnectProviderModule module) {
    return new PassportConnectDialogErrorFunctionsProvider(module);
  }

  /**
   * A null from the module becomes a NullPointerException here, so callers never receive null.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(
      PassportConnectProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
