/*
 * Fills the injectable fields of a DateTimeSliderActivity from seven providers that this injector
 * keeps for its whole life. A caller builds the injector with create or the constructor and then
 * calls injectMembers on each activity instance. That call asks every provider for one value and
 * writes it into the activity. The first four values go through
 * ViewModelExtractorMembersInjector's static helpers, and the last three through this class's own
 * static setters, which other code can also call to set a single field.
 */
package app.ui.bindings;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity;
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class DateTimeSliderActivityInjector implements MembersInjector<DateTimeSliderActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Both this provider and compressIntentExtractorProvider have type StateBundler, so swapping
   * them in a constructor or create call still compiles; only their position decides which
   * activity field each one fills.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<DateTimeSliderViewModel> viewModelProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates no dependency.
   */
  public DateTimeSliderActivityInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DateTimeSliderViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DateTimeSliderActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<DateTimeSliderViewModel> viewModelProvider) {
    return new DateTimeSliderActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, and the activity sits in another package, so the field must stay
   * public; renaming it or narrowing its access breaks this line at compile time.
   */
  public static void injectDialogErrorFunctions(DateTimeSliderActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(DateTimeSliderActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(DateTimeSliderActivity instance,
      DateTimeSliderViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Every call asks each provider again, so whether two activities share one object depends on the
   * provider, not on this class. If a get() throws, fields written by earlier lines stay set and
   * later ones stay unset, leaving the activity half filled.
   */
  @Override
  public void injectMembers(DateTimeSliderActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
