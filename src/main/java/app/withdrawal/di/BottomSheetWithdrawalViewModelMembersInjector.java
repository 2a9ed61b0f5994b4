/*
 * Dagger members injector for BottomSheetWithdrawalViewModel. It keeps one provider per
 * dependency; injectMembers takes a value from each and assigns it to the view model. The intent
 * extractor and app context go through BaseViewModelInjector, while the three error handler fields
 * are set by the static methods here. Generated components can also call those static methods
 * directly, without an injector instance.
 */
package app.withdrawal.di;

import android.content.Context;

import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;
import kr.mellevo.socarapp4.feature.register.withdrawal.BottomSheetWithdrawalViewModel;

public final class BottomSheetWithdrawalViewModelMembersInjector implements MembersInjector<BottomSheetWithdrawalViewModel> {
    /**
     * Each provider is asked once per injectMembers call, so whether instances are shared depends
     * on the provider.
     */
    public final Provider<Context> appContextProvider;
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public BottomSheetWithdrawalViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    }

    public static MembersInjector<BottomSheetWithdrawalViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
        return new BottomSheetWithdrawalViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
    }

    /**
     * Each inject method only assigns a field and checks nothing, so a null from a provider is
     * stored as is.
     */
    public static void injectApi2ErrorFunctions(BottomSheetWithdrawalViewModel bottomSheetWithdrawalViewModel, ApiErrorHandler apiErrorHandler) {
        bottomSheetWithdrawalViewModel.api2ErrorFunctions = apiErrorHandler;
    }

    public static void injectDialogErrorFunctions(BottomSheetWithdrawalViewModel bottomSheetWithdrawalViewModel, ReleaseErrorHandler releaseErrorHandler) {
        bottomSheetWithdrawalViewModel.dialogErrorFunctions = releaseErrorHandler;
    }

    public static void injectLogErrorFunctions(BottomSheetWithdrawalViewModel bottomSheetWithdrawalViewModel, DebugErrorHandler debugErrorHandler) {
        bottomSheetWithdrawalViewModel.logErrorFunctions = debugErrorHandler;
    }

    @Override
    public void injectMembers(BottomSheetWithdrawalViewModel bottomSheetWithdrawalViewModel) {
        // Base view model fields are set first, then the three error handlers; all five fields are
        // assigned before injectMembers returns.
        BaseViewModelInjector.injectIntentExtractor(bottomSheetWithdrawalViewModel, this.intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(bottomSheetWithdrawalViewModel, this.appContextProvider.get());
        injectLogErrorFunctions(bottomSheetWithdrawalViewModel, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(bottomSheetWithdrawalViewModel, this.dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(bottomSheetWithdrawalViewModel, this.api2ErrorFunctionsProvider.get());
    }
}
