/*
 * Fills six dependency fields of an already built DeliveryLocationHomeViewModel, reading each
 * provider once per injectMembers call. BaseViewModelInjector's helpers set the intent extractor
 * and the context. The static methods below set the three error handlers and the delivery gateway.
 * Other classes in this package, such as Api2ErrorFunctionsProvider and
 * DialogErrorFunctionsProvider, produce handlers of the same types this class injects.
 */
package app.injection.delivery;

import android.content.Context;

import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway;
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel;
import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class DeliveryLocationHomeViewModelMembersInjector implements MembersInjector<DeliveryLocationHomeViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> contextProvider;

  /**
   * The debug and release handler providers have distinct types. If they are swapped in the
   * constructor or in create, compilation fails instead of misplacing them silently.
   */
  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * If this provider is backed by Api2ErrorFunctionsProvider, each get() yields a handler with its
   * own lazily resolved ApplicationController.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<DeliveryServiceGateway> deliveryControllerProvider;

  public DeliveryLocationHomeViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<DeliveryServiceGateway> deliveryControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextProvider = contextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.deliveryControllerProvider = deliveryControllerProvider;
  }

  public static MembersInjector<DeliveryLocationHomeViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<DeliveryServiceGateway> deliveryControllerProvider) {
    return new DeliveryLocationHomeViewModelMembersInjector(intentExtractorProvider, contextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, deliveryControllerProvider);
  }

  @Override
  public void injectMembers(DeliveryLocationHomeViewModel instance) {
    // Fields are assigned one by one with no null checks. If a provider throws partway through,
    // the earlier fields stay set and the later ones stay unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, contextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectDeliveryController(instance, deliveryControllerProvider.get());
  }

  public static void injectLogErrorFunctions(DeliveryLocationHomeViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(DeliveryLocationHomeViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Each static setter overwrites a single field and can be used on its own, for example to
   * replace one handler without rerunning injectMembers.
   */
  public static void injectApi2ErrorFunctions(DeliveryLocationHomeViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * The field is named deliveryController but holds a DeliveryServiceGateway, namely whatever
   * deliveryControllerProvider supplied.
   */
  public static void injectDeliveryController(DeliveryLocationHomeViewModel instance,
      DeliveryServiceGateway deliveryController) {
    instance.deliveryController = deliveryController;
  }
}
