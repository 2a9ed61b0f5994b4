/*
 * Fills the injectable fields of a DeliveryCheckBottomSheet. Four inherited fields are set through
 * GroupExtractorMembersInjector: the ViewModelProvider.Factory, two StateBundler instances and the
 * application Context. The two error handler fields declared by the bottom sheet are set by this
 * class's own static methods. injectMembers must run on an existing instance before it uses any of
 * these fields.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import app.dialog.GroupExtractorMembersInjector;

public final class DeliveryHomeBaseMembersInjector implements MembersInjector<DeliveryCheckBottomSheet> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

    /**
     * This and compressIntentExtractor have the same type. They are stored separately because they
     * go to different inherited fields.
     */
    public final Provider<StateBundler> intentExtractor;

    public final Provider<StateBundler> compressIntentExtractor;

    public final Provider<Context> appContext;

    public final Provider<DebugErrorHandler> logErrorFunctions;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

    public DeliveryHomeBaseMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactory,
        Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
        Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
        Provider<ReleaseErrorHandler> dialogErrorFunctions) {
        this.viewModelProviderFactory = viewModelProviderFactory;
        this.intentExtractor = intentExtractor;
        this.compressIntentExtractor = compressIntentExtractor;
        this.appContext = appContext;
        this.logErrorFunctions = logErrorFunctions;
        this.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static MembersInjector<DeliveryCheckBottomSheet> create(
        Provider<ViewModelProvider.Factory> viewModelProviderFactory, Provider<StateBundler> intentExtractor,
        Provider<StateBundler> compressIntentExtractor, Provider<Context> appContext,
        Provider<DebugErrorHandler> logErrorFunctions,
        Provider<ReleaseErrorHandler> dialogErrorFunctions) {
        return new DeliveryHomeBaseMembersInjector(viewModelProviderFactory, intentExtractor,
            compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions);
    }

    /**
     * Assigns the release error handler directly. injectMembers calls it after the inherited
     * fields are set.
     */
    public static void injectDialogErrorFunctions(DeliveryCheckBottomSheet instance,
        ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(DeliveryCheckBottomSheet instance,
        DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Runs the inherited-field injector first, then sets the bottom sheet's own fields. Each
     * provider's get() is called exactly once per injected instance.
     */
    @Override
    public void injectMembers(DeliveryCheckBottomSheet instance) {
        GroupExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
        GroupExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
        GroupExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
        GroupExtractorMembersInjector.injectAppContext(instance, appContext.get());
        injectLogErrorFunctions(instance, logErrorFunctions.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    }
}
