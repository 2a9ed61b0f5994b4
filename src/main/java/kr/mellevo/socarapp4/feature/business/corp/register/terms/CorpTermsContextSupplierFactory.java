/*
 * Supplies a ContextSupplier to Dagger by calling provideContextSupplier on the
 * ErrorFunctionsModule held in the field named component.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device2.ContextSupplier;

public final class CorpTermsContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule component;

  public CorpTermsContextSupplierFactory(ErrorFunctionsModule component) {
    this.component = component;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(component);
  }

  public static CorpTermsContextSupplierFactory create(ErrorFunctionsModule component) {
    return new CorpTermsContextSupplierFactory(component);
  }

  /**
   * Static, so the module method can be reached without a factory instance; a null result becomes
   * a NullPointerException instead of an injected null.
   */
  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
