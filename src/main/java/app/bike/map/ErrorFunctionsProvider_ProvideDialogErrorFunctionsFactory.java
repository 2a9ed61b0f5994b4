/*
 * Supplies the release error handler by calling the module's provideDialogErrorFunctions, which
 * needs no other dependencies. get() repeats the call each time and rejects null with a
 * NullPointerException.
 */
package app.bike.map;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorFunctionsProvider_ProvideDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsProvider appModule;

  public ErrorFunctionsProvider_ProvideDialogErrorFunctionsFactory(
      ErrorFunctionsProvider appModule) {
    this.appModule = appModule;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(appModule);
  }

  public static ErrorFunctionsProvider_ProvideDialogErrorFunctionsFactory create(
      ErrorFunctionsProvider appModule) {
    return new ErrorFunctionsProvider_ProvideDialogErrorFunctionsFactory(appModule);
  }

  // Because the module method takes no arguments, this helper can be called with just the module.
  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
