/*
 * Builds the view model factory for the favorites detail screen and fetches the view model for the
 * activity. The factory receives the saved-state bundle, an init hook, the state bundler and the
 * context supplier, and is told to create FavoritesLocationDetailViewModel through
 * ViewModelCreator.
 */
package app.favorites.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel

class FavoritesLocationDetailModule(
	private val activity: BaseActivity,
	private val bundle: Bundle?,
	private val initFunction: (ViewModel) -> Unit = DefaultInitFunction
) : ViewModelFactoryProvider {

	override fun provideViewModelProviderFactory(
		intentExtractor: StateBundler,
		contextSupplier: ContextSupplier
	): ViewModelProvider.Factory {
		return jz.ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
			.provides(FavoritesLocationDetailViewModel::class, ViewModelCreator)
	}

	fun providesFavoritesLocationDetailViewModel(): FavoritesLocationDetailViewModel {
		// Scoped to the activity's ViewModelStore, so repeated calls during its lifetime return
		// the same instance; it uses the activity's viewModelProviderFactory rather than calling
		// the method above.
		return ViewModelProvider(activity, activity.viewModelProviderFactory).get(FavoritesLocationDetailViewModel::class.java)
	}

	private object ViewModelCreator : Function0<BaseViewModel> {
		override fun invoke(): BaseViewModel {
			return FavoritesLocationDetailViewModel()
		}
	}

	private object DefaultInitFunction : Function1<ViewModel, Unit> {
		/**
		 * A no-op default, so the constructor's third argument can be left out.
		 */
		override fun invoke(viewModel: ViewModel) {}
	}

}
