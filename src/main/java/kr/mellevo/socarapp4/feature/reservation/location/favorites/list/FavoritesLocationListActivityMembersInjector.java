/*
 * Fills the dependency fields of a FavoritesLocationListActivity that has already been
 * constructed. The constructor stores seven providers, and injectMembers calls get() on each one
 * once. The view-model factory, the two state bundlers and the app context are written through
 * ViewModelExtractorMembersInjector's helpers. The log and dialog error handlers and the
 * FavoritesListViewModel are written through this class's static setters, which assign the
 * activity's fields directly and so need those fields visible from this package.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class FavoritesLocationListActivityMembersInjector implements MembersInjector<FavoritesLocationListActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * The injected view model comes straight from this provider, not from the
   * ViewModelProvider.Factory that is injected next to it.
   */
  public final Provider<FavoritesListViewModel> viewModelProvider;

  /**
   * intentExtractorProvider and compressIntentExtractorProvider share the type
   * Provider<StateBundler>, so a swap of the two compiles silently; their order has to match the
   * bindings here and in create.
   */
  public FavoritesLocationListActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<FavoritesListViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the same object the constructor builds, exposed only through the MembersInjector
   * interface.
   */
  public static MembersInjector<FavoritesLocationListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<FavoritesListViewModel> viewModelProvider) {
    return new FavoritesLocationListActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * The static setters work without an injector instance and overwrite whatever value the field
   * already holds.
   */
  public static void injectDialogErrorFunctions(FavoritesLocationListActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(FavoritesLocationListActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(FavoritesLocationListActivity instance,
      FavoritesListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(FavoritesLocationListActivity instance) {
    // Each provider is asked once per call, so whether repeated injections share objects depends
    // on each binding's scope. A provider that throws stops the sequence and leaves the fields
    // after it unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is set last, after the factory, bundlers, context and both error handlers.
    injectViewModel(instance, viewModelProvider.get());
  }
}
