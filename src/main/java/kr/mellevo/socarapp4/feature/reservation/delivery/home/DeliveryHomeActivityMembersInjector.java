/*
 * Fills the injectable fields of a DeliveryHomeActivity, one providers field per dependency.
 * injectMembers first sets the four fields handled by ViewModelExtractorMembersInjector: the
 * ViewModelProvider.Factory, both StateBundler instances and the application Context. It then sets
 * the activity's own error handlers and its two view models through the static inject methods. The
 * instance must already exist, and none of these fields are set until injectMembers is called.
 * Each call reads every provider once, so the injected objects are as shared or as fresh as their
 * bindings make them.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;

public final class DeliveryHomeActivityMembersInjector implements MembersInjector<DeliveryHomeActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

    /**
     * Both this field and compressIntentExtractor are StateBundler providers. They are kept
     * separate because each feeds a different field of the activity.
     */
    public final Provider<StateBundler> intentExtractor;

    public final Provider<StateBundler> compressIntentExtractor;

    public final Provider<Context> appContext;

    public final Provider<DebugErrorHandler> logErrorFunctions;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

    public final Provider<DeliveryHomeViewModel> viewModel;

    public final Provider<DeliveryTimeViewModel> timeViewModel;

    /**
     * The constructor only stores the providers. Nothing is resolved until injectMembers runs.
     */
    public DeliveryHomeActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory,
        Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
        Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
        Provider<ReleaseErrorHandler> dialogErrorFunctions,
        Provider<DeliveryHomeViewModel> viewModel,
        Provider<DeliveryTimeViewModel> timeViewModel) {
        this.viewModelProviderFactory = viewModelProviderFactory;
        this.intentExtractor = intentExtractor;
        this.compressIntentExtractor = compressIntentExtractor;
        this.appContext = appContext;
        this.logErrorFunctions = logErrorFunctions;
        this.dialogErrorFunctions = dialogErrorFunctions;
        this.viewModel = viewModel;
        this.timeViewModel = timeViewModel;
    }

    public static MembersInjector<DeliveryHomeActivity> create(
        Provider<ViewModelProvider.Factory> viewModelProviderFactory, Provider<StateBundler> intentExtractor,
        Provider<StateBundler> compressIntentExtractor, Provider<Context> appContext,
        Provider<DebugErrorHandler> logErrorFunctions,
        Provider<ReleaseErrorHandler> dialogErrorFunctions,
        Provider<DeliveryHomeViewModel> viewModel,
        Provider<DeliveryTimeViewModel> timeViewModel) {
        return new DeliveryHomeActivityMembersInjector(viewModelProviderFactory, intentExtractor,
            compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel,
            timeViewModel);
    }

    /**
     * Each static inject method assigns one field directly. This lets code other than
     * injectMembers set a single dependency, for example in a test.
     */
    public static void injectDialogErrorFunctions(DeliveryHomeActivity instance,
        ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(DeliveryHomeActivity instance,
        DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectTimeViewModel(DeliveryHomeActivity instance,
        DeliveryTimeViewModel timeViewModel) {
        instance.timeViewModel = timeViewModel;
    }

    public static void injectViewModel(DeliveryHomeActivity instance,
        DeliveryHomeViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Fields declared by the base type are set before the activity's own fields. So when this
     * returns, all eight are set, including the inherited ones.
     */
    @Override
    public void injectMembers(DeliveryHomeActivity instance) {
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
        injectLogErrorFunctions(instance, logErrorFunctions.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
        // viewModel.get() and timeViewModel.get() are called once per injection. Whether two
        // activities share a view model depends entirely on how those providers are bound.
        injectViewModel(instance, viewModel.get());
        injectTimeViewModel(instance, timeViewModel.get());
    }
}
