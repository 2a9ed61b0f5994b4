/*
 * Supplies a ContextSupplier to Dagger by calling provideContextSupplier on the
 * ErrorFunctionsModule stored in the field named component.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;

public final class PersonalBusinessPaymentCardContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule component;

  public PersonalBusinessPaymentCardContextSupplierFactory(ErrorFunctionsModule component) {
    this.component = component;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(component);
  }

  public static PersonalBusinessPaymentCardContextSupplierFactory create(
      ErrorFunctionsModule component) {
    return new PersonalBusinessPaymentCardContextSupplierFactory(component);
  }

  /**
   * Static so the module method can be invoked without a factory instance; the module runs on each
   * call, and a null result throws a NullPointerException.
   */
  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
