/*
 * Dagger members injector for WithdrawalBottomSheet. injectMembers takes one value from each of
 * seven providers and assigns it to the sheet. Four base fields go through
 * GroupExtractorMembersInjector: the view model factory, two StateBundler extractors and the app
 * context. The log and dialog error handlers and the view model are set by the static methods
 * here.
 */
package app.withdrawal.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.GroupExtractorMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import kr.mellevo.socarapp4.feature.register.withdrawal.BottomSheetWithdrawalViewModel;
import kr.mellevo.socarapp4.feature.register.withdrawal.WithdrawalBottomSheet;

public final class WithdrawalMembersInjector implements MembersInjector<WithdrawalBottomSheet> {
    public final Provider<Context> appContextProvider;
    /**
     * Two separate StateBundler providers are kept because the sheet has two fields of that type;
     * swapping the constructor arguments would silently swap which field gets which instance.
     */
    public final Provider<StateBundler> compressIntentExtractorProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    /**
     * The view model comes straight from this provider, not from the factory supplied by
     * viewModelProviderFactoryProvider; the two are injected independently.
     */
    public final Provider<BottomSheetWithdrawalViewModel> viewModelProvider;
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    public WithdrawalMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<BottomSheetWithdrawalViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<WithdrawalBottomSheet> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<BottomSheetWithdrawalViewModel> viewModelProvider) {
        return new WithdrawalMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    /**
     * These static setters only assign, so generated components can call them without an injector
     * instance.
     */
    public static void injectDialogErrorFunctions(WithdrawalBottomSheet withdrawalBottomSheet, ReleaseErrorHandler releaseErrorHandler) {
        withdrawalBottomSheet.dialogErrorFunctions = releaseErrorHandler;
    }

    public static void injectLogErrorFunctions(WithdrawalBottomSheet withdrawalBottomSheet, DebugErrorHandler debugErrorHandler) {
        withdrawalBottomSheet.logErrorFunctions = debugErrorHandler;
    }

    public static void injectViewModel(WithdrawalBottomSheet withdrawalBottomSheet, BottomSheetWithdrawalViewModel bottomSheetWithdrawalViewModel) {
        withdrawalBottomSheet.viewModel = bottomSheetWithdrawalViewModel;
    }

    @Override
    public void injectMembers(WithdrawalBottomSheet withdrawalBottomSheet) {
        // Each provider is called once per injectMembers call, in this order, with base-class
        // fields first and the view model last.
        GroupExtractorMembersInjector.injectViewModelProviderFactory(withdrawalBottomSheet, this.viewModelProviderFactoryProvider.get());
        GroupExtractorMembersInjector.injectIntentExtractor(withdrawalBottomSheet, this.intentExtractorProvider.get());
        GroupExtractorMembersInjector.injectCompressIntentExtractor(withdrawalBottomSheet, this.compressIntentExtractorProvider.get());
        GroupExtractorMembersInjector.injectAppContext(withdrawalBottomSheet, this.appContextProvider.get());
        injectLogErrorFunctions(withdrawalBottomSheet, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(withdrawalBottomSheet, this.dialogErrorFunctionsProvider.get());
        injectViewModel(withdrawalBottomSheet, this.viewModelProvider.get());
    }
}
