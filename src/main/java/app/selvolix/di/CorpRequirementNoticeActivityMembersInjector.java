/*
 * Injects a CorpRequirementNoticeActivity in two stages. First the four fields it shares with
 * BaseActivity are set through ViewModelExtractorMembersInjector's static methods. Then its own
 * error-handler and view-model fields are set through this class's static methods. All seven
 * providers are stored at construction, and injectMembers calls get() on each exactly once per
 * injection.
 */
package app.selvolix.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity;
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeViewModel;

public final class CorpRequirementNoticeActivityMembersInjector implements MembersInjector<CorpRequirementNoticeActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * The view model is taken straight from this provider rather than built through the injected
   * ViewModelProvider.Factory.
   */
  public final Provider<CorpRequirementNoticeViewModel> viewModelProvider;

  /**
   * Seven parameters, and two of them share the StateBundler type. A swap between those two
   * compiles but wires the wrong object.
   */
  public CorpRequirementNoticeActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<CorpRequirementNoticeViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CorpRequirementNoticeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<CorpRequirementNoticeViewModel> viewModelProvider) {
    return new CorpRequirementNoticeActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  public static void injectLogErrorFunctions(CorpRequirementNoticeActivity instance,
      DebugErrorHandler logErrorFunctions) {
    // This class sits in a different package from the activity, so the activity's field must be
    // public for this assignment to compile.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(CorpRequirementNoticeActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(CorpRequirementNoticeActivity instance,
      CorpRequirementNoticeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The inherited BaseActivity fields are set before the activity's own fields. Reusing
   * ViewModelExtractorMembersInjector keeps the base-field logic in one place. An exception from
   * any get() stops the remaining writes.
   */
  @Override
  public void injectMembers(CorpRequirementNoticeActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is set last, after both error handlers.
    injectViewModel(instance, viewModelProvider.get());
  }
}
