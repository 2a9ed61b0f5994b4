/*
 * Binds the car-list entry layout by resolving 26 child views by id, plus the root, into final
 * typed fields that callers use to fill in a car row. inflate builds the tree and always ends in
 * bind, and bind can also be called on a tree inflated elsewhere. bind checks each view in a fixed
 * order and stops at the first absent id, throwing with that id's resource name. So a constructed
 * binding has every field non-null, and carBackground is the root view itself.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.socarapp4.common.view.widget.TimelineView;

import mellevo.Mellevo.R;

public final class ItemCarListEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it from the view it was given, cast to DesignConstraintLayout.
   */
  private final DesignConstraintLayout rootView;

  public final Barrier barrierTextStart;

  public final Barrier barrierTimelineTop;

  /**
   * Same object as rootView: bind assigns it from the root instead of a child lookup, so changes
   * made through either field affect the one view.
   */
  public final DesignConstraintLayout carBackground;

  public final DesignImageView carImage;

  public final DesignTextView carNameText;

  public final DesignConstraintLayout containerCarImage;

  public final DesignConstraintLayout containerTag;

  public final DesignFrameLayout containerTimeAdjust;

  public final DesignImageView deliveryTag;

  public final Group discountGroup;

  public final DesignTextView discountPercentText;

  public final DesignImageView divider;

  public final DesignTextView drivingFeeText;

  public final Flow flowTags;

  public final Guideline guideEnd;

  public final Guideline guideStart;

  public final DesignImageView iconCarDetail;

  public final DesignImageView iconReserve;

  public final DesignTextView originalRentalFeeText;

  public final DesignTextView rentalFeeText;

  public final DesignTextView timeAdjustButton;

  public final TimelineView timeline;

  public final Group timelineGroup;

  public final DesignTextView timelineMaxDate;

  public final DesignTextView timelineMidDate;

  public final DesignTextView timelineMinDate;

  public final DesignView viewCarDetailInterceptor;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the call in bind, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ItemCarListEntryBinding(DesignConstraintLayout rootView,
      Barrier barrierTextStart, Barrier barrierTimelineTop,
      DesignConstraintLayout carBackground, DesignImageView carImage,
      DesignTextView carNameText, DesignConstraintLayout containerCarImage,
      DesignConstraintLayout containerTag,
      DesignFrameLayout containerTimeAdjust, DesignImageView deliveryTag,
      Group discountGroup, DesignTextView discountPercentText,
      DesignImageView divider, DesignTextView drivingFeeText,
      Flow flowTags, Guideline guideEnd, Guideline guideStart,
      DesignImageView iconCarDetail, DesignImageView iconReserve,
      DesignTextView originalRentalFeeText, DesignTextView rentalFeeText,
      DesignTextView timeAdjustButton, TimelineView timeline,
      Group timelineGroup, DesignTextView timelineMaxDate,
      DesignTextView timelineMidDate, DesignTextView timelineMinDate,
      DesignView viewCarDetailInterceptor) {
    this.rootView = rootView;
    this.barrierTextStart = barrierTextStart;
    this.barrierTimelineTop = barrierTimelineTop;
    this.carBackground = carBackground;
    this.carImage = carImage;
    this.carNameText = carNameText;
    this.containerCarImage = containerCarImage;
    this.containerTag = containerTag;
    this.containerTimeAdjust = containerTimeAdjust;
    this.deliveryTag = deliveryTag;
    this.discountGroup = discountGroup;
    this.discountPercentText = discountPercentText;
    this.divider = divider;
    this.drivingFeeText = drivingFeeText;
    this.flowTags = flowTags;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.iconCarDetail = iconCarDetail;
    this.iconReserve = iconReserve;
    this.originalRentalFeeText = originalRentalFeeText;
    this.rentalFeeText = rentalFeeText;
    this.timeAdjustButton = timeAdjustButton;
    this.timeline = timeline;
    this.timelineGroup = timelineGroup;
    this.timelineMaxDate = timelineMaxDate;
    this.timelineMidDate = timelineMidDate;
    this.timelineMinDate = timelineMinDate;
    this.viewCarDetailInterceptor = viewCarDetailInterceptor;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from the root's layout attributes, and
   * the view is left unattached.
   */
  public static ItemCarListEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, because the inflater itself is always
   * told not to attach.
   */
  public static ItemCarListEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_list_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so on the first null the break leaves the labelled block
   * with id naming that view. A successful run returns from inside the block, and the code after
   * it is reached only through a break.
   */
  public static ItemCarListEntryBinding bind(View rootView) {
    int id;
    missingId: {
      // Barrier, Group, Flow and Guideline helpers are child views of the ConstraintLayout, so
      // they are looked up and required like the visible widgets; dropping one from the layout
      // makes bind throw.
      id = R.id.barrier_text_start;
      Barrier barrierTextStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierTextStart == null) {
        break missingId;
      }

      id = R.id.barrier_timeline_top;
      Barrier barrierTimelineTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTimelineTop == null) {
        break missingId;
      }

      // No lookup here: the root doubles as carBackground, and the cast throws ClassCastException
      // if the view passed in is not a DesignConstraintLayout.
      DesignConstraintLayout carBackground = (DesignConstraintLayout) rootView;

      id = R.id.car_image;
      DesignImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_name_text;
      DesignTextView carNameText = ViewBindings.findChildViewById(rootView, id);
      if (carNameText == null) {
        break missingId;
      }

      id = R.id.container_car_image;
      // The lookup's type comes from the variable it is assigned to, so a view with a matching id
      // but a different class fails here with ClassCastException instead of yielding null.
      DesignConstraintLayout containerCarImage = ViewBindings.findChildViewById(rootView, id);
      if (containerCarImage == null) {
        break missingId;
      }

      id = R.id.container_tag;
      DesignConstraintLayout containerTag = ViewBindings.findChildViewById(rootView, id);
      if (containerTag == null) {
        break missingId;
      }

      id = R.id.container_time_adjust;
      DesignFrameLayout containerTimeAdjust = ViewBindings.findChildViewById(rootView, id);
      if (containerTimeAdjust == null) {
        break missingId;
      }

      id = R.id.delivery_tag;
      DesignImageView deliveryTag = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTag == null) {
        break missingId;
      }

      id = R.id.discount_group;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.discount_percent_text;
      DesignTextView discountPercentText = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentText == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.driving_fee_text;
      DesignTextView drivingFeeText = ViewBindings.findChildViewById(rootView, id);
      if (drivingFeeText == null) {
        break missingId;
      }

      id = R.id.flow_tags;
      Flow flowTags = ViewBindings.findChildViewById(rootView, id);
      if (flowTags == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.icon_car_detail;
      DesignImageView iconCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (iconCarDetail == null) {
        break missingId;
      }

      id = R.id.icon_reserve;
      DesignImageView iconReserve = ViewBindings.findChildViewById(rootView, id);
      if (iconReserve == null) {
        break missingId;
      }

      id = R.id.original_rental_fee_text;
      DesignTextView originalRentalFeeText = ViewBindings.findChildViewById(rootView, id);
      if (originalRentalFeeText == null) {
        break missingId;
      }

      id = R.id.rental_fee_text;
      DesignTextView rentalFeeText = ViewBindings.findChildViewById(rootView, id);
      if (rentalFeeText == null) {
        break missingId;
      }

      id = R.id.time_adjust_button;
      DesignTextView timeAdjustButton = ViewBindings.findChildViewById(rootView, id);
      if (timeAdjustButton == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.timeline_group;
      Group timelineGroup = ViewBindings.findChildViewById(rootView, id);
      if (timelineGroup == null) {
        break missingId;
      }

      id = R.id.timeline_max_date;
      DesignTextView timelineMaxDate = ViewBindings.findChildViewById(rootView, id);
      if (timelineMaxDate == null) {
        break missingId;
      }

      id = R.id.timeline_mid_date;
      DesignTextView timelineMidDate = ViewBindings.findChildViewById(rootView, id);
      if (timelineMidDate == null) {
        break missingId;
      }

      id = R.id.timeline_min_date;
      DesignTextView timelineMinDate = ViewBindings.findChildViewById(rootView, id);
      if (timelineMinDate == null) {
        break missingId;
      }

      // Checked last, so when several views are missing the error reports the earliest one in this
      // sequence, not this one.
      id = R.id.view_car_detail_interceptor;
      DesignView viewCarDetailInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (viewCarDetailInterceptor == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The root is cast again for the rootView
      // argument, so together with carBackground two fields refer to the same view.
      return new ItemCarListEntryBinding((DesignConstraintLayout) rootView, barrierTextStart,
          barrierTimelineTop, carBackground, carImage, carNameText, containerCarImage, containerTag,
          containerTimeAdjust, deliveryTag, discountGroup, discountPercentText, divider,
          drivingFeeText, flowTags, guideEnd, guideStart, iconCarDetail, iconReserve,
          originalRentalFeeText, rentalFeeText, timeAdjustButton, timeline, timelineGroup,
          timelineMaxDate, timelineMidDate, timelineMinDate, viewCarDetailInterceptor);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, a missing timeline view gives a name ending in id/timeline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
