/*
 * Injects a ReturnFeeViewModel's fields after construction. BaseViewModelInjector sets the state
 * bundler and application context, then this class sets three error handlers (debug, release and
 * API), a DeliveryServiceGateway and a PaymentRepository. Unlike the map view model's injector,
 * nothing here is lazy, so every provider is queried when injectMembers runs. A failing provider
 * stops injection partway, with the earlier fields already set.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway;
import kr.mellevo.socarapp4.common.controller.PaymentRepository;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class ReturnFeeViewModelMembersInjector implements MembersInjector<ReturnFeeViewModel> {
  /**
   * Providers are stored rather than values, so one injector can fill many view models, each
   * getting whatever its providers return at that moment.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<DeliveryServiceGateway> deliveryControllerProvider;

  public final Provider<PaymentRepository> paymentControllerProvider;

  public ReturnFeeViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> contextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<DeliveryServiceGateway> deliveryControllerProvider,
      Provider<PaymentRepository> paymentControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextProvider = contextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.deliveryControllerProvider = deliveryControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; argument order must match it, with the
   * gateway and repository providers last.
   */
  public static MembersInjector<ReturnFeeViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<DeliveryServiceGateway> deliveryControllerProvider,
      Provider<PaymentRepository> paymentControllerProvider) {
    return new ReturnFeeViewModelMembersInjector(intentExtractorProvider, contextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, deliveryControllerProvider, paymentControllerProvider);
  }

  @Override
  public void injectMembers(ReturnFeeViewModel instance) {
    // Base fields go first, so the inherited ones are already in place by the time the subclass's
    // own fields are written.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, contextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // Both data sources are fetched eagerly on each injection; if either provider throws, the
    // error handlers above are already assigned but these fields stay unset.
    injectDeliveryController(instance, deliveryControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
  }

  public static void injectLogErrorFunctions(ReturnFeeViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    // Assigns the field directly, which requires it to be visible from this package; no null check
    // is made.
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReturnFeeViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(ReturnFeeViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDeliveryController(ReturnFeeViewModel instance,
      DeliveryServiceGateway deliveryController) {
    // Stores the gateway as supplied, with no wrapping, so the view model holds the same object
    // the provider returned.
    instance.deliveryController = deliveryController;
  }

  public static void injectPaymentController(ReturnFeeViewModel instance,
      PaymentRepository paymentController) {
    instance.paymentController = paymentController;
  }
}
