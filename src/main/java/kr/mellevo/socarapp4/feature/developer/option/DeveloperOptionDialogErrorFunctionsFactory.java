/*
 * Supplies a ReleaseErrorHandler from DeveloperOptionModule, calling the module again on each
 * get().
 */
package kr.mellevo.socarapp4.feature.developer.option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DeveloperOptionDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final DeveloperOptionModule commonModule;

  public DeveloperOptionDialogErrorFunctionsFactory(DeveloperOptionModule commonModule) {
    this.commonModule = commonModule;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(commonModule);
  }

  public static DeveloperOptionDialogErrorFunctionsFactory create(DeveloperOptionModule commonModule) {
    return new DeveloperOptionDialogErrorFunctionsFactory(commonModule);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(DeveloperOptionModule instance) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException. Callers of this path therefore never receive null, and no setter that
    // is fed from it ever stores null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
