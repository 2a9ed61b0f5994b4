/*
 * Clears the holder's account and signing preferences whenever this object is invoked as a plain
 * function.
 */
package kr.mellevo.socarapp4.common.controller

class CacheClearAction(
    val holder: ApplicationController
) : () -> Unit {

    override fun invoke() {
        clearCache()
    }

    fun clearCache() {
        this.holder.accountPref.get().clear()
        this.holder.signingPref.get().clear()
    }
}
