/*
 * Fills a RegisterLicenseConfirmViewModel's fields from seven providers. The StateBundler and the
 * context go through BaseViewModelInjector's static helpers. The log, dialog and API error
 * handlers, the MemberAuthController and the PromotionController are assigned by this class's own
 * setters. Unlike the activity injector, it takes no ViewModelProvider.Factory and no second
 * StateBundler. create and the constructor store the providers, and injectMembers reads each one
 * once per call.
 */
package app.di.license;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.common.controller.PromotionController;
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel;

public final class RegisterLicenseConfirmViewModelMembersInjector implements MembersInjector<RegisterLicenseConfirmViewModel> {
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;
    public final Provider<Context> appContextProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<PromotionController> promotionBannerControllerProvider;
    public final Provider<MemberAuthController> userControllerProvider;

    @Override
    public void injectMembers(RegisterLicenseConfirmViewModel registerLicenseConfirmViewModel) {
        BaseViewModelInjector.injectIntentExtractor(registerLicenseConfirmViewModel, this.intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(registerLicenseConfirmViewModel, this.appContextProvider.get());
        injectLogErrorFunctions(registerLicenseConfirmViewModel, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(registerLicenseConfirmViewModel, this.dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(registerLicenseConfirmViewModel, this.api2ErrorFunctionsProvider.get());
        injectUserController(registerLicenseConfirmViewModel, this.userControllerProvider.get());
        injectPromotionBannerController(registerLicenseConfirmViewModel, this.promotionBannerControllerProvider.get());
    }

    /**
     * Order is intent extractor, context, log handler, dialog handler, API handler, user
     * controller and promotion controller. This differs from the activity injector, where the
     * factory comes first.
     */
    public static MembersInjector<RegisterLicenseConfirmViewModel> create(Provider<StateBundler> provider, Provider<Context> provider2, Provider<DebugErrorHandler> provider3, Provider<ReleaseErrorHandler> provider4, Provider<ApiErrorHandler> provider5, Provider<MemberAuthController> provider6, Provider<PromotionController> provider7) {
        return new RegisterLicenseConfirmViewModelMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The StateBundler is the first argument here and the context is second. Callers written
     * against the activity injector's order would mismatch types and fail to compile rather than
     * silently swap.
     */
    public RegisterLicenseConfirmViewModelMembersInjector(Provider<StateBundler> provider, Provider<Context> provider2, Provider<DebugErrorHandler> provider3, Provider<ReleaseErrorHandler> provider4, Provider<ApiErrorHandler> provider5, Provider<MemberAuthController> provider6, Provider<PromotionController> provider7) {
        this.intentExtractorProvider = provider;
        this.appContextProvider = provider2;
        this.logErrorFunctionsProvider = provider3;
        this.dialogErrorFunctionsProvider = provider4;
        this.api2ErrorFunctionsProvider = provider5;
        this.userControllerProvider = provider6;
        this.promotionBannerControllerProvider = provider7;
    }

    /**
     * Direct assignment with no validation. The four setters that follow behave the same way.
     */
    public static void injectLogErrorFunctions(RegisterLicenseConfirmViewModel registerLicenseConfirmViewModel, DebugErrorHandler debugErrorHandler) {
        registerLicenseConfirmViewModel.logErrorFunctions = debugErrorHandler;
    }

    public static void injectDialogErrorFunctions(RegisterLicenseConfirmViewModel registerLicenseConfirmViewModel, ReleaseErrorHandler releaseErrorHandler) {
        registerLicenseConfirmViewModel.dialogErrorFunctions = releaseErrorHandler;
    }

    public static void injectApi2ErrorFunctions(RegisterLicenseConfirmViewModel registerLicenseConfirmViewModel, ApiErrorHandler apiErrorHandler) {
        registerLicenseConfirmViewModel.api2ErrorFunctions = apiErrorHandler;
    }

    public static void injectUserController(RegisterLicenseConfirmViewModel registerLicenseConfirmViewModel, MemberAuthController memberAuthController) {
        registerLicenseConfirmViewModel.userController = memberAuthController;
    }

    public static void injectPromotionBannerController(RegisterLicenseConfirmViewModel registerLicenseConfirmViewModel, PromotionController promotionController) {
        registerLicenseConfirmViewModel.promotionBannerController = promotionController;
    }
}
