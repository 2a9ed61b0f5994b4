/*
 * Fills the injectable fields of a WebBridgeViewModel that already exists. injectMembers reads
 * each provider in a fixed order. The intent extractor and app context are set through
 * BaseViewModelInjector's shared helpers, then the dialog error handler, prefs, business
 * controller and member auth controller are set through the static helpers below. Prefs alone is
 * handed over as a Lazy built by DoubleCheck, so it is not resolved until the view model calls get
 * on it, and then only once.
 */
package app.coupon.bind;

import android.content.Context;

import app.device2.StateBundler;
import app.pref.di.Prefs;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ViewModelMembersInjector implements MembersInjector<WebBridgeViewModel> {
    /**
     * Each provider is stored as given; nothing is resolved until injectMembers runs.
     */
    public final Provider<Context> appContextProvider;
    public final Provider<BusinessProfileController> businessControllerProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<Prefs> prefsProvider;
    public final Provider<MemberAuthController> userControllerProvider;

    public ViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<Prefs> prefsProvider, Provider<BusinessProfileController> businessControllerProvider, Provider<MemberAuthController> userControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.prefsProvider = prefsProvider;
        this.businessControllerProvider = businessControllerProvider;
        this.userControllerProvider = userControllerProvider;
    }

    public static MembersInjector<WebBridgeViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<Prefs> prefsProvider, Provider<BusinessProfileController> businessControllerProvider, Provider<MemberAuthController> userControllerProvider) {
        return new ViewModelMembersInjector(intentExtractorProvider, appContextProvider, dialogErrorFunctionsProvider, prefsProvider, businessControllerProvider, userControllerProvider);
    }

    @Override
    public void injectMembers(WebBridgeViewModel instance) {
        // Base-class fields come first, through helpers that are also used by
        // ActivityMembersInjector.
        BaseViewModelInjector.injectIntentExtractor(instance, this.intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, this.appContextProvider.get());
        injectDialogErrorFunctions(instance, this.dialogErrorFunctionsProvider.get());
        // Wrapped rather than resolved, so injection does not build Prefs for a view model that
        // never reads it.
        injectPrefs(instance, DoubleCheck.lazy(this.prefsProvider));
        injectBusinessController(instance, this.businessControllerProvider.get());
        // Every other provider is called on each injection, so a view model gets a new instance
        // unless that provider is scoped.
        injectUserController(instance, this.userControllerProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible from this package; the static form
     * lets code that already has the value set one field without an injector.
     */
    public static void injectDialogErrorFunctions(WebBridgeViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectPrefs(WebBridgeViewModel instance, Lazy<Prefs> prefs) {
        instance.prefs = prefs;
    }

    public static void injectBusinessController(WebBridgeViewModel instance, BusinessProfileController businessController) {
        instance.businessController = businessController;
    }

    public static void injectUserController(WebBridgeViewModel instance, MemberAuthController userController) {
        instance.userController = userController;
    }
}
