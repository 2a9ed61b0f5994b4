/*
 * Supplies a ReleaseErrorHandler from ErrorFunctionsModule. The module is called anew on each
 * get(), and a null return fails with a NullPointerException.
 */
package business.migration;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public DialogErrorFunctionsProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    // The module method takes no dependencies, so nothing is resolved before the call and the
    // result is not cached.
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
