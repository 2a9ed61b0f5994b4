/*
 * Produces the release error handler by delegating to the module's dialog provides method on every
 * get, throwing a NullPointerException if the module returns null.
 */
package app.developer.checkbutton;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ApiErrorModule module;

  public DialogErrorFunctionsFactory(ApiErrorModule module) {
    this.module = module;
  }

  public static DialogErrorFunctionsFactory create(ApiErrorModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    // Nothing is cached, so each call may return a fresh handler.
    return provideDialogErrorFunctions(module);
  }
}
