/*
 * Fills the injected fields of a LocationMapActivity from seven providers. injectMembers fetches
 * each dependency once per call and assigns it. The view model factory, both StateBundler
 * instances and the application Context go through ViewModelExtractorMembersInjector's helpers.
 * The two error handlers and the LocationMapViewModel are written directly by this class's own
 * static inject methods, which can also be called alone to set one field.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class LocationMapActivityMembersInjector implements MembersInjector<LocationMapActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  public final Provider<StateBundler> intentExtractor;

  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  /**
   * Supplies the view model straight from the dependency graph rather than through the
   * ViewModelProvider.Factory above, so its lifetime follows this binding.
   */
  public final Provider<LocationMapViewModel> viewModel;

  public LocationMapActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<LocationMapViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  public static MembersInjector<LocationMapActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<LocationMapViewModel> viewModel) {
    return new LocationMapActivityMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  public static void injectDialogErrorFunctions(LocationMapActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    // Direct field writes like this one need the target field to be visible from this package, so
    // LocationMapActivity cannot declare it private.
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(LocationMapActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(LocationMapActivity instance, LocationMapViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(LocationMapActivity instance) {
    // The get() calls run in sequence, so if a later provider throws, the fields set before it
    // stay assigned and the remaining ones stay unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // The view model is injected last, after the factory, extractors and error handlers are
    // already in place on the instance.
    injectViewModel(instance, viewModel.get());
  }
}
