/*
 * Supplies a ReleaseErrorHandler to Dagger; each get() calls
 * ErrorFunctionsModule.provideDialogErrorFunctions again, so whether one handler is reused depends
 * on that module method.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.resources.ReleaseErrorHandler;

public final class CorpTermsDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule component;

  public CorpTermsDialogErrorFunctionsFactory(ErrorFunctionsModule component) {
    this.component = component;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(component);
  }

  public static CorpTermsDialogErrorFunctionsFactory create(ErrorFunctionsModule component) {
    return new CorpTermsDialogErrorFunctionsFactory(component);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
