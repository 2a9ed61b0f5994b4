/*
 * Dagger factory that delivers the dialog-style ReleaseErrorHandler from
 * IdentificationErrorModule. It asks the module anew on each get(). The same module type also
 * backs the ApiErrorHandler and ContextSupplier factories.
 */
package kr.mellevo.socarapp4.feature.auth.identification;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final IdentificationErrorModule module;

  public IdentificationDialogErrorFunctionsProvider(IdentificationErrorModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static IdentificationDialogErrorFunctionsProvider create(IdentificationErrorModule module) {
    return new IdentificationDialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(IdentificationErrorModule instance) {
    // A null handler from the module fails fast here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
