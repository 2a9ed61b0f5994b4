/*
 * Hands out the ContextSupplier built by ErrorHandlingModule. Nothing is cached, so every get()
 * calls the module again.
 */
package dorvatec.di;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorHandlingModule module;

  public ContextSupplierFactory(ErrorHandlingModule module) {
    this.module = module;
  }

  public static ContextSupplierFactory create(ErrorHandlingModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorHandlingModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so null
    // never leaves this method.
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
