/*
 * Supplies a ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier, and turns a
 * null result into a NullPointerException.
 */
package app.business.email;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorpContextSupplier_Factory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public CorpContextSupplier_Factory(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static CorpContextSupplier_Factory create(ErrorFunctionsModule module) {
    return new CorpContextSupplier_Factory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    // No caching here. Each get() asks the module again, so whether instances are reused is
    // decided by the module method.
    return provideContextSupplier(module);
  }
}
