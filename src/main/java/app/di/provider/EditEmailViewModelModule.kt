/*
 * Supplies the view model factory and the view model instance for the email edit screen.
 * provideViewModelProviderFactory wraps the saved bundle, init callback, intent extractor and
 * context supplier in a ViewModelFactory and registers EditEmailViewModel with its creator.
 * provideEditEmailViewModel then asks a ViewModelProvider on the activity, using the factory the
 * activity exposes as viewModelProviderFactory. That factory has to be in place before the view
 * model is requested.
 */
package app.di.provider

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel

class EditEmailViewModelModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = EmptyInitAction,
) : ViewModelFactoryProvider {

    /**
     * Default init hook that leaves the created view model untouched.
     */
    object EmptyInitAction : (ViewModel) -> Unit {
        override fun invoke(p1: ViewModel) {}
    }

    /**
     * Creator passed to factory.provides; each call builds a fresh EditEmailViewModel with no
     * arguments.
     */
    object EditEmailViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel {
            return EditEmailViewModel()
        }
    }

    /**
     * ViewModelProvider keys instances to the activity's store, so repeated calls within one
     * activity return the same stored view model.
     */
    fun provideEditEmailViewModel(): EditEmailViewModel {
        return ViewModelProvider(
            activity,
            activity.viewModelProviderFactory,
        )[EditEmailViewModel::class.java]
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        // bundle is null when there is no saved state, and it is passed to the factory unchanged.
        val factory = ViewModelFactory(
            savedState = bundle,
            initFunction = initFunction,
            intentExtractor = intentExtractor,
            contextSupplier = contextSupplier,
        )

        return factory.provides(
            clazz = EditEmailViewModel::class,
            creation = EditEmailViewModelFactory,
        )
    }
}
