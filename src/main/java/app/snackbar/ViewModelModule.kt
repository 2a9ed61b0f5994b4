/*
 * Provides the view model factory for the snackbar screen and fetches SnackbarViewModel through
 * the activity's ViewModelProvider. The factory gets the saved bundle, the init function, the
 * state bundler and the context supplier. For SnackbarViewModel it is registered to create
 * instances through SnackbarViewModelFactory.
 */
package app.snackbar

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ViewModelModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // Goes through the activity's own viewModelProviderFactory, so repeated lookups with the same
    // activity return the same stored instance instead of building a new one.
    fun provideReferenceSnackbarViewModel(): SnackbarViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory)[SnackbarViewModel::class.java]

    override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory =
        ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(
                clazz = SnackbarViewModel::class,
                creation = SnackbarViewModelFactory
            )

    // Registered against SnackbarViewModel in the factory above, and every call builds a fresh
    // instance.
    object SnackbarViewModelFactory : () -> BaseViewModel {

        override fun invoke(): BaseViewModel = SnackbarViewModel()

    }

}
