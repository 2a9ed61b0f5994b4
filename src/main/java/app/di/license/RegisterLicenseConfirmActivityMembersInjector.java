/*
 * Fills a RegisterLicenseConfirmActivity's fields from seven Dagger providers that the constructor
 * or create stores. injectMembers passes the ViewModelProvider.Factory, both StateBundler values
 * and the application context to ViewModelExtractorMembersInjector's static helpers. It sets the
 * log handler, dialog handler and view model through this class's own static setters. The shape
 * matches the coupon activity injector, without a serializer or web view client.
 */
package app.di.license;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity;
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel;

public final class RegisterLicenseConfirmActivityMembersInjector implements MembersInjector<RegisterLicenseConfirmActivity> {
    public final Provider<Context> appContextProvider;
    /**
     * Shares the type Provider<StateBundler> with intentExtractorProvider, so a swap in the
     * constructor arguments compiles without error.
     */
    public final Provider<StateBundler> compressIntentExtractorProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<RegisterLicenseConfirmViewModel> viewModelProvider;
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    @Override
    public void injectMembers(RegisterLicenseConfirmActivity registerLicenseConfirmActivity) {
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(registerLicenseConfirmActivity, this.viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(registerLicenseConfirmActivity, this.intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(registerLicenseConfirmActivity, this.compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(registerLicenseConfirmActivity, this.appContextProvider.get());
        injectLogErrorFunctions(registerLicenseConfirmActivity, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(registerLicenseConfirmActivity, this.dialogErrorFunctionsProvider.get());
        injectViewModel(registerLicenseConfirmActivity, this.viewModelProvider.get());
    }

    /**
     * Argument order is factory, intent extractor, compressed-intent extractor, context, log
     * handler, dialog handler and view model, which is the same order the constructor uses.
     */
    public static MembersInjector<RegisterLicenseConfirmActivity> create(Provider<ViewModelProvider.Factory> provider, Provider<StateBundler> provider2, Provider<StateBundler> provider3, Provider<Context> provider4, Provider<DebugErrorHandler> provider5, Provider<ReleaseErrorHandler> provider6, Provider<RegisterLicenseConfirmViewModel> provider7) {
        return new RegisterLicenseConfirmActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Positions 2 and 3 are both Provider<StateBundler>, mapped to intentExtractorProvider and
     * compressIntentExtractorProvider in that order.
     */
    public RegisterLicenseConfirmActivityMembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<StateBundler> provider2, Provider<StateBundler> provider3, Provider<Context> provider4, Provider<DebugErrorHandler> provider5, Provider<ReleaseErrorHandler> provider6, Provider<RegisterLicenseConfirmViewModel> provider7) {
        this.viewModelProviderFactoryProvider = provider;
        this.intentExtractorProvider = provider2;
        this.compressIntentExtractorProvider = provider3;
        this.appContextProvider = provider4;
        this.logErrorFunctionsProvider = provider5;
        this.dialogErrorFunctionsProvider = provider6;
        this.viewModelProvider = provider7;
    }

    /**
     * Plain assignment without a null check. The two setters below follow the same pattern.
     */
    public static void injectLogErrorFunctions(RegisterLicenseConfirmActivity registerLicenseConfirmActivity, DebugErrorHandler debugErrorHandler) {
        registerLicenseConfirmActivity.logErrorFunctions = debugErrorHandler;
    }

    public static void injectDialogErrorFunctions(RegisterLicenseConfirmActivity registerLicenseConfirmActivity, ReleaseErrorHandler releaseErrorHandler) {
        registerLicenseConfirmActivity.dialogErrorFunctions = releaseErrorHandler;
    }

    public static void injectViewModel(RegisterLicenseConfirmActivity registerLicenseConfirmActivity, RegisterLicenseConfirmViewModel registerLicenseConfirmViewModel) {
        registerLicenseConfirmActivity.viewModel = registerLicenseConfirmViewModel;
    }
}
