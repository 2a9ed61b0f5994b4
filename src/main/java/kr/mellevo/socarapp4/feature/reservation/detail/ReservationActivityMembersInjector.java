/*
 * Fills the dependency fields of a ReservationActivity once it exists. Seven Providers are held
 * from construction, and each injectMembers call takes one value from each in order. The view
 * model provider factory, both StateBundler values and the app context are set through
 * ViewModelExtractorMembersInjector's static setters, for fields shared with that type. The two
 * error handlers and the ReservationViewModel are set by this class's own static setters. It
 * mirrors the bottom sheet injector in shape, but targets the activity and a ReservationViewModel
 * rather than a ReservationDetailViewModel.
 */
package kr.mellevo.socarapp4.feature.reservation.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class ReservationActivityMembersInjector implements MembersInjector<ReservationActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * A second StateBundler binding, separate from intentExtractorProvider; swapping the two
   * compiles fine but changes which extractor each field gets.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ReservationViewModel> viewModelProvider;

  public ReservationActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReservationViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that only wraps the constructor and exposes the MembersInjector interface.
   */
  public static MembersInjector<ReservationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ReservationViewModel> viewModelProvider) {
    return new ReservationActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Providers are asked on every call, so the scoping of each binding decides whether instances
   * are shared. If a get throws partway, the fields after it are left untouched.
   */
  @Override
  public void injectMembers(ReservationActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from its provider, not through the factory injected first.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * These static setters let a caller set one field without building an injector.
   */
  public static void injectLogErrorFunctions(ReservationActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReservationActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Assigns the field with no null check.
   */
  public static void injectViewModel(ReservationActivity instance, ReservationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
