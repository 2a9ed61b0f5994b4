/*
 * Negates a Boolean, so true becomes false and false becomes true.
 */
package app.apierror

object InvertBooleanFunction : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = !it
}
