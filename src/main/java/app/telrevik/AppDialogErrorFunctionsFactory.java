/*
 * Produces a ReleaseErrorHandler by calling ErrorFunctionsModule.provideDialogErrorFunctions on
 * each get(). The module is the only state held, and nothing is cached between calls.
 */
package app.telrevik;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public AppDialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static AppDialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new AppDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // Because it is static, this can be called with just a module instance and no factory; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
