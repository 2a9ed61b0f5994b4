/*
 * Completes a PopupAdsViewModel by writing five dependencies into it, each fetched from its
 * provider at the moment injectMembers runs. The StateBundler and Context go through
 * BaseViewModelInjector's shared helpers. This class's static setters assign the two error
 * handlers and the PopupAdController. The constructor and create take the providers in the same
 * order that injectMembers consumes them.
 */
package app.di.ads;

import android.content.Context;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import kr.mellevo.socarapp4.common.controller.PopupAdController;
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PopupAdsViewModelMembersInjector implements MembersInjector<PopupAdsViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<PopupAdController> popupAdsControllerProvider;

  public PopupAdsViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PopupAdController> popupAdsControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.popupAdsControllerProvider = popupAdsControllerProvider;
  }

  public static MembersInjector<PopupAdsViewModel> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PopupAdController> popupAdsControllerProvider) {
    // Just wraps the five providers; none is queried until injectMembers runs.
    return new PopupAdsViewModelMembersInjector(
        intentExtractorProvider,
        appContextProvider,
        logErrorFunctionsProvider,
        dialogErrorFunctionsProvider,
        popupAdsControllerProvider);  }

  @Override
  public void injectMembers(PopupAdsViewModel instance) {
    // The shared helpers run first, then the class-specific setters; if any get() throws, the
    // fields set before it remain set.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The controller is fetched eagerly rather than through a Lazy wrapper, so it is built during
    // injection.
    injectPopupAdsController(instance, popupAdsControllerProvider.get());
  }

  public static void injectLogErrorFunctions(
      PopupAdsViewModel instance, DebugErrorHandler logErrorFunctions) {
    // Being public and static, these setters accept any instance and store the argument unchecked,
    // null included; the fields must be public because PopupAdsViewModel is in another package.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(
      PopupAdsViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectPopupAdsController(
      PopupAdsViewModel instance, PopupAdController popupAdsController) {
    instance.popupAdsController = popupAdsController;
  }
}
