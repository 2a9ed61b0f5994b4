/*
 * Supplies a ReleaseErrorHandler from ApiErrorFunctionsModule.provideDialogErrorFunctions. Each
 * get asks the module again instead of reusing an earlier result, and a null from the module
 * becomes a NullPointerException before any caller sees it.
 */
package app.tutorial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.resources.ReleaseErrorHandler;

public final class TutorialDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ApiErrorFunctionsModule module;

  public TutorialDialogErrorFunctionsFactory(ApiErrorFunctionsModule module) {
    this.module = module;
  }

  public static TutorialDialogErrorFunctionsFactory create(ApiErrorFunctionsModule module) {
    return new TutorialDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(
      ApiErrorFunctionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
