/*
 * Supplies a ReleaseErrorHandler through ApiErrorModule's provideDialogErrorFunctions, calling the
 * module afresh on every get() with nothing cached in this class.
 */
package marketing.agreement;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final ApiErrorModule component;

  public MarketingDialogErrorFunctionsProvider(ApiErrorModule component) {
    this.component = component;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(component);
  }

  public static MarketingDialogErrorFunctionsProvider create(ApiErrorModule component) {
    return new MarketingDialogErrorFunctionsProvider(component);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorModule component) {
    // Null results are rejected with a NullPointerException, so this path never hands null to an
    // injected field.
    return Preconditions.checkNotNullFromProvides(component.provideDialogErrorFunctions());
  }
}
