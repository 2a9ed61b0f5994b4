/*
 * Hands Dagger the ContextSupplier from this package's ErrorFunctionsModule, asking the module
 * again on every get() with no caching in this class.
 */
package app.registercard;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterCardContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public RegisterCardContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static RegisterCardContextSupplierFactory create(ErrorFunctionsModule module) {
    return new RegisterCardContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // A null from the module becomes a NullPointerException here instead of surfacing later in a
    // dependent factory.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
