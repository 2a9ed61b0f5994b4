/*
 * Gives Dagger a ContextSupplier taken from ErrorFunctionsModule. get() calls the static provide
 * method, which asks the module each time and rejects a null result with a NullPointerException.
 */
package welrolio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;

public final class PassportContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public PassportContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static PassportContextSupplierFactory create(ErrorFunctionsModule module) {
    return new PassportContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
