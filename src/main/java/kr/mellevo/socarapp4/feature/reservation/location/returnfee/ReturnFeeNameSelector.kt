/*
 * Picks the zone one-way return-fee URL for true and the delivery return-fee URL for false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.web.WebUrls

internal object ReturnFeeNameSelector : (Boolean) -> String {
    override fun invoke(it: Boolean) = when {

        it -> WebUrls.ZONE_ONEWAY_RETURN_FEE
            
        else -> WebUrls.DELIVERY_RETURN_FEE
    }
}
