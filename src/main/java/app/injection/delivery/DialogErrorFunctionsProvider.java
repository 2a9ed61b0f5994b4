/*
 * Provides the ReleaseErrorHandler from ErrorFunctionsModule. That handler type is what the
 * injectors in this package store in their dialogErrorFunctions fields.
 */
package app.injection.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public DialogErrorFunctionsProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // Throws NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
