/*
 * Fills the fields of a DeliveryTimeViewModel after construction. injectMembers first sets the
 * StateBundler and Context declared on the base view model type through BaseViewModelInjector. It
 * then sets the account preferences as a Lazy, so they are built only on first use, followed by
 * the three error handlers and the delivery gateway, which are resolved eagerly. The view model
 * should not use these fields until injectMembers has returned.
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
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway;
import app.pref.AccountPreferences;
import app.inject.viewmodel.BaseViewModelInjector;

public final class DeliveryTimeViewModelMembersInjector implements MembersInjector<DeliveryTimeViewModel> {
    public final Provider<StateBundler> intentExtractor;

    public final Provider<Context> appContext;

    /**
     * Kept as a raw Provider so that injectMembers can wrap it in a new Lazy for each view model
     * instance.
     */
    public final Provider<AccountPreferences> accountPref;

    public final Provider<DebugErrorHandler> logErrorFunctions;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

    public final Provider<ApiErrorHandler> api2ErrorFunctions;

    public final Provider<DeliveryServiceGateway> deliveryController;

    /**
     * Stores the seven providers without calling any of them.
     */
    public DeliveryTimeViewModelMembersInjector(Provider<StateBundler> intentExtractor,
        Provider<Context> appContext, Provider<AccountPreferences> accountPref,
        Provider<DebugErrorHandler> logErrorFunctions,
        Provider<ReleaseErrorHandler> dialogErrorFunctions,
        Provider<ApiErrorHandler> api2ErrorFunctions,
        Provider<DeliveryServiceGateway> deliveryController) {
        this.intentExtractor = intentExtractor;
        this.appContext = appContext;
        this.accountPref = accountPref;
        this.logErrorFunctions = logErrorFunctions;
        this.dialogErrorFunctions = dialogErrorFunctions;
        this.api2ErrorFunctions = api2ErrorFunctions;
        this.deliveryController = deliveryController;
    }

    public static MembersInjector<DeliveryTimeViewModel> create(
        Provider<StateBundler> intentExtractor, Provider<Context> appContext,
        Provider<AccountPreferences> accountPref, Provider<DebugErrorHandler> logErrorFunctions,
        Provider<ReleaseErrorHandler> dialogErrorFunctions,
        Provider<ApiErrorHandler> api2ErrorFunctions,
        Provider<DeliveryServiceGateway> deliveryController) {
        return new DeliveryTimeViewModelMembersInjector(intentExtractor, appContext, accountPref,
            logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, deliveryController);
    }

    /**
     * The parameter is a Lazy<AccountPreferences>, matching the view model field. A direct caller
     * must supply a Lazy, not a resolved object.
     */
    public static void injectAccountPref(DeliveryTimeViewModel instance,
        Lazy<AccountPreferences> accountPref) {
        instance.accountPref = accountPref;
    }

    public static void injectApi2ErrorFunctions(DeliveryTimeViewModel instance,
        ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectDeliveryController(DeliveryTimeViewModel instance,
        DeliveryServiceGateway deliveryController) {
        instance.deliveryController = deliveryController;
    }

    public static void injectDialogErrorFunctions(DeliveryTimeViewModel instance,
        ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(DeliveryTimeViewModel instance,
        DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Base fields are set first, then the lazy preferences, then the handlers and gateway. Each
     * eager provider is called once per injection.
     */
    @Override
    public void injectMembers(DeliveryTimeViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
        BaseViewModelInjector.injectAppContext(instance, appContext.get());
        // DoubleCheck.lazy calls the AccountPreferences provider at most once for this view model,
        // and only when its get() is first used. If the preferences are never read, no
        // AccountPreferences is created.
        injectAccountPref(instance, DoubleCheck.lazy(accountPref));
        injectLogErrorFunctions(instance, logErrorFunctions.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
        injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
        injectDeliveryController(instance, deliveryController.get());
    }
}
