/*
 * Exposes CorpErrorModule.provideDialogErrorFunctions as a Dagger Factory of ReleaseErrorHandler.
 * The module is called again on each get().
 */
package kr.mellevo.socarapp4.feature.business.corp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.resources.ReleaseErrorHandler;

public final class CorpBusinessDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final CorpErrorModule module;

  public CorpBusinessDialogErrorFunctionsFactory(CorpErrorModule module) {
    this.module = module;
  }

  public static CorpBusinessDialogErrorFunctionsFactory create(CorpErrorModule module) {
    return new CorpBusinessDialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(CorpErrorModule module) {
    // The module method takes no inputs, and a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
