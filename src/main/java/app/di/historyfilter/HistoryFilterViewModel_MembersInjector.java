/*
 * Fills the fields of a HistoryFilterBottomSheetViewModel after it has been constructed. The
 * StateBundler and the application Context go through BaseViewModelInjector, which writes the
 * fields declared on the base view-model type. Then Prefs and the log, dialog and API error
 * handlers are written to the view model's own fields. Every dependency except Prefs is resolved
 * right away on each injectMembers call.
 */
package app.di.historyfilter;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheetViewModel;

public final class HistoryFilterViewModel_MembersInjector implements MembersInjector<HistoryFilterBottomSheetViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    /**
     * Unlike the other providers, this one is never called directly here; it is wrapped in a Lazy,
     * so Prefs is looked up only when the view model first asks for it.
     */
    public final Provider<Prefs> prefsProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public HistoryFilterViewModel_MembersInjector(final Provider<StateBundler> intentExtractorProvider,
        final Provider<Context> appContextProvider, final Provider<Prefs> prefsProvider,
        final Provider<DebugErrorHandler> logErrorFunctionsProvider,
        final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
        final Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.prefsProvider = prefsProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    }

    public static MembersInjector<HistoryFilterBottomSheetViewModel> create(
        final Provider<StateBundler> intentExtractorProvider, final Provider<Context> appContextProvider,
        final Provider<Prefs> prefsProvider, final Provider<DebugErrorHandler> logErrorFunctionsProvider,
        final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
        final Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
        return new HistoryFilterViewModel_MembersInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
    }

    public static void injectApi2ErrorFunctions(final HistoryFilterBottomSheetViewModel instance,
        final ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectDialogErrorFunctions(final HistoryFilterBottomSheetViewModel instance,
        final ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(final HistoryFilterBottomSheetViewModel instance,
        final DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Takes a Lazy rather than Prefs itself, so the field holds a deferred handle; any direct
     * caller of this static method must wrap its provider the same way.
     */
    public static void injectPrefs(final HistoryFilterBottomSheetViewModel instance,
        final Lazy<Prefs> prefs) {
        instance.prefs = prefs;
    }

    @Override
    public void injectMembers(final HistoryFilterBottomSheetViewModel instance) {
        // Base-type fields are set before the subclass fields, the same order the report-car view
        // model's injector uses.
        BaseViewModelInjector.injectIntentExtractor(instance, this.intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, this.appContextProvider.get());
        // DoubleCheck.lazy caches the result of the first get(), so within one view model Prefs is
        // resolved at most once and that same object is returned afterwards. A new wrapper is
        // built for each injection, so separate view models do not share that cache.
        injectPrefs(instance, DoubleCheck.lazy(this.prefsProvider));
        injectLogErrorFunctions(instance, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, this.dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, this.api2ErrorFunctionsProvider.get());
    }
}
