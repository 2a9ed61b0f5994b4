/*
 * Fills the injectable fields of a CorpBusinessActivity with seven providers: a
 * ViewModelProvider.Factory, two StateBundlers, the application Context, two error handlers and a
 * CorpBusinessViewModel. Each injectMembers call resolves every provider once. The four fields
 * handled by ViewModelExtractorMembersInjector are written first, then the error handlers and the
 * view model through this class's own setters. Its layout matches the edit-payment-card activity
 * injector, with only the target and view model types changed.
 */
package kr.mellevo.socarapp4.feature.business.corp;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;

import dagger.MembersInjector;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import javax.inject.Provider;

import app.device2.StateBundler;

public final class CorpBusinessActivityInjector implements MembersInjector<CorpBusinessActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Shares its StateBundler type with intentExtractorProvider, so a swapped argument in the
   * constructor or in create would still compile. The field names are the only guard.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<CorpBusinessViewModel> viewModelProvider;

  /**
   * Keeps the providers as given without resolving them. A null provider only fails once
   * injectMembers calls it.
   */
  public CorpBusinessActivityInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<CorpBusinessViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector so callers see only the interface.
   */
  public static MembersInjector<CorpBusinessActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<CorpBusinessViewModel> viewModelProvider) {
    return new CorpBusinessActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * The static setters write straight into the activity's fields, replacing any earlier value.
   * Null is stored as is.
   */
  public static void injectDialogErrorFunctions(CorpBusinessActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(CorpBusinessActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(CorpBusinessActivity instance, CorpBusinessViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(CorpBusinessActivity instance) {
    // get() runs once per field for each injection. Whether objects are shared across activities
    // is decided by each provider's scope, not by this method.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is taken from its own provider, not from the factory set above. Nothing in
    // this method ties the two together.
    injectViewModel(instance, viewModelProvider.get());
  }
}
