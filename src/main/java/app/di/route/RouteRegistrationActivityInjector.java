/*
 * Fills the injectable fields of a RouteRegistrationActivity from seven providers. injectMembers
 * first sets the four members handled by ViewModelExtractorMembersInjector: the
 * ViewModelProvider.Factory, two StateBundlers and the Context. It then sets this class's own
 * three: the debug and release error handlers and the RouteRegistrationViewModel. Each provider is
 * resolved once per injectMembers call and assigned straight to a field, and the injector keeps no
 * value. The static inject methods let other code set a single field without building the whole
 * injector.
 */
package app.di.route;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity;
import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RouteRegistrationActivityInjector implements MembersInjector<RouteRegistrationActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Has the same type as intentExtractorProvider, and the two are told apart only by their
   * position in the constructor and create(). Swapping those arguments would compile and silently
   * exchange the extractors.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Yields the view model assigned directly to the activity's viewModel field. The
   * ViewModelProvider.Factory from viewModelProviderFactoryProvider is injected separately, so the
   * activity receives both.
   */
  public final Provider<RouteRegistrationViewModel> viewModelProvider;

  public RouteRegistrationActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<RouteRegistrationViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RouteRegistrationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<RouteRegistrationViewModel> viewModelProvider) {
    return new RouteRegistrationActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * The activity lives in another package, so dialogErrorFunctions must be public for this
   * assignment to compile. No null check is made here.
   */
  public static void injectDialogErrorFunctions(RouteRegistrationActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(RouteRegistrationActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(RouteRegistrationActivity instance,
      RouteRegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(RouteRegistrationActivity instance) {
    // Members set through ViewModelExtractorMembersInjector come first, so every shared member is
    // in place before the view model is assigned last.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
