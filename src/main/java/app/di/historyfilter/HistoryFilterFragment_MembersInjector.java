/*
 * Fills the fields of a HistoryFilterBottomSheet after it has been created, in two stages. First
 * the ViewModelProvider.Factory, both StateBundler instances and the application Context are set
 * through GroupExtractorMembersInjector, which writes the fields the sheet inherits. Then the log
 * and dialog error handlers and the sheet's own view model are assigned directly. Each dependency
 * comes from its own Provider, and each one is resolved with get() every time injectMembers runs.
 */
package app.di.historyfilter;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.GroupExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet;
import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheetViewModel;

public final class HistoryFilterFragment_MembersInjector implements MembersInjector<HistoryFilterBottomSheet> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * Two providers share the StateBundler type, so only their position in the constructor and in
     * create() tells the plain extractor from the compress one; swapping those arguments would
     * still compile but would wire them the wrong way round.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    /**
     * The sheet's view model is taken straight from this provider; the ViewModelProvider.Factory
     * injected next to it is only stored on the sheet, not used by this class.
     */
    public final Provider<HistoryFilterBottomSheetViewModel> viewModelProvider;

    public HistoryFilterFragment_MembersInjector(final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
        final Provider<StateBundler> intentExtractorProvider,
        final Provider<StateBundler> compressIntentExtractorProvider,
        final Provider<Context> appContextProvider, final Provider<DebugErrorHandler> logErrorFunctionsProvider,
        final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
        final Provider<HistoryFilterBottomSheetViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<HistoryFilterBottomSheet> create(
        final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
        final Provider<StateBundler> intentExtractorProvider,
        final Provider<StateBundler> compressIntentExtractorProvider,
        final Provider<Context> appContextProvider, final Provider<DebugErrorHandler> logErrorFunctionsProvider,
        final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
        final Provider<HistoryFilterBottomSheetViewModel> viewModelProvider) {
        return new HistoryFilterFragment_MembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    /**
     * These static inject methods write directly to the instance's fields, so those fields must
     * not be private; they can also be called on their own, as this class does with
     * GroupExtractorMembersInjector.
     */
    public static void injectDialogErrorFunctions(final HistoryFilterBottomSheet instance,
        final ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(final HistoryFilterBottomSheet instance,
        final DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectViewModel(final HistoryFilterBottomSheet instance,
        final HistoryFilterBottomSheetViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(final HistoryFilterBottomSheet instance) {
        // Inherited fields are filled before the ones the sheet declares itself. Each line calls
        // get() once, so a provider that is not scoped yields a new object for every injection.
        GroupExtractorMembersInjector.injectViewModelProviderFactory(instance, this.viewModelProviderFactoryProvider.get());
        GroupExtractorMembersInjector.injectIntentExtractor(instance, this.intentExtractorProvider.get());
        GroupExtractorMembersInjector.injectCompressIntentExtractor(instance, this.compressIntentExtractorProvider.get());
        GroupExtractorMembersInjector.injectAppContext(instance, this.appContextProvider.get());
        injectLogErrorFunctions(instance, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, this.dialogErrorFunctionsProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }
}
