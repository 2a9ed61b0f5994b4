/*
 * Fills the injectable fields of a ReturnLocationMapActivity from seven Dagger providers. After
 * create or the constructor, injectMembers takes one value from each provider and assigns it
 * directly. The four inherited dependencies go in first through ViewModelExtractorMembersInjector,
 * then the log and dialog error handlers, and finally the map view model. The static inject
 * helpers write a single field each and can be used on their own.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;

public final class ReturnLocationMapActivityMembersInjector implements MembersInjector<ReturnLocationMapActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Shares its type with compressIntentExtractorProvider. The two are told apart only by argument
   * position in the constructor and create, so swapping them compiles but crosses the wiring.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ReturnLocationMapViewModel> mapViewModelProvider;

  /**
   * Keeps the providers without null checks and without calling them; nothing is fetched until
   * injectMembers.
   */
  public ReturnLocationMapActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReturnLocationMapViewModel> mapViewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.mapViewModelProvider = mapViewModelProvider;
  }

  public static MembersInjector<ReturnLocationMapActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReturnLocationMapViewModel> mapViewModelProvider) {
    return new ReturnLocationMapActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, mapViewModelProvider);
  }

  public static void injectDialogErrorFunctions(ReturnLocationMapActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ReturnLocationMapActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * Writes mapViewModel directly; a second call overwrites the earlier view model.
   */
  public static void injectMapViewModel(ReturnLocationMapActivity instance,
      ReturnLocationMapViewModel mapViewModel) {
    instance.mapViewModel = mapViewModel;
  }

  /**
   * One get() per provider per call. A throwing provider stops the sequence, leaving earlier
   * fields set and later ones unchanged.
   */
  @Override
  public void injectMembers(ReturnLocationMapActivity instance) {
    // Inherited fields are set before the activity's own, so they are present even if a later
    // provider fails.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The map view model is obtained from mapViewModelProvider, independently of the
    // ViewModelProvider.Factory injected first.
    injectMapViewModel(instance, mapViewModelProvider.get());
  }
}
