/*
 * Supplies a ReleaseErrorHandler for Dagger by asking the stored ApiErrorFunctionsProvider
 * component for one on every get(). This class caches nothing, so repeated calls return whatever
 * the component returns each time.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsFactory2 implements Factory<ReleaseErrorHandler> {
  public final ApiErrorFunctionsProvider component;

  public DialogErrorFunctionsFactory2(ApiErrorFunctionsProvider component) {
    this.component = component;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(component);
  }

  public static DialogErrorFunctionsFactory2 create(ApiErrorFunctionsProvider component) {
    return new DialogErrorFunctionsFactory2(component);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(
      ApiErrorFunctionsProvider component) {
    // If the component returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(component.provideDialogErrorFunctions());
  }
}
