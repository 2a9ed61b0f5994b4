/*
 * Fills the fields of a DeliveryHomeViewModel after it has been constructed. injectMembers first
 * sets the StateBundler and Context through BaseViewModelInjector, since those fields belong to
 * the base view model type. It then sets two preference objects as Lazy values, so they are
 * created only when the view model first reads them. Last come the three error handlers and the
 * six controllers and repositories, which are resolved eagerly. The view model must not use any of
 * these fields before injectMembers has returned.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home;

import android.content.Context;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import app.pref.AccountPreferences;
import app.pref.DevicePref;
import app.inject.viewmodel.BaseViewModelInjector;

public final class DeliveryHomeViewModelMembersInjector implements MembersInjector<DeliveryHomeViewModel> {
    public final Provider<StateBundler> intentExtractor;

    public final Provider<Context> appContext;

    /**
     * Only this field and devicePref are given to the view model as Lazy rather than as resolved
     * values. The raw Provider is kept here so a fresh Lazy can be built for each instance.
     */
    public final Provider<AccountPreferences> accountPref;

    public final Provider<DevicePref> devicePref;

    public final Provider<DebugErrorHandler> logErrorFunctions;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

    public final Provider<ApiErrorHandler> api2ErrorFunctions;

    public final Provider<CarRentalRepository> reservationController;

    public final Provider<LocationController> locationController;

    public final Provider<DeliveryServiceGateway> deliveryController;

    public final Provider<BannerAdsRepository> bannerAdsController;

    public final Provider<BusinessProfileController> businessController;

    public final Provider<MemberAuthController> userController;

    /**
     * The constructor only stores the thirteen providers. It calls none of them, so building this
     * injector creates no dependencies.
     */
    public DeliveryHomeViewModelMembersInjector(Provider<StateBundler> intentExtractor,
        Provider<Context> appContext, Provider<AccountPreferences> accountPref,
        Provider<DevicePref> devicePref, Provider<DebugErrorHandler> logErrorFunctions,
        Provider<ReleaseErrorHandler> dialogErrorFunctions,
        Provider<ApiErrorHandler> api2ErrorFunctions,
        Provider<CarRentalRepository> reservationController,
        Provider<LocationController> locationController,
        Provider<DeliveryServiceGateway> deliveryController,
        Provider<BannerAdsRepository> bannerAdsController,
        Provider<BusinessProfileController> businessController,
        Provider<MemberAuthController> userController) {
        this.intentExtractor = intentExtractor;
        this.appContext = appContext;
        this.accountPref = accountPref;
        this.devicePref = devicePref;
        this.logErrorFunctions = logErrorFunctions;
        this.dialogErrorFunctions = dialogErrorFunctions;
        this.api2ErrorFunctions = api2ErrorFunctions;
        this.reservationController = reservationController;
        this.locationController = locationController;
        this.deliveryController = deliveryController;
        this.bannerAdsController = bannerAdsController;
        this.businessController = businessController;
        this.userController = userController;
    }

    public static MembersInjector<DeliveryHomeViewModel> create(
        Provider<StateBundler> intentExtractor, Provider<Context> appContext,
        Provider<AccountPreferences> accountPref, Provider<DevicePref> devicePref,
        Provider<DebugErrorHandler> logErrorFunctions,
        Provider<ReleaseErrorHandler> dialogErrorFunctions,
        Provider<ApiErrorHandler> api2ErrorFunctions,
        Provider<CarRentalRepository> reservationController,
        Provider<LocationController> locationController,
        Provider<DeliveryServiceGateway> deliveryController,
        Provider<BannerAdsRepository> bannerAdsController,
        Provider<BusinessProfileController> businessController,
        Provider<MemberAuthController> userController) {
        return new DeliveryHomeViewModelMembersInjector(intentExtractor, appContext, accountPref,
            devicePref, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions,
            reservationController, locationController, deliveryController, bannerAdsController,
            businessController, userController);
    }

    /**
     * Takes a Lazy<AccountPreferences>, matching the Lazy type of the view model's field. Code
     * that calls this directly must pass a Lazy, not a resolved preference object.
     */
    public static void injectAccountPref(DeliveryHomeViewModel instance,
        Lazy<AccountPreferences> accountPref) {
        instance.accountPref = accountPref;
    }

    /**
     * Stores the API error handler. injectMembers obtains it eagerly, unlike the preference
     * fields.
     */
    public static void injectApi2ErrorFunctions(DeliveryHomeViewModel instance,
        ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectBannerAdsController(DeliveryHomeViewModel instance,
        BannerAdsRepository bannerAdsController) {
        instance.bannerAdsController = bannerAdsController;
    }

    public static void injectBusinessController(DeliveryHomeViewModel instance,
        BusinessProfileController businessController) {
        instance.businessController = businessController;
    }

    public static void injectDeliveryController(DeliveryHomeViewModel instance,
        DeliveryServiceGateway deliveryController) {
        instance.deliveryController = deliveryController;
    }

    /**
     * Like injectAccountPref, this stores a Lazy, so the DevicePref is created only when the view
     * model first calls get() on it.
     */
    public static void injectDevicePref(DeliveryHomeViewModel instance,
        Lazy<DevicePref> devicePref) {
        instance.devicePref = devicePref;
    }

    public static void injectDialogErrorFunctions(DeliveryHomeViewModel instance,
        ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLocationController(DeliveryHomeViewModel instance,
        LocationController locationController) {
        instance.locationController = locationController;
    }

    public static void injectLogErrorFunctions(DeliveryHomeViewModel instance,
        DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectReservationController(DeliveryHomeViewModel instance,
        CarRentalRepository reservationController) {
        instance.reservationController = reservationController;
    }

    public static void injectUserController(DeliveryHomeViewModel instance,
        MemberAuthController userController) {
        instance.userController = userController;
    }

    /**
     * The order is base fields, then lazy preferences, then error handlers, then controllers.
     * Every value is assigned before this method returns, so the order matters only if a provider
     * depends on side effects of an earlier one.
     */
    @Override
    public void injectMembers(DeliveryHomeViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
        BaseViewModelInjector.injectAppContext(instance, appContext.get());
        // DoubleCheck.lazy builds a new Lazy for each injected view model, and it calls the
        // provider at most once. If the view model reads accountPref.get() three times, the
        // AccountPreferences provider runs once. If it never reads it, the provider never runs.
        injectAccountPref(instance, DoubleCheck.lazy(accountPref));
        injectDevicePref(instance, DoubleCheck.lazy(devicePref));
        // From here on, each get() resolves its dependency immediately. A failure in any of these
        // providers aborts injection and leaves the remaining fields unset.
        injectLogErrorFunctions(instance, logErrorFunctions.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
        injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
        // The six controller and repository providers are each called once per view model. Whether
        // the instances are shared is decided by their bindings.
        injectReservationController(instance, reservationController.get());
        injectLocationController(instance, locationController.get());
        injectDeliveryController(instance, deliveryController.get());
        injectBannerAdsController(instance, bannerAdsController.get());
        injectBusinessController(instance, businessController.get());
        injectUserController(instance, userController.get());
    }
}
