/*
 * Fills the injected fields of BikeServerErrorActivity from seven providers. injectMembers first
 * sets the four fields handled by ViewModelExtractorMembersInjector: the view-model factory, two
 * StateBundler instances and the application Context. It then sets the activity's own log handler,
 * dialog handler and BikeMaintenanceViewModel. The static inject methods each assign one field, so
 * a caller can set a single dependency without using the whole injector.
 */
package app.bike.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import kr.mellevo.socarapp4.feature.bike.servererror.BikeServerErrorActivity;

public final class BikeServerErrorActivityMembersInjector implements MembersInjector<BikeServerErrorActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Two separate StateBundler providers are kept because the same type feeds two different
     * fields, intentExtractor and compressIntentExtractor. Swapping them in the constructor would
     * go unnoticed by the compiler.
     */
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<StateBundler> compressIntentExtractorProvider;
    public final Provider<Context> contextProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<BikeMaintenanceViewModel> viewModelProvider;

    public BikeServerErrorActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> contextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<BikeMaintenanceViewModel> viewModelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.contextProvider = contextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<BikeServerErrorActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> contextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<BikeMaintenanceViewModel> viewModelProvider) {
        return new BikeServerErrorActivityMembersInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, contextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    public static void injectDialogErrorFunctions(BikeServerErrorActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(BikeServerErrorActivity instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectViewModel(BikeServerErrorActivity instance, BikeMaintenanceViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Each provider's get runs once per call, in field order. Whether a call returns a new object
     * or a shared one depends on how that binding is scoped. The base-class fields are set before
     * the subclass fields, so any base-class setup that runs later sees all seven fields filled.
     */
    @Override
    public void injectMembers(BikeServerErrorActivity instance) {
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, contextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The view model is taken directly from its provider here. The injected
        // ViewModelProvider.Factory is not used to produce it.
        injectViewModel(instance, viewModelProvider.get());
    }
}
