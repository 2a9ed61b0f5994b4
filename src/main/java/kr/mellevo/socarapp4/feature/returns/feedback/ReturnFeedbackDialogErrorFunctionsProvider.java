/*
 * Exposes ErrorFunctionsModule.provideDialogErrorFunctions as a Dagger Factory of
 * ReleaseErrorHandler, which is the type the injectors here store in their dialogErrorFunctions
 * fields.
 */
package kr.mellevo.socarapp4.feature.returns.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class ReturnFeedbackDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public ReturnFeedbackDialogErrorFunctionsProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  public static ReturnFeedbackDialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
    return new ReturnFeedbackDialogErrorFunctionsProvider(module);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than reaching a field.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    // No caching: each get() asks the module again.
    return provideDialogErrorFunctions(module);
  }
}
