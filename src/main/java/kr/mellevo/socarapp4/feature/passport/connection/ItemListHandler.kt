/*
 * Pushes the view model's item list into the activity's adapter, and submits an empty list when
 * the Optional holds nothing.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

class ItemListHandler(private val activity: PassportConnectActivity) : (Optional<List<PassportConnectViewModel.ItemHolder>>) -> Unit {

  override fun invoke(list: Optional<List<PassportConnectViewModel.ItemHolder>>) {
    activity.run {

      // If the adapter is still null, the update is dropped.
      adapter?.submitList(list.getOrEmptyList())

    }
  }
}
