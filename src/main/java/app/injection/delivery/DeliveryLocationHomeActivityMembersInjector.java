/*
 * Fills the dependency fields of a DeliveryLocationHomeActivity that already exists. injectMembers
 * pulls one value from each of seven providers and writes it into the activity.
 * ViewModelExtractorMembersInjector's helpers write the first four values, and the static helpers
 * in this class set the last three. Every provider is read again on each injectMembers call.
 * Whether two activities get distinct or shared objects therefore depends on how each provider
 * scopes its value.
 */
package app.injection.delivery;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity;
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel;
import app.device2.StateBundler;

public final class DeliveryLocationHomeActivityMembersInjector implements MembersInjector<DeliveryLocationHomeActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * This field and compressIntentExtractorProvider are both Provider<StateBundler>. If the two
   * arguments are swapped in the constructor or in create, the code still compiles but each value
   * lands in the other's field.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<DeliveryLocationHomeViewModel> viewModelProvider;

  public DeliveryLocationHomeActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeliveryLocationHomeViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.contextProvider = contextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DeliveryLocationHomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DeliveryLocationHomeViewModel> viewModelProvider) {
    return new DeliveryLocationHomeActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, contextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DeliveryLocationHomeActivity instance) {
    // Values are fetched and assigned in this order, ending with the view model, and none is
    // checked for null. If a provider throws, the earlier fields stay set and the later ones are
    // left unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, contextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Each static setter overwrites one field and can be called alone. Calling it again replaces the
   * earlier value.
   */
  public static void injectLogErrorFunctions(DeliveryLocationHomeActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(DeliveryLocationHomeActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * The view model comes straight from viewModelProvider, not from the ViewModelProvider.Factory
   * injected above, so nothing here links the two.
   */
  public static void injectViewModel(DeliveryLocationHomeActivity instance,
      DeliveryLocationHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
