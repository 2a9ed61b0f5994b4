/*
 * Builds the factory and hands out the DeveloperOptionViewModel for an activity.
 * provideViewModelProviderFactory wraps the saved Bundle, the init function, the StateBundler and
 * the ContextSupplier in a ViewModelFactory that maps DeveloperOptionViewModel to
 * ViewModelFactoryFunction. provideDeveloperOptionViewModel instead reads the activity's own
 * viewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.developer.option

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

public class DeveloperOptionViewModelProvider(public val activity:BaseActivity, public val savedState:Bundle?, public val initFunction:(ViewModel)->Unit = DefaultInitFunction) : ViewModelFactoryProvider {

    /**
     * ViewModelProvider.get returns the instance already held for this activity if one exists, so
     * repeated calls yield the same view model.
     */
    public fun provideDeveloperOptionViewModel():DeveloperOptionViewModel = ViewModelProvider(activity, activity.viewModelProviderFactory).get(DeveloperOptionViewModel::class.java)

    /**
     * Each invoke creates a new DeveloperOptionViewModel, returned as BaseViewModel.
     */
    public object ViewModelFactoryFunction : Function0<BaseViewModel> {
        public override fun invoke():BaseViewModel = kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionViewModel()
    }

    public override fun provideViewModelProviderFactory(intentExtractor:StateBundler, contextSupplier:ContextSupplier):ViewModelProvider.Factory = ViewModelFactory(savedState, initFunction, intentExtractor, contextSupplier).provides(DeveloperOptionViewModel::class, ViewModelFactoryFunction)

    // Default initializer that leaves the saved state untouched.
    public object DefaultInitFunction : (ViewModel) -> Unit {
        public override fun invoke(it:ViewModel):Unit {
        }
    }
}
