/*
 * Dagger factory for the ReleaseErrorHandler from AuthErrorModule; every get() delegates to
 * provideDialogErrorFunctions and caches nothing.
 */
package kr.mellevo.socarapp4.feature.passport.migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class PassportMigrationDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final AuthErrorModule component;

  public PassportMigrationDialogErrorFunctionsFactory(AuthErrorModule component) {
    this.component = component;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(component);
  }

  public static PassportMigrationDialogErrorFunctionsFactory create(AuthErrorModule component) {
    return new PassportMigrationDialogErrorFunctionsFactory(component);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(AuthErrorModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
