/*
 * Copies, moves and compares stored values between preference holders of three shapes: single
 * values, optional values and string-keyed maps. Each operation is an RxJava Single that reads the
 * source with get() (or all for maps), passes the result through a transform and then writes it to
 * the target or compares it. The infix overloads delegate to the general forms with lambdas that
 * leave values unchanged. Every moveTo is copyTo followed by clearSingle on the source, and every
 * equalTo zips both reads and compares the transformed results with ==.
 */
package app.pref.transfer

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import rx.single.Irrelevant
import rx.single.mapIrrelevant
import app.pref.transfer.ValuePref
import app.pref.transfer.OptionalPref
import app.pref.transfer.MapPref

infix fun <ItemType : Any> ValuePref<ItemType>.copyTo(
    target: ValuePref<ItemType>,
): Single<Irrelevant> = copyTo(target, transform = { it })

infix fun <ItemType : Any> ValuePref<ItemType>.equalTo(
    other: ValuePref<ItemType>,
): Single<Boolean> = equalTo(other, transformLeft = { it }, transformRight = { it })

infix fun <ItemType : Any> ValuePref<ItemType>.moveTo(
    target: ValuePref<ItemType>,
): Single<Irrelevant> = moveTo(target, transform = { it })

/**
 * Reads the source, applies transform, then writes through target.setSingle. Because of flatMap,
 * the write starts only after the read succeeds, and a failed read or write ends the Single with
 * that error.
 */
fun <FromType : Any, ToType : Any> ValuePref<FromType>.copyTo(
    target: ValuePref<ToType>,
    transform: (FromType) -> ToType,
): Single<Irrelevant> {
    return get()
        .map { transform(it) }
        .flatMap { item -> target.setSingle(item) }
        .mapIrrelevant()
}

/**
 * Both reads are zipped, so the comparison runs once both values arrive. The transforms let
 * different types be compared: for example, left 5 and right "5" with transformLeft = toString
 * give "5" == "5", so the result is true.
 */
fun <LeftType : Any, RightType : Any, CompareType> ValuePref<LeftType>.equalTo(
    other: ValuePref<RightType>,
    transformLeft: (LeftType) -> CompareType,
    transformRight: (RightType) -> CompareType,
): Single<Boolean> {
    return Singles.zip(get(), other.get()) { first: LeftType, second: RightType ->
        transformLeft(first) == transformRight(second)
    }
}

/**
 * The source is cleared only after the copy succeeds. If reading or writing fails, the flatMap is
 * skipped and the source keeps its value.
 */
fun <FromType : Any, ToType : Any> ValuePref<FromType>.moveTo(
    target: ValuePref<ToType>,
    transform: (FromType) -> ToType,
): Single<Irrelevant> {
    return copyTo(target, transform)
        .flatMap { clearSingle() }
}

infix fun <ItemType : Any> OptionalPref<ItemType>.equalTo(
    other: OptionalPref<ItemType>,
): Single<Boolean> = equalTo(other, transformLeft = { it }, transformRight = { it })

infix fun <ItemType : Any> OptionalPref<ItemType>.moveTo(
    target: OptionalPref<ItemType>,
): Single<Irrelevant> = moveTo(target, transform = { it })

infix fun <ItemType : Any> OptionalPref<ItemType>.copyTo(
    target: OptionalPref<ItemType>,
): Single<Irrelevant> = copyTo(target, transform = { it })

/**
 * An empty source reaches transform as null, and a null result is handed to setSingle as null, so
 * emptiness carries over to the target. With the identity overload, an empty source gives
 * setSingle(null).
 */
fun <FromType : Any, ToType : Any> OptionalPref<FromType>.copyTo(
    target: OptionalPref<ToType>,
    transform: (FromType?) -> ToType?,
): Single<Irrelevant> {
    return get()
        .map { optional ->
            transform(optional.orNull).asOptional()
        }
        .flatMap { optional ->
            target.setSingle(optional.orNull)
        }
        .mapIrrelevant()
}

/**
 * Empty values reach the transforms as null. With identity transforms, two empty prefs therefore
 * compare equal, because null == null.
 */
fun <LeftType : Any, RightType : Any, CompareType> OptionalPref<LeftType>.equalTo(
    other: OptionalPref<RightType>,
    transformLeft: (LeftType?) -> CompareType,
    transformRight: (RightType?) -> CompareType,
): Single<Boolean> {
    return Singles.zip(get(), other.get()) { first: Optional<LeftType>, second: Optional<RightType> ->
        transformLeft(first.orNull) == transformRight(second.orNull)
    }
}

fun <FromType : Any, ToType : Any> OptionalPref<FromType>.moveTo(
    target: OptionalPref<ToType>,
    transform: (FromType?) -> ToType?,
): Single<Irrelevant> {
    return copyTo(target, transform)
        .flatMap { clearSingle() }
}

infix fun <ItemType : Any> OptionalPref<ItemType>.equalTo(
    other: ValuePref<ItemType>,
): Single<Boolean> = equalTo(other, transformLeft = { it }, transformRight = { it })

infix fun <ItemType : Any> OptionalPref<ItemType>.moveTo(
    target: ValuePref<ItemType>,
): Single<Irrelevant> = moveTo(target, transform = { it })

infix fun <ItemType : Any> OptionalPref<ItemType>.copyTo(
    target: ValuePref<ItemType>,
): Single<Irrelevant> = copyTo(target, transform = { it })

