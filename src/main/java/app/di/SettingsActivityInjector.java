/*
 * Fills the injectable fields of an already constructed SettingsActivity. The seven providers are
 * stored at construction and read only in injectMembers. That method first sets the four fields
 * handled by ViewModelExtractorMembersInjector (view model factory, both state extractors, app
 * context), then the activity's own error handlers and view model. Every injectMembers call asks
 * each provider again, so whether two activities share an object depends on the providers
 * supplied.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;

import dagger.MembersInjector;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.settings.SettingsActivity;
import kr.mellevo.socarapp4.feature.settings.SettingsViewModel;

import app.device2.StateBundler;

public final class SettingsActivityInjector implements MembersInjector<SettingsActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  /**
   * This field and compressIntentExtractor share the StateBundler type, so passing them in swapped
   * order still compiles. The constructor and create both take intentExtractor first.
   */
  public final Provider<StateBundler> intentExtractor;

  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<SettingsViewModel> viewModel;

  public SettingsActivityInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<SettingsViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory, Provider<StateBundler> intentExtractor,
      Provider<StateBundler> compressIntentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<SettingsViewModel> viewModel) {
    return new SettingsActivityInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  public static void injectDialogErrorFunctions(SettingsActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    // Assigns the field directly from another package, so the activity field must stay public for
    // this to compile.
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(SettingsActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(SettingsActivity instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Fields handled by ViewModelExtractorMembersInjector are set first, so the factory,
    // extractors and context are already present when the activity's own fields are assigned.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // The view model comes straight from its provider, not through the ViewModelProvider.Factory
    // injected above.
    injectViewModel(instance, viewModel.get());
  }
}
