/*
 * Fills the dependency fields of a CorpBusinessSettingActivity from seven providers. injectMembers
 * calls get() on each provider. The four shared fields go through
 * ViewModelExtractorMembersInjector, and the two error handlers and the view model go through the
 * static inject methods here. Nothing is cached, so each injection asks every provider again.
 */
package app.business.email;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity;
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel;

public final class CorpBusinessSettingActivity_MembersInjector implements MembersInjector<CorpBusinessSettingActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * This field and the next both have type Provider<StateBundler>. Only argument order in the
   * constructor and create tells the intent extractor from the compress intent extractor, and a
   * swap would still compile.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<CorpBusinessSettingViewModel> viewModelProvider;

  /**
   * Stores the seven providers without calling any of them.
   */
  public CorpBusinessSettingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<CorpBusinessSettingViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order. The two StateBundler providers must
   * not be exchanged.
   */
  public static MembersInjector<CorpBusinessSettingActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<CorpBusinessSettingViewModel> viewModelProvider) {
    return new CorpBusinessSettingActivity_MembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * Assigns directly to a field of a class in another package, so that field, like the ones set
   * below, has to remain public for this to compile.
   */
  public static void injectDialogErrorFunctions(CorpBusinessSettingActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(CorpBusinessSettingActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(CorpBusinessSettingActivity instance,
      CorpBusinessSettingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(CorpBusinessSettingActivity instance) {
    // The shared fields are written before the activity's own ones. Each get() runs immediately,
    // so an exception from a later provider leaves the earlier fields set and the rest unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from viewModelProvider directly, independent of the
    // ViewModelProvider.Factory set on the first line.
    injectViewModel(instance, viewModelProvider.get());
  }
}
