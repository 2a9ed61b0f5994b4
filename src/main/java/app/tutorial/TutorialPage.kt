/*
 * Orders the tutorial pages by pageOrder. next goes from MOVE to ACCOMMODATION and then null,
 * getState returns null for an unknown order, and the end page has the highest order.
 */
package app.tutorial

enum class TutorialPage(val pageOrder: Int) {
    MOVE(0), ACCOMMODATION(1);

    fun next(): TutorialPage? = when (this) {
        MOVE -> ACCOMMODATION
        ACCOMMODATION -> null
    }

    companion object {
        fun getState(order: Int): TutorialPage? = values().find { it.pageOrder == order }
        fun tutorialStart(): TutorialPage = values().find { it.pageOrder == MOVE.pageOrder } ?: MOVE
        fun tutorialEnd(): TutorialPage = values().maxByOrNull { it.pageOrder } ?: ACCOMMODATION

    }
}
