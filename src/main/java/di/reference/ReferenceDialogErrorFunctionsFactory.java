/*
 * Supplies a ReleaseErrorHandler from ErrorFunctionsModule.provideDialogErrorFunctions. Every
 * get() calls the module again, so whether instances are shared depends on the module alone.
 */
package di.reference;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public ReferenceDialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static ReferenceDialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new ReferenceDialogErrorFunctionsFactory(module);
  }

  /**
   * A null module result raises an exception instead of being returned.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(
      ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
