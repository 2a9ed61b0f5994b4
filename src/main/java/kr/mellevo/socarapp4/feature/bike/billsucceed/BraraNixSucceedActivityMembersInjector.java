/*
 * Sets the dependencies of BraraNixSucceedActivity after the activity exists, taking one value
 * from each of seven providers and writing it into a field. injectMembers drives the whole pass,
 * and the static inject methods are the single-field setters it uses; they can also be called
 * alone. Each call resolves every provider again, so a second injection can replace earlier
 * values.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of BraraNixSucceedActivity. The first four fields belong to the
 * shared base type, so they are set through ViewModelExtractorMembersInjector; the remaining three
 * are declared on the activity itself.
 */
public final class BraraNixSucceedActivityMembersInjector implements MembersInjector<BraraNixSucceedActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;
    public final Provider<StateBundler> intentExtractor;
    /**
     * Has the same type as intentExtractor. Only the position of the constructor argument and the
     * base-type setter that receives it keep the two apart, so swapping the arguments would
     * silently swap the fields.
     */
    public final Provider<StateBundler> compressIntentExtractor;
    public final Provider<Context> appContext;
    public final Provider<DebugErrorHandler> logErrorFunctions;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctions;
    /**
     * Provider of the screen's view model. Its get() is called once per injectMembers, and the
     * instance it returns is stored on the activity as is.
     */
    public final Provider<BraraNixSucceedViewModel> viewModel;

    public BraraNixSucceedActivityMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelProviderFactory,
            Provider<StateBundler> intentExtractor,
            Provider<StateBundler> compressIntentExtractor,
            Provider<Context> appContext,
            Provider<DebugErrorHandler> logErrorFunctions,
            Provider<ReleaseErrorHandler> dialogErrorFunctions,
            Provider<BraraNixSucceedViewModel> viewModel
    ) {

        this.viewModelProviderFactory = viewModelProviderFactory;
        this.intentExtractor = intentExtractor;
        this.compressIntentExtractor = compressIntentExtractor;
        this.appContext = appContext;
        this.logErrorFunctions = logErrorFunctions;
        this.dialogErrorFunctions = dialogErrorFunctions;
        this.viewModel = viewModel;
    }

    public static MembersInjector<BraraNixSucceedActivity> create(
            Provider<ViewModelProvider.Factory> viewModelProviderFactory,
            Provider<StateBundler> intentExtractor,
            Provider<StateBundler> compressIntentExtractor,
            Provider<Context> appContext,
            Provider<DebugErrorHandler> logErrorFunctions,
            Provider<ReleaseErrorHandler> dialogErrorFunctions,
            Provider<BraraNixSucceedViewModel> viewModel
    ) {

        return new BraraNixSucceedActivityMembersInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
    }

    public static void injectViewModel(BraraNixSucceedActivity target, BraraNixSucceedViewModel viewModel) {
        // Writes straight to the activity's field with no null check, so that field must be
        // visible from this package.
        target.viewModel = viewModel;
    }

    public static void injectDialogErrorFunctions(BraraNixSucceedActivity target, ReleaseErrorHandler dialogErrorFunctions) {
        target.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(BraraNixSucceedActivity target, DebugErrorHandler logErrorFunctions) {
        target.logErrorFunctions = logErrorFunctions;
    }

    @Override
    public void injectMembers(BraraNixSucceedActivity target) {

        // The four base-type fields are written first, through ViewModelExtractorMembersInjector,
        // and then the activity's own three. If any provider throws, the pass stops and every
        // later field stays unset.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(target, viewModelProviderFactory.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(target, intentExtractor.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(target, compressIntentExtractor.get());
        ViewModelExtractorMembersInjector.injectAppContext(target, appContext.get());
        injectLogErrorFunctions(target, logErrorFunctions.get());
        injectDialogErrorFunctions(target, dialogErrorFunctions.get());
        // The view model is injected last, after both error handlers. It comes from its own
        // provider rather than through the injected ViewModelProvider.Factory.
        injectViewModel(target, viewModel.get());
    }
}
