/*
 * Supplies the preview feature's ReleaseErrorHandler through
 * ReturnPreviewModule.provideDialogErrorFunctions, calling the module again each time get() runs.
 */
package kr.mellevo.socarapp4.feature.returns.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ReturnPreviewModule module;

  public DialogErrorFunctionsFactory(ReturnPreviewModule module) {
    this.module = module;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static DialogErrorFunctionsFactory create(ReturnPreviewModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ReturnPreviewModule instance) {
    // A null handler is rejected here with NullPointerException, not passed on to injection.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
