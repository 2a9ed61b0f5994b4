/*
 * Shows a bottom sheet with a key field and a value field, prefilled from the constructor, and
 * publishes the edited pair and confirm taps to callers through two relays. onViewCreated
 * subscribes to both fields' text changes and to the confirm button first, then fills the fields,
 * so the prefilled text also passes through the text stream. Callers build the sheet through the
 * builder or the constructor and show it, then read editedKeyValuePair and listen to
 * confirmClicks.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import rx.single.Irrelevant
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilLifecycle
import app.relay.EventRelay
import app.relay.StateRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import rx.single.observeOnMain
import app.rxview.clicks
import app.view.rx.textChanges
import mellevo.Mellevo.databinding.BottomSheetKeyValuePopupBinding
import app.uri.emptyString
import app.ui.extensions.throttleUi

class KeyValueBottomSheet(

    val key: CharSequence?,
    val value: CharSequence?,

    ) : BaseBottomSheetDialog() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: BottomSheetKeyValuePopupBinding? = null
    private val binding get() = _binding!!

    /**
     * Starts as two empty strings and receives the raw, untrimmed text of both fields each time
     * either field changes.
     */
    val editedKeyValuePair = StateRelay.create(emptyString() to emptyString())
    val confirmClicks = EventRelay.create<Irrelevant>()


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetKeyValuePopupBinding.inflate(inflater, parent, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 입력 모니터링
        Observables.combineLatest(
            binding.editKey.textChanges(),
            binding.editValue.textChanges(),
        ).toFlowable(BackpressureStrategy.LATEST)
            .map { (key, value) ->
                key.toString() to value.toString()
            }
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy { (key, value) ->
                editedKeyValuePair.onNext(key to value)
                // Both fields must hold a non-whitespace character, so key "a" with value "  "
                // leaves the button disabled.
                binding.buttonConfirm.isEnabled = !key.isBlank() && !value.isBlank()
            }

        binding.buttonConfirm.clicks().throttleUi()
            .untilLifecycle(this)
            .subscribeBy {
                confirmClicks.onNextIrrelevant()
            }

        // A given key is filled in and locked so only the value can be edited; with a null key
        // both fields stay editable.
        key?.let {
            binding.run {
                editKey.setText(it, TextView.BufferType.NORMAL)
                editKey.isEnabled = false
            }
        }
        binding.run {
            editValue.setText(value, TextView.BufferType.NORMAL)
        }
    }


    private constructor(builder: KeyValueBottomSheetBuilder) : this(
        builder.key,
        builder.value,
    )

    class KeyValueBottomSheetBuilder {

        var key: CharSequence? = null
            private set

        var value: CharSequence? = null
            private set

        fun build() = KeyValueBottomSheet(this)

        fun setKey(key: CharSequence): KeyValueBottomSheetBuilder {
            this.key = key
            return this
        }

        fun setValue(value: CharSequence): KeyValueBottomSheetBuilder {
            this.value = value
            return this
        }

        // Builds a new sheet on every call and uses the class's qualified name as the tag unless
        // one is passed.
        fun show(
            fragmentManager: FragmentManager,
            tag: String? = TAG
        ) = build().showSilent(fragmentManager, tag)

    }

    companion object {
        fun builder() = KeyValueBottomSheetBuilder()

        val TAG = KeyValueBottomSheet::class.qualifiedName

    }
}
