/*
 * Supplies a ReleaseErrorHandler by calling ReferenceModule.provideDialogErrorFunctions afresh on
 * each get().
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class ReferenceDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ReferenceModule referenceCommonModule;

  public ReferenceDialogErrorFunctionsFactory(ReferenceModule referenceCommonModule) {
    this.referenceCommonModule = referenceCommonModule;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(referenceCommonModule);
  }

  public static ReferenceDialogErrorFunctionsFactory create(
      ReferenceModule referenceCommonModule) {
    return new ReferenceDialogErrorFunctionsFactory(referenceCommonModule);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ReferenceModule instance) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException, so callers on this path always receive a non-null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
