package rx.single

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Maybes
import errorhandling.ErrorHandler
import errorhandling.predicateToCatcher
import io.reactivex.schedulers.Schedulers
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable
import kr.mellevo.optional.Optional
import rx.single.Irrelevant
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * 실패 이벤트를 소비하고 이를 [catcher] function의 입력값으로 전달합니다. 이 함수의 실행 결과가 실패 이벤트가 됩니다.
 *
 * @param conditional catch를 수행하는 조건
 * @param catcher 소비된 실패 이벤트에서 파생된 실패 이벤트를 반환하는 함수
 */
fun <T> Maybe<T>.catchError(
    conditional: (Throwable) -> Boolean = { true },
    catcher: (Throwable) -> Throwable
): Maybe<T> {
    return onErrorResumeNext { throwable: Throwable ->
        val caught = if (conditional(throwable)) catcher(throwable) else throwable
        Maybe.error<T>(caught)
    }
}

/**
 * 실패 이벤트를 소비하고 [predicate]로부터 만든 catcher의 실행 결과를 실패 이벤트로 전파합니다.
 *
 * @param conditional catch를 수행하는 조건
 * @param predicate [predicateToCatcher]로 catcher가 되는 판별 함수
 */
fun <T> Maybe<T>.catchErrorPredicate(
    conditional: (Throwable) -> Boolean = { true },
    predicate: (Throwable) -> Boolean
): Maybe<T> {
    return onErrorResumeNext { throwable: Throwable ->
        val caught = if (conditional(throwable)) predicateToCatcher(predicate)(throwable) else throwable
        Maybe.error<T>(caught)
    }
}

/**
 * 실패 이벤트를 소비하고 이를 [function]의 catcher에 전달합니다. 그 실행 결과가 실패 이벤트가 됩니다.
 *
 * @param conditional catch를 수행하는 조건
 * @param errorFunctions 소비된 실패 이벤트에서 파생된 실패 이벤트를 반환하는 catcher를 가진 객체
 */
fun <T> Maybe<T>.catchErrorFunctions(
    conditional: (Throwable) -> Boolean = { true },
    errorFunctions: ErrorHandler
): Maybe<T> {
    return onErrorResumeNext { throwable: Throwable ->
        val caught = if (conditional(throwable)) errorFunctions.catcher(throwable) else throwable
        Maybe.error<T>(caught)
    }
}

/**
 * 제공된 함수가 `true`를 반환하는 경우 해당 값을 반환하고, 그렇지 않으면 [lazyError]의 예외를 발생시킵니다.
 * @param predicate 검사 함수
 */
fun <T : Any> Maybe<T>.assert(
    predicate: (T) -> Boolean,
    lazyError: (T) -> Throwable = { IllegalStateException() }
): Maybe<T> {
    return map {
        if (!predicate(it)) {
            throw lazyError(it)
        }
        it
    }
}

/**
 * 제공된 함수가 `true`를 반환하지 않는 경우 해당 값을 반환하고, 그렇지 않으면 [lazyError]의 예외를 발생시킵니다.
 * @param predicate 검사 함수
 */
fun <T : Any> Maybe<T>.assertNot(
    predicate: (T) -> Boolean,
    lazyError: (T) -> Throwable = { IllegalStateException() }
): Maybe<T> {
    return map {
        if (predicate(it)) {
            throw lazyError(it)
        }
        it
    }
}

/**
 * [runnable]을 실행한 뒤 [Irrelevant]를 방출하는 [Maybe]를 만듭니다.
 *
 * @see Irrelevant
 */
fun Maybes.irrelevant(
    runnable: () -> Unit = {}
): Maybe<Irrelevant> {
    return Maybe.fromCallable<Irrelevant> {
        runnable()
        Irrelevant.INSTANCE
    }
}

/**
 * 결과 값을 [Irrelevant]로 변환합니다.
 * @see Irrelevant
 */
