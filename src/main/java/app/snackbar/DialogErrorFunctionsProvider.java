/*
 * Supplies a ReleaseErrorHandler by calling the module's provideDialogErrorFunctions on each
 * get(), with no caching at this level.
 */
package app.snackbar;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ErrorModule component;

  public DialogErrorFunctionsProvider(ErrorModule component) {
    this.component = component;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(component);
  }

  public static DialogErrorFunctionsProvider create(ErrorModule component) {
    return new DialogErrorFunctionsProvider(component);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorModule component) {
    // Rejects a null result from the module with a NullPointerException, so fields filled through
    // this path do not receive null.
    return Preconditions.checkNotNullFromProvides(component.provideDialogErrorFunctions());
  }
}
