/*
 * Fills the injectable fields of a SearchViewModel from six providers. The StateBundler and the
 * Context go through BaseViewModelInjector. The three error handlers and the PlaceRepository are
 * then written directly to the view model's fields. Each injectMembers call pulls a fresh value
 * from every provider in statement order. The static inject methods let a caller set a single
 * field without building this injector.
 */
package kr.mellevo.socarapp4.feature.reservation.search;

import android.content.Context;

import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.PlaceRepository;
import app.inject.viewmodel.BaseViewModelInjector;

public final class SearchViewModelMembersInjector implements MembersInjector<SearchViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * This provider yields an ApiErrorHandler, which in the search feature comes from
   * Api2ErrorFunctionsFactory with a lazily fetched ApplicationController.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<PlaceRepository> searchPlaceControllerProvider;

  public SearchViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<PlaceRepository> searchPlaceControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.searchPlaceControllerProvider = searchPlaceControllerProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<PlaceRepository> searchPlaceControllerProvider) {
    return new SearchViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, searchPlaceControllerProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // These two fields are set through BaseViewModelInjector's static methods rather than assigned
    // here.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The PlaceRepository is fetched eagerly here, unlike the controller inside the API error
    // handler, which stays behind a Lazy.
    injectSearchPlaceController(instance, searchPlaceControllerProvider.get());
  }

  public static void injectLogErrorFunctions(SearchViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    // A direct assignment, so the field must be visible within this package; the same applies to
    // the other three fields set by this class.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(SearchViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(SearchViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectSearchPlaceController(SearchViewModel instance,
      PlaceRepository searchPlaceController) {
    // The field name and the injected type differ: searchPlaceController holds a PlaceRepository.
    instance.searchPlaceController = searchPlaceController;
  }
}
