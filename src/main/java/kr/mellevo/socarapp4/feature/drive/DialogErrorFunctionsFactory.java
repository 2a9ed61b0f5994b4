/*
 * Supplies a ReleaseErrorHandler from DriveErrorFunctionsModule, with no caching of its own. Both
 * get and the static provide method end in checkNotNullFromProvides, which throws
 * NullPointerException if the module returns null.
 */
package kr.mellevo.socarapp4.feature.drive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final DriveErrorFunctionsModule module;

  public DialogErrorFunctionsFactory(DriveErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsFactory create(DriveErrorFunctionsModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(DriveErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }
}
