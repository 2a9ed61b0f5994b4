/*
 * Supplies the MainReferenceViewModel for an activity and the factory that can build it.
 * provideViewModelProviderFactory creates a ViewModelFactory that carries the saved state, the
 * init function and the given extractor and context supplier, and registers
 * MainReferenceViewModelCreator for the MainReferenceViewModel class.
 * provideMainReferenceViewModel looks the view model up through the activity's own
 * viewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.developer.reference

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class MainReferenceViewModelProvider(
    private val activity: BaseActivity,
    private val savedInstanceState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = NoOpInitializer,
) : ViewModelFactoryProvider {

    fun provideMainReferenceViewModel(): MainReferenceViewModel {
        // ViewModelProvider scoped to the activity returns the instance already stored in its
        // ViewModelStore when there is one, so repeated calls share one view model.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(MainReferenceViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(
            savedState = savedInstanceState,
            initFunction = initFunction,
            intentExtractor = intentExtractor,
            contextSupplier = contextSupplier,
        ).provides(
            MainReferenceViewModel::class,
            MainReferenceViewModelCreator,
        )
    }

    /**
     * Default init function that leaves each created view model unchanged.
     */
    private object NoOpInitializer : (ViewModel) -> Unit {
        override fun invoke(p1: ViewModel) {}
    }

    /**
     * Builds a new MainReferenceViewModel each time the factory invokes it.
     */
    private object MainReferenceViewModelCreator : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = MainReferenceViewModel()
    }
}
