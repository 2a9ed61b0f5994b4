/*
 * Populates a VoucherViewModel with eight dependencies taken from providers held in final fields.
 * The intent extractor and the app context go through BaseViewModelInjector's static setters, and
 * everything else goes through the static setters declared here. Unlike the activity injectors, it
 * sets no ViewModelProvider.Factory and only one StateBundler, and it adds an ApiErrorHandler plus
 * three service-type dependencies. injectMembers calls each provider's get() once and assigns the
 * results in a fixed order.
 */
package kr.mellevo.socarapp4.feature.discount.voucher;

import android.content.Context;

import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.MobileVoucherAmountService;
import app.inject.viewmodel.BaseViewModelInjector;

public final class VoucherViewModel_MembersInjector implements
        MembersInjector<VoucherViewModel> {

    /**
     * The only StateBundler the view model receives; it feeds
     * BaseViewModelInjector.injectIntentExtractor.
     */
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    /**
     * Supplies the handler set by injectApi2ErrorFunctions;
     * VoucherModule_ProvideApi2ErrorFunctionsFactory is one factory that yields this type.
     */
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;


    /**
     * Supplies the MobileVoucherAmountService that injectVoucherController stores in the
     * voucherController field, despite the difference between the type and field names.
     */
    public final Provider<MobileVoucherAmountService> voucherControllerProvider;

    public final Provider<BannerAdsRepository> bannerControllerProvider;

    public final Provider<BusinessProfileController> businessControllerProvider;

    public VoucherViewModel_MembersInjector(Provider<StateBundler> intentExtractorProvider,
                                            Provider<Context> appContextProvider,
                                            Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
                                            Provider<MobileVoucherAmountService> voucherControllerProvider,
                                            Provider<BannerAdsRepository> bannerControllerProvider,
                                            Provider<BusinessProfileController> businessControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.voucherControllerProvider = voucherControllerProvider;
        this.bannerControllerProvider = bannerControllerProvider;
        this.businessControllerProvider = businessControllerProvider;
    }

    /**
     * Passes all eight providers to the constructor by position; the error handlers and the three
     * service providers all have different types, so a swap among them would fail to compile.
     */
    public static MembersInjector<VoucherViewModel> create(
            Provider<StateBundler> intentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
            Provider<MobileVoucherAmountService> voucherControllerProvider,
            Provider<BannerAdsRepository> bannerControllerProvider,
            Provider<BusinessProfileController> businessControllerProvider) {
        return new VoucherViewModel_MembersInjector(
                intentExtractorProvider,
                appContextProvider,
                logErrorFunctionsProvider,
                dialogErrorFunctionsProvider,
                api2ErrorFunctionsProvider,
                voucherControllerProvider,
                bannerControllerProvider,
                businessControllerProvider);
    }


    public static void injectDialogErrorFunctions(VoucherViewModel instance,
                                                  ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(VoucherViewModel instance,
                                               DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Plain assignment with no null check; any earlier value in the field is overwritten.
     */
    public static void injectApi2ErrorFunctions(VoucherViewModel instance,
                                                ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    /**
     * Stores the amount service under the field name voucherController, the name the view model
     * itself uses.
     */
    public static void injectVoucherController(VoucherViewModel instance,
                                               MobileVoucherAmountService voucherController) {
        instance.voucherController = voucherController;
    }

    public static void injectBannerController(VoucherViewModel instance,
                                              BannerAdsRepository bannerController) {
        instance.bannerController = bannerController;
    }

    public static void injectBusinessController(VoucherViewModel instance,
                                                BusinessProfileController businessController) {
        instance.businessController = businessController;
    }

    @Override
    public void injectMembers(VoucherViewModel instance) {
        // Base-type fields are filled before the view model's own, mirroring the activity
        // injectors; an exception from any provider leaves every later field unset.
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());

        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());

        // The three service dependencies are set after all error handlers, so when these providers
        // run, the handlers are already in place on the instance.
        injectVoucherController(instance, voucherControllerProvider.get());
        injectBannerController(instance, bannerControllerProvider.get());
        injectBusinessController(instance, businessControllerProvider.get());

    }
}
