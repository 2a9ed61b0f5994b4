/*
 * Dagger members injector that fills the injectable fields of an already constructed
 * WelcomeActivity. It holds seven providers and, on each injectMembers call, asks each one for a
 * value once, in the order the fields are declared. The first four values are set through the
 * static helpers of ViewModelExtractorMembersInjector. The last three are written straight into
 * fields of the activity by the static inject methods here. Those fields belong to a class in
 * another package, so they must stay public for these assignments to compile.
 */
package account.welcome;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity;
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeViewModel;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Same type as intentExtractorProvider but a separate provider, so the two StateBundler fields
   * of the activity can receive different instances.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<WelcomeViewModel> viewModelProvider;

  public WelcomeActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<WelcomeViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<WelcomeViewModel> viewModelProvider) {
    // Arguments must follow the constructor's order. Both StateBundler providers share one type,
    // so swapping them would compile and silently cross the two extractors.
    return new WelcomeActivityMembersInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Each get() runs at injection time and nothing catches exceptions. A failing provider
    // therefore leaves the fields set by earlier lines in place and the later ones unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The WelcomeViewModel comes from its own provider, not through the ViewModelProvider.Factory
    // injected on the first line, so the two are wired independently here.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It stores the argument unchecked,
   * null included, and the two methods below behave the same way for their fields.
   */
  public static void injectLogErrorFunctions(WelcomeActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(WelcomeActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(WelcomeActivity instance, WelcomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
