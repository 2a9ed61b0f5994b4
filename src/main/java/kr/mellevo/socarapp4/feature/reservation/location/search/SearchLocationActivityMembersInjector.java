/*
 * Fills the injectable fields of a SearchLocationActivity after it exists: injectMembers takes one
 * value from each of seven providers and writes it into the activity. The first four go through
 * ViewModelExtractorMembersInjector, which sets fields handled for the activity's base type. The
 * last three are set by this class's own static methods. The constructor and create only store the
 * providers, so no dependency is built until injectMembers runs.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search;

import android.content.Context;

import app.dialog.ViewModelExtractorMembersInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class SearchLocationActivityMembersInjector implements MembersInjector<SearchLocationActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Both this and compressIntentExtractorProvider have type Provider<StateBundler>, so the
   * compiler cannot catch them being swapped in the argument order. Keep the order identical in
   * create, the constructor and injectMembers.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<SearchLocationViewModel> viewModelProvider;

  public SearchLocationActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SearchLocationViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.contextProvider = contextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchLocationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SearchLocationViewModel> viewModelProvider) {
    return new SearchLocationActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, contextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SearchLocationActivity instance) {
    // Fields handled by ViewModelExtractorMembersInjector are set before the ones set here. Each
    // get() is evaluated at injection time, so whether the activity gets a shared or fresh value
    // depends on each binding's scope, not on this class.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, contextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The static setters assign package-visible fields directly and can be called on their own with
   * an already built value, without a Provider.
   */
  public static void injectDialogErrorFunctions(SearchLocationActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(SearchLocationActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(SearchLocationActivity instance,
      SearchLocationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
