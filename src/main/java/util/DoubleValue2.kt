package util

import java.util.concurrent.atomic.AtomicLong

class DoubleValue2(initialValue: Double = 0.0) : Number() {

    /**
     * All writes go through doubleToLongBits, which maps every NaN to one bit pattern. A NaN read
     * by get therefore still matches in compareAndSet, and the retry loops end.
     */
    private val value: AtomicLong = AtomicLong(toLong(initialValue))

    /**
     * Returns the new value. The accumulator may run several times when other threads write in
     * between, so it should have no side effects. For example, a stored 1.5 with x 2.0 under
     * addition gives 3.5.
     */
    fun accumulateAndGet(x: Double, accumulatorFunction: (Double, Double) -> Double): Double {
        var currentValue = get()
        var nextValue = accumulatorFunction(currentValue, x)
        // Reads again and recomputes whenever another thread changed the bits after currentValue
        // was read.
        while (!compareAndSet(currentValue, nextValue)) {
            currentValue = get()
            nextValue = accumulatorFunction(currentValue, x)
        }

        return nextValue
    }

    fun addAndGet(x: Double): Double = accumulateAndGet(x) { a, b -> a + b }

    /**
     * Compares bit patterns, not numeric values. A stored -0.0 fails to match an expected 0.0 even
     * though the two are equal as numbers, and NaN matches NaN.
     */
    fun compareAndSet(expect: Double, update: Double): Boolean =
        value.compareAndSet(toLong(expect), toLong(update))

    fun decrementAndGet(): Double = addAndGet(-1.0)

    fun get(): Double = toDouble(value.get())

    /**
     * Retries like accumulateAndGet but returns the value seen before the successful write. For
     * example, a stored 1.5 plus 2.0 returns 1.5 and leaves 3.5 stored.
     */
    fun getAndAccumulate(x: Double, accumulatorFunction: (Double, Double) -> Double): Double {
        var currentValue: Double
        do {
            currentValue = get()
        } while (!compareAndSet(currentValue, accumulatorFunction(currentValue, x)))
        return currentValue
    }

    fun getAndAdd(x: Double): Double = getAndAccumulate(x) { a, b -> a + b }

    fun getAndDecrement(): Double = getAndAdd(-1.0)

    fun getAndIncrement(): Double = getAndAdd(1.0)

    fun getAndSet(x: Double): Double = toDouble(value.getAndSet(toLong(x)))

    fun getAndUpdate(updateFunction: (Double) -> Double): Double {
        var currentValue: Double
        do {
            currentValue = get()
        } while (!compareAndSet(currentValue, updateFunction(currentValue)))
        return currentValue
    }

    fun incrementAndGet(): Double = addAndGet(1.0)

    fun lazySet(x: Double) {
        value.lazySet(toLong(x))
    }

    fun set(x: Double) {
        value.set(toLong(x))
    }

    /**
     * Truncates toward zero to Int and then keeps the low 8 bits, so 300.7 becomes 300 and then
     * byte 44.
     */
    override fun toByte(): Byte = toDouble().toInt().toByte()

    override fun toDouble(): Double = get()

    override fun toFloat(): Float = toDouble().toFloat()

    override fun toInt(): Int = toDouble().toInt()

    override fun toLong(): Long = toDouble().toLong()

    override fun toShort(): Short = toDouble().toInt().toShort()

    override fun toString(): String = toDouble().toString()

    override fun toChar(): Char = toDouble().toChar()

    fun updateAndGet(updateFunction: (Double) -> Double): Double {
        var currentValue: Double
        var nextValue: Double
        do {
            currentValue = get()
            nextValue = updateFunction(currentValue)
        } while (!compareAndSet(currentValue, nextValue))
        return nextValue
    }

    /**
     * May fail even when the bits match, so callers need to retry in a loop.
     */
    fun weakCompareAndSet(expect: Double, update: Double): Boolean =
        value.weakCompareAndSet(toLong(expect), toLong(update))

    companion object {

        internal fun toDouble(l: Long): Double = java.lang.Double.longBitsToDouble(l)

        internal fun toLong(d: Double): Long = java.lang.Double.doubleToLongBits(d)
    }

}
