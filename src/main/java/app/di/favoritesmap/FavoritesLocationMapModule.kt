/*
 * Provides the favorites map view model through the activity's ViewModelProvider, and builds the
 * factory that provider can use. The factory gets the screen arguments, an init function and the
 * state helpers, and registers a creator that builds a new FavoritesLocationMapViewModel.
 */
package app.di.favoritesmap

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

class FavoritesLocationMapModule(
        private val activity: BaseActivity,
        private val arguments: Bundle?,
        private val initFunction: (ViewModel) -> Unit = EmptyInitFunction,
) : ViewModelFactoryProvider {

    /**
     * ViewModelProvider keeps one instance per class for this activity, so repeated calls while
     * the activity lives return the same view model.
     */
    fun provideFavoritesLocationMapViewModel(): FavoritesLocationMapViewModel {
        return ViewModelProvider(activity, activity.viewModelProviderFactory)
                .get(FavoritesLocationMapViewModel::class.java)
    }

    override fun provideViewModelProviderFactory(
            intentExtractor: StateBundler,
            contextSupplier: ContextSupplier
    ): ViewModelProvider.Factory {
        return ViewModelFactory(arguments, initFunction, intentExtractor, contextSupplier)
                .provides(FavoritesLocationMapViewModel::class, FavoritesLocationMapViewModelFactory)
    }

    /**
     * Default init function that leaves the created view model unchanged.
     */
    private object EmptyInitFunction : (ViewModel) -> Unit {
        override fun invoke(it: ViewModel) = Unit
    }

    private object FavoritesLocationMapViewModelFactory : () -> BaseViewModel {
        override fun invoke(): BaseViewModel = FavoritesLocationMapViewModel()
    }
}
