/*
 * Binds FavoritesListViewModel to a factory and fetches it for the activity. The factory is built
 * from the saved bundle, an init function, the state bundler and the context supplier.
 * ViewModelCreator is registered as the way to build the list view model.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class FavoritesLocationListViewModelProvider(
    private val activity: BaseActivity,
    private val bundle: Bundle?,
    private val initFunction: (ViewModel) -> Unit = DefaultInitFunction,
) : ViewModelFactoryProvider {

    // region - bind ViewModel
    override fun provideViewModelProviderFactory(
        intentExtractor: StateBundler,
        contextSupplier: ContextSupplier,
    ): ViewModelProvider.Factory {
        // The init function defaults to DefaultInitFunction, which does nothing.
        return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
            .provides(FavoritesListViewModel::class, ViewModelCreator)
    }
    // endregion

    // region - providesFavoritesLocationListViewModel
    fun providesFavoritesLocationListViewModel(): FavoritesListViewModel {
        // The androidx ViewModelProvider scoped to the activity returns the same instance on
        // repeated calls. ViewModelCreator is only used when none is stored yet.
        return ViewModelProvider(activity, activity.viewModelProviderFactory).get(FavoritesListViewModel::class.java)
    }
    // endregion

    // region - DefaultInitFunction
    private object DefaultInitFunction : (ViewModel) -> Unit {
        override fun invoke(handle: ViewModel) = Unit
    }
    // endregion

    // region - ViewModelCreator
    private object ViewModelCreator : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = FavoritesListViewModel()
    }
    // endregion

}
