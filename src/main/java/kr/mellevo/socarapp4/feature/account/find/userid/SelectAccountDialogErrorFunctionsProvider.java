/*
 * Dagger factory that yields the ReleaseErrorHandler from
 * ErrorFunctionsModule.provideDialogErrorFunctions. It calls the module again on each get(). The
 * same module type also backs SelectAccountContextSupplierProvider.
 */
package kr.mellevo.socarapp4.feature.account.find.userid;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAccountDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public SelectAccountDialogErrorFunctionsProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static SelectAccountDialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
    return new SelectAccountDialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // A null from the module is turned into a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