fun <T> Maybe<T>.mapIrrelevant(): Maybe<Irrelevant> {
    return map { Irrelevant.INSTANCE }
}

/**
 * 결과 값을 Optional 형태로 맵핑합니다.
 */
fun <T : Any> Maybe<T>.wrapOption(): Maybe<Optional<T>> {
    return map { Optional(it) }
}

/**
 * 결과 값을 Optional 형태에서 꺼냅니다.
 */
fun <T : Any> Maybe<Optional<T>>.unwrapOption(): Maybe<T> {
    return map { it.getOrThrow() }
}

/**
 * 결과 값을 Optional 형태에서 꺼내며, 값이 없으면 [defined] 예외를 발생시킵니다.
 */
fun <T : Any> Maybe<Optional<T>>.unwrapOption(
    defined: Throwable
): Maybe<T> {
    return map { it.getOrThrow(defined) }
}

/**
 * 결과 값이 [predicate]를 만족하면 [defined] 예외를 발생시킵니다.
 */
fun <T : Any> Maybe<T>.throwIf(
    defined: Throwable = IllegalStateException(),
    predicate: (T) -> Boolean
): Maybe<T> {
    return map { output ->
        if (predicate(output)) throw defined
        output
    }
}

/**
 * 결과 값이 [predicate]를 만족하지 않으면 [defined] 예외를 발생시킵니다.
 */
fun <T : Any> Maybe<T>.throwIfNot(
    defined: Throwable = IllegalStateException(),
    predicate: (T) -> Boolean
): Maybe<T> {
    return map { output ->
        if (predicate(output).not()) throw defined
        output
    }
}

/**
 * 예외가 [AlreadyCaughtThrowable]이면 그 원인을 [resumeFunction]에 전달해 반환된 [MaybeSource]로 이어갑니다.
 * 그 외의 예외는 그대로 전달됩니다.
 *
 * @param resumeFunction 이미 catch된 예외의 원인으로 실행되는 함수
 */
fun <T> Maybe<T>.onCatchResumeNext(
    resumeFunction: (Throwable) -> MaybeSource<T> = { Maybe.empty() }
): Maybe<T> {
    return onErrorResumeNext { throwable: Throwable ->
        if (throwable is AlreadyCaughtThrowable) {
            resumeFunction(throwable.cause!!)
        } else {
            Maybe.error<T>(throwable)
        }
    }
}

/**
 * 예외가 [AlreadyCaughtThrowable]이면 그 원인으로 [valueSupplier]를 실행해 나온 값을 방출합니다.
 * 그 외의 예외는 그대로 전달됩니다.
 *
 * @param valueSupplier 이미 catch된 예외의 원인으로 실행되는 함수
 */
fun <T> Maybe<T>.onCatchReturn(
    valueSupplier: (Throwable) -> T
): Maybe<T> {
    return onErrorResumeNext { throwable: Throwable ->
        if (throwable is AlreadyCaughtThrowable) {
            Maybe.just(valueSupplier(throwable.cause!!))
        } else {
            Maybe.error<T>(throwable)
        }
    }
}

/**
 * 예외가 [AlreadyCaughtThrowable]이면 [item]을 방출합니다. 그 외의 예외는 그대로 전달됩니다.
 *
 * @param item 이미 catch된 예외 대신 방출할 값
 */
fun <T : Any> Maybe<T>.onCatchReturnItem(
    item: T
): Maybe<T> {
    return onErrorResumeNext { throwable: Throwable ->
        if (throwable is AlreadyCaughtThrowable) {
            Maybe.just(item)
        } else {
            Maybe.error<T>(throwable)
        }
    }
}

/**
 * 예외가 [AlreadyCaughtThrowable]이고 그 원인이 [predicate]를 만족하면 완료로 처리합니다.
 *
 * @param predicate 이미 catch된 예외의 원인을 판별하는 함수
 */
