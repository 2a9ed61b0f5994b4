/*
 * Fills the dependency fields of a CorpTermsViewModel with Dagger from six providers.
 * injectMembers takes one value from each provider. The intent extractor and app context go
 * through BaseViewModelInjector, and the other four are written directly into the view model by
 * the static helpers, so those fields must be reachable from this package. The providers are fixed
 * at construction and are the only state kept.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class CorpTermsViewModelMembersInjector implements MembersInjector<CorpTermsViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Its type matches what CorpTermsApi2ErrorFunctionsFactory supplies; the activity injector has
   * no such provider, so only the view model receives an ApiErrorHandler.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<BusinessProfileController> businessControllerProvider;

  /**
   * Providers are stored without null checks; a null one fails only when injectMembers calls get()
   * on it.
   */
  public CorpTermsViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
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

  public static MembersInjector<CorpTermsViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<BusinessProfileController> businessControllerProvider) {
    return new CorpTermsViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, businessControllerProvider);
  }

  @Override
  public void injectMembers(CorpTermsViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The handler is fetched on each injection, and with CorpTermsApi2ErrorFunctionsFactory each
    // call wraps the controller in a new lazy handle.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectBusinessController(instance, businessControllerProvider.get());
  }

  public static void injectLogErrorFunctions(CorpTermsViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(CorpTermsViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(CorpTermsViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * Usable without an injector instance; it replaces whatever value the field already held,
   * including a null one.
   */
  public static void injectBusinessController(CorpTermsViewModel instance,
      BusinessProfileController businessController) {
    instance.businessController = businessController;
  }
}
