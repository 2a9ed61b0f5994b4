/*
 * Fills the injectable fields of a SidebarViewModel from fourteen providers. injectMembers first
 * sets the StateBundler and application Context through BaseViewModelInjector. It then hands over
 * the account and device preferences as DoubleCheck lazies, and finally resolves the error
 * handlers and the menu, banner, badge, subscription, club, rental and business dependencies
 * eagerly. Because the two preference stores arrive as Lazy objects, they are not built during
 * injection; the view model triggers each one on its first get(), and later calls reuse that
 * object. All other dependencies are built in the order injectMembers lists them.
 */
package sidebar;

import android.content.Context;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.MenuAlertsController;
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.ClubRepository;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;
import kr.mellevo.socarapp4.common.controller.SidebarMenuFetcher;
import kr.mellevo.socarapp4.feature.sidebar.SidebarViewModel;
import app.pref.AccountPreferences;
import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class SidebarViewModelInjector implements MembersInjector<SidebarViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    /**
     * Kept as a Provider here but stored on the view model only as a Lazy, so its object is
     * created on demand instead of at injection.
     */
    public final Provider<AccountPreferences> accountPrefProvider;

    public final Provider<DevicePref> devicePrefProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public final Provider<SidebarMenuFetcher> sidebarMenusControllerProvider;

    public final Provider<BannerAdsRepository> bannerAdsControllerProvider;

    /**
     * Provider names follow the view model's field names, not the types. This MenuAlertsController
     * lands in badgeController, and the SubscriptionController below lands in passportController.
     */
    public final Provider<MenuAlertsController> badgeControllerProvider;

    public final Provider<SubscriptionController> passportControllerProvider;

    public final Provider<ClubRepository> mellevoClubControllerProvider;

    /**
     * The CarRentalRepository lands in reservationController, as it does in the card-guide view
     * model.
     */
    public final Provider<CarRentalRepository> reservationControllerProvider;

    public final Provider<BusinessProfileController> businessControllerProvider;

    /**
     * Only stores the fourteen providers; none of them is called until injectMembers.
     */
    public SidebarViewModelInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<AccountPreferences> accountPrefProvider, Provider<DevicePref> devicePrefProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<SidebarMenuFetcher> sidebarMenusControllerProvider, Provider<BannerAdsRepository> bannerAdsControllerProvider, Provider<MenuAlertsController> badgeControllerProvider, Provider<SubscriptionController> passportControllerProvider, Provider<ClubRepository> mellevoClubControllerProvider, Provider<CarRentalRepository> reservationControllerProvider, Provider<BusinessProfileController> businessControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.accountPrefProvider = accountPrefProvider;
        this.devicePrefProvider = devicePrefProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.sidebarMenusControllerProvider = sidebarMenusControllerProvider;
        this.bannerAdsControllerProvider = bannerAdsControllerProvider;
        this.badgeControllerProvider = badgeControllerProvider;
        this.passportControllerProvider = passportControllerProvider;
        this.mellevoClubControllerProvider = mellevoClubControllerProvider;
        this.reservationControllerProvider = reservationControllerProvider;
        this.businessControllerProvider = businessControllerProvider;
    }

    /**
     * All fourteen parameter types differ, so a misordered argument fails to compile instead of
     * wiring the wrong provider.
     */
    public static MembersInjector<SidebarViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<AccountPreferences> accountPrefProvider, Provider<DevicePref> devicePrefProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<SidebarMenuFetcher> sidebarMenusControllerProvider, Provider<BannerAdsRepository> bannerAdsControllerProvider, Provider<MenuAlertsController> badgeControllerProvider, Provider<SubscriptionController> passportControllerProvider, Provider<ClubRepository> mellevoClubControllerProvider, Provider<CarRentalRepository> reservationControllerProvider, Provider<BusinessProfileController> businessControllerProvider) {
        return new SidebarViewModelInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, devicePrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, sidebarMenusControllerProvider, bannerAdsControllerProvider, badgeControllerProvider, passportControllerProvider, mellevoClubControllerProvider, reservationControllerProvider, businessControllerProvider);
    }

    /**
     * Takes a Lazy, not a value. The caller decides when AccountPreferences is built, and the view
     * model must call get() to reach it.
     */
    public static void injectAccountPref(SidebarViewModel instance,
                                         Lazy<AccountPreferences> accountPref) {
        instance.accountPref = accountPref;
    }

    public static void injectApi2ErrorFunctions(SidebarViewModel instance,
                                                ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectBadgeController(SidebarViewModel instance,
                                             MenuAlertsController badgeController) {
        instance.badgeController = badgeController;
    }

    public static void injectBannerAdsController(SidebarViewModel instance,
                                                 BannerAdsRepository bannerAdsController) {
        instance.bannerAdsController = bannerAdsController;
    }

    public static void injectBusinessController(SidebarViewModel instance,
                                                BusinessProfileController businessController) {
        instance.businessController = businessController;
    }

    /**
     * Follows the same Lazy contract as injectAccountPref, applied to DevicePref.
     */
    public static void injectDevicePref(SidebarViewModel instance, Lazy<DevicePref> devicePref) {
        instance.devicePref = devicePref;
    }

    public static void injectDialogErrorFunctions(SidebarViewModel instance,
                                                  ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(SidebarViewModel instance,
                                               DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectPassportController(SidebarViewModel instance,
                                                SubscriptionController passportController) {
        instance.passportController = passportController;
    }

    public static void injectReservationController(SidebarViewModel instance,
                                                   CarRentalRepository reservationController) {
        instance.reservationController = reservationController;
    }

    public static void injectSidebarMenusController(SidebarViewModel instance,
                                                    SidebarMenuFetcher sidebarMenusController) {
        instance.sidebarMenusController = sidebarMenusController;
    }

    /**
     * The static setters are grouped by field, while injectMembers calls them in its own order.
     * Adding a field means adding both a setter and a line in injectMembers.
     */
    public static void injectMellevoClubController(SidebarViewModel instance,
                                                 ClubRepository mellevoClubController) {
        instance.mellevoClubController = mellevoClubController;
    }

    @Override
    public void injectMembers(SidebarViewModel instance) {
        // Base-class fields are set first. If any later provider throws, the fields after it stay
        // unset: for example, a failure in sidebarMenusControllerProvider leaves the banner,
        // badge, subscription, club, rental and business fields null.
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        // DoubleCheck.lazy makes a new Lazy on each injection. It calls accountPrefProvider at
        // most once, on its first get(), and caches the result for this view model only.
        injectAccountPref(instance, DoubleCheck.lazy(accountPrefProvider));
        injectDevicePref(instance, DoubleCheck.lazy(devicePrefProvider));
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // From here on, each get() builds or fetches its dependency right away. A failing provider
        // therefore shows up during injection, not on first use as with the two preferences.
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        injectSidebarMenusController(instance, sidebarMenusControllerProvider.get());
        injectBannerAdsController(instance, bannerAdsControllerProvider.get());
        injectBadgeController(instance, badgeControllerProvider.get());
        injectPassportController(instance, passportControllerProvider.get());
        injectMellevoClubController(instance, mellevoClubControllerProvider.get());
        injectReservationController(instance, reservationControllerProvider.get());
        // This is the last field set. Once it returns, every listed field holds whatever its
        // provider returned, with no null checks applied.
        injectBusinessController(instance, businessControllerProvider.get());
    }
}
