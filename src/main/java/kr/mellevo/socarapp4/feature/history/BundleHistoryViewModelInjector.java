/*
 * Populates an already constructed BundleHistoryViewModel. Two fields go through
 * BaseViewModelInjector, then the debug, release and API error handlers and the purchases client
 * are assigned by this class's static setters. Values come from the providers at injection time,
 * once per injectMembers call. The set of fields matches the bike injector except that the last
 * dependency is a ListPurchasesClient.
 */
package kr.mellevo.socarapp4.feature.history;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ListPurchasesClient;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class BundleHistoryViewModelInjector implements MembersInjector<BundleHistoryViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Supplies the ListPurchasesClient stored as purchaseController on the view model.
   */
  public final Provider<ListPurchasesClient> purchaseControllerProvider;

  public BundleHistoryViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ListPurchasesClient> purchaseControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.purchaseControllerProvider = purchaseControllerProvider;
  }

  /**
   * Returns a new injector over the given providers. No provider is called until injectMembers
   * runs.
   */
  public static MembersInjector<BundleHistoryViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ListPurchasesClient> purchaseControllerProvider) {
    return new BundleHistoryViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, purchaseControllerProvider);
  }

  /**
   * The two fields handled by BaseViewModelInjector are set before this class's own fields. If any
   * provider throws, fields assigned earlier in this method stay set and the later ones stay
   * unassigned.
   */
  @Override
  public void injectMembers(BundleHistoryViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectPurchaseController(instance, purchaseControllerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null stores null.
   */
  public static void injectApi2ErrorFunctions(BundleHistoryViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(BundleHistoryViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(BundleHistoryViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * Can be called on its own to swap the purchases client on an existing view model.
   */
  public static void injectPurchaseController(BundleHistoryViewModel instance,
      ListPurchasesClient purchaseController) {
    instance.purchaseController = purchaseController;
  }
}
