/*
 * Supplies the requirement-notice ReleaseErrorHandler from ErrorFunctionsModule; get() delegates
 * to the static provideDialogErrorFunctions, which calls the module on every request and passes
 * its result through a null check.
 */
package kr.mellevo.socarapp4.feature.notice.requirement;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequirementNoticeDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule component;

  public RequirementNoticeDialogErrorFunctionsProvider(ErrorFunctionsModule component) {
    this.component = component;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(component);
  }

  public static RequirementNoticeDialogErrorFunctionsProvider create(
      ErrorFunctionsModule component) {
    return new RequirementNoticeDialogErrorFunctionsProvider(component);
  }

  /**
   * A null from the module becomes a NullPointerException here, so callers never receive null.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
