/*
 * Fills the injectable fields of an already constructed BikeHistoryViewModel. Two fields are set
 * through BaseViewModelInjector, then three error handlers and the bike history repository through
 * the static setters below. Each injectMembers call pulls a value from every provider at that
 * moment, so whether instances are shared depends on how the providers were built. The setters are
 * public and static and write one field each, so they also work without any provider.
 */
package kr.mellevo.socarapp4.feature.history;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.BikeHistoryRepository;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class BikeHistoryViewModelInjector implements MembersInjector<BikeHistoryViewModel> {
  /**
   * Supplies the intent extractor, which is set through BaseViewModelInjector rather than a setter
   * in this class.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Supplies the repository stored as bikeHistoryController on the view model.
   */
  public final Provider<BikeHistoryRepository> bikeHistoryControllerProvider;

  public BikeHistoryViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<BikeHistoryRepository> bikeHistoryControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.bikeHistoryControllerProvider = bikeHistoryControllerProvider;
  }

  /**
   * Returns a new injector over the given providers. No provider is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<BikeHistoryViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<BikeHistoryRepository> bikeHistoryControllerProvider) {
    return new BikeHistoryViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, bikeHistoryControllerProvider);
  }

  /**
   * Fields handled by BaseViewModelInjector are set first, then this class's own fields. Each
   * provider's get() runs once per call, so a provider that throws stops injection with the
   * earlier fields already assigned and the later ones left unset.
   */
  @Override
  public void injectMembers(BikeHistoryViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectBikeHistoryController(instance, bikeHistoryControllerProvider.get());
  }

  /**
   * Writes straight to the field, which must therefore be reachable from this package. There is no
   * null check, so passing null stores null.
   */
  public static void injectApi2ErrorFunctions(BikeHistoryViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectBikeHistoryController(BikeHistoryViewModel instance,
      BikeHistoryRepository bikeHistoryController) {
    instance.bikeHistoryController = bikeHistoryController;
  }

  public static void injectDialogErrorFunctions(BikeHistoryViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(BikeHistoryViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }
}
