/*
 * Fills the dependency fields of a PassportSuspendViewModel from five providers. injectMembers
 * takes one value from each at call time. The StateBundler and app context go to
 * BaseViewModelInjector, and the debug, release and API error handlers are written by the static
 * setters below. The providers are the only state held, so the same injector can fill many view
 * models.
 */
package di.reference;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReferenceViewModelMembersInjector implements MembersInjector<PassportSuspendViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  /**
   * The providers are stored without null checks; a null one shows up only as an exception when
   * injectMembers runs.
   */
  public ReferenceViewModelMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static MembersInjector<PassportSuspendViewModel> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions) {
    return new ReferenceViewModelMembersInjector(intentExtractor, appContext, logErrorFunctions, 
        dialogErrorFunctions, api2ErrorFunctions);
  }

  @Override
  public void injectMembers(PassportSuspendViewModel instance) {
    // Base-class fields are set before this class's three. A provider that throws stops injection
    // there, leaving later fields unassigned.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
  }

  public static void injectLogErrorFunctions(PassportSuspendViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PassportSuspendViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Writes the field directly; PassportSuspendViewModel is used without an import, so it sits in
   * this package and package-private access is enough for these setters.
   */
  public static void injectApi2ErrorFunctions(PassportSuspendViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }
}
