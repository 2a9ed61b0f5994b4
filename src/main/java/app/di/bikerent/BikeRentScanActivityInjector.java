/*
 * Fills the injectable fields of a BikeRentScanActivity from seven Dagger providers. injectMembers
 * resolves each provider with get() in a fixed order. The view-model factory, both StateBundler
 * values and the context are passed to ViewModelExtractorMembersInjector's common setters. The two
 * error handlers and the BikeRentScanViewModel are then assigned by this class's static setters.
 * Nothing is cached here, so each injection asks every provider again, and sharing depends on
 * provider scope.
 */
package app.di.bikerent;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity;
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel;

public final class BikeRentScanActivityInjector implements MembersInjector<BikeRentScanActivity> {

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * A second StateBundler provider, distinct from intentExtractorProvider, so the two injected
   * fields may receive different instances.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Gives the activity a view model straight from Dagger, separate from the factory held in
   * viewModelProviderFactoryProvider.
   */
  public final Provider<BikeRentScanViewModel> viewModelProvider;

  public BikeRentScanActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<BikeRentScanViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Takes the same arguments as the constructor in the same order; swapping the two StateBundler
   * providers would compile but cross the fields.
   */
  public static MembersInjector<BikeRentScanActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<BikeRentScanViewModel> viewModelProvider) {
    return new BikeRentScanActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BikeRentScanActivity instance) {
    // Shared base members go in before the activity's own; an exception from any get() leaves the
    // fields after it unassigned.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field across packages, so BikeRentScanActivity.logErrorFunctions has to be public;
   * null is stored without a check.
   */
  public static void injectLogErrorFunctions(BikeRentScanActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(BikeRentScanActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Assigns the view model field directly, replacing any value already present.
   */
  public static void injectViewModel(BikeRentScanActivity instance, BikeRentScanViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
