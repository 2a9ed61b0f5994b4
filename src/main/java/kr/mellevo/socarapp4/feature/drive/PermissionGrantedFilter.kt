/*
 * Predicate that passes only when the incoming value and the constructor's requestPermission flag
 * are both true.
 */
package kr.mellevo.socarapp4.feature.drive

class PermissionGrantedFilter(
    private val requestPermission: Boolean
) : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = (it && requestPermission)
}