/**
 * The transform may also return null for a present source value, and that result clears the target
 * just as an empty source does.
 */
fun <FromType : Any, ToType : Any> OptionalPref<FromType>.copyTo(
    target: ValuePref<ToType>,
    transform: (FromType?) -> ToType?,
): Single<Irrelevant> {
    return get()
        .map { optional ->
            transform(optional.orNull).asOptional()
        }
        .flatMap { optional ->
            // An empty value clears the target instead of setting it.
            optional.orNull?.let { target.setSingle(it) } ?: target.clearSingle()
        }
        .mapIrrelevant()
}

/**
 * The right side is never empty, so only transformLeft can see null. With identity transforms, an
 * empty left compares unequal to any right value, because null never equals a non-null value.
 */
fun <LeftType : Any, RightType : Any, CompareType> OptionalPref<LeftType>.equalTo(
    other: ValuePref<RightType>,
    transformLeft: (LeftType?) -> CompareType,
    transformRight: (RightType) -> CompareType,
): Single<Boolean> {
    return Singles.zip(get(), other.get()) { first: Optional<LeftType>, second: RightType ->
        transformLeft(first.orNull) == transformRight(second)
    }
}

fun <FromType : Any, ToType : Any> OptionalPref<FromType>.moveTo(
    target: ValuePref<ToType>,
    transform: (FromType?) -> ToType?,
): Single<Irrelevant> {
    return copyTo(target, transform)
        .flatMap { clearSingle() }
}

infix fun <ItemType : Any> ValuePref<ItemType>.equalTo(
    other: OptionalPref<ItemType>,
): Single<Boolean> = equalTo(other, transformLeft = { it }, transformRight = { it })

infix fun <ItemType : Any> ValuePref<ItemType>.copyTo(
    target: OptionalPref<ItemType>,
): Single<Irrelevant> = copyTo(target, transform = { it })

infix fun <ItemType : Any> ValuePref<ItemType>.moveTo(
    target: OptionalPref<ItemType>,
): Single<Irrelevant> = moveTo(target, transform = { it })

/**
 * The transform result is non-null, so the optional target always receives a present value.
 * Wrapping it with asOptional and reading orNull gives back the same value.
 */
fun <FromType : Any, ToType : Any> ValuePref<FromType>.copyTo(
    target: OptionalPref<ToType>,
    transform: (FromType) -> ToType,
): Single<Irrelevant> {
    return get()
        .map { transform(it).asOptional() }
        .flatMap { item -> target.setSingle(item.orNull) }
        .mapIrrelevant()
}

fun <LeftType : Any, RightType : Any, CompareType> ValuePref<LeftType>.equalTo(
    other: OptionalPref<RightType>,
    transformLeft: (LeftType) -> CompareType,
    transformRight: (RightType?) -> CompareType,
): Single<Boolean> {
    return Singles.zip(get(), other.get()) { first: LeftType, second: Optional<RightType> ->
        transformLeft(first) == transformRight(second.orNull)
    }
}

/**
 * The value source is cleared only after the write into the optional target succeeds, following
 * the same failure rule as the other moveTo forms.
 */
fun <FromType : Any, ToType : Any> ValuePref<FromType>.moveTo(
    target: OptionalPref<ToType>,
    transform: (FromType) -> ToType,
): Single<Irrelevant> {
    return copyTo(target, transform)
        .flatMap { clearSingle() }
}

infix fun <ItemType : Any> MapPref<ItemType>.equalTo(
    other: MapPref<ItemType>,
): Single<Boolean> = equalTo(other, transformLeft = { it }, transformRight = { it })

/**
 * Each entry may expand into several entries or none. Results are merged in the iteration order of
 * all, so when two entries produce the same key the later one wins: entries a=1 and b=2 both
 * mapped to key "x" leave "x"=2 if b comes after a.
 */
fun <FromType : Any, ToType : Any> MapPref<FromType>.copyTo(
    target: MapPref<ToType>,
    transform: (key: String, value: FromType) -> Map<String, ToType>,
): Single<Irrelevant> {
    return all
        .map { tuples ->
            mutableMapOf<String, ToType>().apply {
                tuples.forEach { (key, value) ->
                    putAll(transform(key, value))
                }
            }.toMap()
        }
        .map { target.putAll(it) }
        .mapIrrelevant()
}

/**
 * The transforms receive whole maps, so a caller can compare a derived value such as the key sets.
 * With the identity overload, the maps are compared with ==, which ignores entry order.
 */
fun <LeftType : Any, RightType : Any, CompareType> MapPref<LeftType>.equalTo(
    other: MapPref<RightType>,
    transformLeft: (Map<String, LeftType>) -> CompareType,
    transformRight: (Map<String, RightType>) -> CompareType,
): Single<Boolean> {
    return Singles.zip(all, other.all) { first: Map<String, LeftType>, second: Map<String, RightType> ->
        transformLeft(first) == transformRight(second)
    }
}

/**
 * Each entry is copied under its own key with its value unchanged. The source map is cleared only
 * after that copy finishes without error.
 */
infix fun <ItemType : Any> MapPref<ItemType>.moveTo(
    target: MapPref<ItemType>,
): Single<Irrelevant> {
    return copyTo(target) { key, value ->
        mapOf(key to value)
    }
    .flatMap { clearSingle() }
}
