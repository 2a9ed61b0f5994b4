/*
 * Builds the view-model factory for LaunchViewModel2 and looks that view model up for an activity.
 * provideViewModelProviderFactory ties LaunchViewModel2 to RootViewModelProvider, while
 * provideRootViewModel asks a ViewModelProvider scoped to the activity, so repeated calls for the
 * same activity return the same cached instance.
 */
package app.apierror

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.launch.root.LaunchViewModel2

/**
 * The saved state and init function are handed to the factory. The default init function leaves
 * the ViewModel argument untouched.
 */
class RootModule(
    private val activity: BaseActivity,
    private val savedState: Bundle?,
    private val initFunction: (ViewModel) -> Unit = DefaultInitFunction
) : ViewModelFactoryProvider {
    /**
     * Reads from the activity's own viewModelProviderFactory, not the factory built below, so the
     * result depends on what that factory can create.
     */
    fun provideRootViewModel(): LaunchViewModel2 = ViewModelProvider(activity, activity.viewModelProviderFactory)[LaunchViewModel2::class.java]

    /**
     * Forwards savedState and initFunction from the constructor together with both arguments, then
     * ties the LaunchViewModel2 class to RootViewModelProvider.
     */
    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory = ViewModelFactory(
        savedState,
        initFunction,
        intentExtractor,
        contextSupplier
    ).provides(LaunchViewModel2::class, RootViewModelProvider)

    private object DefaultInitFunction : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) {}
    }

    /**
     * Creates a fresh LaunchViewModel2 on every call; reuse comes from ViewModelProvider's
     * caching.
     */
    private object RootViewModelProvider : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = LaunchViewModel2()
    }
}
