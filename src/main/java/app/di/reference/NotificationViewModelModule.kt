/*
 * Supplies the notification screen's view model. The factory it builds combines the optional saved
 * bundle, the init callback, a StateBundler and a ContextSupplier, and creates
 * NotificationViewModel with no arguments. Retrieval goes through the activity's own
 * viewModelProviderFactory.
 */
package app.di.reference

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory

class NotificationViewModelModule(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = {},
) : ViewModelFactoryProvider {

    fun provideReferenceNotificationViewModel(): NotificationViewModel {
        // ViewModelProvider is scoped to the activity's store, so repeated calls while that store
        // lives return the same instance.
        return ViewModelProvider(activity, activity.viewModelProviderFactory)[NotificationViewModel::class.java]
    }

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        // The initFunction default does nothing, so callers that omit it get no extra setup.
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(NotificationViewModel::class) { NotificationViewModel() }
    }
}
