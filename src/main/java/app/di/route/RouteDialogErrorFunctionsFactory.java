/*
 * Supplies a ReleaseErrorHandler from ErrorFunctionsModule.provideDialogErrorFunctions, which
 * takes no arguments, unlike AppDialogErrorFunctionsFactory, which must first obtain a
 * ContextSupplier. get() calls the module each time and throws through checkNotNullFromProvides on
 * a null result.
 */
package app.di.route;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public RouteDialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static RouteDialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new RouteDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
