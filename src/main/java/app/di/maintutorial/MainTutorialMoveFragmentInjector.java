/*
 * Fills the injectable fields of a MainTutorialMoveFragment from seven providers. injectMembers
 * first sets four fields through DetailExtractorMembersInjector's static methods, then sets the
 * fragment's own log handler, dialog handler and view model through the static inject methods
 * here. Each call pulls one value from every provider, so any sharing of instances comes from the
 * providers passed in, not from this class. The static inject methods write straight to the
 * fragment's fields, and the fragment is imported from another package, so those fields must stay
 * public.
 */
package app.di.maintutorial;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.DetailExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import kr.mellevo.socarapp4.feature.main.tutorial.pages.move.MainTutorialMoveFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainTutorialMoveFragmentInjector implements MembersInjector<MainTutorialMoveFragment> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * This field and the next both provide StateBundler, and only their constructor position tells
     * them apart. Swapping those two arguments still compiles but crosses the values.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    /**
     * Supplies the view model that is written directly onto the fragment, separately from the
     * ViewModelProvider.Factory field.
     */
    public final Provider<MainTutorialViewModel> mainTutorialMoveViewModelProvider;

    public MainTutorialMoveFragmentInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<MainTutorialViewModel> mainTutorialMoveViewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.mainTutorialMoveViewModelProvider = mainTutorialMoveViewModelProvider;
    }

    /**
     * Takes the providers in the same order as the constructor, and the returned injector keeps
     * them for every later injection.
     */
    public static MembersInjector<MainTutorialMoveFragment> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<MainTutorialViewModel> mainTutorialMoveViewModelProvider) {
        return new MainTutorialMoveFragmentInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, mainTutorialMoveViewModelProvider);
    }

    public static void injectDialogErrorFunctions(MainTutorialMoveFragment instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(MainTutorialMoveFragment instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectViewModel(MainTutorialMoveFragment instance,
            MainTutorialViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Fields are written in the order shown, and each provider's get() runs once per call, so a
     * provider that builds new objects yields new ones on every injection.
     */
    @Override
    public void injectMembers(MainTutorialMoveFragment instance) {
        DetailExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        DetailExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        DetailExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        DetailExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The view model comes from mainTutorialMoveViewModelProvider, not from the factory
        // injected at the top of this method.
        injectViewModel(instance, mainTutorialMoveViewModelProvider.get());
    }
}
