/*
 * Supplies the ReleaseErrorHandler from ErrorFunctionsModule.provideDialogErrorFunctions, calling
 * the module afresh on each get() with no caching.
 */
package app.di.feedbacknudge;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule module;

  public FeedbackDialogErrorFunctionsProvider(ErrorFunctionsModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static FeedbackDialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
    return new FeedbackDialogErrorFunctionsProvider(module);
  }

  /**
   * A null from the module throws a NullPointerException rather than reaching an injected field.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
