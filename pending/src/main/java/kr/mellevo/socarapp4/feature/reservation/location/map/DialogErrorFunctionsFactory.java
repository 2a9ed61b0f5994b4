/*
 * Wraps MapModule.provideDialogErrorFunctions so the ReleaseErrorHandler can be obtained through
 * get() or through the static provide method; each call asks the module again.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final MapModule module;

  public DialogErrorFunctionsFactory(MapModule module) {
    this.module = module;
  }

  public static DialogErrorFunctionsFactory create(MapModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(MapModule module) {
    // A null return from the module becomes a NullPointerException here rather than a null handler
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
