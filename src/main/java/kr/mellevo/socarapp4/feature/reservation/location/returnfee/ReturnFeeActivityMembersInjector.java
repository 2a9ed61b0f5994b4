/*
 * Fills the injectable fields of a ReturnFeeActivity that already exists. injectMembers first sets
 * the four fields that go through ViewModelExtractorMembersInjector: the view model factory, two
 * state bundlers and the application context. It then sets the activity's own error handlers and
 * two view models. The static inject methods write fields directly, so those fields cannot be
 * private, and each method can set its field on its own.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class ReturnFeeActivityMembersInjector implements MembersInjector<ReturnFeeActivity> {
  /**
   * Each field holds a Provider rather than a value, so a dependency is looked up only when
   * injectMembers runs, once per injection.
   */
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * There are two StateBundler providers of the same type, so constructor order alone decides
   * which becomes intentExtractor and which becomes compressIntentExtractor.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ReturnFeeViewModel> viewModelProvider;

  public final Provider<ReturnFeeMapViewModel> mapViewModelProvider;

  public ReturnFeeActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReturnFeeViewModel> viewModelProvider,
      Provider<ReturnFeeMapViewModel> mapViewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.contextProvider = contextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
    this.mapViewModelProvider = mapViewModelProvider;
  }

  /**
   * Returns the injector as a MembersInjector. Argument order matches the constructor, which
   * matters for the two same-typed StateBundler providers because swapping them still compiles.
   */
  public static MembersInjector<ReturnFeeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReturnFeeViewModel> viewModelProvider,
      Provider<ReturnFeeMapViewModel> mapViewModelProvider) {
    return new ReturnFeeActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, contextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider, mapViewModelProvider);
  }

  @Override
  public void injectMembers(ReturnFeeActivity instance) {
    // Inherited fields are set before the activity's own ones; every provider is queried once
    // here, so unscoped providers give this activity fresh instances.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, contextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The two view models come straight from their providers, not from the injected
    // ViewModelProvider.Factory, so the field values depend on how those providers are bound.
    injectViewModel(instance, viewModelProvider.get());
    injectMapViewModel(instance, mapViewModelProvider.get());
  }

  public static void injectLogErrorFunctions(ReturnFeeActivity instance,
      DebugErrorHandler logErrorFunctions) {
    // Assigns the field with no null check; whatever the provider returned is stored as is.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReturnFeeActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(ReturnFeeActivity instance, ReturnFeeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMapViewModel(ReturnFeeActivity instance,
      ReturnFeeMapViewModel mapViewModel) {
    instance.mapViewModel = mapViewModel;
  }
}
