/*
 * Supplies a ReleaseErrorHandler by calling this package's ErrorModule.provideDialogErrorFunctions
 * each time get() runs, holding no cached instance itself. checkNotNullFromProvides turns a null
 * return from the module into a NullPointerException instead of passing it on.
 */
package app.di.reportswipe;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorModule module;

  public DialogErrorFunctionsProvider(ErrorModule module) {
    this.module = module;
  }

  public static DialogErrorFunctionsProvider create(ErrorModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
