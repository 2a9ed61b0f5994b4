/*
 * Dagger factory for ReleaseErrorHandler that asks ViewModelErrorFunctionsModule for a dialog
 * error handler on every get(), with no other inputs.
 */
package app.delivery.di;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ViewModelErrorFunctionsModule module;

  public DialogErrorFunctionsProvider(ViewModelErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsProvider create(ViewModelErrorFunctionsModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ViewModelErrorFunctionsModule instance) {
    // A null from the module surfaces as a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
