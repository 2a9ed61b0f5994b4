/*
 * Fills the fields of a ReportCarActivity after it has been created, in two stages. First the
 * ViewModelProvider.Factory, both StateBundler instances and the application Context are set
 * through ViewModelExtractorMembersInjector, which writes the fields the activity inherits. Then
 * the log and dialog error handlers and the ReportCarViewModel are assigned directly. Each
 * dependency comes from its own Provider and is resolved with get() every time injectMembers runs.
 */
package app.di.reportcar;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.report.ReportCarActivity;
import kr.mellevo.socarapp4.feature.report.ReportCarViewModel;

public final class ReportCarActivity_MembersInjector implements MembersInjector<ReportCarActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * This and compressIntentExtractorProvider share the StateBundler type, so only their argument
     * position tells them apart; swapping them in the constructor or in create() would compile but
     * would inject each extractor into the other's field.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    /**
     * The activity's view model comes straight from this provider; the stored
     * ViewModelProvider.Factory is not used in this class.
     */
    public final Provider<ReportCarViewModel> viewModelProvider;

    public ReportCarActivity_MembersInjector(final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
        final Provider<StateBundler> intentExtractorProvider,
        final Provider<StateBundler> compressIntentExtractorProvider,
        final Provider<Context> appContextProvider, final Provider<DebugErrorHandler> logErrorFunctionsProvider,
        final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
        final Provider<ReportCarViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ReportCarActivity> create(
        final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
        final Provider<StateBundler> intentExtractorProvider,
        final Provider<StateBundler> compressIntentExtractorProvider,
        final Provider<Context> appContextProvider, final Provider<DebugErrorHandler> logErrorFunctionsProvider,
        final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
        final Provider<ReportCarViewModel> viewModelProvider) {
        return new ReportCarActivity_MembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    public static void injectDialogErrorFunctions(final ReportCarActivity instance,
        final ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(final ReportCarActivity instance,
        final DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * A plain field write with no null check, so a null argument leaves the activity's view model
     * null.
     */
    public static void injectViewModel(final ReportCarActivity instance, final ReportCarViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(final ReportCarActivity instance) {
        // Inherited fields are filled before the activity's own. Each get() runs once per
        // injection, so an unscoped provider yields new objects every time.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, this.viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, this.intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, this.compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, this.appContextProvider.get());
        injectLogErrorFunctions(instance, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, this.dialogErrorFunctionsProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }
}
