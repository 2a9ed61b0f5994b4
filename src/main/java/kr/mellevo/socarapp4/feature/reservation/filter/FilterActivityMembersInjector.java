/*
 * Fills the dependency fields of a FilterActivity that has already been constructed. The
 * constructor stores seven providers. injectMembers then calls get() on each one once and writes
 * the results into the activity. The view-model factory, the two state bundlers and the app
 * context go in through ViewModelExtractorMembersInjector's helpers; the log and dialog error
 * handlers and the view model go in through this class's static setters. Those setters assign the
 * activity's fields directly, so the fields must stay visible from this package.
 */
package kr.mellevo.socarapp4.feature.reservation.filter;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class FilterActivityMembersInjector implements MembersInjector<FilterActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * The view model given to the activity comes straight from this provider, not from the
   * ViewModelProvider.Factory that is injected alongside it.
   */
  public final Provider<FilterViewModel> viewModelProvider;

  /**
   * Two of these parameters are Provider<StateBundler>, so the compiler cannot catch a swap
   * between intentExtractorProvider and compressIntentExtractorProvider; their order must match
   * the bindings, here and in create.
   */
  public FilterActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<FilterViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the same object the constructor builds, typed only as the MembersInjector interface.
   */
  public static MembersInjector<FilterActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<FilterViewModel> viewModelProvider) {
    return new FilterActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * The static setters need no injector instance, so a single field can be set without supplying
   * the other providers.
   */
  public static void injectDialogErrorFunctions(FilterActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(FilterActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(FilterActivity instance, FilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Each provider is asked once per call, so whether repeated injections share instances depends
    // on each binding's scope. An exception from any provider stops the sequence and leaves the
    // later fields unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is assigned last, after the factory, bundlers, context and both error
    // handlers are already in place.
    injectViewModel(instance, viewModelProvider.get());
  }
}
