/*
 * Fills the dependency fields of a CorpBusinessSettingViewModel from six providers. injectMembers
 * calls get() on each provider during injection. The intent extractor and app context go through
 * BaseViewModelInjector, and the three error handlers and the business controller go through the
 * static methods here. Unlike LaunchViewModel2's controllers, the BusinessProfileController is
 * resolved at once and stored directly rather than as a Lazy.
 */
package app.business.email;

import android.content.Context;

import auth.error.ApiErrorHandler;
import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel;

public final class CorpBusinessSettingViewModel_MembersInjector implements MembersInjector<CorpBusinessSettingViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<BusinessProfileController> businessControllerProvider;

  /**
   * Only stores the six providers, so no dependency is created until injectMembers runs.
   */
  public CorpBusinessSettingViewModel_MembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<BusinessProfileController> businessControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.businessControllerProvider = businessControllerProvider;
  }

  /**
   * Passes its six arguments to the constructor in the same order.
   */
  public static MembersInjector<CorpBusinessSettingViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<BusinessProfileController> businessControllerProvider) {
    return new CorpBusinessSettingViewModel_MembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, businessControllerProvider);
  }

  /**
   * Writes straight to the view model's field in another package, so this field, like the others
   * set here, must stay public.
   */
  public static void injectApi2ErrorFunctions(CorpBusinessSettingViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectBusinessController(CorpBusinessSettingViewModel instance,
      BusinessProfileController businessController) {
    instance.businessController = businessController;
  }

  public static void injectDialogErrorFunctions(CorpBusinessSettingViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(CorpBusinessSettingViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(CorpBusinessSettingViewModel instance) {
    // The base fields are written first, then the handlers and the controller. Every get() runs
    // now, so a failing provider stops injection with the earlier fields already set.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The controller is resolved at this point, so building it costs time during injection rather
    // than at first use.
    injectBusinessController(instance, businessControllerProvider.get());
  }
}
