/*
 * Supplies the ReleaseErrorHandler by calling ErrorFunctionsProvider.provideDialogErrorFunctions
 * with no other inputs. get and the static method share this path, and
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns null,
 * so no null handler reaches callers.
 */
package kr.mellevo.socarapp4.feature.reservation.modify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class ModifyDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsProvider module;

  public ModifyDialogErrorFunctionsProvider(ErrorFunctionsProvider module) {
    this.module = module;
  }

  public static ModifyDialogErrorFunctionsProvider create(ErrorFunctionsProvider module) {
    return new ModifyDialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsProvider module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
