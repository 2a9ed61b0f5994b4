/*
 * Supplies a ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier with no other
 * inputs. Both get and the static provideContextSupplier take that path, and a null return from
 * the module makes Preconditions.checkNotNullFromProvides throw a NullPointerException.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ProfileContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public ProfileContextSupplierProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static ProfileContextSupplierProvider create(ErrorFunctionsModule module) {
    return new ProfileContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
