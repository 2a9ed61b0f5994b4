/*
 * Fills the injectable fields of an EndpointActivity from seven providers. injectMembers first
 * sets four base fields through ViewModelExtractorMembersInjector: the view model factory, two
 * StateBundler extractors and the application context. It then sets the log and dialog error
 * handlers and the EndpointViewModel directly. Each provider's get is called once per
 * injectMembers call, so whether an injection receives a new instance depends on how each provider
 * is scoped.
 */
package app.developer.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.device2.StateBundler;

import app.dialog.ViewModelExtractorMembersInjector;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity;
import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class EndpointFragmentMembersInjector implements MembersInjector<EndpointActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  /**
   * This and compressIntentExtractor have the same type and are told apart only by their position
   * in the constructor and create arguments; swapping them still compiles but fills the wrong
   * fields.
   */
  public final Provider<StateBundler> intentExtractor;

  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  /**
   * The view model comes straight from this provider, not through viewModelProviderFactory,
   * although both are injected.
   */
  public final Provider<EndpointViewModel> viewModel;

  public EndpointFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<EndpointViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  public static MembersInjector<EndpointActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<EndpointViewModel> viewModel) {
    return new EndpointFragmentMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  public static void injectDialogErrorFunctions(EndpointActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(EndpointActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(EndpointActivity instance, EndpointViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(EndpointActivity instance) {
    // The four base fields go through the shared ViewModelExtractorMembersInjector setters, so
    // this class itself sets only the three fields declared for EndpointActivity.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // If any provider throws, injection stops at that step, and the fields set earlier stay
    // assigned while the later ones stay unset.
    injectViewModel(instance, viewModel.get());
  }
}
