/*
 * Fills the dependency fields of a FavoritesListViewModel. The constructor keeps six providers,
 * and injectMembers calls get() on each one once. The state bundler and app context go in through
 * BaseViewModelInjector's helpers. The log, dialog and API error handlers and the
 * FavoritesLocationRepository go in through this class's static setters, which write the view
 * model's fields directly. Apart from the providers the injector holds no state, so one instance
 * can inject any number of view models.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.FavoritesLocationRepository;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class FavoritesLocationListViewModelMembersInjector implements MembersInjector<FavoritesListViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<FavoritesLocationRepository> favoritesLocationControllerProvider;

  /**
   * Argument position is all that ties each provider to its field, and create forwards its
   * arguments in the same order; the two lists must change together.
   */
  public FavoritesLocationListViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<FavoritesLocationRepository> favoritesLocationControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.favoritesLocationControllerProvider = favoritesLocationControllerProvider;
  }

  public static MembersInjector<FavoritesListViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<FavoritesLocationRepository> favoritesLocationControllerProvider) {
    return new FavoritesLocationListViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, favoritesLocationControllerProvider);
  }

  /**
   * Each setter works without an injector instance, so one field can be set alone; it replaces any
   * earlier value.
   */
  public static void injectApi2ErrorFunctions(FavoritesListViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(FavoritesListViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectFavoritesLocationController(FavoritesListViewModel instance,
      FavoritesLocationRepository favoritesLocationController) {
    // The repository is stored in a field named favoritesLocationController, even though its type
    // is FavoritesLocationRepository.
    instance.favoritesLocationController = favoritesLocationController;
  }

  public static void injectLogErrorFunctions(FavoritesListViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(FavoritesListViewModel instance) {
    // The fields set through BaseViewModelInjector are written first and this class's four follow;
    // if a provider throws, the fields after it remain unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectFavoritesLocationController(instance, favoritesLocationControllerProvider.get());
  }
}
