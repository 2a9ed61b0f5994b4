package kr.mellevo.socarapp4.common.controller

/**
 * Lets through every error except IllegalSmartKeyTaskIdException, for which it returns false.
 */
object NotIllegalTaskIdPredicate : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        return it !is SmartKeyController.IllegalSmartKeyTaskIdException
    }
}
