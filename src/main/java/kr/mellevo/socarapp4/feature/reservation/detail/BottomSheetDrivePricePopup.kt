/*
 * Shows a bottom sheet with a driving price, a message and a list of per-distance fee bands. The
 * Builder collects these values, wraps each fee entry in an ItemHolder and builds the dialog,
 * whose fields must be set before its view is created because onViewCreated reads them once.
 * Entries are rendered by PriceDetailAdapter through EntryViewHolder, using toDetailString to
 * describe each band. Clicks on the price title are throttled and relayed through a processor that
 * callers subscribe to with itemClicks.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.uri.emptyString
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.processors.PublishProcessor
import kr.mellevo.protocol.server.DrivingFeeEntry
import rx.single.observeOnMain
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import rx.single.Irrelevant
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetItemDriveFeeBinding
import mellevo.Mellevo.databinding.BottomSheetReserveDrivePricePopupBinding
import ui.recycler.BindingViewHolder
import ui.recycler.Item
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider

class BottomSheetDrivePricePopup : BaseBottomSheetDialog() {

    /**
     * Read only in onViewCreated, so a change made after the view exists is not shown.
     */
    var drivePrice: String? = null
    var message: String? = null
    var priceDetails: List<ItemHolder> = emptyList()

    private val itemClickSubject = PublishProcessor.create<Irrelevant>()
    /**
     * With backpressure, only the latest pending click is held for a slow subscriber.
     */
    fun itemClicks(): Flowable<Irrelevant> = itemClickSubject.onBackpressureLatest()!!

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on it being set.
     */
    private var binding: BottomSheetReserveDrivePricePopupBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BottomSheetReserveDrivePricePopupBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        binding!!.run {
            textDrivePrice.text = drivePrice

            descriptionDrivePrice.text = message

            priceDetailRecyclerView.run {
                // The list is shown only for two or more entries, so a single band is hidden.
                setVisible(priceDetails.size > 1)
                adapter = PriceDetailAdapter()
                setLayoutManager(layoutManager)
                with(getRecycledViewPool()) {
                    ViewType.values().forEach {
                        // Runs once for each ViewType, calling setMaxRecycledViews with that
                        // type's viewType value.
                        setMaxRecycledViews(it.viewType, 1)
                    }
                }
            }

            (priceDetailRecyclerView.adapter as? PriceDetailAdapter)?.submitList(priceDetails)

            // The subscription is tied to this dialog through untilLifecycle, and each throttled
            // click is forwarded to itemClickSubject.
            titleDrivePrice.clicks().throttleUi().observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@BottomSheetDrivePricePopup)
                .subscribeBy {
                    itemClickSubject.onNextIrrelevant()
                }
        }
    }

    // Describes the distance band the entry's price applies to.
    private fun DrivingFeeEntry.toDetailString(context: Context): String {
        // A missing or zero start is treated the same, so only a start above zero counts as a
        // lower bound.
        val startRange = from?.value ?: 0
        val endRange = to?.value?.toInt()
        // For example, from 10 and to 30 gives the middle text with "10" and "30"; only to 30
        // gives the short text; only from 10 gives the long text; neither gives an empty string.
        return when {
            startRange > 0 && endRange != null -> context.getString(
                R.string.mellevo_driving_distance_middle,
                startRange.toString(),
                endRange.toString()
            )
            endRange != null -> context.getString(
                R.string.mellevo_driving_distance_short,
                endRange.toString()
            )
            startRange > 0 -> context.getString(
                R.string.mellevo_driving_distance_long,
                startRange.toString()
            )
            else -> emptyString()
        }
    }

    inner class PriceDetailAdapter : ViewBindingItemAdapter<ItemHolder>() {
        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemHolder, *, *> {
            // The view type is read as a ViewType ordinal, matching what getItemViewType returns.
            return when (ViewType.values()[viewType]) {
                ViewType.ENTRY -> EntryViewHolder(parent)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // This when must cover every ItemHolder subtype, so a new subtype needs a ViewType and
            // a branch in both methods.
            return when (getItem(position)) {
                is ItemHolder.Entry -> ViewType.ENTRY.ordinal
            }
        }
    }

    inner class EntryViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Entry, BottomSheetItemDriveFeeBinding>(parent, BottomSheetItemDriveFeeBinding::inflate) {
        override fun onBind(item: ItemHolder.Entry, position: Int) {
            binding.run {
                textDriveRange.text = item.driveFeeEntry.toDetailString(context)
                // The entry's price is formatted into the won_per_km string resource.
                textDrivePrice.text =
                    context.getString(R.string.won_per_km, item.driveFeeEntry.price)
            }
        }
    }

    /**
     * Entry is the only subtype, so every list row is a fee band.
     */
    sealed class ItemHolder : Item {
        data class Entry(val driveFeeEntry: DrivingFeeEntry) : ItemHolder()
    }

    class Builder(context: Context) {
        private var drivePrice: String? = null
        private var message: String? = null
        private var drivePriceDetails = listOf<DrivingFeeEntry>()

        fun setDrivePrice(drivePrice: String?): Builder {
            this.drivePrice = drivePrice
            return this
        }

        fun setDrivePriceDetail(list: List<DrivingFeeEntry>): Builder {
            this.drivePriceDetails = list
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun build(): BottomSheetDrivePricePopup {
            return BottomSheetDrivePricePopup().also {
                it.drivePrice = this.drivePrice
                it.message = this.message
                // Wraps each DrivingFeeEntry in an Entry, keeping the input order; an empty list
                // gives no rows.
                it.priceDetails = (emptySequence<ItemHolder>() + drivePriceDetails.map { drivingFeeEntry ->
                    ItemHolder.Entry(drivingFeeEntry)
                }).toList()
            }
        }

        /**
         * Builds a new dialog on each call and passes it to showSilent with TAG as the default
         * tag.
         */
        fun show(manager: FragmentManager, tag: String? = TAG): BottomSheetDrivePricePopup? {
            return build().showSilent(manager, tag)
        }
    }

    enum class ViewType: ViewTypeProvider {
        ENTRY
    }

    companion object {
        /**
         * The class's fully qualified name, used as the default fragment tag.
         */
        val TAG = BottomSheetDrivePricePopup::class.qualifiedName

        fun builder(context: Context) = Builder(context)
    }
}
