/*
 * Supplies the ReleaseErrorHandler from ApiErrorModule.provideDialogErrorFunctions, the same
 * module type that backs the ContextSupplier and ApiErrorHandler factories in this package.
 */
package kr.mellevo.socarapp4.feature.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ApiErrorModule module;

  public DialogErrorFunctionsFactory(ApiErrorModule module) {
    this.module = module;
  }

  public static DialogErrorFunctionsFactory create(ApiErrorModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorModule instance) {
    // A null returned by the module throws a NullPointerException here, so it never reaches an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }

  @Override public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
