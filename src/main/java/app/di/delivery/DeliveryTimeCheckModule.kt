/*
 * Dagger module that gives the fragment its ViewModel. It holds the dialog, its saved state and an
 * init callback. The callback and the state go into the factory that builds
 * DeliveryTimeCheckViewModel.
 */
package app.di.delivery

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.di.common.ViewModelFactoryProvider
import dagger.Module
import dagger.Provides
import app.dialog.BaseDialogFragment
import jz.ViewModelFactory
import app.device2.ContextSupplier
import app.device2.StateBundler

@Module
class DeliveryTimeCheckModule(
	private val bottomSheetDialogFragment: BaseDialogFragment,
	private val bundle: Bundle?,
	private val initFunction: (ViewModel) -> Unit = {}
) : ViewModelFactoryProvider {

	@Provides
	fun provideDeliveryTimeCheckViewModel(): DeliveryTimeCheckViewModel {
		// Scoped to the dialog fragment's ViewModel store, so repeated lookups return the same
		// instance while that store lives.
		return ViewModelProvider(bottomSheetDialogFragment, bottomSheetDialogFragment.viewModelProviderFactory).get(DeliveryTimeCheckViewModel::class.java)
	}

	@Provides
	override fun provideViewModelProviderFactory(intentExtractor: StateBundler, contextSupplier: ContextSupplier): ViewModelProvider.Factory {
		// Registers a no-argument constructor for DeliveryTimeCheckViewModel with the factory.
		return ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
			.provides(DeliveryTimeCheckViewModel::class) { DeliveryTimeCheckViewModel() }
	}

}
