/*
 * Dagger factory that hands out a ReleaseErrorHandler by calling the held ErrorFunctionsModule's
 * provideDialogErrorFunctions. The static provide method can also be called directly with any
 * module instance, without building a factory.
 */
package account.welcome;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
    // A null from the module is turned into a NullPointerException here rather than being passed
    // on to the injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
