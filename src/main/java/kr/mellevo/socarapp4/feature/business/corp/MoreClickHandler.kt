/*
 * Logs the more click, then opens the configured business web address with a view intent through
 * the base activity's requestActivity.
 */
package kr.mellevo.socarapp4.feature.business.corp

import android.content.Intent
import android.net.Uri
import app.config.AppEndpointConfig

class MoreClickHandler(
  private val activity: CorpBusinessActivity
) : Function1<Unit, Unit> {

  override fun invoke(unit: Unit) {
    activity.viewModel.logMoreClick()
    val moreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(AppEndpointConfig.ENDPOINT.businessWeb))
    activity.activity.requestActivity(intent = moreIntent).asDefault()
  }

}
