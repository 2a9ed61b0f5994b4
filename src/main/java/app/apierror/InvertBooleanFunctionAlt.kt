/*
 * Returns the negation of its Boolean argument, same as InvertBooleanFunction.
 */
package app.apierror

object InvertBooleanFunctionAlt : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = !it
}
