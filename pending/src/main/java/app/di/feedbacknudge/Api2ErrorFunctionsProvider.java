package app.di.feedbacknudge;

import auth.error.Api2ErrorFunctions;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

/**
 * Provides Api2ErrorFunctions from ErrorFunctionsModule, giving it the ApplicationController only
 * as a Lazy.
 */
public final class Api2ErrorFunctionsProvider implements Factory<Api2ErrorFunctions> {
  public final ErrorFunctionsModule module;

  public final Provider<ApplicationController> logErrorFunctionsProvider;

  public Api2ErrorFunctionsProvider(ErrorFunctionsModule module,
      Provider<ApplicationController> logErrorFunctionsProvider) {
    this.module = module;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
  }

  @Override
  public Api2ErrorFunctions get() {
    // The controller is handed to the module lazily.
    return provideApi2ErrorFunctions(module, DoubleCheck.lazy(logErrorFunctionsProvider));
  }

  public static Api2ErrorFunctionsProvider create(ErrorFunctionsModule module,
      Provider<ApplicationController> logErrorFunctionsProvider) {
    return new Api2ErrorFunctionsProvider(module, logErrorFunctionsProvider);
  }

  public static Api2ErrorFunctions provideApi2ErrorFunctions(ErrorFunctionsModule instance,
      Lazy<ApplicationController> logErrorFunctions) {
    // A null Api2ErrorFunctions from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideApi2ErrorFunctions(logErrorFunctions));
  }
}
