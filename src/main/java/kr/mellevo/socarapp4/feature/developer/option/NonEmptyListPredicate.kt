package kr.mellevo.socarapp4.feature.developer.option

/**
 * 리스트가 비어있지 않은지 확인하는 Predicate
 */
object NonEmptyListPredicate : (List<Any>) -> Boolean {
    /**
     * An empty list yields false, so downstream steps never receive an empty list.
     */
    override fun invoke(list: List<Any>): Boolean {
        return list.isNotEmpty()
    }
}
