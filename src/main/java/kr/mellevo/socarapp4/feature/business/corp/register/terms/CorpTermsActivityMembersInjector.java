/*
 * Fills the dependency fields of a CorpTermsActivity with Dagger from seven providers given at
 * construction. injectMembers takes one value from each provider. The four fields shared with
 * other screens are set through ViewModelExtractorMembersInjector, and the activity's own three
 * are assigned directly by the static helpers below, so those fields must stay reachable from this
 * package. The providers never change after construction and are the only state kept.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

/**
 * Holds no per-activity state, so one injector can serve any number of activities, and each
 * injectMembers call asks every provider again.
 */
public final class CorpTermsActivityMembersInjector implements MembersInjector<CorpTermsActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Two separate providers share the StateBundler type, and the constructor is positional, so
   * swapping them still compiles but puts each bundler into the other's field.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<CorpTermsViewModel> viewModelProvider;

  /**
   * Arguments are not checked for null; a null provider shows up only later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public CorpTermsActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<CorpTermsViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Same as calling the constructor, with the same argument order, so the two StateBundler
   * providers must keep their positions.
   */
  public static MembersInjector<CorpTermsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<CorpTermsViewModel> viewModelProvider) {
    return new CorpTermsActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CorpTermsActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from its provider rather than through the
    // ViewModelProvider.Factory injected above, so the activity ends up holding both.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLogErrorFunctions(CorpTermsActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(CorpTermsActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(CorpTermsActivity instance, CorpTermsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
