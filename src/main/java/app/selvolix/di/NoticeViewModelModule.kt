/*
 * Supplies the factory and the notice view model for one activity. The factory combines the saved
 * state, an init callback, the state bundler and the context supplier. It registers a creator only
 * for CorpRequirementNoticeViewModel. The provider method reads the activity's own
 * viewModelProviderFactory to obtain the instance.
 */
package app.selvolix.di

import androidx.lifecycle.ViewModel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeViewModel

class NoticeViewModelModule(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = NoticeViewModelModule.DefaultInitFunction
) : ViewModelFactoryProvider {

    /**
     * Default init callback that leaves the view model unchanged.
     */
    object DefaultInitFunction : (ViewModel) -> Unit {
        override fun invoke(ss: ViewModel) = Unit
    }

    /**
     * Builds a new view model with no arguments each time the factory calls it.
     */
    object ViewModelFactoryFunction : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = CorpRequirementNoticeViewModel()
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier)
            .provides(CorpRequirementNoticeViewModel::class, ViewModelFactoryFunction)
    }

    fun provideCorpRequirementNoticeActivityViewModel(): CorpRequirementNoticeViewModel {
        // ViewModelProvider returns the instance already stored for this activity when there is
        // one, so repeated calls share one view model.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(CorpRequirementNoticeViewModel::class.java)
    }
}
