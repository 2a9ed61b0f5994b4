/*
 * Supplies a ContextSupplier by calling the error-functions module without arguments. The static
 * provide method throws if the module returns null.
 */
package app.signin.ui;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule appModule;

  public ContextSupplierFactory(ErrorFunctionsModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public ContextSupplier get() {
    // Nothing is cached. Each get calls the module again.
    return provideContextSupplier(appModule);
  }

  public static ContextSupplierFactory create(ErrorFunctionsModule appModule) {
    return new ContextSupplierFactory(appModule);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
