package references

import java.lang.ref.SoftReference

/**
 * 값을 [SoftReference] 로 변환하는 함수
 *
 * @param value soft reference 가 될 값
 * @return [SoftReference]
 */
fun <ValueType> asSoftReference(value: ValueType): SoftReference<ValueType> {
    // The value stays reachable until memory pressure lets the collector clear it, after which get
    // returns null.
    return SoftReference(value)
}
