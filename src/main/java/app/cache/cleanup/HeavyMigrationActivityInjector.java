/*
 * Dagger members injector that fills the dependency fields of a HeavyMigrationActivity. It keeps
 * one Provider per field. injectMembers pulls a value from each provider and writes it: four
 * fields are set through ViewModelExtractorMembersInjector and the remaining three through this
 * class's own static setters. Every dependency is fetched eagerly, with one get() per provider on
 * each injection.
 */
package app.cache.cleanup;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;

import kr.mellevo.socarapp4.basement.migration.view.HeavyMigrationActivity;
import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HeavyMigrationActivityInjector implements MembersInjector<HeavyMigrationActivity> {
    /**
     * Whether any of these providers returns a new or a shared object depends on how it was bound,
     * not on this class, which only calls get().
     */
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * Two providers of the same StateBundler type feed two different fields. Swapping them in the
     * constructor or in create still compiles, but each field then receives the other bundler.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<MigrationViewModel> viewModelProvider;

    public HeavyMigrationActivityInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
                                          Provider<StateBundler> intentExtractorProvider,
                                          Provider<StateBundler> compressIntentExtractorProvider,
                                          Provider<Context> appContextProvider,
                                          Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                          Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                          Provider<MigrationViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(HeavyMigrationActivity instance) {
        // The four fields owned by ViewModelExtractorMembersInjector are written first, then the
        // three fields declared for this activity. The setters in this class only assign a field,
        // so the order matters only if a provider's get() has side effects.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The view model comes straight from its own Provider, not through the
        // ViewModelProvider.Factory injected above, so the activity receives whatever
        // MigrationViewModel is bound.
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same seven parameters in the same order. It
     * returns the MembersInjector interface type.
     */
    public static MembersInjector<HeavyMigrationActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
                                                                 Provider<StateBundler> intentExtractorProvider,
                                                                 Provider<StateBundler> compressIntentExtractorProvider,
                                                                 Provider<Context> appContextProvider,
                                                                 Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                                                 Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                                                 Provider<MigrationViewModel> viewModelProvider) {
        return new HeavyMigrationActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    /**
     * These static setters assign directly to the activity's fields, which must therefore be
     * accessible from this package. They can also be called on their own to set a single field
     * without any providers.
     */
    public static void injectLogErrorFunctions(HeavyMigrationActivity instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectDialogErrorFunctions(HeavyMigrationActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    /**
     * There is no null check, so whatever the provider returned, null included, is stored.
     */
    public static void injectViewModel(HeavyMigrationActivity instance, MigrationViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
