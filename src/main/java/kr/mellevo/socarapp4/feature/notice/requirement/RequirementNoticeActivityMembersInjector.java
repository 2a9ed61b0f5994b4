/*
 * Fills a RequirementNoticeActivity's injected fields from eight Dagger providers held by one
 * injector. injectMembers first passes the view model factory, both StateBundler values and the
 * app context to ViewModelExtractorMembersInjector for the supertype's fields. It then sets the
 * activity's own error handlers, application controller and view model through the static inject
 * methods. Every value except the application controller is fetched at injection time; the
 * controller arrives as a Lazy and is resolved only when the activity first asks for it.
 */
package kr.mellevo.socarapp4.feature.notice.requirement;

import android.content.Context;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import kr.mellevo.socarapp4.common.controller.ApplicationController;

public final class RequirementNoticeActivityMembersInjector implements MembersInjector<RequirementNoticeActivity> {
  /**
   * The providers are kept for the injector's whole life and asked again on each injectMembers
   * call, so one injector can fill many activity instances.
   */
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * This field and compressIntentExtractorProvider have the same type, so only argument position
   * keeps them apart; swapping them in the constructor or create call still compiles but gives
   * each field the other's object.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApplicationController> applicationControllerProvider;

  public final Provider<RequirementNoticeViewModel> viewModelProvider;

  public RequirementNoticeActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<RequirementNoticeViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.applicationControllerProvider = applicationControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only forwards its eight providers, in the same order, to the constructor.
   */
  public static MembersInjector<RequirementNoticeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<RequirementNoticeViewModel> viewModelProvider) {
    return new RequirementNoticeActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, applicationControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RequirementNoticeActivity instance) {
    // Supertype fields are set before the activity's own; if any get() throws, the fields after
    // that step are left unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // DoubleCheck.lazy defers the controller: the first get() on the Lazy resolves it and later
    // calls return that same object, and each injectMembers call wraps the provider in a fresh
    // Lazy.
    injectApplicationController(instance, DoubleCheck.lazy(applicationControllerProvider));
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * These static setters write the activity's fields directly, so those fields must be reachable
   * from this package, and they store whatever they are passed, null included.
   */
  public static void injectLogErrorFunctions(RequirementNoticeActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(RequirementNoticeActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApplicationController(RequirementNoticeActivity instance,
      Lazy<ApplicationController> applicationController) {
    instance.applicationController = applicationController;
  }

  public static void injectViewModel(RequirementNoticeActivity instance,
      RequirementNoticeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
