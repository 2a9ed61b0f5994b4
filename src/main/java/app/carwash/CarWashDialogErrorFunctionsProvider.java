/*
 * Dagger factory that delegates each get call to
 * AuthFunctionsProvider.provideDialogErrorFunctions, keeping no state besides the module.
 */
package app.carwash;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarWashDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final AuthFunctionsProvider module;

  public CarWashDialogErrorFunctionsProvider(AuthFunctionsProvider module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static CarWashDialogErrorFunctionsProvider create(AuthFunctionsProvider module) {
    return new CarWashDialogErrorFunctionsProvider(module);
  }

  /**
   * Callable without a factory instance; a null from the module fails here with
   * NullPointerException instead of later at the point of use.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(AuthFunctionsProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
