/*
 * Sets the four injectable fields of a NotificationViewModel: the intent extractor and app context
 * through BaseViewModelInjector, then the log and dialog error handlers through this class's
 * static helpers. Compared with the feedback nudge view model injector, it sets no ApiErrorHandler
 * or RemoteConfigController.
 */
package app.di.reference;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReferenceNotificationViewModelMembersInjector implements MembersInjector<NotificationViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * The four providers differ in type, so a misordered argument fails to compile rather than
   * mis-wiring.
   */
  public ReferenceNotificationViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
  }

  /**
   * Returns the interface type, hiding the concrete injector.
   */
  public static MembersInjector<NotificationViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {
    return new ReferenceNotificationViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider);
  }

  /**
   * Providers are called once each in this order; a throw leaves later fields unset and earlier
   * ones set.
   */
  @Override
  public void injectMembers(NotificationViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package; it is callable without an
   * injector instance.
   */
  public static void injectLogErrorFunctions(NotificationViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(NotificationViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }
}
