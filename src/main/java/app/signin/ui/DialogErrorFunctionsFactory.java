/*
 * Builds the dialog error handler for sign-in from ErrorFunctionsModule. Unlike the OCR variant,
 * it passes the module no Context argument. A null result throws instead of being returned.
 */
package app.signin.ui;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule appModule;

  public DialogErrorFunctionsFactory(ErrorFunctionsModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public ReleaseErrorHandler get() {
    // The module is queried on every get, with no caching in this factory.
    return provideDialogErrorFunctions(appModule);
  }

  public static DialogErrorFunctionsFactory create(ErrorFunctionsModule appModule) {
    return new DialogErrorFunctionsFactory(appModule);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
