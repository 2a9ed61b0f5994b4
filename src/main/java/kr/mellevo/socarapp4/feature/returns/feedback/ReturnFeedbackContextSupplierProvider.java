/*
 * Exposes ErrorFunctionsModule.provideContextSupplier as a Dagger Factory of ContextSupplier,
 * adding a null check on the result.
 */
package kr.mellevo.socarapp4.feature.returns.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ReturnFeedbackContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public ReturnFeedbackContextSupplierProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static ReturnFeedbackContextSupplierProvider create(ErrorFunctionsModule module) {
    return new ReturnFeedbackContextSupplierProvider(module);
  }

  /**
   * Throws NullPointerException when the module returns null. Callers that already hold the module
   * can use this static form without creating the factory.
   */
  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    // Calls the module on every get(); this class keeps no result.
    return provideContextSupplier(module);
  }
}
