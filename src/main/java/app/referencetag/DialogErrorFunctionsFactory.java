/*
 * Supplies the dialog error handler to Dagger by calling ErrorFunctionsModule afresh on each
 * get(), with no caching of its own.
 */
package app.referencetag;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public DialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // Fails with a NullPointerException if the module returns null, so fields filled along this
    // path never receive a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
