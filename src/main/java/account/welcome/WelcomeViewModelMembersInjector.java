/*
 * Dagger members injector that fills the injectable fields of a WelcomeViewModel. On each
 * injectMembers call it first sets the intent extractor and app context through
 * BaseViewModelInjector's static helpers, then sets the viewmodel's own fields through the static
 * methods below. Six of the seven providers are resolved immediately. The DevicePref provider is
 * instead wrapped in a Lazy, so its value is not fetched during injection.
 */
package account.welcome;

import android.content.Context;

import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import kr.mellevo.socarapp4.common.controller.StartupTabRepository;
import kr.mellevo.socarapp4.feature.account.welcome.WelcomeViewModel;

public final class WelcomeViewModelMembersInjector implements MembersInjector<WelcomeViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * Unlike the other providers, this one is never called directly here. It is handed to
   * DoubleCheck.lazy on every injectMembers call.
   */
  public final Provider<DevicePref> devicePrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApplicationController> applicationControllerProvider;

  public final Provider<StartupTabRepository> mainStartupTabControllerProvider;

  public WelcomeViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<StartupTabRepository> mainStartupTabControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.applicationControllerProvider = applicationControllerProvider;
    this.mainStartupTabControllerProvider = mainStartupTabControllerProvider;
  }

  public static MembersInjector<WelcomeViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<StartupTabRepository> mainStartupTabControllerProvider) {
    // Arguments must follow the constructor's order. All seven provider types differ, so a swapped
    // pair fails to compile rather than miswiring fields.
    return new WelcomeViewModelMembersInjector(intentExtractorProvider, appContextProvider, devicePrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, applicationControllerProvider, mainStartupTabControllerProvider);
  }

  @Override
  public void injectMembers(WelcomeViewModel instance) {
    // Fields reached through BaseViewModelInjector are set before this class's own. An exception
    // from any get() escapes uncaught, leaving later fields unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls devicePrefProvider.get() only on its own first
    // get(), then keeps returning that instance, locking so concurrent first calls see one value.
    // A new Lazy is made per injection, so two viewmodels injected separately each trigger their
    // own first fetch.
    injectDevicePref(instance, DoubleCheck.lazy(devicePrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApplicationController(instance, applicationControllerProvider.get());
    injectMainStartupTabController(instance, mainStartupTabControllerProvider.get());
  }

  /**
   * Takes a Lazy rather than a DevicePref, so the target field is typed Lazy<DevicePref> and
   * readers call get() on it to reach the preference object.
   */
  public static void injectDevicePref(WelcomeViewModel instance,
      Lazy<DevicePref> devicePref) {
    instance.devicePref = devicePref;
  }

  public static void injectLogErrorFunctions(WelcomeViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(WelcomeViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApplicationController(WelcomeViewModel instance,
      ApplicationController applicationController) {
    instance.applicationController = applicationController;
  }

  /**
   * Stores the StartupTabRepository in the field named mainStartupTabController. Like the other
   * static injectors, it does no null check and needs no injector instance.
   */
  public static void injectMainStartupTabController(WelcomeViewModel instance,
      StartupTabRepository mainStartupTabController) {
    instance.mainStartupTabController = mainStartupTabController;
  }
}
