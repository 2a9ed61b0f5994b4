/*
 * Supplies the search feature's ReleaseErrorHandler. Both get() and the static
 * provideDialogErrorFunctions forward to SearchDependenciesModule.provideDialogErrorFunctions,
 * which builds the handler.
 */
package kr.mellevo.socarapp4.feature.reservation.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final SearchDependenciesModule module;

  public DialogErrorFunctionsFactory(SearchDependenciesModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsFactory create(SearchDependenciesModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(SearchDependenciesModule instance) {
    // The module is asked again on every call, and a null result throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
