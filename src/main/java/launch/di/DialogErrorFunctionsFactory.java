/*
 * Hands out the ReleaseErrorHandler built by ApiModule without caching it; each get() asks the
 * module again through the static provide method.
 */
package launch.di;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ApiModule module;

  public DialogErrorFunctionsFactory(ApiModule module) {
    this.module = module;
  }

  public static DialogErrorFunctionsFactory create(ApiModule module) {
    return new DialogErrorFunctionsFactory(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(ApiModule module) {
    // A null returned by the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
