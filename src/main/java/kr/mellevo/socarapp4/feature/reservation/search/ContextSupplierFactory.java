/*
 * Supplies the search feature's ContextSupplier. Both get() and the static provideContextSupplier
 * call SearchDependenciesModule.provideContextSupplier and pass its result through Dagger's null
 * check.
 */
package kr.mellevo.socarapp4.feature.reservation.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
  public final SearchDependenciesModule module;

  public ContextSupplierFactory(SearchDependenciesModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ContextSupplierFactory create(SearchDependenciesModule module) {
    return new ContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(SearchDependenciesModule instance) {
    // If the module returns null, this throws a NullPointerException instead of handing null to
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
