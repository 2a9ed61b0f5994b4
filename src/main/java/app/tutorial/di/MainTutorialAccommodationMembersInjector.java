/*
 * Fills the injected fields of a MainTutorialAccommodationFragment from seven providers.
 * injectMembers sets four base fields through DetailExtractorMembersInjector: the view model
 * factory, two StateBundler extractors and the application context. It then assigns the log and
 * dialog error handlers and the MainTutorialViewModel itself. Each provider is asked once per
 * injectMembers call, in the order written.
 */
package app.tutorial.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.device2.StateBundler;

import app.dialog.DetailExtractorMembersInjector;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.main.tutorial.pages.accommodation.MainTutorialAccommodationFragment;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class MainTutorialAccommodationMembersInjector implements MembersInjector<MainTutorialAccommodationFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  /**
   * This shares its type with compressIntentExtractor, so only argument position separates the
   * two; swapping them compiles but fills the wrong fields.
   */
  public final Provider<StateBundler> intentExtractor;

  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  /**
   * The fragment's view model comes straight from this provider, not from
   * viewModelProviderFactory, though both are injected.
   */
  public final Provider<MainTutorialViewModel> viewModel;

  public MainTutorialAccommodationMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<MainTutorialViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  public static MembersInjector<MainTutorialAccommodationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<MainTutorialViewModel> viewModel) {
    return new MainTutorialAccommodationMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  /**
   * Each static setter assigns exactly one field and nothing else, so a caller can fill a single
   * field without resolving the other providers.
   */
  public static void injectDialogErrorFunctions(MainTutorialAccommodationFragment instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(MainTutorialAccommodationFragment instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(MainTutorialAccommodationFragment instance,
      MainTutorialViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(MainTutorialAccommodationFragment instance) {
    // The base setters run first, through DetailExtractorMembersInjector rather than the
    // ViewModelExtractorMembersInjector used for the endpoint screen.
    DetailExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    DetailExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    DetailExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    DetailExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // If any provider throws, injection stops there, and the fields set earlier stay assigned.
    injectViewModel(instance, viewModel.get());
  }
}
