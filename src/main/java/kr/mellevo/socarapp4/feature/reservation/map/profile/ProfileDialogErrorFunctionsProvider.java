/*
 * Supplies the ReleaseErrorHandler by calling ErrorFunctionsModule.provideDialogErrorFunctions
 * with no other inputs. get and the static method share that one path, and
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns null,
 * so callers never receive a null handler.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class ProfileDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public ProfileDialogErrorFunctionsProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static ProfileDialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
    return new ProfileDialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
