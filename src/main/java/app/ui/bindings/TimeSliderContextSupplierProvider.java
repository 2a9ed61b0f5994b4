/*
 * Returns the ContextSupplier built by ErrorFunctionsModule.provideContextSupplier, through either
 * get() or the static provide method.
 */
package app.ui.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class TimeSliderContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public TimeSliderContextSupplierProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static TimeSliderContextSupplierProvider create(ErrorFunctionsModule module) {
    return new TimeSliderContextSupplierProvider(module);
  }

  /**
   * A null from the module ends in a NullPointerException, and every call asks the module again.
   */
  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
