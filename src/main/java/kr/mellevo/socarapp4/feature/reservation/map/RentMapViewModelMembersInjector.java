/*
 * Sets the dependency fields of an already created RentMapViewModel from nineteen providers.
 * injectMembers fills the two shared fields through BaseViewModelInjector and then the view
 * model's own fields through the static setters below, following constructor order. Account and
 * device preferences are handed over as Lazy wrappers, so those objects are obtained only when the
 * view model first calls get() on them. Every other dependency, including the three error handlers
 * and the controllers, repositories and marker cache, is fetched from its provider during
 * injection itself, so creating those objects is part of the cost of injecting.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import android.content.Context;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.CarRentalHistoryGateway;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.CurrentRentalController;
import kr.mellevo.socarapp4.common.controller.DeliveryRegionRepository;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.common.controller.MarkerImageCache;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.common.controller.RemoteConfigController;
import kr.mellevo.socarapp4.common.controller.MellevoPassSubscriptionChecker;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;
import app.pref.AccountPreferences;
import app.pref.DevicePref;
import app.inject.viewmodel.BaseViewModelInjector;

public final class RentMapViewModelMembersInjector implements MembersInjector<RentMapViewModel> {
    /**
     * Feeds BaseViewModelInjector rather than a setter in this class, because the field it fills
     * is written by that shared helper.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    /**
     * Never called directly during injection; it is only wrapped by DoubleCheck.lazy. A costly or
     * failing AccountPreferences binding therefore does not affect injectMembers and shows up only
     * at first use.
     */
    public final Provider<AccountPreferences> accountPrefProvider;

    /**
     * Wrapped lazily in the same way as accountPrefProvider, so DevicePref is not created during
     * injection.
     */
    public final Provider<DevicePref> devicePrefProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    /**
     * Resolved eagerly, unlike the two preference providers; the handler it returns is stored in
     * api2ErrorFunctions.
     */
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    /**
     * This provider and every provider after it are called once per injectMembers run, in
     * declaration order.
     */
    public final Provider<MemberAuthController> userControllerProvider;

    public final Provider<CurrentRentalController> driveControllerProvider;

    public final Provider<CarRentalRepository> reservationControllerProvider;

    public final Provider<DeliveryRegionRepository> deliveryRegionControllerProvider;

    public final Provider<LocationController> locationControllerProvider;

    public final Provider<CarRentalHistoryGateway> historyControllerProvider;

    public final Provider<BannerAdsRepository> bannerAdsControllerProvider;

    /**
     * MellevoPassSubscriptionChecker and the SubscriptionController below are separate types that
     * go into separate fields, mellevoPassController and passportController.
     */
    public final Provider<MellevoPassSubscriptionChecker> mellevoPassControllerProvider;

    public final Provider<SubscriptionController> passportControllerProvider;

    public final Provider<BusinessProfileController> businessControllerProvider;

    public final Provider<RemoteConfigController> remoteConfigControllerProvider;

    /**
     * Supplies the MarkerImageCache stored in the field named markerController, which is the last
     * field assigned.
     */
    public final Provider<MarkerImageCache> markerControllerProvider;

    /**
     * Only stores the nineteen providers; no dependency is created until injectMembers runs, so
     * building the injector cannot fail on a broken binding.
     */
    public RentMapViewModelMembersInjector(
            Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
            Provider<AccountPreferences> accountPrefProvider, Provider<DevicePref> devicePrefProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
            Provider<MemberAuthController> userControllerProvider,
            Provider<CurrentRentalController> driveControllerProvider,
            Provider<CarRentalRepository> reservationControllerProvider,
            Provider<DeliveryRegionRepository> deliveryRegionControllerProvider,
            Provider<LocationController> locationControllerProvider,
            Provider<CarRentalHistoryGateway> historyControllerProvider,
            Provider<BannerAdsRepository> bannerAdsControllerProvider,
            Provider<MellevoPassSubscriptionChecker> mellevoPassControllerProvider,
            Provider<SubscriptionController> passportControllerProvider,
            Provider<BusinessProfileController> businessControllerProvider,
            Provider<RemoteConfigController> remoteConfigControllerProvider,
            Provider<MarkerImageCache> markerControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.accountPrefProvider = accountPrefProvider;
        this.devicePrefProvider = devicePrefProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.userControllerProvider = userControllerProvider;
        this.driveControllerProvider = driveControllerProvider;
        this.reservationControllerProvider = reservationControllerProvider;
        this.deliveryRegionControllerProvider = deliveryRegionControllerProvider;
        this.locationControllerProvider = locationControllerProvider;
        this.historyControllerProvider = historyControllerProvider;
        this.bannerAdsControllerProvider = bannerAdsControllerProvider;
        this.mellevoPassControllerProvider = mellevoPassControllerProvider;
        this.passportControllerProvider = passportControllerProvider;
        this.businessControllerProvider = businessControllerProvider;
        this.remoteConfigControllerProvider = remoteConfigControllerProvider;
        this.markerControllerProvider = markerControllerProvider;
    }

    /**
     * Forwards all providers unchanged and in the same order. Each provider here has a distinct
     * type, so passing them out of order fails to compile rather than silently swapping fields.
     */
    public static MembersInjector<RentMapViewModel> create(
            Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
            Provider<AccountPreferences> accountPrefProvider, Provider<DevicePref> devicePrefProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
            Provider<MemberAuthController> userControllerProvider,
            Provider<CurrentRentalController> driveControllerProvider,
            Provider<CarRentalRepository> reservationControllerProvider,
            Provider<DeliveryRegionRepository> deliveryRegionControllerProvider,
            Provider<LocationController> locationControllerProvider,
            Provider<CarRentalHistoryGateway> historyControllerProvider,
            Provider<BannerAdsRepository> bannerAdsControllerProvider,
            Provider<MellevoPassSubscriptionChecker> mellevoPassControllerProvider,
            Provider<SubscriptionController> passportControllerProvider,
            Provider<BusinessProfileController> businessControllerProvider,
            Provider<RemoteConfigController> remoteConfigControllerProvider,
            Provider<MarkerImageCache> markerControllerProvider) {
        return new RentMapViewModelMembersInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, devicePrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider, driveControllerProvider, reservationControllerProvider, deliveryRegionControllerProvider, locationControllerProvider, historyControllerProvider, bannerAdsControllerProvider, mellevoPassControllerProvider, passportControllerProvider, businessControllerProvider, remoteConfigControllerProvider, markerControllerProvider);
    }

    /**
     * Shared fields are set first, then the lazy preferences, then the error handlers and
     * controllers. A throwing get() stops the sequence: for example, if the LocationController
     * provider fails, the history, banner, pass, passport, business, remote-config and marker
     * fields are not assigned.
     */
    @Override
    public void injectMembers(RentMapViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        // DoubleCheck.lazy builds a new Lazy on each injection. That Lazy calls the provider at
        // most once, on its first get(), and returns the same object afterwards.
        injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
        injectDevicePref(instance, DoubleCheck.lazy(devicePrefProvider));
        // From here on, every provider call happens during injection, so any exception from it
        // propagates out of injectMembers.
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        // Each controller is fetched and assigned one at a time; no dependency is shared or reused
        // between these calls unless its provider returns the same object.
        injectUserController(instance, userControllerProvider.get());
        injectDriveController(instance, driveControllerProvider.get());
        injectReservationController(instance, reservationControllerProvider.get());
        injectDeliveryRegionController(instance, deliveryRegionControllerProvider.get());
        injectLocationController(instance, locationControllerProvider.get());
        injectHistoryController(instance, historyControllerProvider.get());
        injectBannerAdsController(instance, bannerAdsControllerProvider.get());
        injectMellevoPassController(instance, mellevoPassControllerProvider.get());
        injectPassportController(instance, passportControllerProvider.get());
        injectBusinessController(instance, businessControllerProvider.get());
        injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
        injectMarkerController(instance, markerControllerProvider.get());
    }

    /**
     * Stores the Lazy itself, not the preferences. The view model must call get() to reach them,
     * and repeated calls return the same object.
     */
    public static void injectAccountPref(RentMapViewModel instance,
            Lazy<AccountPreferences> accountPref) {
        instance.accountPref = accountPref;
    }

    /**
     * Same contract as injectAccountPref: the DevicePref is resolved on first get() and then
     * cached inside this Lazy.
     */
    public static void injectDevicePref(RentMapViewModel instance,
            Lazy<DevicePref> devicePref) {
        instance.devicePref = devicePref;
    }

    /**
     * Static single-field setters with no null check. Each can be used on its own, but they rely
     * on the target field being visible from this package.
     */
    public static void injectLogErrorFunctions(RentMapViewModel instance,
            DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectDialogErrorFunctions(RentMapViewModel instance,
            ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectApi2ErrorFunctions(RentMapViewModel instance,
            ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    /**
     * Like every setter below, this is one unchecked field write; the view model keeps whatever
     * object its provider returned for this injection.
     */
    public static void injectUserController(RentMapViewModel instance,
            MemberAuthController userController) {
        instance.userController = userController;
    }

    public static void injectDriveController(RentMapViewModel instance,
            CurrentRentalController driveController) {
        instance.driveController = driveController;
    }

    public static void injectReservationController(RentMapViewModel instance,
            CarRentalRepository reservationController) {
        instance.reservationController = reservationController;
    }

    public static void injectDeliveryRegionController(RentMapViewModel instance,
            DeliveryRegionRepository deliveryRegionController) {
        instance.deliveryRegionController = deliveryRegionController;
    }

    public static void injectLocationController(RentMapViewModel instance,
            LocationController locationController) {
        instance.locationController = locationController;
    }

    public static void injectHistoryController(RentMapViewModel instance,
            CarRentalHistoryGateway historyController) {
        instance.historyController = historyController;
    }

    public static void injectBannerAdsController(RentMapViewModel instance,
            BannerAdsRepository bannerAdsController) {
        instance.bannerAdsController = bannerAdsController;
    }

    /**
     * Stores the MellevoPassSubscriptionChecker in mellevoPassController. It is kept separate from
     * the SubscriptionController assigned by the next setter.
     */
    public static void injectMellevoPassController(RentMapViewModel instance,
            MellevoPassSubscriptionChecker mellevoPassController) {
        instance.mellevoPassController = mellevoPassController;
    }

    public static void injectPassportController(RentMapViewModel instance,
            SubscriptionController passportController) {
        instance.passportController = passportController;
    }

    public static void injectBusinessController(RentMapViewModel instance,
            BusinessProfileController businessController) {
        instance.businessController = businessController;
    }

    public static void injectRemoteConfigController(RentMapViewModel instance,
            RemoteConfigController remoteConfigController) {
        instance.remoteConfigController = remoteConfigController;
    }

    /**
     * Called last by injectMembers, so markerController is assigned only after all the other
     * fields have been set without error.
     */
    public static void injectMarkerController(RentMapViewModel instance,
            MarkerImageCache markerController) {
        instance.markerController = markerController;
    }
}
