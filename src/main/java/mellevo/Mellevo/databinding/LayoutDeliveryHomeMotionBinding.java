/*
 * Binds the layout_delivery_home_motion layout, whose root is an AppBarMotionLayout with many
 * text, image and plain view children. Both inflate overloads end in bind. bind casts the root,
 * resolves each remaining view by id in field-declaration order, and aborts with a
 * NullPointerException naming the first id it cannot find. Only a fully resolved set reaches the
 * private constructor, so every public field of an instance is non-null and stays fixed for the
 * instance's lifetime.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.lib.view.widget.AppBarMotionLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

/**
 * Holds references only: every field is final, is assigned once and adds no behaviour to the
 * views.
 */
public final class LayoutDeliveryHomeMotionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as AppBarMotionLayout.
   */
  @NonNull
  private final AppBarMotionLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final AppBarMotionLayout appBarMotionLayout;

  @NonNull
  public final DesignView backgroundInfo;

  @NonNull
  public final DesignLinearLayout containerRentalFee;

  @NonNull
  public final DesignConstraintLayout containerRentalFeeText;

  @NonNull
  public final DesignLinearLayout containerReturnNudgeTooltip;

  /**
   * Looked up with R.id.divider, the same app-wide id constant that ItemVoucherBinding uses.
   * Inside this tree, only the first view found with that id is bound.
   */
  @NonNull
  public final DesignView divider;

  @NonNull
  public final DesignImageView imageDeliveryHome;

  @NonNull
  public final DesignImageView imageDeliveryTo;

  @NonNull
  public final DesignImageView imageLocation;

  @NonNull
  public final DesignImageView imageOverlappedDeliveryTo;

  @NonNull
  public final DesignImageView imageRentTime;

  @NonNull
  public final DesignImageView imageRentTimeCollapsed;

  @NonNull
  public final DesignImageView imageRentalFeeArrow;

  @NonNull
  public final DesignImageView imageRentalFeeHelp;

  @NonNull
  public final DesignTextView textHeader;

  @NonNull
  public final DesignTextView textLocationHeader;

  @NonNull
  public final DesignTextView textOverlappedRentLocationEnd;

  @NonNull
  public final DesignTextView textOverlappedRentLocationStart;

  @NonNull
  public final DesignTextView textOverlappedTimeDetail;

  @NonNull
  public final DesignTextView textOverlappedTimeOverview;

  @NonNull
  public final DesignTextView textRentLocationEnd;

  @NonNull
  public final DesignTextView textRentLocationEndHeader;

  @NonNull
  public final DesignTextView textRentLocationStart;

  @NonNull
  public final DesignTextView textRentLocationStartHeader;

  @NonNull
  public final DesignTextView textRentalFee;

  @NonNull
  public final DesignTextView textReturnNudge;

  @NonNull
  public final DesignTextView textTimeDetail;

  @NonNull
  public final DesignTextView textTimeOverview;

  @NonNull
  public final DesignView viewEndLocationClickBackground;

  @NonNull
  public final DesignView viewRentalFeeClickBlocker;

  @NonNull
  public final DesignView viewStartLocationClickBackground;

  @NonNull
  public final DesignView viewTimeClickBackground;

  /**
   * The constructor is private, so every instance comes from bind, which has already rejected null
   * for each argument.
   */
  private LayoutDeliveryHomeMotionBinding(@NonNull AppBarMotionLayout rootView,
      @NonNull AppBarMotionLayout appBarMotionLayout, @NonNull DesignView backgroundInfo,
      @NonNull DesignLinearLayout containerRentalFee,
      @NonNull DesignConstraintLayout containerRentalFeeText,
      @NonNull DesignLinearLayout containerReturnNudgeTooltip, @NonNull DesignView divider,
      @NonNull DesignImageView imageDeliveryHome, @NonNull DesignImageView imageDeliveryTo,
      @NonNull DesignImageView imageLocation, @NonNull DesignImageView imageOverlappedDeliveryTo,
      @NonNull DesignImageView imageRentTime, @NonNull DesignImageView imageRentTimeCollapsed,
      @NonNull DesignImageView imageRentalFeeArrow, @NonNull DesignImageView imageRentalFeeHelp,
      @NonNull DesignTextView textHeader, @NonNull DesignTextView textLocationHeader,
      @NonNull DesignTextView textOverlappedRentLocationEnd,
      @NonNull DesignTextView textOverlappedRentLocationStart,
      @NonNull DesignTextView textOverlappedTimeDetail,
      @NonNull DesignTextView textOverlappedTimeOverview,
      @NonNull DesignTextView textRentLocationEnd,
      @NonNull DesignTextView textRentLocationEndHeader,
      @NonNull DesignTextView textRentLocationStart,
      @NonNull DesignTextView textRentLocationStartHeader, @NonNull DesignTextView textRentalFee,
      @NonNull DesignTextView textReturnNudge, @NonNull DesignTextView textTimeDetail,
      @NonNull DesignTextView textTimeOverview,
      @NonNull DesignView viewEndLocationClickBackground,
      @NonNull DesignView viewRentalFeeClickBlocker,
      @NonNull DesignView viewStartLocationClickBackground,
      @NonNull DesignView viewTimeClickBackground) {
    this.rootView = rootView;
    this.appBarMotionLayout = appBarMotionLayout;
    this.backgroundInfo = backgroundInfo;
    this.containerRentalFee = containerRentalFee;
    this.containerRentalFeeText = containerRentalFeeText;
    this.containerReturnNudgeTooltip = containerReturnNudgeTooltip;
    this.divider = divider;
    this.imageDeliveryHome = imageDeliveryHome;
    this.imageDeliveryTo = imageDeliveryTo;
    this.imageLocation = imageLocation;
    this.imageOverlappedDeliveryTo = imageOverlappedDeliveryTo;
    this.imageRentTime = imageRentTime;
    this.imageRentTimeCollapsed = imageRentTimeCollapsed;
    this.imageRentalFeeArrow = imageRentalFeeArrow;
    this.imageRentalFeeHelp = imageRentalFeeHelp;
    this.textHeader = textHeader;
    this.textLocationHeader = textLocationHeader;
    this.textOverlappedRentLocationEnd = textOverlappedRentLocationEnd;
    this.textOverlappedRentLocationStart = textOverlappedRentLocationStart;
    this.textOverlappedTimeDetail = textOverlappedTimeDetail;
    this.textOverlappedTimeOverview = textOverlappedTimeOverview;
    this.textRentLocationEnd = textRentLocationEnd;
    this.textRentLocationEndHeader = textRentLocationEndHeader;
    this.textRentLocationStart = textRentLocationStart;
    this.textRentLocationStartHeader = textRentLocationStartHeader;
    this.textRentalFee = textRentalFee;
    this.textReturnNudge = textReturnNudge;
    this.textTimeDetail = textTimeDetail;
    this.textTimeOverview = textTimeOverview;
    this.viewEndLocationClickBackground = viewEndLocationClickBackground;
    this.viewRentalFeeClickBlocker = viewRentalFeeClickBlocker;
    this.viewStartLocationClickBackground = viewStartLocationClickBackground;
    this.viewTimeClickBackground = viewTimeClickBackground;
  }

  /**
   * Returns the same view as the public appBarMotionLayout field.
   */
  @Override
  @NonNull
  public AppBarMotionLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_* attributes
   * are not applied.
   */
  @NonNull
  public static LayoutDeliveryHomeMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryHomeMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. That keeps the returned view as this layout's root, which
    // bind needs to cast to AppBarMotionLayout; passing parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_delivery_home_motion, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryHomeMotionBinding bind(@NonNull View rootView) {
    // Records the id being looked up before each search, so that a break leaves it pointing at the
    // view that was missing.
    int id;
    // The labeled block lets each failed lookup jump past the return to one shared throw, instead
    // of repeating the message-building code for every view.
    missingId: {
      // The cast comes first inside the block. A root of the wrong class therefore throws
      // ClassCastException before any lookup and never produces the missing-view message.
      AppBarMotionLayout appBarMotionLayout = (AppBarMotionLayout) rootView;

      id = R.id.background_info;
      // findChildViewById returns null when no view under the root carries the id. Its generic
      // result is cast to the declared type, so a view with this id but a different class throws
      // ClassCastException at this assignment.
      DesignView backgroundInfo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundInfo == null) {
        break missingId;
      }

      id = R.id.container_rental_fee;
      DesignLinearLayout containerRentalFee = ViewBindings.findChildViewById(rootView, id);
      if (containerRentalFee == null) {
        break missingId;
      }

      id = R.id.container_rental_fee_text;
      DesignConstraintLayout containerRentalFeeText = ViewBindings.findChildViewById(rootView, id);
      if (containerRentalFeeText == null) {
        break missingId;
      }

      id = R.id.container_return_nudge_tooltip;
      DesignLinearLayout containerReturnNudgeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (containerReturnNudgeTooltip == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_delivery_home;
      DesignImageView imageDeliveryHome = ViewBindings.findChildViewById(rootView, id);
      if (imageDeliveryHome == null) {
        break missingId;
      }

      id = R.id.image_delivery_to;
      DesignImageView imageDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (imageDeliveryTo == null) {
        break missingId;
      }

      id = R.id.image_location;
      DesignImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.image_overlapped_delivery_to;
      DesignImageView imageOverlappedDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlappedDeliveryTo == null) {
        break missingId;
      }

      id = R.id.image_rent_time;
      DesignImageView imageRentTime = ViewBindings.findChildViewById(rootView, id);
      if (imageRentTime == null) {
        break missingId;
      }

      id = R.id.image_rent_time_collapsed;
      DesignImageView imageRentTimeCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (imageRentTimeCollapsed == null) {
        break missingId;
      }

      id = R.id.image_rental_fee_arrow;
      DesignImageView imageRentalFeeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRentalFeeArrow == null) {
        break missingId;
      }

      id = R.id.image_rental_fee_help;
      DesignImageView imageRentalFeeHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageRentalFeeHelp == null) {
        break missingId;
      }

      id = R.id.text_header;
      DesignTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_location_header;
      DesignTextView textLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (textLocationHeader == null) {
        break missingId;
      }

      // Worked case: if every view up to text_location_header is found but this one is missing,
      // the break leaves id at R.id.text_overlapped_rent_location_end and the exception reports
      // that name. Views later in the order are not checked, even if they are also missing.
      id = R.id.text_overlapped_rent_location_end;
      DesignTextView textOverlappedRentLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (textOverlappedRentLocationEnd == null) {
        break missingId;
      }

      id = R.id.text_overlapped_rent_location_start;
      DesignTextView textOverlappedRentLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (textOverlappedRentLocationStart == null) {
        break missingId;
      }

      id = R.id.text_overlapped_time_detail;
      DesignTextView textOverlappedTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (textOverlappedTimeDetail == null) {
        break missingId;
      }

      id = R.id.text_overlapped_time_overview;
      DesignTextView textOverlappedTimeOverview = ViewBindings.findChildViewById(rootView, id);
      if (textOverlappedTimeOverview == null) {
        break missingId;
      }

      id = R.id.text_rent_location_end;
      DesignTextView textRentLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (textRentLocationEnd == null) {
        break missingId;
      }

      id = R.id.text_rent_location_end_header;
      DesignTextView textRentLocationEndHeader = ViewBindings.findChildViewById(rootView, id);
      if (textRentLocationEndHeader == null) {
        break missingId;
      }

      id = R.id.text_rent_location_start;
      DesignTextView textRentLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (textRentLocationStart == null) {
        break missingId;
      }

      id = R.id.text_rent_location_start_header;
      DesignTextView textRentLocationStartHeader = ViewBindings.findChildViewById(rootView, id);
      if (textRentLocationStartHeader == null) {
        break missingId;
      }

      id = R.id.text_rental_fee;
      DesignTextView textRentalFee = ViewBindings.findChildViewById(rootView, id);
      if (textRentalFee == null) {
        break missingId;
      }

      id = R.id.text_return_nudge;
      DesignTextView textReturnNudge = ViewBindings.findChildViewById(rootView, id);
      if (textReturnNudge == null) {
        break missingId;
      }

      id = R.id.text_time_detail;
      DesignTextView textTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDetail == null) {
        break missingId;
      }

      id = R.id.text_time_overview;
      DesignTextView textTimeOverview = ViewBindings.findChildViewById(rootView, id);
      if (textTimeOverview == null) {
        break missingId;
      }

      id = R.id.view_end_location_click_background;
      DesignView viewEndLocationClickBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewEndLocationClickBackground == null) {
        break missingId;
      }

      id = R.id.view_rental_fee_click_blocker;
      DesignView viewRentalFeeClickBlocker = ViewBindings.findChildViewById(rootView, id);
      if (viewRentalFeeClickBlocker == null) {
        break missingId;
      }

      id = R.id.view_start_location_click_background;
      DesignView viewStartLocationClickBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLocationClickBackground == null) {
        break missingId;
      }

      id = R.id.view_time_click_background;
      DesignView viewTimeClickBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeClickBackground == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the appBarMotionLayout
      // obtained by the cast.
      return new LayoutDeliveryHomeMotionBinding((AppBarMotionLayout) rootView, appBarMotionLayout,
          backgroundInfo, containerRentalFee, containerRentalFeeText, containerReturnNudgeTooltip,
          divider, imageDeliveryHome, imageDeliveryTo, imageLocation, imageOverlappedDeliveryTo,
          imageRentTime, imageRentTimeCollapsed, imageRentalFeeArrow, imageRentalFeeHelp,
          textHeader, textLocationHeader, textOverlappedRentLocationEnd,
          textOverlappedRentLocationStart, textOverlappedTimeDetail, textOverlappedTimeOverview,
          textRentLocationEnd, textRentLocationEndHeader, textRentLocationStart,
          textRentLocationStartHeader, textRentalFee, textReturnNudge, textTimeDetail,
          textTimeOverview, viewEndLocationClickBackground, viewRentalFeeClickBlocker,
          viewStartLocationClickBackground, viewTimeClickBackground);
    }
    // Reached only through a break. getResourceName converts id into its package:type/name form,
    // so the message names the first missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
