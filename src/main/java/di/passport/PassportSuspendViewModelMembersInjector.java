/*
 * Fills the dependency fields of a SuspendViewModel from six providers. injectMembers reads each
 * provider once per call and hands the state bundler and app context to BaseViewModelInjector. It
 * then assigns the debug and release error handlers, the ApiErrorHandler and the
 * SubscriptionController directly through static setters. Each setter only writes one field of the
 * given instance, so it can also be called on its own with a ready value.
 */
package di.passport;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;
import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel;

public final class PassportSuspendViewModelMembersInjector implements MembersInjector<SuspendViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  /**
   * Holds the SubscriptionController that ends up in the view model's passportController field.
   */
  public final Provider<SubscriptionController> passportController;

  /**
   * There are no null checks on the providers; a null one surfaces as an exception only when
   * injectMembers runs.
   */
  public PassportSuspendViewModelMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<SubscriptionController> passportController) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.passportController = passportController;
  }

  public static MembersInjector<SuspendViewModel> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<SubscriptionController> passportController) {
    return new PassportSuspendViewModelMembersInjector(intentExtractor, appContext, logErrorFunctions, 
        dialogErrorFunctions, api2ErrorFunctions, passportController);
  }

  @Override
  public void injectMembers(SuspendViewModel instance) {
    // Base-class values go in first, then this class's four. If a get() throws partway through,
    // the view model keeps only the fields set before it.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    injectPassportController(instance, passportController.get());
  }

  public static void injectLogErrorFunctions(SuspendViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(SuspendViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(SuspendViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * Writes the field directly from another package, so passportController on SuspendViewModel has
   * to stay public for this to compile; the same holds for the other setters here.
   */
  public static void injectPassportController(SuspendViewModel instance,
      SubscriptionController passportController) {
    instance.passportController = passportController;
  }
}
