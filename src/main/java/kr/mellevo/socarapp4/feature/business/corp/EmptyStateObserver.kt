/*
 * Sets the empty container and the profile list to opposite visibility, driven by the isEmpty
 * flag.
 */
package kr.mellevo.socarapp4.feature.business.corp

import app.ui.extensions.setVisible

class EmptyStateObserver(
  private val activity: CorpBusinessActivity
) : Function1<Boolean, Unit> {

  override fun invoke(isEmpty: Boolean) {
    activity.binding.emptyBusinessContainer.setVisible(isEmpty)
    activity.binding.businessProfiles.setVisible(isEmpty.not())
  }

}
