/*
 * Fills an IdentificationActivity's injected fields from seven providers, mirroring the
 * select-account injector. The view-model factory, the two StateBundler extractors and the app
 * context are set through ViewModelExtractorMembersInjector. The log and dialog error handlers and
 * the IdentificationViewModel are assigned directly. Every provider is resolved eagerly, once per
 * injectMembers call.
 */
package kr.mellevo.socarapp4.feature.auth.identification;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;

public final class IdentificationActivityMembersInjector implements MembersInjector<IdentificationActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Shares its type with the next field; the two are told apart only by constructor position.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<IdentificationViewModel> viewModelProvider;

  /**
   * Keeps the providers unresolved; nothing is built until injectMembers runs.
   */
  public IdentificationActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<IdentificationViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Mirrors the constructor's order. Passing the two StateBundler providers the other way round
   * compiles but puts each extractor in the wrong field.
   */
  public static MembersInjector<IdentificationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<IdentificationViewModel> viewModelProvider) {
    return new IdentificationActivityMembersInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(IdentificationActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from its own provider, independent of the ViewModelProvider.Factory
    // injected at the start.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static setter that needs no injector instance. It writes the field directly, so that field
   * must be visible from this package.
   */
  public static void injectLogErrorFunctions(IdentificationActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(IdentificationActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(IdentificationActivity instance,
      IdentificationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
