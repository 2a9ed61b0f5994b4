/*
 * Populates a FavoritesLocationMapViewModel with eleven dependencies. The intent extractor and app
 * context are set through BaseViewModelInjector. Device preferences, three error handlers and five
 * controllers or repositories are then set through this class's static setters. Every value except
 * DevicePref is fetched eagerly during injectMembers; DevicePref is handed over as a Lazy, so the
 * preference object is created only when the view model first reads it. The provider fields are
 * final and set once, so one injector can serve many view-model instances.
 */
package app.di.favoritesmap;

import android.content.Context;

import auth.error.ApiErrorHandler;

import app.inject.viewmodel.BaseViewModelInjector;

import app.device2.StateBundler;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.DeliveryRegionRepository;
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.common.controller.ReturnRegionRepository;
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel;

import app.pref.DevicePref;

public final class FavoritesLocationMapViewModelMembersInjector implements MembersInjector<FavoritesLocationMapViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    /**
     * Kept as a Provider rather than a value; injectMembers wraps it in DoubleCheck.lazy at each
     * injection.
     */
    public final Provider<DevicePref> devicePrefProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public final Provider<LocationController> locationControllerProvider;

    /**
     * The field name, the target field and the create parameter all use reservationController,
     * while the type is CarRentalRepository, so match by type when rewiring.
     */
    public final Provider<CarRentalRepository> reservationControllerProvider;

    public final Provider<DeliveryRegionRepository> deliveryRegionControllerProvider;

    public final Provider<ReturnRegionRepository> returnRegionControllerProvider;

    public final Provider<DeliveryServiceGateway> deliveryControllerProvider;

    public FavoritesLocationMapViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
            Provider<Context> appContextProvider, Provider<DevicePref> devicePrefProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
            Provider<LocationController> locationControllerProvider,
            Provider<CarRentalRepository> reservationControllerProvider,
            Provider<DeliveryRegionRepository> deliveryRegionControllerProvider,
            Provider<ReturnRegionRepository> returnRegionControllerProvider,
            Provider<DeliveryServiceGateway> deliveryControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.devicePrefProvider = devicePrefProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.locationControllerProvider = locationControllerProvider;
        this.reservationControllerProvider = reservationControllerProvider;
        this.deliveryRegionControllerProvider = deliveryRegionControllerProvider;
        this.returnRegionControllerProvider = returnRegionControllerProvider;
        this.deliveryControllerProvider = deliveryControllerProvider;
    }

    /**
     * Takes the same eleven arguments in the same order as the constructor. Every argument
     * provides a different type, so passing them out of order fails to compile instead of swapping
     * fields.
     */
    public static MembersInjector<FavoritesLocationMapViewModel> create(
            Provider<StateBundler> intentExtractorProvider,
            Provider<Context> appContextProvider, Provider<DevicePref> devicePrefProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
            Provider<LocationController> locationControllerProvider,
            Provider<CarRentalRepository> reservationControllerProvider,
            Provider<DeliveryRegionRepository> deliveryRegionControllerProvider,
            Provider<ReturnRegionRepository> returnRegionControllerProvider,
            Provider<DeliveryServiceGateway> deliveryControllerProvider) {
        return new FavoritesLocationMapViewModelMembersInjector(intentExtractorProvider, appContextProvider, devicePrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, locationControllerProvider, reservationControllerProvider, deliveryRegionControllerProvider, returnRegionControllerProvider, deliveryControllerProvider);
    }

    public static void injectApi2ErrorFunctions(FavoritesLocationMapViewModel instance,
            ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectDeliveryController(FavoritesLocationMapViewModel instance,
            DeliveryServiceGateway deliveryController) {
        instance.deliveryController = deliveryController;
    }

    public static void injectDeliveryRegionController(FavoritesLocationMapViewModel instance,
            DeliveryRegionRepository deliveryRegionController) {
        instance.deliveryRegionController = deliveryRegionController;
    }

    /**
     * Takes a Lazy, not a DevicePref, to match the field's Lazy type. Callers outside
     * injectMembers must wrap their own provider before calling it.
     */
    public static void injectDevicePref(FavoritesLocationMapViewModel instance,
            Lazy<DevicePref> devicePref) {
        instance.devicePref = devicePref;
    }

    public static void injectDialogErrorFunctions(FavoritesLocationMapViewModel instance,
            ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLocationController(FavoritesLocationMapViewModel instance,
            LocationController locationController) {
        instance.locationController = locationController;
    }

    public static void injectLogErrorFunctions(FavoritesLocationMapViewModel instance,
            DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectReservationController(FavoritesLocationMapViewModel instance,
            CarRentalRepository reservationController) {
        instance.reservationController = reservationController;
    }

    public static void injectReturnRegionController(FavoritesLocationMapViewModel instance,
            ReturnRegionRepository returnRegionController) {
        instance.returnRegionController = returnRegionController;
    }

    @Override
    public void injectMembers(FavoritesLocationMapViewModel instance) {
        // The two base fields are set first, then this class's fields. If any get throws partway
        // through, the fields already assigned stay set and the rest are left untouched.
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        // Repeated reads through this Lazy inside one view model return the DevicePref fetched on
        // the first read. Each injectMembers call creates a new Lazy, so two view models never
        // share that memo.
        injectDevicePref(instance, DoubleCheck.lazy(devicePrefProvider));
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        // The five controller and repository values are resolved here, so any cost of creating
        // them falls at injection time, not at first use.
        injectLocationController(instance, locationControllerProvider.get());
        injectReservationController(instance, reservationControllerProvider.get());
        injectDeliveryRegionController(instance, deliveryRegionControllerProvider.get());
        injectReturnRegionController(instance, returnRegionControllerProvider.get());
        injectDeliveryController(instance, deliveryControllerProvider.get());
    }
}
