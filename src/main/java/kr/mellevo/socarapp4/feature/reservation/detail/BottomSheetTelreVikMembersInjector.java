/*
 * Fills the dependency fields of a ReservationLocationBottomSheet after it has been constructed.
 * Seven Providers are held from construction, and each call to injectMembers pulls one value from
 * each and writes it into the sheet. The first four values go through the static setters of
 * GroupExtractorMembersInjector, which handle fields the sheet shares with that type. The last
 * three go through this class's own static setters, which assign the sheet's fields directly. The
 * static setters can also be called alone to set a single field without building the injector.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.device2.StateBundler;
import app.dialog.GroupExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class BottomSheetTelreVikMembersInjector implements MembersInjector<ReservationLocationBottomSheet> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Same StateBundler type as intentExtractorProvider but a separate binding. Keeping the two
   * providers apart is what lets them supply different extractors.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ReservationDetailViewModel> viewModelProvider;

  public BottomSheetTelreVikMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReservationDetailViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that only wraps the constructor. It returns the MembersInjector interface
   * type, so callers depend on nothing but injectMembers.
   */
  public static MembersInjector<ReservationLocationBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReservationDetailViewModel> viewModelProvider) {
    return new BottomSheetTelreVikMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Each call asks every provider afresh, so whether the sheet gets a shared or a new object per
   * field depends on how the binding behind that provider is scoped. Steps run in the listed
   * order, and if a get throws, the fields after it are left unset.
   */
  @Override
  public void injectMembers(ReservationLocationBottomSheet instance) {
    GroupExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    GroupExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    GroupExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    GroupExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is a ReservationDetailViewModel taken straight from its provider, not created
    // through the factory injected in the first step.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as given.
   */
  public static void injectDialogErrorFunctions(ReservationLocationBottomSheet instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ReservationLocationBottomSheet instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(ReservationLocationBottomSheet instance,
      ReservationDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
