/*
 * Provides the permission notice screen's dependencies from one activity: a context supplier
 * returning that activity, error dialogs built on it, and PermissionNoticeViewModel. The view
 * model comes from the activity's ViewModelProvider, so every request on one activity shares an
 * instance; provideViewModelProviderFactory supplies a factory that registers only that class.
 */
package permission

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import app.resources.ReleaseErrorHandler
import jz.ViewModelFactory

/**
 * The permission notice screen's module: its view model, scoped to the activity's store, and the error
 * dialogs shown on the activity.
 */
class ActivityModule(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // The first request creates the model through the activity's factory, later ones reuse it.
    fun providePermissionNoticeViewModel(): PermissionNoticeViewModel =
        ViewModelProvider(activity, activity.viewModelProviderFactory)[PermissionNoticeViewModel::class.java]

    // Each call makes a new supplier, and every one returns this activity.
    fun provideContextSupplier() = ContextSupplier { activity }

    fun provideDialogErrorFunctions() = ReleaseErrorHandler(provideContextSupplier())

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        ViewModelFactory(savedInstanceState, initFunction, intentExtractor, contextSupplier)
            .provides(PermissionNoticeViewModel::class) { PermissionNoticeViewModel() }
}
