/*
 * Supplies a ContextSupplier by delegating to ErrorHandlingModule.provideContextSupplier and
 * rejecting a null result with a NullPointerException. The get method and the static provide
 * method run the same path, so either can be used with the same module.
 */
package app.developer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;

public final class ApplicationContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorHandlingModule module;

  public ApplicationContextSupplierFactory(ErrorHandlingModule module) {
    this.module = module;
  }

  public static ApplicationContextSupplierFactory create(ErrorHandlingModule module) {
    return new ApplicationContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorHandlingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
