/*
 * Hands out the ReleaseErrorHandler built by ErrorHandlingModule, with no caching: each get() goes
 * through the static provide method to the module again.
 */
package dorvatec.di;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorHandlingModule module;

  public DialogErrorFunctionsFactory(ErrorHandlingModule module) {
    this.module = module;
  }

  public static DialogErrorFunctionsFactory create(ErrorHandlingModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorHandlingModule module) {
    // A null from the module fails fast here with a NullPointerException instead of reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
