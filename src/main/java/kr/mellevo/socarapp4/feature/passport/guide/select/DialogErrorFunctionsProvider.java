/*
 * Hands Dagger the ReleaseErrorHandler from
 * SelectSubscriptionErrorModule.provideDialogErrorFunctions. Nothing is cached, so the module
 * method runs once per get().
 */
package kr.mellevo.socarapp4.feature.passport.guide.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final SelectSubscriptionErrorModule module;

  public DialogErrorFunctionsProvider(SelectSubscriptionErrorModule module) {
    this.module = module;
  }

  public static DialogErrorFunctionsProvider create(SelectSubscriptionErrorModule module) {
    return new DialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(
      SelectSubscriptionErrorModule instance) {
    // Null from the module becomes a NullPointerException at this point rather than a null field
    // later.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
