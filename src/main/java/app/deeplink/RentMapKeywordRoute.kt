/*
 * Extends the rent-map route by reading the keyword query parameter and attaching it as
 * RentMapActivity scheme arguments to the intent the parent builds.
 */
package app.deeplink

import kotlin.reflect.jvm.jvmName
import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import app.device2.StateBundler

class RentMapKeywordRoute(intentExtractor: StateBundler, uri: Uri) : RentMapRoute(intentExtractor, uri) {
    override fun createIntent(context: Context): Intent {
        val keyword = getQueryParameter("keyword")

        // Calling super first keeps the RentMapActivity target and the CLEAR_TOP and NEW_TASK
        // flags set by RentMapRoute.
        val intent = super.createIntent(context)
        val args = RentMapActivity.SchemeArgs(keyword = keyword)
        val argsClass = RentMapActivity.SchemeArgs::class
        // Scheme arguments are stored under their own key, apart from the start arguments
        intent.putToStartIntent((argsClass.qualifiedName ?: argsClass.jvmName) + "<scheme-intent-args>", args, argsClass)
        return intent
    }
}
