package kr.mellevo.socarapp4.feature.reservation.detail

/**
 * A Function1 returns the input parameter.
 *
 * Input parameter is boolean and output is boolean.
 */
object BooleanIdentity : (Boolean) -> Boolean {
    /**
     * Lets a Boolean stream be filtered on its own value, keeping only true.
     */
    override fun invoke(p1: Boolean): Boolean {
        return p1
    }
}
