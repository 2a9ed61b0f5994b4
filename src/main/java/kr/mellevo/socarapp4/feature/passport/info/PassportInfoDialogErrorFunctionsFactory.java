/*
 * Dagger factory for the ReleaseErrorHandler bound by PassportErrorFunctionsModule; each get()
 * delegates to the module's provideDialogErrorFunctions, with no caching.
 */
package kr.mellevo.socarapp4.feature.passport.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class PassportInfoDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final PassportErrorFunctionsModule component;

  public PassportInfoDialogErrorFunctionsFactory(PassportErrorFunctionsModule component) {
    this.component = component;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(component);
  }

  public static PassportInfoDialogErrorFunctionsFactory create(
      PassportErrorFunctionsModule component) {
    return new PassportInfoDialogErrorFunctionsFactory(component);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(
      PassportErrorFunctionsModule instance) {
    // A null result from the module causes a NullPointerException here instead of reaching a
    // caller's field.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
