/*
 * Supplies the passport migration view model for an activity. Lookups go through the activity's
 * viewModelProviderFactory, and the factory built here carries the saved state, init function and
 * suppliers while the model itself takes no constructor arguments.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.di.common.ViewModelFactoryProvider
import app.dialog.BaseActivity
import jz.ViewModelFactory

class PassportMigrationViewModelProvider(
  val activity: BaseActivity,
  val savedInstanceState: Bundle?,
  val initFunction: (ViewModel) -> Unit = {}
): ViewModelFactoryProvider {
  fun providePassportMigrationViewModel(): PassportMigrationViewModel {
    // Scoped to the activity's view model store, so repeated calls return the same instance until
    // that store is cleared.
    return ViewModelProvider(activity, activity.viewModelProviderFactory)[PassportMigrationViewModel::class.java]
  }

  override fun provideViewModelProviderFactory(
    intentExtractor: StateBundler,
    contextSupplier: ContextSupplier
  ): ViewModelProvider.Factory {
    return ViewModelFactory(
      savedInstanceState, initFunction, intentExtractor, contextSupplier
    ).provides(
      PassportMigrationViewModel::class
    ) {
      PassportMigrationViewModel()
    }
  }
}
