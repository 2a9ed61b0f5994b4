/*
 * Assigns seven dependencies to a FullScreenImageActivity. injectMembers hands the factory, both
 * StateBundlers and the Context to ViewModelExtractorMembersInjector. It then sets the log and
 * dialog error handlers and the FullScreenImageViewModel with this class's static setters. Each
 * provider's get() is called once per injection.
 */
package di.image.fullscreen;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.image.FullScreenImageActivity;
import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class FullScreenImageActivity_MembersInjector implements MembersInjector<FullScreenImageActivity> {

    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    public final Provider<StateBundler> intentExtractorProvider;

    /**
     * This field and the one above are both Provider<StateBundler>. Swapping the constructor or
     * create arguments compiles yet sends each bundler to the other setter, so keep intent before
     * compress.
     */
    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    /**
     * The view model comes straight from this provider and is stored unchanged. injectMembers does
     * not build it through the ViewModelProvider.Factory injected first.
     */
    public final Provider<FullScreenImageViewModel> viewModelProvider;


    public FullScreenImageActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<FullScreenImageViewModel> viewModelProvider){
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }


    public static MembersInjector<FullScreenImageActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<FullScreenImageViewModel> viewModelProvider){
        return new FullScreenImageActivity_MembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }


    /**
     * Writes the field directly from this package, so dialogErrorFunctions on the activity, which
     * lives in another package, has to stay public for this to compile. The log and view model
     * setters carry the same requirement.
     */
    public static void injectDialogErrorFunctions(FullScreenImageActivity instance, ReleaseErrorHandler dialogErrorFunctions){
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }


    public static void injectLogErrorFunctions(FullScreenImageActivity instance, DebugErrorHandler logErrorFunctions){
        instance.logErrorFunctions = logErrorFunctions;
    }


    public static void injectViewModel(FullScreenImageActivity instance, FullScreenImageViewModel viewModel){
        instance.viewModel = viewModel;
    }


    /**
     * Assignments run in the listed order. A throwing provider leaves later fields untouched, null
     * on a fresh activity. A second call overwrites every field with whatever the providers return
     * at that time.
     */
    @Override() public void injectMembers(FullScreenImageActivity instance) {
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // Requested last, after the activity already holds its context and both error handlers.
        injectViewModel(instance, viewModelProvider.get());
    }
}
