/*
 * Accepts every Throwable by returning true, whatever its type or message.
 */
package rx.single

object ReturnTrueOnThrowable : (Throwable) -> Boolean {
    override fun invoke(it: Throwable) = true
}
