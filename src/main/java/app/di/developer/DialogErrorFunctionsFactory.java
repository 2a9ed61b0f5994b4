/*
 * Supplies a ReleaseErrorHandler by calling
 * ReferenceErrorFunctionsModule.provideDialogErrorFunctions on each get(). The static method can
 * be called directly with any module, and get() just forwards the stored one.
 */
package app.di.developer;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ReferenceErrorFunctionsModule component;

  public DialogErrorFunctionsFactory(ReferenceErrorFunctionsModule component) {
    this.component = component;
  }

  public static DialogErrorFunctionsFactory create(ReferenceErrorFunctionsModule component) {
    return new DialogErrorFunctionsFactory(component);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(
      ReferenceErrorFunctionsModule component) {
    // A null handler from the module ends in a NullPointerException here rather than later, when
    // the handler is used.
    return Preconditions.checkNotNullFromProvides(component.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(component);
  }
}
