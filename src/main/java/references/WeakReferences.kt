package references

import java.lang.ref.WeakReference

/**
 * 값을 [WeakReference] 로 변환하는 함수
 *
 * @param value weak reference 가 될 값
 * @return [WeakReference]
 */
fun <ValueType> asWeakReference(value: ValueType): WeakReference<ValueType> {
    // The collector may clear the value once no strong reference remains, so callers must handle a
    // null from get.
    return WeakReference(value)
}
