package ui.recycler

/**
 * Both checks default to equals, so override them when identity differs from content.
 */
interface Item {

    // 두 아이템의 필드 중 내용이 달라진 값이 있는지 확인합니다.
    // true를 반환하면 DiffUtil은 두 아이템의 뷰를 추가하거나 삭제하지 않고 변화만 표시합니다.
    // 어떠한 값을 비교해야하는지 명시적으로 표현해야합니다. 기본 값은 equals 비교입니다.
    fun contentEquals(other: Item): Boolean = this == other

    // DiffUtil에서 두 아이템이 동일한 개체인지 확인합니다.
    // 두 개체가 같다고 판단하면 이전 아이템을 새로운 아이템으로 변경합니다. 그리고 아이템의 필드 값이 다른지 확인합니다.
    fun identityEquals(other: Item): Boolean = this == other
}
