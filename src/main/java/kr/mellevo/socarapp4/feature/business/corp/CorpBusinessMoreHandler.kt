/*
 * On a click, logs the select-profile-more analytics event, then opens the business web endpoint
 * from AppEndpointConfig in whatever app handles an ACTION_VIEW intent for that URI.
 */
package kr.mellevo.socarapp4.feature.business.corp

import android.content.Intent
import android.net.Uri
import app.config.AppEndpointConfig

internal class CorpBusinessMoreHandler(
    private val activity: CorpBusinessActivity
) : (Unit) -> Unit {

    override fun invoke(kUnit: Unit) {
        activity.viewModel.logSelectProfileMoreClick()
        activity.activity
            .requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppEndpointConfig.ENDPOINT.businessWeb)))
            .asDefault()
    }
}
