/*
 * Supplies the return-completion ContextSupplier. Both get() and the static provideContextSupplier
 * call ErrorFunctionsModule.provideContextSupplier and reject a null result.
 */
package kr.mellevo.socarapp4.feature.returns.completion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ReturnCompletionContextSupplierFactory implements Factory<ContextSupplier> {
  public final ErrorFunctionsModule module;

  public ReturnCompletionContextSupplierFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ReturnCompletionContextSupplierFactory create(ErrorFunctionsModule module) {
    return new ReturnCompletionContextSupplierFactory(module);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // The module is consulted on every call, and a null return raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
