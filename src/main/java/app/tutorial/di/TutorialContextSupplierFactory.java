/*
 * Supplies a ContextSupplier by calling ApiErrorFunctionsModule.provideContextSupplier on each
 * get, with no caching here. It throws NullPointerException if the module returns null, and the
 * static method and get run the same path.
 */
package app.tutorial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;

public final class TutorialContextSupplierFactory implements Factory<ContextSupplier> {
  public final ApiErrorFunctionsModule module;

  public TutorialContextSupplierFactory(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  public static TutorialContextSupplierFactory create(ApiErrorFunctionsModule module) {
    return new TutorialContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ApiErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
