/*
 * Fills a LaunchActivity's injected fields from seven providers held since construction.
 * injectMembers first sets the four base fields through ViewModelExtractorMembersInjector, then
 * the activity's debug and release error handlers and its LaunchViewModel. Each call resolves
 * every provider again. The static inject methods assign public fields directly and can set one
 * field alone.
 */
package launch.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.launch.LaunchActivity;
import kr.mellevo.socarapp4.feature.launch.LaunchViewModel;

public final class LaunchActivityMembersInjector implements MembersInjector<LaunchActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  public final Provider<StateBundler> intentExtractor;

  /**
   * This shares the StateBundler type with intentExtractor, so swapping the two arguments to
   * create still compiles yet fills the wrong base fields.
   */
  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  /**
   * The view model is taken from this provider directly, not built through the injected
   * ViewModelProvider.Factory.
   */
  public final Provider<LaunchViewModel> viewModel;

  public LaunchActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<LaunchViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<LaunchViewModel> viewModel) {
    // This only stores the providers; nothing is resolved until injectMembers runs.
    return new LaunchActivityMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  public static void injectDialogErrorFunctions(LaunchActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    // Direct field writes from another package require these LaunchActivity fields to stay public;
    // narrowing their access breaks this injector.
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(LaunchActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(LaunchActivity instance, LaunchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // Providers are queried in this order, base fields first. No assignment reads another field,
    // so the order only affects when each provider runs.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectViewModel(instance, viewModel.get());
  }
}
