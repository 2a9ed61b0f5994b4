/*
 * Supplies the edit-card view model and the factory that creates it. The factory is built from the
 * saved bundle and the init function, together with the injected state bundler and context
 * supplier. It maps EditPaymentCardViewModel to its creator.
 */
package kr.mellevo.socarapp4.feature.business.card

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import jz.ViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class EditPaymentCardModule(
  private val activity: BaseActivity,
  private val bundle: Bundle?,
  private val initFunction: (ViewModel) -> Unit = EmptyInitFunction,
) : ViewModelFactoryProvider {

  @Provides
  fun provideEditPaymentCardViewModel(): EditPaymentCardViewModel {
    // Because ViewModelProvider is scoped to the activity, it returns the same instance across
    // configuration changes rather than a new one.
    return ViewModelProvider(activity, activity.viewModelProviderFactory)
      .get(EditPaymentCardViewModel::class.java)
  }

  override fun provideViewModelProviderFactory(
    intentExtractor: StateBundler,
    contextSupplier: ContextSupplier,
  ): ViewModelProvider.Factory =
    ViewModelFactory(bundle, initFunction, intentExtractor, contextSupplier)
      .provides(EditPaymentCardViewModel::class, EditPaymentCardViewModelCreator)
}
