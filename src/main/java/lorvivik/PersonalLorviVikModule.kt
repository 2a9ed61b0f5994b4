/*
 * A Dagger module bound to one activity. It supplies the screen's view model and the factory able
 * to create it. The saved-state bundle, init function, StateBundler and ContextSupplier are all
 * handed to that factory.
 */
package lorvivik

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory

@Module
class PersonalLorviVikModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {},
) : ViewModelFactoryProvider {

    @Provides
    fun providePersonalLorviVikViewModel(): PersonalLorviVikViewModel {
        // ViewModelProvider returns the instance already held in the activity's ViewModelStore, if
        // any, and only otherwise asks activity.viewModelProviderFactory to create one.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[PersonalLorviVikViewModel::class.java]
    }

    @Provides
    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
        // Only PersonalLorviVikViewModel is registered; other view model classes are not
        // provided by this factory.
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier).provides(PersonalLorviVikViewModel::class) {
            // Created with no arguments; its injected fields are filled later through onInject.
            PersonalLorviVikViewModel()
        }
    }

}
