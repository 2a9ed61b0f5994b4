/*
 * An IllegalStateException carrying an Intent that catchers can use to start an Activity.
 */
package kr.mellevo.account.system

import android.content.Intent

data class NeedActivityException(
    val activityIntent: Intent
) : IllegalStateException()
