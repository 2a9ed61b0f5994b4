/*
 * Shows one return location in a bottom sheet inside a CoordinatorLayout: its name, address, an
 * optional zone icon and an optional zone image. Callers pass the location to setData. Throttled
 * clicks on the location area or on the return button go into processors, which emit the location
 * held at that moment. setState opens or hides the sheet. A callback registered in init receives
 * this view, and the two internal relays feed stateChanges and slideHeights.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.lifecycle7.untilDetach
import app.rxview.clicks
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy

import kr.mellevo.lib.view.design.widget.DesignLinearLayout
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

import rx.single.Irrelevant

import app.relay.StateRelay

import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetReturnInfoBinding

class BottomSheetReturnInfo : CoordinatorLayout {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  // CoordinatorLayout has no defStyleRes constructor, so defStyleRes is not passed on
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
    super(context, attrs, defStyleAttr)

  enum class State {
    HIDDEN, FULL
  }

  /**
   * Lazy because this field is initialised before _binding is set; reading binding.bottomSheet
   * eagerly here would hit the null binding.
   */
  private val bottomSheetBehaviorDelegate = lazy {
    OffsetBottomSheetBehavior.from<DesignLinearLayout>(binding.bottomSheet)
  }
  private val bottomSheetBehavior: OffsetBottomSheetBehavior<DesignLinearLayout>
    get() = bottomSheetBehaviorDelegate.value

  private val buttonReturnSubject = PublishProcessor.create<Irrelevant>().toSerialized()
  private val locationSubject = PublishProcessor.create<Irrelevant>().toSerialized()
  /**
   * Seeded with HIDDEN and 0, matching a sheet that has not been shown yet.
   */
  internal val stateSubject = StateRelay.create(State.HIDDEN)
  internal val slideHeightSubject: StateRelay<Int> = StateRelay.create(0)

  private var _binding: BottomSheetReturnInfoBinding? = null
  private val binding: BottomSheetReturnInfoBinding
    get() = _binding!!
  private var pinLocation: PinLocationDetail? = null

  /**
   * Inflation must come before the behaviour is first read, since the lazy lookup needs the bound
   * bottomSheet.
   */
  init {
    _binding = BottomSheetReturnInfoBinding.inflate(LayoutInflater.from(context), this, true)
    bottomSheetBehavior.addBottomSheetCallback(BottomSheetReturnInfoCallback(this))
  }

  fun buttonReturnInfoClicks(): Flowable<PinLocationDetail> {
    // Takes the location shown at click time and drops clicks without one
    return buttonReturnSubject.map {
      // pinLocation is read when the click arrives, not when it was made, so a setData(null) in
      // between drops the click.
      Optional(pinLocation)
    }.filter {
      it.getOrNull() != null
    }.map {
      it.getOrNull()!!
    }.onBackpressureLatest()
  }

  /**
   * Works like buttonReturnInfoClicks, but fed by taps on the location area.
   */
  fun locationClicks(): Flowable<PinLocationDetail> {
    return locationSubject.map {
      Optional(pinLocation)
    }.filter {
      it.getOrNull() != null
    }.map {
      it.getOrNull()!!
    }.onBackpressureLatest()
  }

  /**
   * The subscriptions are tied to detach, so each attach creates a fresh pair and a re-attached
   * view does not forward clicks twice.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.locationBackground.clicks()
      .throttleUi()
      .filter {
        pinLocation != null
      }
      .onBackpressureLatest()
      .untilDetach(this)
      .subscribeBy(onNext = {
        locationSubject.onNext(Irrelevant)
      })

    binding.buttonSettingReturnLocation.clicks()
      .throttleUi()
      .filter {
        pinLocation != null
      }
      .onBackpressureLatest()
      .untilDetach(this)
      .subscribeBy(onNext = {
        buttonReturnSubject.onNext(Irrelevant)
      })
  }

  /**
   * Passing null blanks both texts, removes the zone icon and hides and clears the image.
   */
  fun setData(pinLocation: PinLocationDetail?) {
    this.pinLocation = pinLocation

    binding.locationNameText.text = pinLocation?.anyName.orEmpty()
    binding.locationAddressSummaryText.text = pinLocation?.anyAddress.orEmpty()
    // 0 in the start slot means no drawable, so the icon shows only when zoneData has a zone.
    binding.locationAddressSummaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
      if (pinLocation?.zoneData?.zone != null) {
        R.drawable.legacy_ic_24_poi_fill_grey_040
      } else {
        0
      },
      0,
      0,
      0
    )
    // also returns its receiver, so the run branch below runs exactly when imageUrl is null.
    pinLocation?.zoneData?.zone?.attribute?.imageUrl.also {
      if (it != null) {
        binding.locationImage.setVisible(true)
        Glide.with(this)
          .applyDefaultRequestOptions(
            RequestOptions()
              .placeholder(R.drawable.legacy_ic_24_camera_non_grey_050)
              .centerInside()
          )
          .load(it)
          .into(binding.locationImage)
      }
    } ?: run {
      binding.locationImage.setVisible(false)
      // Clearing the view drops any image left from an earlier location that did have a zone
      // image.
      Glide.with(this)
        .applyDefaultRequestOptions(
          RequestOptions()
            .placeholder(R.drawable.legacy_ic_24_camera_non_grey_050)
            .centerInside()
        )
        .clear(binding.locationImage)
    }
  }

  /**
   * Only asks the behaviour to move; this method does not touch stateSubject.
   */
  fun setState(state: State) {
    when (state) {
      State.FULL -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
      State.HIDDEN -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
  }

  fun slideHeights(): Flowable<Int> {
    return slideHeightSubject.flowable()
  }

  fun stateChanges(): Flowable<State> {
    return stateSubject.flowable()
  }
}
