/*
 * Maps a foreigner flag to a label resource ID: true gives R.string.foreigner and false gives
 * R.string.local.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import mellevo.Mellevo.R

internal object NativeForeignLabelMapper : Function1<Boolean, Int> {

    override fun invoke(it: Boolean) = if (it) R.string.foreigner else R.string.local
}
