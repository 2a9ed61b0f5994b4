/*
 * Supplies a ContextSupplier by calling ErrorFunctionsModule.provideContextSupplier on each get().
 * Nothing is cached here, so every call yields whatever the module returns, and a null return
 * throws a NullPointerException.
 */
package app.di.feedbacknudge;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackContextSupplierProvider implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public FeedbackContextSupplierProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static FeedbackContextSupplierProvider create(ErrorFunctionsModule module) {
    return new FeedbackContextSupplierProvider(module);
  }

  /**
   * Static form for callers that hold the module directly.
   */
  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
