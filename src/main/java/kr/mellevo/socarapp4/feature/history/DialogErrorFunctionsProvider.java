/*
 * Supplies the ReleaseErrorHandler from HistoryErrorModule. Every get() calls
 * provideDialogErrorFunctions on the module and nothing is cached here, so any reuse depends on
 * the module or on scoping around this factory.
 */
package kr.mellevo.socarapp4.feature.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final HistoryErrorModule module;

  public DialogErrorFunctionsProvider(HistoryErrorModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsProvider create(HistoryErrorModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(HistoryErrorModule instance) {
    // A null result fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
