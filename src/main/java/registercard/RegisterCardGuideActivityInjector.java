/*
 * Fills the injectable fields of a RegisterCardGuideActivity from seven providers held by one
 * injector instance. injectMembers first sets four fields through
 * ViewModelExtractorMembersInjector: the view-model factory, two StateBundler extractors and the
 * application Context. It then sets the activity's own debug and release error handlers and its
 * view model through the static inject methods. Every provider is resolved with get() at injection
 * time, so each injectMembers call may receive new objects unless a provider itself reuses them.
 * The static inject methods can also be called one by one to set a single field.
 */
package registercard;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity;
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideViewModel;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class RegisterCardGuideActivityInjector implements MembersInjector<RegisterCardGuideActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    public final Provider<StateBundler> intentExtractorProvider;

    /**
     * Kept apart from intentExtractorProvider even though both yield StateBundler; this one feeds
     * the compress extractor field.
     */
    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<RegisterCardGuideViewModel> viewModelProvider;

    public RegisterCardGuideActivityInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<RegisterCardGuideViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Returns the injector typed as MembersInjector. Arguments must follow the constructor's
     * order, and the two StateBundler providers can be swapped without any compile error.
     */
    public static MembersInjector<RegisterCardGuideActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<RegisterCardGuideViewModel> viewModelProvider) {
        return new RegisterCardGuideActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    /**
     * Writes the field directly, so the activity's dialogErrorFunctions must be visible to this
     * package. A null argument is stored as given.
     */
    public static void injectDialogErrorFunctions(RegisterCardGuideActivity instance,
                                                  ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(RegisterCardGuideActivity instance,
                                               DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectViewModel(RegisterCardGuideActivity instance,
                                       RegisterCardGuideViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(RegisterCardGuideActivity instance) {
        // Supertype fields go first. If any provider throws during injection, every field after it
        // stays unset and the activity is left only partly injected.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The view model comes straight from its provider, not through the
        // ViewModelProvider.Factory injected above. It is requested again on each injectMembers
        // call.
        injectViewModel(instance, viewModelProvider.get());
    }
}
