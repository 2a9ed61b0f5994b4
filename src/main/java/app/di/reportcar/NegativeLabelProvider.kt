/*
 * Supplies the fixed label "negative" for any Unit input.
 */
package app.di.reportcar

object NegativeLabelProvider : (Unit) -> String {

    override fun invoke(it: Unit): String {
        return "negative"
    }
}
