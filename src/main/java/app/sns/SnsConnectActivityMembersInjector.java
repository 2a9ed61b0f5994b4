/*
 * Dagger members injector that fills an SnsConnectActivity's fields from seven providers. Four
 * values go through ViewModelExtractorMembersInjector's setters for fields shared with that type,
 * and three are written directly by the static methods below. Each injectMembers call takes a new
 * get() from every provider, so whether instances are shared depends on how the providers are
 * scoped.
 */
package app.sns;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import app.device2.StateBundler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity;
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class SnsConnectActivityMembersInjector implements MembersInjector<SnsConnectActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * This provider and the next share the StateBundler type, so only argument position in the
   * constructor and create keeps them apart; swapping the two still compiles but injects each
   * value into the other's field.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<SnsConnectViewModel> viewModelProvider;

  public SnsConnectActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SnsConnectViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SnsConnectActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<SnsConnectViewModel> viewModelProvider) {
    return new SnsConnectActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SnsConnectActivity instance) {
    // Shared fields are set first and the activity's own fields after; if any provider throws, the
    // fields set so far stay set and the rest stay unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from its provider, not through the injected
    // ViewModelProvider.Factory.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static and field-writing, so it can be called without an injector instance; the target field
   * must be accessible from this package.
   */
  public static void injectLogErrorFunctions(SnsConnectActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * Same direct field write as the setter above, for the dialog error handler.
   */
  public static void injectDialogErrorFunctions(SnsConnectActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(SnsConnectActivity instance, SnsConnectViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
