/*
 * Fills the injectable fields of a SearchActivity from seven providers when injectMembers runs.
 * Four fields are set through ViewModelExtractorMembersInjector: the ViewModelProvider.Factory,
 * the two StateBundlers and the Context. The two error handlers and the SearchViewModel are then
 * assigned directly by this class. Every provider is asked for a fresh value on each injectMembers
 * call, in statement order, so a provider with side effects runs in that order. The static inject
 * methods set one field each and need no injector instance.
 */
package kr.mellevo.socarapp4.feature.reservation.search;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * This provider and compressIntentExtractorProvider both yield a StateBundler, and only their
   * constructor position tells them apart. Swapping the two arguments still compiles but puts each
   * extractor in the other's field.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<SearchViewModel> viewModelProvider;

  public SearchActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SearchViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SearchViewModel> viewModelProvider) {
    return new SearchActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // These four fields are set through ViewModelExtractorMembersInjector's static methods rather
    // than assigned here, and they are filled before the activity's own three below.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from viewModelProvider, separately from the
    // ViewModelProvider.Factory injected above. Both end up on the activity.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLogErrorFunctions(SearchActivity instance,
      DebugErrorHandler logErrorFunctions) {
    // A plain field write, so logErrorFunctions on SearchActivity must be visible within this
    // package. The same holds for dialogErrorFunctions and viewModel.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(SearchActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(SearchActivity instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