fun <T> Maybe<T>.onCatchComplete(
    predicate: (Throwable) -> Boolean = { true }
): Maybe<T> {
    return onErrorComplete { throwable ->
        if (throwable is AlreadyCaughtThrowable) {
            predicate(throwable.cause!!)
        } else {
            false
        }
    }
}

/**
 * [ResultType] 타입인 결과 값만 통과시키고 해당 타입으로 변환합니다.
 */
inline fun <reified ResultType : Any> Maybe<*>.filterAs(
    type: Type = ResultType::class.java
): Maybe<ResultType> {
    return filter { it is ResultType }.map { it as ResultType }
}

/**
 * [conditional]이 반환한 [Single]의 결과가 `true`인 경우에만 아이템을 방출합니다. [concatMap]을 사용합니다.
 */
fun <T : Any> Maybe<T>.concatFilter(conditional: (T) -> Single<Boolean>): Maybe<T> {
    return concatMap { item ->
        conditional(item)
            .filter { it == true }
            .map { item }
    }
}

/**
 * 성공 시 [Optional]의 값(없으면 `null`)으로 [onNext]를 실행하고, 결과를 그대로 전달합니다.
 *
 * @param onNext 성공 시 실행되는 함수
 */
fun <T : Any> Maybe<Optional<T>>.doOnSuccessOption(
    onNext: (T?) -> Unit
): Maybe<Optional<T>> {
    return doOnSuccess { onNext(it.getOrNull()) }
}

/**
 * 값이 있는 [Optional] 중 [predicate]를 만족하는 값만 꺼내 방출합니다.
 *
 * @param predicate 값을 판별하는 함수
 */
fun <T : Any> Maybe<Optional<T>>.filterDefined(
    predicate: (T) -> Boolean = { true }
): Maybe<T> {
    return filter { it.isDefined && predicate(it.getOrThrow()) }
        .map { it.getOrThrow() }
}

/**
 * [Optional]의 값(없으면 `null`)이 [predicate]를 만족하는 경우에만 방출합니다.
 */
fun <T : Any> Maybe<Optional<T>>.filterOption(
    predicate: (T?) -> Boolean
): Maybe<Optional<T>> {
    return filter { predicate(it.getOrNull()) }
}

/**
 * [conditional]이 반환한 [Single]의 결과가 `true`인 경우에만 아이템을 방출합니다. [flatMap]을 사용합니다.
 */
fun <T : Any> Maybe<T>.flatFilter(conditional: (T) -> Single<Boolean>): Maybe<T> {
    return flatMap { item ->
        conditional(item)
            .filter { it == true }
            .map { item }
    }
}

/**
 * [Maybe]의 구독 스레드를 [Schedulers.io]로 바꿈.
 */
fun <T> Maybe<T>.subscribeOnIo(): Maybe<T> {
    return subscribeOn(Schedulers.io())
}

/**
 * [Maybe]의 구독 스레드를 [Schedulers.computation]로 바꿈.
 */
fun <T> Maybe<T>.subscribeOnComputation(): Maybe<T> {
    return subscribeOn(Schedulers.computation())
}

/**
 * [Maybe]의 구독 스레드를 [Schedulers.trampoline]로 바꿈.
 */
fun <T> Maybe<T>.subscribeOnTrampoline(): Maybe<T> {
    return subscribeOn(Schedulers.trampoline())
}

/**
 * [Maybe]의 구독 스레드를 [AndroidSchedulers.mainThread]로 바꿈.
 */
fun <T> Maybe<T>.subscribeOnMain(): Maybe<T> {
    return subscribeOn(AndroidSchedulers.mainThread())
}

/**
 * [Maybe]의 결과를 [Schedulers.io]로 받음.
 */
fun <T> Maybe<T>.observeOnIo(): Maybe<T> {
    return observeOn(Schedulers.io())
}

/**
 * [Maybe]의 결과를 [Schedulers.computation]로 받음.
 */
fun <T> Maybe<T>.observeOnComputation(): Maybe<T> {
    return observeOn(Schedulers.computation())
}

