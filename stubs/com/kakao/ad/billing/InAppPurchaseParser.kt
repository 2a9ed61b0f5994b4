// Stand-in for Kakao Ad tracker (com.kakao.ad:tracker), not served on Maven Central: the purchase parser this app's tracker code calls.
package com.kakao.ad.billing

import android.content.Context
import android.content.Intent
import com.kakao.ad.common.json.Event
import com.kakao.ad.common.json.InAppPurchase
import org.json.JSONException
import org.json.JSONObject

/** Turns a Play purchase result (its purchase JSON) into an [InAppPurchase] event. */
object InAppPurchaseParser {

    fun parse(context: Context, resultData: Intent, onEvent: (Event) -> Unit) {
        resultData.getStringExtra("INAPP_PURCHASE_DATA")?.let { parse(context, it, onEvent) }
    }

    fun parse(context: Context, resultData: String, onEvent: (Event) -> Unit) {
        val productId = try {
            JSONObject(resultData).optString("productId")
        } catch (e: JSONException) {
            ""
        }
        if (productId.isNotEmpty()) onEvent(InAppPurchase(productId))
    }
}
