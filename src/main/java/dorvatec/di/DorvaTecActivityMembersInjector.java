/*
 * Wires a DorvaTecActivity by pulling one value from each of seven providers and writing it
 * straight into the activity's fields. create and the constructor only store the providers;
 * nothing is resolved until injectMembers runs. Each run asks every provider again, so whether the
 * activity shares instances depends on how those providers are scoped. The static inject methods
 * can also set a single field on their own.
 */
package dorvatec.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity;
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecViewModel;

/**
 * Fills the injected fields of a DorvaTecActivity: the shared base fields through
 * ViewModelExtractorMembersInjector, then the activity's own error handlers and view model.
 */
public final class DorvaTecActivityMembersInjector implements MembersInjector<DorvaTecActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  public final Provider<StateBundler> intentExtractor;

  /**
   * This has the same type as intentExtractor but is a separate provider. create and the
   * constructor take them by position, so swapping the two arguments still compiles but fills the
   * wrong base fields.
   */
  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  /**
   * The view model is resolved from this provider at injection time, not built through the
   * ViewModelProvider.Factory that is also injected here.
   */
  public final Provider<DorvaTecViewModel> viewModel;

  public DorvaTecActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<DorvaTecViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  public static MembersInjector<DorvaTecActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<DorvaTecViewModel> viewModel) {
    return new DorvaTecActivityMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  public static void injectDialogErrorFunctions(DorvaTecActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    // This writes the field directly from another package, so the DorvaTecActivity fields must
    // stay public; making one private breaks this injector.
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(DorvaTecActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(DorvaTecActivity instance, DorvaTecViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DorvaTecActivity instance) {
    // Base-class fields are written first through the shared injector, then the subclass's own
    // fields. Each get() runs in this order, so any provider side effects happen in that sequence.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectViewModel(instance, viewModel.get());
  }
}
