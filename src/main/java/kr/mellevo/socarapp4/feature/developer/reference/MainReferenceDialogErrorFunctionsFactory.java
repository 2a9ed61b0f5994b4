/*
 * Supplies a ReleaseErrorHandler by calling ErrorFunctionsModule.provideDialogErrorFunctions each
 * time get() is invoked.
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class MainReferenceDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule mainReferenceCommonModule;

  public MainReferenceDialogErrorFunctionsFactory(ErrorFunctionsModule mainReferenceCommonModule) {
    this.mainReferenceCommonModule = mainReferenceCommonModule;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(mainReferenceCommonModule);
  }

  public static MainReferenceDialogErrorFunctionsFactory create(
      ErrorFunctionsModule mainReferenceCommonModule) {
    return new MainReferenceDialogErrorFunctionsFactory(mainReferenceCommonModule);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // The handler is returned unchanged unless it is null, in which case a NullPointerException is
    // thrown. Code that receives it through this factory can therefore rely on a non-null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
