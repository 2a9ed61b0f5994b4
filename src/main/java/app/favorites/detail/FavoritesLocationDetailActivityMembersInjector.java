/*
 * Fills the injectable fields of FavoritesLocationDetailActivity from seven providers.
 * injectMembers calls get on each provider once per injection and assigns the result. The four
 * fields shared with the view-model base activity go through ViewModelExtractorMembersInjector,
 * and the activity's own three fields are set by the static helpers below. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs.
 */
package app.favorites.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity;
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel;

public final class FavoritesLocationDetailActivityMembersInjector implements MembersInjector<FavoritesLocationDetailActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Both extractor providers have the same type, so their position in the constructor and create
   * arguments decides which field each one fills; swapping them still compiles.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<FavoritesLocationDetailViewModel> viewModelProvider;

  public FavoritesLocationDetailActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<FavoritesLocationDetailViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the interface type so callers depend only on injectMembers; arguments follow the
   * constructor's order.
   */
  public static MembersInjector<FavoritesLocationDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<FavoritesLocationDetailViewModel> viewModelProvider) {
    return new FavoritesLocationDetailActivityMembersInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FavoritesLocationDetailActivity instance) {
    // Base-class fields are filled first, then the activity's own; the view model is set last,
    // after both error handlers are assigned.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The activity lives in another package, so logErrorFunctions, dialogErrorFunctions and
   * viewModel must stay public for these plain assignments to compile; the helpers do no null
   * check.
   */
  public static void injectLogErrorFunctions(FavoritesLocationDetailActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(FavoritesLocationDetailActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * The assignment overwrites any earlier value, so a second injection replaces the view model
   * with whatever the provider returns at that time.
   */
  public static void injectViewModel(FavoritesLocationDetailActivity instance,
      FavoritesLocationDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
