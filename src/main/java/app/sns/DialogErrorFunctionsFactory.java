/*
 * Dagger factory that asks ErrorFunctionsModule for a ReleaseErrorHandler on every get(); it has
 * no other dependencies and keeps no result between calls.
 */
package app.sns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public DialogErrorFunctionsFactory(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // A null from the module triggers checkNotNullFromProvides, which throws instead of letting
    // null reach an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
