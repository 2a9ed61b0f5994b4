/*
 * A wheel-style date and time picker made of three number pickers (day, hour, minute) that reports
 * the chosen moment as reactive streams. initDateTime, reached through setRange or setDate, fills
 * the day list between two dates and sets the wheels, and only then marks the view initialized.
 * setSelectedDateTime and addDateTime act only when the initialized relay holds true. Every change
 * goes into the selectedDate relay: programmatic ones as SET or SET_BY_USER, wheel scrolls as
 * SCROLL. state and validDate derive from it an IDLE/SCROLL state that stays SCROLL for half a
 * second after the last scroll. While the view is attached, scrolls and addDateTime changes are
 * also forwarded to modifiedByUser.
 */
package kr.mellevo.socarapp4.common.view.widget

import app.firebase.Analytics
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.device2.getFontCompat
import app.fileops.logError
import app.format.toCalendar
import app.lifecycle7.untilDetach
import app.recyclerview.animation.toastDebug
import app.uri.AppCalendar
import app.uri.SeoulDateFormat
import app.uri.isToday
import app.uri.setStartOfDay
import errorhandling.ErrorHandler
import kr.mellevo.errorfunctions.common.LogHandledException
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable
import rx.single.catchErrorFunctions
import rx.single.mapIrrelevant
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.onNextIrrelevant
import rx.single.subscribeOnIo
import rx.single.whenEnd
import io.reactivex.rxkotlin.Flowables
import rx.single.Irrelevant
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.DateTimePickerBinding
import app.relay.StateRelay
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class DateTimePickerView : FrameLayout {
    /**
     * Set by setupPickers, which init runs, so the !! in binding holds from construction on.
     */
    private var _binding: DateTimePickerBinding? = null
    val binding: DateTimePickerBinding
        get() = _binding!!

    /**
     * Labels for days other than today join the two formats with no space between them; today uses
     * the today string, a space and the weekday part.
     */
    private val dateFormat = SeoulDateFormat("MM/dd")
    private val weekdayFormat = SeoulDateFormat("(E)")

    /**
     * displayDateList and dateList run in parallel, one entry per day from minDate's day to
     * maxDate's day, and the date wheel's value indexes both. All three lateinit lists are filled
     * by initDateTime, so reading selectedDateTime before that throws.
     */
    private lateinit var displayDateList: Array<String?>
    private lateinit var dateList: ArrayList<Date>
    /**
     * Two-digit minute labels; selectedDateTime parses the shown label back into the minute.
     */
    private lateinit var minutes: ArrayList<String>
    private val minCalendar = AppCalendar.getInstance()
    private val maxCalendar = AppCalendar.getInstance()

    /**
     * Start of the selectable range; day indexes count whole days from its start of day.
     */
    private lateinit var minDate: Date

    /**
     * Gates selectedWithState and both setters; initDateTime turns it true as its last step.
     */
    private val initialized: StateRelay<Boolean> = StateRelay.create(false)
    /**
     * The latest selection and how it came about; empty until the first initDateTime.
     */
    private val selectedDate: StateRelay<Optional<DateSelection>> = StateRelay.create(Optional.none())

    val dateChanges: Flowable<Irrelevant>
        get() = selectedDate.flowable().mapIrrelevant()

    /**
     * Reads the moment the wheels currently show. The day comes from dateList, and the hour is the
     * hour wheel's value, because its labels run 00 to 23. The minute is parsed from the label, so
     * index 3 with 10-minute steps gives 30.
     */
    private val selectedDateTime: Date
        get() {
            val date = dateList[binding.startDatePicker.value]

            val minutes = binding.startMinutePicker.displayedValues

            // dateList entries keep minDate's time of day, so every field below the day is
            // overwritten.
            val calendar = date.time.toCalendar()
            calendar.set(Calendar.HOUR_OF_DAY, binding.startHourPicker.value)
            calendar.set(Calendar.MINUTE, minutes[binding.startMinutePicker.value].toInt())
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.time
        }

    /**
     * Passes only settled selections: during a scroll nothing gets through until the 500 ms delay
     * ends.
     */
    val validDate: Flowable<Optional<DateSelection>>
        get() = selectedWithState.filter { it.first == State.IDLE }.map { it.second }

    val state: Flowable<State>
        get() = selectedWithState.map { it.first }

    /**
     * Nothing flows until initialized is true; after that the latest selection is paired with a
     * state. switchMap cancels the pending delayed IDLE when a new selection arrives, so with
     * scrolls at 0 ms and 300 ms the IDLE arrives at 800 ms. Being a getter, each call from state
     * or validDate builds its own chain and timer.
     */
    private val selectedWithState: Flowable<Pair<State, Optional<DateSelection>>>
        get() = Flowables.combineLatest(initialized.flowable(), selectedDate.flowable())
            .filter { it.first }
            .map { it.second }
            .switchMap { maybeDate ->
                // 스크롤 직후 500ms 동안은 SCROLL 상태를 유지한다
                (if (maybeDate.map { it.action == Action.SCROLL }.getOrFalse()) {
                    Flowable.just(State.IDLE).delay(500L, TimeUnit.MILLISECONDS).startWith(State.SCROLL)
                } else {
                    // Programmatic selections and an empty selection count as IDLE at once.
                    Flowable.just(State.IDLE)
                }).map { it to maybeDate }
            }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setupPickers()
    }

    /**
     * Moves the wheels to date rounded up to the next 10-minute mark, so 13:47:30 shows as 13:50.
     * It records the result as SET, which modifiedByUser does not forward. The day index counts
     * whole days from minDate's start of day.
     */
    fun setSelectedDateTime(date: Date) {
        // Runs only if the relay's value is true; the wheel updates happen on the main thread and
        // are dropped if the view detaches first.
        initialized.first()
            .filter { it }
            .subscribeOnIo()
            .observeOnMain()
            .untilDetach(this, true)
            .subscribeBy(
                onError = createErrorHandler().onError,
                onComplete = {},
                onSuccess = { _ ->
                    val calendar = date.ceilToMinuteUnit().time.toCalendar()
                    val selectedTime = calendar.time

                    val min = minDate.time.toCalendar().apply { setStartOfDay() }.time
                    val hour = selectedTime.time.toCalendar().apply { setStartOfDay() }.time

                    val (selectedHourIndex, selectedMinuteIndex) = getPickerIndex(calendar)

                    val selectedDateIndex = TimeUnit.MILLISECONDS.toDays(hour.time - min.time)

                    binding.startHourPicker.value = selectedHourIndex
                    binding.startMinutePicker.value = selectedMinuteIndex
                    binding.startDatePicker.value = selectedDateIndex.toInt()

                    selectedDate.onNext(DateSelection(selectedTime, Action.SET).asOptional())
                },
            )
    }

    /** Limits the pickers to the range, in 10-minute steps; the selection starts at the range start until setDate. */
    fun setRange(range: kr.mellevo.protocol.LongRange) = initDateTime(Date(range.start), Date(range.start), Date(range.end), MINUTE_UNIT)

    /** Selects the date within the range setRange gave, at once on the caller's (main) thread. */
    fun setDate(millis: Long) = initDateTime(Date(millis), minDate, maxCalendar.time, MINUTE_UNIT)

    /**
     * Shifts the shown time with Calendar arithmetic, so carries cross hours and days: 23:50 plus
     * 20 minutes becomes 00:10 on the next day's entry. getPickerIndex rounds the minute up for
     * the wheels, but the unrounded time is what gets emitted. It goes out as SET_BY_USER, so it
     * counts as a user change.
     */
    fun addDateTime(days: Int, hours: Int, minutes: Int) {
        initialized.first()
            .filter { it }
            .subscribeOnIo()
            .observeOnMain()
            .untilDetach(this, true)
            .subscribeBy(
                onError = createErrorHandler().onError,
                onComplete = {},
                onSuccess = { _ ->
                    val calendar = selectedDateTime.time.toCalendar().also {
                        it.add(Calendar.DATE, days)
                        it.add(Calendar.HOUR_OF_DAY, hours)
                        it.add(Calendar.MINUTE, minutes)
                    }
                    val newDate = calendar.time

                    val min = minDate.time.toCalendar().apply { setStartOfDay() }.time
                    val newDay = newDate.time.toCalendar().apply { setStartOfDay() }.time

                    val (hourIndex, minuteIndex) = getPickerIndex(calendar)

                    val dateDiff = TimeUnit.MILLISECONDS.toDays(newDay.time - min.time)

                    binding.startHourPicker.value = hourIndex
                    binding.startMinutePicker.value = minuteIndex
                    binding.startDatePicker.value = dateDiff.toInt()

                    selectedDate.onNext(DateSelection(newDate, Action.SET_BY_USER).asOptional())
                },
            )
    }

    fun setupPickers() {
        // Inflates with attachToParent true, so the layout becomes this view's child, and stores
        // the result in _binding.
        _binding = Typeface.create(context.getFontCompat(R.font.spoqa_han_sans), Typeface.NORMAL).let { typeface ->
            DateTimePickerBinding.inflate(LayoutInflater.from(context), this, true).also {
                val timeFormatter = NumberPicker.getSimpleTwoDigitFormatter()
                it.startDatePicker.setTypeface(typeface)
                it.startHourPicker.setTypeface(typeface)
                it.startMinutePicker.setTypeface(typeface)

                it.startHourPicker.setFormatter(timeFormatter)
                it.startMinutePicker.setFormatter(timeFormatter)

                // remove padding of the pickers and their text children
                it.startHourPicker.setPadding(0, 0, 0, 0)
                it.startMinutePicker.setPadding(0, 0, 0, 0)
                it.startDatePicker.setPadding(0, 0, 0, 0)
                // Inner TextView or EditText children of each wheel also lose their padding; other
                // child types are left as they are.
                for (i in 0 until it.startHourPicker.childCount) {
                    when (val child = it.startHourPicker.getChildAt(i)) {
                        is TextView,
                        is EditText, -> child.setPadding(0, 0, 0, 0)
                    }
                }
                for (i in 0 until it.startMinutePicker.childCount) {
                    when (val child = it.startMinutePicker.getChildAt(i)) {
                        is TextView,
                        is EditText, -> child.setPadding(0, 0, 0, 0)
                    }
                }
                for (i in 0 until it.startDatePicker.childCount) {
                    when (val child = it.startDatePicker.getChildAt(i)) {
                        is TextView,
                        is EditText, -> child.setPadding(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * 선택 가능한 날짜 범위와 선택된 날짜로 피커를 초기화한다.
     * @param minuteInterval 분 표시 간격
     */
    fun initDateTime(selectedDate: Date, minDate: Date, maxDate: Date, minuteInterval: Int) {
        // Rebuilt on every call, so the labels follow the latest interval. The loop adds i *
        // interval while it stays below 60, giving 00 to 50 for 10 and 00, 15, 30, 45 for 15.
        minutes = ArrayList()
        var i = 0
        while (i * minuteInterval < TimeUnit.HOURS.toMinutes(1)) {
            minutes.add(i, String.format("%02d", i * minuteInterval))
            i++
        }

        this@DateTimePickerView.minDate = minDate
        minCalendar.time = minDate
        maxCalendar.time = maxDate

        val (selectedHourIndex, selectedMinuteIndex) = getPickerIndex(selectedDate.ceilToMinuteUnit().time.toCalendar())
        val min = minDate.time.toCalendar().apply { setStartOfDay() }.time
        val max = maxDate.time.toCalendar().apply { setStartOfDay() }.time
        // Holds the whole days between the two start-of-day times, which is the last date index. A
        // min of Monday 22:00 and a max of Wednesday 01:00 give 2, so three days are listed.
        val selectedDateIndex = TimeUnit.MILLISECONDS.toDays(max.time - min.time).toInt()

        val dateSize = selectedDateIndex + 1
        displayDateList = arrayOfNulls(dateSize)

        dateList = ArrayList()
        val calendar = minDate.time.toCalendar()
        for (i in 0 until dateSize) {
            // The entry for today shows the today string and the weekday instead of MM/dd.
            displayDateList[i] = if (calendar.isToday()) {
                context.getString(R.string.today) + " " + weekdayFormat.format(calendar.time)
            } else {
                val date = calendar.time
                ("${dateFormat.format(date)}${weekdayFormat.format(date)}")
            }

            // Stores the running calendar time, which keeps minDate's time of day;
            // selectedDateTime uses only its date part.
            dateList.add(calendar.time)
            calendar.add(Calendar.DATE, 1)
        }

        // hour picker init
        val hours = (1L..TimeUnit.DAYS.toHours(1)).map { it - 1 }.map { String.format("%02d", it) }.toTypedArray()
        // (1..24) minus one yields labels 00 to 23, so the hour index equals the hour.
        binding.startHourPicker.apply {
            minValue = 0
            maxValue = hours.lastIndex
            displayedValues = hours
            value = selectedHourIndex
            // Every wheel movement pushes a SCROLL selection read back from all three wheels,
            // which starts the SCROLL-then-IDLE cycle.
            setOnValueChangedListener { _, _, _ ->
                this@DateTimePickerView.selectedDate.onNext(DateSelection(selectedDateTime, Action.SCROLL).asOptional())
            }
        }

        // minute picker init
        binding.startMinutePicker.apply {
            minValue = 0
            maxValue = minutes.lastIndex
            displayedValues = minutes.toTypedArray()
            value = selectedMinuteIndex
            setOnValueChangedListener { _, _, _ ->
                this@DateTimePickerView.selectedDate.onNext(DateSelection(selectedDateTime, Action.SCROLL).asOptional())
            }
        }

        // date picker init
        binding.startDatePicker.apply {
            // Labels are cleared before the range changes, so an older and possibly shorter label
            // array is never matched against a larger maxValue; the new labels go in afterwards.
            displayedValues = null
            minValue = 0
            maxValue = selectedDateIndex
            // Stops the day wheel from looping from the last day back to the first.
            wrapSelectorWheel = false
            displayedValues = displayDateList
            val selectedDay = selectedDate.ceilToMinuteUnit().time.toCalendar().apply { setStartOfDay() }.time
            // Day index of the rounded selection; a time after 23:50 rounds into the next day's
            // index.
            value = TimeUnit.MILLISECONDS.toDays(selectedDay.time - min.time).toInt()
            setOnValueChangedListener { _, _, _ ->
                this@DateTimePickerView.selectedDate.onNext(DateSelection(selectedDateTime, Action.SCROLL).asOptional())
            }
        }

        // Announces the initial selection before initialized flips, so when selectedWithState
        // opens its gate it pairs with this SET and not with an older value.
        this.selectedDate.onNext(DateSelection(selectedDateTime, Action.SET).asOptional())
        initialized.onNext(true)
    }

    /**
     * Serialized, so onNext calls from different threads are delivered one at a time; it carries
     * only user-change signals.
     */
    private val modifiedRelay = PublishProcessor.create<Irrelevant>().toSerialized()

    /**
     * Signals scrolls and addDateTime changes but not SET; signals a slow subscriber cannot take
     * are dropped.
     */
    fun modifiedByUser(): Flowable<Irrelevant> = modifiedRelay.onBackpressureDrop()!!

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Forwarding lasts from attach to detach, and each attach subscribes anew. Errors are
        // routed to an error handler, and onCatchResumeNext and repeatWhen keep the stream going.
        selectedDate.flowable()
            .map { selected ->
                selected.map { it.action == Action.SCROLL || it.action == Action.SET_BY_USER }
            }
            .filter { it.getOrFalse() }
            .catchErrorFunctions(errorFunctions = createErrorHandler())
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(
                onError = createErrorHandler().onError,
                onNext = { modifiedRelay.onNextIrrelevant() },
            )
    }

    // 분을 10분 단위 인덱스로 올림하고, 한 시간을 넘으면 시간 인덱스로 넘긴다
    private fun getPickerIndex(calendar: Calendar): Pair<Int, Int> {
        val hourIndex = calendar.get(Calendar.HOUR_OF_DAY)
        // Integer division rounds up: minute 47 gives (47 + 9) / 10 = 5, the 50 label.
        val minuteIndex = ((calendar.get(Calendar.MINUTE) + MINUTE_CEIL_FACTOR) / MINUTE_UNIT)
        // Minutes 51 to 59 round to index 6, which carries into the next hour: 13:55 becomes hour
        // index 14, minute index 0. The pickers' callers round the time first (ceilToMinuteUnit),
        // so 23:51 or later is already 00:00 of the next day and never gives hour index 24.
        val pickerHourIndex = hourIndex + (minuteIndex / MINUTE_MAX_INDEX)
        val pickerMinuteIndex = minuteIndex % MINUTE_MAX_INDEX
        return Pair(pickerHourIndex, pickerMinuteIndex)
    }

    // 분을 10분 단위로 올리고 초를 버린 시각 (피커에 보이는 시각)
    private fun Date.ceilToMinuteUnit(): Date = time.toCalendar().apply {
        // Adds the minutes missing up to the next multiple of 10. At 13:47 that is (10 - 7) % 10 =
        // 3, giving 13:50; at 13:40 the outer % 10 makes it 0, so an exact mark is kept.
        // Calendar.add carries into the next hour or day.
        add(Calendar.MINUTE, (MINUTE_UNIT - get(Calendar.MINUTE) % MINUTE_UNIT) % MINUTE_UNIT)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    companion object {

        /**
         * The minute step used by setRange, setDate, rounding and getPickerIndex.
         */
        const val MINUTE_UNIT = 10

        /**
         * MINUTE_UNIT - 1; adding it before integer division rounds minutes up.
         */
        const val MINUTE_CEIL_FACTOR = 9

        /**
         * Minute slots per hour at 10-minute steps; index 6 means a carry into the next hour.
         */
        const val MINUTE_MAX_INDEX = 6
    }

    /**
     * Reported through state; SCROLL lasts until 500 ms pass with no new scroll.
     */
    enum class State {
        IDLE, // 입력 가능한 상태
        SCROLL, // 스크롤 중인 상태
    }

    /**
     * A selected moment and what caused it; only SCROLL produces the SCROLL state, and SET is the
     * one action not forwarded to modifiedByUser.
     */
    class DateSelection(val date: Date, val action: Action)

    enum class Action {
        SET, // 날짜 세팅
        SET_BY_USER, // 날짜 수동 변경
        SCROLL, // 스크롤
    }

    /**
     * Each call builds a new handler that logs the throwable against this view, shows a debug
     * toast and reports it to analytics wrapped as a handled exception.
     */
    fun createErrorHandler(): ErrorHandler {
        return ErrorHandler.fromOnError { throwable: Throwable ->
            throwable.logError(this)
            throwable.toastDebug()
            Analytics.logException(LogHandledException(throwable))
        }
    }
}
