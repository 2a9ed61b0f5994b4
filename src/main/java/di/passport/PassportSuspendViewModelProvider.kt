/*
 * Builds the view-model factory for the passport suspend screen and fetches SuspendViewModel. The
 * factory carries the saved instance state, the init callback, the intent extractor and the
 * context supplier, and it registers a no-argument SuspendViewModel constructor.
 */
package di.passport

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.dialog.BaseActivity
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel

/**
 * initFunction defaults to a no-op, so callers that need no setup can leave it out.
 */
class PassportSuspendViewModelProvider(
    val activity: BaseActivity,
    val savedInstanceState: Bundle?,
    val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

    // Uses the factory the activity already holds, not provideViewModelProviderFactory, and
    // ViewModelProvider keeps the instance in the activity's store, so repeated calls return the
    // same view model while that store lives.
    fun providePassportSuspendViewModel(): SuspendViewModel =
        ViewModelProvider(
            activity,
            activity.viewModelProviderFactory
        ).get(SuspendViewModel::class.java)

    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory =
        ViewModelFactory(
            savedState = savedInstanceState,
            initFunction = initFunction,
            intentExtractor = intentExtractor,
            contextSupplier = contextSupplier
        )
            .provides(SuspendViewModel::class) { SuspendViewModel() }
}
