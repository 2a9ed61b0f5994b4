/*
 * Injects the seven dependencies of an existing RentTimeViewModel. injectMembers sets the
 * StateBundler and application Context through the shared BaseViewModelInjector setters, then the
 * account preferences, the three error handlers and the CarRentalRepository through the setters
 * here. The account preferences arrive as a Lazy built with DoubleCheck, so they are resolved on
 * the view model's first get(). Every other value is fetched from its provider during injection.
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
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import app.pref.AccountPreferences;
import app.inject.viewmodel.BaseViewModelInjector;

public final class RentTimeViewModelMembersInjector implements MembersInjector<RentTimeViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    /**
     * Never called directly by injectMembers; it is only wrapped in a Lazy, so a failure in this
     * binding appears at first use instead of during injection.
     */
    public final Provider<AccountPreferences> accountPrefProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    /**
     * Supplies the CarRentalRepository, which is the last value resolved and assigned.
     */
    public final Provider<CarRentalRepository> reservationControllerProvider;

    /**
     * Stores the providers only; nothing is created until injectMembers runs.
     */
    public RentTimeViewModelMembersInjector(
            Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
            Provider<AccountPreferences> accountPrefProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
            Provider<CarRentalRepository> reservationControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.accountPrefProvider = accountPrefProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.reservationControllerProvider = reservationControllerProvider;
    }

    /**
     * Forwards the seven providers in constructor order. Their types all differ, so a misordered
     * call does not compile.
     */
    public static MembersInjector<RentTimeViewModel> create(
            Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
            Provider<AccountPreferences> accountPrefProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
            Provider<CarRentalRepository> reservationControllerProvider) {
        return new RentTimeViewModelMembersInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reservationControllerProvider);
    }

    /**
     * Order matters only for failure: a provider that throws leaves every later field unassigned.
     * For example, if the DebugErrorHandler provider throws, the dialog handler, API handler and
     * repository fields are not set.
     */
    @Override
    public void injectMembers(RentTimeViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        // A new Lazy is created on each injection, and it calls accountPrefProvider at most once,
        // when the view model first asks for the preferences.
        injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        injectReservationController(instance, reservationControllerProvider.get());
    }

    /**
     * Stores the Lazy wrapper itself. Repeated get() calls on it return the one cached
     * AccountPreferences.
     */
    public static void injectAccountPref(RentTimeViewModel instance,
            Lazy<AccountPreferences> accountPref) {
        instance.accountPref = accountPref;
    }

    /**
     * Static single-field setters with no null check, usable on their own to set one field from
     * this package.
     */
    public static void injectLogErrorFunctions(RentTimeViewModel instance,
            DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectDialogErrorFunctions(RentTimeViewModel instance,
            ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectApi2ErrorFunctions(RentTimeViewModel instance,
            ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    /**
     * Final assignment in injectMembers; it is reached only if all earlier provider calls
     * succeeded.
     */
    public static void injectReservationController(RentTimeViewModel instance,
            CarRentalRepository reservationController) {
        instance.reservationController = reservationController;
    }
}
