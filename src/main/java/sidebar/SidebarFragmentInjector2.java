/*
 * Fills the injectable fields of a SidebarFragment from seven providers. injectMembers first sets
 * the view-model factory, two StateBundler extractors and the application Context through
 * DetailExtractorMembersInjector. It then sets the fragment's own debug and release error handlers
 * and its SidebarViewModel through this class's static inject methods. All providers are resolved
 * eagerly with get() on each injectMembers call.
 */
package sidebar;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.DetailExtractorMembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment;
import kr.mellevo.socarapp4.feature.sidebar.SidebarViewModel;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class SidebarFragmentInjector2 implements MembersInjector<SidebarFragment> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    public final Provider<StateBundler> intentExtractorProvider;

    /**
     * Has the same StateBundler type as intentExtractorProvider, so only constructor argument
     * order keeps the two apart. Swapping them at the call site still compiles.
     */
    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<SidebarViewModel> viewModelProvider;

    public SidebarFragmentInjector2(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<SidebarViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Returns the injector as a MembersInjector. Arguments are stored in the order given, without
     * null checks.
     */
    public static MembersInjector<SidebarFragment> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<SidebarViewModel> viewModelProvider) {
        return new SidebarFragmentInjector2(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    public static void injectDialogErrorFunctions(SidebarFragment instance,
                                                  ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(SidebarFragment instance,
                                               DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Stores the view model directly on the fragment; a null argument is kept, not rejected.
     */
    public static void injectViewModel(SidebarFragment instance, SidebarViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(SidebarFragment instance) {
        // Supertype fields are set first. If a provider throws part way, for example at
        // appContextProvider, the fragment keeps the view-model factory and both extractors but
        // gets no error handlers and no view model.
        DetailExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        DetailExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        DetailExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        DetailExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The view model comes from its own provider, not from the ViewModelProvider.Factory set
        // above.
        injectViewModel(instance, viewModelProvider.get());
    }
}
