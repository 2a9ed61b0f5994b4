/*
 * Fills the injectable fields of an existing PopupAdsDialogFragment, pulling one value from each
 * of seven providers. injectMembers drives the work: the first four values go through
 * ExtractorMembersInjector's static helpers, then this class's own static setters write the log
 * and dialog error handlers and the view model. The providers are held for the injector's lifetime
 * and are queried again on every injectMembers call, so each injection can receive new instances
 * unless the providers themselves reuse one.
 */
package app.di.ads;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment;
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PopupAdsFragmentMembersInjector implements MembersInjector<PopupAdsDialogFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Same type as intentExtractorProvider, so only argument position tells the two apart; swapping
   * them in the constructor or create still compiles but crosses the fields.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<PopupAdsViewModel> viewModelProvider;

  public PopupAdsFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PopupAdsViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PopupAdsDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PopupAdsViewModel> viewModelProvider) {
    // Only stores the providers; no provider is queried until injectMembers runs.
    return new PopupAdsFragmentMembersInjector(
        viewModelProviderFactoryProvider,
        intentExtractorProvider,
        compressIntentExtractorProvider,
        appContextProvider,
        logErrorFunctionsProvider,
        dialogErrorFunctionsProvider,
        viewModelProvider);  }

  @Override
  public void injectMembers(PopupAdsDialogFragment instance) {
    // Each get() runs at this point, in this order; if a provider throws, the fields set before it
    // stay set and the rest stay unset, leaving the fragment partly injected.
    ExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from its own provider rather than from the ViewModelProvider.Factory
    // injected above, so the two are set independently.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLogErrorFunctions(
      PopupAdsDialogFragment instance, DebugErrorHandler logErrorFunctions) {
    // Direct field writes need these fields to be public, since PopupAdsDialogFragment lives in
    // another package; the argument is stored unchecked, null included.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(
      PopupAdsDialogFragment instance, ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(PopupAdsDialogFragment instance, PopupAdsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
