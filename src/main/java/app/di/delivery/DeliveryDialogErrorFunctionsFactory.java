/*
 * Supplies a ReleaseErrorHandler from ErrorFunctionsModule.provideDialogErrorFunctions, calling
 * the module on every get() and keeping no cache of its own.
 */
package app.di.delivery;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public DeliveryDialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DeliveryDialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new DeliveryDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException
    // instead of a null field later.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
