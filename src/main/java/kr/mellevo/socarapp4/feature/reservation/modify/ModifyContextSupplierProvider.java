/*
 * Supplies a ContextSupplier by calling ErrorFunctionsProvider.provideContextSupplier with no
 * other inputs. get and the static method share this path, and a null result makes
 * Preconditions.checkNotNullFromProvides throw a NullPointerException.
 */
package kr.mellevo.socarapp4.feature.reservation.modify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ModifyContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsProvider module;

  public ModifyContextSupplierProvider(ErrorFunctionsProvider module) {
    this.module = module;
  }

  public static ModifyContextSupplierProvider create(ErrorFunctionsProvider module) {
    return new ModifyContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsProvider module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