/**
 * [Maybe]의 결과를 [AndroidSchedulers.mainThread]로 받음.
 */
fun <T> Maybe<T>.observeOnMain(): Maybe<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

/**
 * [Maybe]의 결과를 [Schedulers.trampoline]로 받음.
 */
fun <T> Maybe<T>.observeOnTrampoline(): Maybe<T> {
    return observeOn(Schedulers.trampoline())
}

/**
 * [timeoutMillis] 밀리초 안에 결과가 없으면 [lazyError]의 예외로 실패합니다.
 */
fun <T> Maybe<T>.timeoutMillis(
    timeoutMillis: Long,
    lazyError: () -> Throwable
): Maybe<T> {
    return timeout(timeoutMillis, TimeUnit.MILLISECONDS, Maybe.fromCallable<T> { throw lazyError() })
}

fun <T> Maybe<T>.timeoutMillis(
    timeoutMillis: Long
): Maybe<T> {
    return timeout(timeoutMillis, TimeUnit.MILLISECONDS)
}

/**
 * [Optional]의 값이 있는 경우 [mapper]로 변환한 [Optional]을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.mapDefined(
    mapper: (T) -> R?
): Maybe<Optional<R>> {
    return map { option -> option.map { mapper(it) } }
}

/**
 * [Optional]의 값(없으면 `null`)으로 [mapper]를 실행하고 그 결과를 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.mapOption(
    mapper: (T?) -> R
): Maybe<R> {
    return map { mapper(it.getOrNull()) }
}

/**
 * [Optional]의 값이 있는 경우 [mapper]를 실행하고 그 결과를 [Optional]로 감싸 방출합니다.
 *
 * @return 값이 있을 경우 [mapper]의 수행 결과, 없을 경우 [Optional.none]이 반환됩니다.
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatMapDefined(
    mapper: (T) -> MaybeSource<out R>
): Maybe<Optional<R>> {
    return flatMap { option ->
        if (option.isDefined) {
            Maybe.just(option.getOrThrow())
                .flatMap { mapper(it) }
                .map { Optional(it) }
        } else {
            Maybe.just(Optional.none())
        }
    }
}

/**
 * [Optional]의 값(없으면 `null`)으로 [mapper]를 실행하고 그 결과를 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatMapOption(
    mapper: (T?) -> MaybeSource<out R>
): Maybe<R> {
    return flatMap { option -> mapper(option.getOrNull()) }
}

/**
 * [Optional]의 값이 있는 경우 [mapper]의 [Single] 결과를 [Optional]로 감싸 [flatMapSingle]로 방출합니다.
 *
 * @return 값이 있을 경우 [mapper]의 수행 결과, 없을 경우 [Optional.none]이 반환됩니다.
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatMapSingleDefined(
    mapper: (T) -> SingleSource<out R>
): Single<Optional<R>> {
    return flatMapSingle { option ->
        if (option.isDefined) {
            Single.just(option.getOrThrow())
                .flatMap { mapper(it) }
                .map { Optional(it) }
        } else {
            Single.just(Optional.none())
        }
    }
}

/**
 * [Optional]의 값이 있는 경우 [mapper]의 [Single] 결과를 [Optional]로 감싸 [flatMapSingleElement]로 방출합니다.
 *
 * @return 값이 있을 경우 [mapper]의 수행 결과, 없을 경우 [Optional.none]이 반환됩니다.
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatMapSingleElementDefined(
    mapper: (T) -> SingleSource<out R>
): Maybe<Optional<R>> {
    return flatMapSingleElement { option ->
        if (option.isDefined) {
            Single.just(option.getOrThrow())
                .flatMap { mapper(it) }
                .map { Optional(it) }
        } else {
            Single.just(Optional.none())
        }
    }
}

/**
 * [Optional]의 값(없으면 `null`)으로 [mapper]를 실행하고 그 결과를 [flatMapSingleElement]로 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatMapSingleElementOption(
    mapper: (T?) -> SingleSource<out R>
): Maybe<R> {
    return flatMapSingleElement { option -> mapper(option.getOrNull()) }
}

/**
 * [Optional]의 값(없으면 `null`)으로 [mapper]를 실행하고 그 결과를 [flatMapSingle]로 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatMapSingleOption(
    mapper: (T?) -> SingleSource<out R>
): Single<R> {
    return flatMapSingle { option -> mapper(option.getOrNull()) }
}

/**
 * [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<T>.flatRun(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Maybe<R>
): Maybe<T> {
    return flatMapSingleElement { item ->
        if (conditional(item)) mapper(item).ignoreElement().andThen(Single.just(item)) else Single.just(item)
    }
}

/**
 * [Optional]의 값이 있고 [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any> Maybe<Optional<T>>.flatRunCompletableDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Completable
): Maybe<Optional<T>> {
    return flatMapSingleElement { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            mapper(item.getOrThrow()).andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}

/**
 * [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any> Maybe<T>.flatRunCompletable(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Completable
): Maybe<T> {
    return flatMapSingleElement { item ->
        if (conditional(item)) mapper(item).andThen(Single.just(item)) else Single.just(item)
    }
}

/**
 * [Optional]의 값(없으면 `null`)이 [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any> Maybe<Optional<T>>.flatRunCompletableOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> Completable
): Maybe<Optional<T>> {
    return flatMapSingleElement { item ->
        if (conditional(item.getOrNull())) mapper(item.getOrNull()).andThen(Single.just(item)) else Single.just(item)
    }
}

/**
 * [Optional]의 값이 있고 [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatRunDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Maybe<R>
): Maybe<Optional<T>> {
    return flatMapSingleElement { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            mapper(item.getOrThrow()).ignoreElement().andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}

/**
 * [Optional]의 값이 있고 [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatRunFlowableDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Flowable<R>
): Maybe<Optional<T>> {
    return flatMapSingleElement { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            mapper(item.getOrThrow()).ignoreElements().andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}

/**
 * [Optional]의 값(없으면 `null`)이 [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatRunFlowableOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> Flowable<R>
): Maybe<Optional<T>> {
    return flatMapSingleElement { item ->
        if (conditional(item.getOrNull())) {
            mapper(item.getOrNull()).ignoreElements().andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}

/**
 * [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<T>.flatRunFlowable(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Flowable<R>
): Maybe<T> {
    return flatMapSingleElement { item ->
        if (conditional(item)) mapper(item).ignoreElements().andThen(Single.just(item)) else Single.just(item)
    }
}

/**
 * [Optional]의 값(없으면 `null`)이 [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatRunOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> Maybe<R>
): Maybe<Optional<T>> {
    return flatMapSingleElement { item ->
        if (conditional(item.getOrNull())) {
            mapper(item.getOrNull()).ignoreElement().andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}

/**
 * [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<T>.flatRunSingle(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Single<R>
): Maybe<T> {
    return flatMapSingleElement { item ->
        if (conditional(item)) mapper(item).map { item } else Single.just(item)
    }
}

/**
 * [Optional]의 값이 있고 [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatRunSingleDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Single<R>
): Maybe<Optional<T>> {
    return flatMapSingleElement { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            mapper(item.getOrThrow()).map { item }
        } else {
            Single.just(item)
        }
    }
}

/**
 * [Optional]의 값(없으면 `null`)이 [conditional]을 만족하면 [mapper]를 실행한 뒤, 원래 값을 방출합니다.
 *
 * @param mapper 값에 의해 실행되는 함수
 */
fun <T : Any, R : Any> Maybe<Optional<T>>.flatRunSingleOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> Single<R>
): Maybe<Optional<T>> {
    return flatMapSingleElement { item ->
        if (conditional(item.getOrNull())) mapper(item.getOrNull()).map { item } else Single.just(item)
    }
}
