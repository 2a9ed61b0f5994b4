/*
 * Fills the injectable fields of a DeliveryLocationCheckDialogFragment. Four come through
 * GroupExtractorMembersInjector, two error handlers through DeliveryHomeBaseMembersInjector, and
 * the fragment's own viewModel field comes last through injectViewModel. Each of the seven
 * providers is resolved once per injectMembers call, in the order shown, and each value is written
 * straight into the instance. create() only wraps the constructor, and injectViewModel is public
 * static so the single field this class owns can be set on its own.
 */
package app.delivery.di;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import app.dialog.GroupExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeBaseMembersInjector;

/**
 * The type argument is DeliveryLocationCheckDialogFragment, and that is the class whose fields
 * every call here writes.
 */
public final class DeliveryHomeActivityMembersInjector implements MembersInjector<DeliveryLocationCheckDialogFragment> {

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This and the next field share the StateBundler type, so only their position tells them apart;
   * swapping them in the constructor or in create() would still compile.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<DeliveryLocationCheckViewModel> viewModelProvider;

  public DeliveryHomeActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeliveryLocationCheckViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DeliveryLocationCheckDialogFragment instance) {
    // Fields set through the shared injectors go first, and the delivery-specific viewModel is set
    // last.
    GroupExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
    GroupExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    GroupExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    GroupExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    DeliveryHomeBaseMembersInjector.injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    DeliveryHomeBaseMembersInjector.injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // viewModelProvider.get() runs on every injection, so whether fragments share one view model
    // depends on how that provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<DeliveryLocationCheckDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeliveryLocationCheckViewModel> viewModelProvider) {
    return new DeliveryHomeActivityMembersInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  public static void injectViewModel(
      DeliveryLocationCheckDialogFragment instance,
      DeliveryLocationCheckViewModel viewModel) {
    // A plain field write with no check, so viewModel must be visible from this package, and a
    // null from the provider is stored as is.
    instance.viewModel = viewModel;
  }
}
