/*
 * Connects PassportSuspendViewModel to the activity's ViewModel handling: the provided factory
 * creates new instances through a class registration, and the provide method fetches the instance
 * scoped to the activity.
 */
package di.reference

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory

class PassportSuspendViewModelModule(
    private val activity: BaseActivity,
    private val initialArgs: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {}
): ViewModelFactoryProvider {

    // ViewModelProvider returns the instance already stored for this activity when there is one,
    // so the state survives configuration changes.
    fun provideReferenceRadioButtonViewModel(): PassportSuspendViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory)
                .get(PassportSuspendViewModel::class.java)
    }

    // Passes initialArgs, initFunction, the state bundler and the context supplier to
    // ViewModelFactory; initFunction defaults to a no-op.
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory = ViewModelFactory(initialArgs, initFunction, intentExtractor, contextSupplier)
        .provides(PassportSuspendViewModel::class) { PassportSuspendViewModel() }

}
