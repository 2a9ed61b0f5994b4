/*
 * Fills the injectable fields of a RentDetailActivity from eight providers. The constructor and
 * create only store the providers; nothing is resolved until injectMembers runs, which calls each
 * provider once and writes the result into the activity. Four values go through the shared
 * ViewModelExtractorMembersInjector helpers and the other four through this class's static
 * setters, which other code can also call one field at a time.
 */
package app.rentdetail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity;
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel;
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class RentDetailActivity_MembersInjector implements MembersInjector<RentDetailActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Two StateBundler providers are kept apart so the intentExtractor and compressIntentExtractor
   * fields can receive different bindings even though they share a type; mixing them up in
   * create's argument order would swap the two fields silently.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * The view models come straight from their own providers on each injection, not through the
   * ViewModelProvider.Factory that is also injected. Each injectMembers call therefore stores
   * whatever these providers return at that moment.
   */
  public final Provider<RentDetailViewModel> viewModelProvider;

  public final Provider<RentDetailMapViewModel> mapViewModelProvider;

  public RentDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<RentDetailViewModel> viewModelProvider,
      Provider<RentDetailMapViewModel> mapViewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
    this.mapViewModelProvider = mapViewModelProvider;
  }

  public static MembersInjector<RentDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<RentDetailViewModel> viewModelProvider,
      Provider<RentDetailMapViewModel> mapViewModelProvider) {
    return new RentDetailActivity_MembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider, mapViewModelProvider);
  }

  @Override
  public void injectMembers(RentDetailActivity instance) {
    // Providers are resolved once per call and in this order, with the shared helper fields first.
    // If any get() throws, the fields set before it keep their values and the later ones are left
    // untouched, so the activity can end up only partly injected.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectMapViewModel(instance, mapViewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check: a null argument is stored as given. The same holds
   * for the three setters below.
   */
  public static void injectLogErrorFunctions(RentDetailActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(RentDetailActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(RentDetailActivity instance, RentDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMapViewModel(RentDetailActivity instance,
      RentDetailMapViewModel mapViewModel) {
    instance.mapViewModel = mapViewModel;
  }
}
