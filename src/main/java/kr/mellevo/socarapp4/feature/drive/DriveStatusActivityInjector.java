/*
 * Injects eight fields into DriveStatusActivity. Four belong to its base type and are set through
 * ViewModelExtractorMembersInjector; the other four belong to the activity and are set through the
 * static setters here. create stores the providers. injectMembers reads each provider once, in a
 * fixed order, and writes the base-type fields before the activity's own. The two view models come
 * straight from their providers, not through the injected ViewModelProvider.Factory.
 */
package kr.mellevo.socarapp4.feature.drive;

import android.content.Context;

import app.dialog.ViewModelExtractorMembersInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import javax.inject.Provider;
import app.device2.StateBundler;

public final class DriveStatusActivityInjector implements MembersInjector<DriveStatusActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  public final Provider<StateBundler> intentExtractor;

  /**
   * intentExtractor and compressIntentExtractor are both of type StateBundler and are told apart
   * only by their position in the constructor. Swapping those two arguments at a call site still
   * compiles and quietly mixes them up.
   */
  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<DriveStatusViewModel> viewModel;

  public final Provider<SmartKeyViewModel> smartKeyViewModel;

  /**
   * All eight parameters must arrive in the same order as in create. Only the two StateBundler
   * slots share a type, so only those two could be swapped without a compile error.
   */
  public DriveStatusActivityInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor,
      Provider<StateBundler> compressIntentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<DriveStatusViewModel> viewModel,
      Provider<SmartKeyViewModel> smartKeyViewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
    this.smartKeyViewModel = smartKeyViewModel;
  }

  public static MembersInjector<DriveStatusActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor,
      Provider<StateBundler> compressIntentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<DriveStatusViewModel> viewModel,
      Provider<SmartKeyViewModel> smartKeyViewModel) {
    return new DriveStatusActivityInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel, smartKeyViewModel);
  }

  @Override
  public void injectMembers(DriveStatusActivity instance) {
    // The base-type fields are filled first, through the base type's own injector, before any
    // field declared on the activity.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    // Each get runs now, so a failure to build any dependency shows up during injection rather
    // than at first use.
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // The view models are taken from their providers here, so both exist as soon as injectMembers
    // returns, whether or not the activity later uses the ViewModelProvider.Factory.
    injectViewModel(instance, viewModel.get());
    injectSmartKeyViewModel(instance, smartKeyViewModel.get());
  }

  /**
   * Each static setter assigns one field directly and can be called alone to set that field
   * without touching the rest. Calling injectMembers again overwrites every field.
   */
  public static void injectLogErrorFunctions(DriveStatusActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(DriveStatusActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(DriveStatusActivity instance,
      DriveStatusViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSmartKeyViewModel(DriveStatusActivity instance,
      SmartKeyViewModel smartKeyViewModel) {
    instance.smartKeyViewModel = smartKeyViewModel;
  }
}
