/*
 * Injects a CorpRequirementNoticeViewModel. BaseViewModelInjector's static methods set the
 * StateBundler and Context fields, and this class's own static methods set the debug, release and
 * API error handlers. No view-model factory or second StateBundler is injected here. injectMembers
 * reads each of the five providers once per call.
 */
package app.selvolix.di;

import android.content.Context;

import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeViewModel;
import app.inject.viewmodel.BaseViewModelInjector;

public final class CorpRequirementNoticeViewModelMembersInjector implements MembersInjector<CorpRequirementNoticeViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Supplies the ApiErrorHandler. In Api2ErrorFunctionsProvider, that handler is built with a Lazy
   * ApplicationController, so reading it here does not fetch the controller.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public CorpRequirementNoticeViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
  }

  /**
   * Takes its parameters in the constructor's order with no checks. A null provider fails only
   * when injectMembers reaches it.
   */
  public static MembersInjector<CorpRequirementNoticeViewModel> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
    return new CorpRequirementNoticeViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
  }

  public static void injectLogErrorFunctions(CorpRequirementNoticeViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(CorpRequirementNoticeViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(CorpRequirementNoticeViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    // Writes a field of a class in another package, so that field must stay public.
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * The two base fields are set through BaseViewModelInjector first, then the three error
   * handlers. If a get() throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(CorpRequirementNoticeViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
  }
}
