/*
 * Fills the fields of a BraraNixLoadingActivity from seven providers kept since construction. When
 * injectMembers runs, it asks each provider for a value and writes it into the instance. Four
 * values go through ViewModelExtractorMembersInjector, then the two error handlers and the view
 * model go through the static setters here. No provider is consulted before injectMembers, and a
 * second call fetches and assigns every field again.
 */
package app.braranix;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingActivity;
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingViewModel;

public final class BraraNixLoadingActivityInjector
    implements MembersInjector<BraraNixLoadingActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  /**
   * This field and compressIntentExtractor are both Provider<StateBundler>, so the type checker
   * cannot catch them being swapped in the constructor. Only argument position decides which
   * activity field each one fills.
   */
  public final Provider<StateBundler> intentExtractor;

  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  /**
   * The view model written into the activity's viewModel field comes straight from this provider.
   * It is fetched separately from the ViewModelProvider.Factory that is also injected.
   */
  public final Provider<BraraNixLoadingViewModel> viewModel;

  public BraraNixLoadingActivityInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory, Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor, Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions, Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<BraraNixLoadingViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  /**
   * Returns the injector typed as MembersInjector. Argument order must match the constructor,
   * because two parameters share the StateBundler type.
   */
  public static MembersInjector<BraraNixLoadingActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<BraraNixLoadingViewModel> viewModel) {
    return new BraraNixLoadingActivityInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  /**
   * Each static setter like this one writes a single field directly, so it works on an activity
   * without building the injector. The setters do no null check, so a null argument is simply
   * stored.
   */
  public static void injectLogErrorFunctions(BraraNixLoadingActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(BraraNixLoadingActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(BraraNixLoadingActivity instance,
      BraraNixLoadingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(BraraNixLoadingActivity instance) {
    // Each get() runs here, during injection. If a provider throws, injectMembers fails and the
    // fields after it are left unassigned.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectViewModel(instance, viewModel.get());
  }
}
