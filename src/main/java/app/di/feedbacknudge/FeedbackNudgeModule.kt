/*
 * Supplies the feedback view model for a dialog fragment. The factory builds
 * FeedbackNudgeViewModel with the saved bundle and init function. The provider fetches the view
 * model through a ViewModelProvider scoped to the fragment, so repeated requests on one fragment
 * return the same instance.
 */
package app.di.feedbacknudge

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseDialogFragment
import jz.ViewModelFactory
import dagger.Module

@Module
class FeedbackNudgeModule(private val baseBottomSheetDialogFragment: BaseDialogFragment,
                          private val bundle: Bundle?,
                          private val initFunction: ((ViewModel) -> Unit) = {}) : ViewModelFactoryProvider {

    @dagger.Provides
    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(FeedbackNudgeViewModel::class) { FeedbackNudgeViewModel() }
    }

    @dagger.Provides
    fun provideFeedbackNudgeViewModel(): FeedbackNudgeViewModel =
        ViewModelProvider(baseBottomSheetDialogFragment, baseBottomSheetDialogFragment.viewModelProviderFactory)
            .get(FeedbackNudgeViewModel::class.java)
}
