/*
 * Supplies the requirement-notice ContextSupplier by calling provideContextSupplier on the
 * ErrorFunctionsModule stored at construction; get() and the static method reach the same module
 * call, so it can be used with or without a factory instance.
 */
package kr.mellevo.socarapp4.feature.notice.requirement;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequirementNoticeContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule component;

  public RequirementNoticeContextSupplierProvider(ErrorFunctionsModule component) {
    this.component = component;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(component);
  }

  public static RequirementNoticeContextSupplierProvider create(ErrorFunctionsModule component) {
    return new RequirementNoticeContextSupplierProvider(component);
  }

  /**
   * Throws NullPointerException instead of returning null when the module yields null.
   */
  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
