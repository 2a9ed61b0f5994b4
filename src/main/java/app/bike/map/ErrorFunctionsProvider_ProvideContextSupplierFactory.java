/*
 * Wraps the module's provideContextSupplier as a Dagger factory. It calls the module on each get()
 * and turns a null result into a NullPointerException.
 */
package app.bike.map;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorFunctionsProvider_ProvideContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsProvider appModule;

  public ErrorFunctionsProvider_ProvideContextSupplierFactory(ErrorFunctionsProvider appModule) {
    this.appModule = appModule;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(appModule);
  }

  public static ErrorFunctionsProvider_ProvideContextSupplierFactory create(
      ErrorFunctionsProvider appModule) {
    return new ErrorFunctionsProvider_ProvideContextSupplierFactory(appModule);
  }

  // get() delegates to this static form, which calls the module method directly with no cache.
  public static ContextSupplier provideContextSupplier(ErrorFunctionsProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
