/*
 * Injects a DeliveryTimeCheckFragment with seven provided values, drawing one from each provider
 * when injectMembers runs. The work is split across three places. GroupExtractorMembersInjector
 * sets the view model factory, both StateBundlers and the Context. DeliveryHomeBaseMembersInjector
 * sets the two error handlers, and this class sets only the view model. The providers are kept for
 * the injector's lifetime and queried again on each call.
 */
package app.di.delivery;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.GroupExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeBaseMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeliveryHomeFragmentMembersInjector implements MembersInjector<DeliveryTimeCheckFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Same type as intentExtractorProvider; only argument position tells them apart, so the order in
   * the constructor and create must match.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<DeliveryTimeCheckViewModel> viewModelProvider;

  public DeliveryHomeFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeliveryTimeCheckViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DeliveryTimeCheckFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeliveryTimeCheckViewModel> viewModelProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    return new DeliveryHomeFragmentMembersInjector(
        viewModelProviderFactoryProvider,
        intentExtractorProvider,
        compressIntentExtractorProvider,
        appContextProvider,
        logErrorFunctionsProvider,
        dialogErrorFunctionsProvider,
        viewModelProvider);  }

  @Override
  public void injectMembers(DeliveryTimeCheckFragment instance) {
    // Steps run top to bottom; if a provider throws, earlier fields stay set and the rest stay
    // unset.
    GroupExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    GroupExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    GroupExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    GroupExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    // The error handlers go through DeliveryHomeBaseMembersInjector, so a change to their field
    // names needs edits there, not here.
    DeliveryHomeBaseMembersInjector.injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    DeliveryHomeBaseMembersInjector.injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from viewModelProvider directly, separate from the
    // ViewModelProvider.Factory injected first.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      DeliveryTimeCheckFragment instance, DeliveryTimeCheckViewModel viewModel) {
    // Plain assignment with no null check; the viewModel field must be reachable from this
    // package.
    instance.viewModel = viewModel;
  }
}
