/*
 * Supplies a ReleaseErrorHandler by calling AppComponent.provideDialogErrorFunctions on every
 * get(). This factory keeps no instance of its own, so whether calls share one handler is up to
 * the component.
 */
package app.braranix;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final AppComponent component;

  public DialogErrorFunctionsFactory(AppComponent component) {
    this.component = component;
  }

  public static DialogErrorFunctionsFactory create(AppComponent component) {
    return new DialogErrorFunctionsFactory(component);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(AppComponent component) {
    // Rejects a null handler with NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(component);
  }
}
