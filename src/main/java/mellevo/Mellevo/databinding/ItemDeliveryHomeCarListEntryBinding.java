/*
 * Wraps one car-list entry layout: a DesignConstraintLayout root and twenty-three public view
 * fields. One of these fields is the root itself and the other twenty-two are found inside it,
 * including text views for name, fees and discount, images, a warning container, a divider and
 * ConstraintLayout helpers (a Barrier, a Group and two Guidelines). inflate builds the tree from
 * the layout resource and hands it to bind, which looks up each child by id in a fixed order. The
 * binding is built only when every child is found, so callers never hold a partly filled one; the
 * first missing id instead ends the lookups and is named in a NullPointerException.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemDeliveryHomeCarListEntryBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier: a helper that draws nothing and takes its position from the views
   * the layout lists for it.
   */
  @NonNull
  public final Barrier barrierPrice;

  /**
   * Not a child: bind assigns the root view here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final DesignConstraintLayout carBackground;

  @NonNull
  public final DesignImageView carImage;

  @NonNull
  public final DesignTextView carNameText;

  @NonNull
  public final DesignConstraintLayout containerCarImage;

  @NonNull
  public final DesignConstraintLayout containerWarnOneWay;

  /**
   * A ConstraintLayout Group; its visibility is applied to each view the layout lists as a member,
   * so a member's own visibility setting can be overridden by the group's.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final DesignTextView discountPercentText;

  @NonNull
  public final DesignView divider;

  @NonNull
  public final DesignTextView drivingFeeText;

  @NonNull
  public final DesignTextView dummyAlignText;

  @NonNull
  public final DesignTextView dummyOriginalRentalFeeText;

  @NonNull
  public final DesignTextView dummyRentalFeeText;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are positioned against;
   * they hold no content of their own.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final DesignImageView iconCarDetail;

  @NonNull
  public final DesignImageView iconReserve;

  @NonNull
  public final DesignImageView imageWarnOneWay;

  @NonNull
  public final DesignTextView originalRentalFeeText;

  @NonNull
  public final DesignTextView rentalFeeText;

  @NonNull
  public final DesignTextView saveTag;

  @NonNull
  public final DesignTextView textWarnOneWay;

  @NonNull
  public final DesignView viewCarDetailInterceptor;

  /**
   * Private and called only from bind once every lookup has succeeded, so all twenty-four fields
   * are non-null. Argument order must match the call in bind exactly: many neighbouring parameters
   * share a type, so a swap would still compile and silently bind the wrong views.
   */
  private ItemDeliveryHomeCarListEntryBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull Barrier barrierPrice, @NonNull DesignConstraintLayout carBackground,
      @NonNull DesignImageView carImage, @NonNull DesignTextView carNameText,
      @NonNull DesignConstraintLayout containerCarImage,
      @NonNull DesignConstraintLayout containerWarnOneWay, @NonNull Group discountGroup,
      @NonNull DesignTextView discountPercentText, @NonNull DesignView divider,
      @NonNull DesignTextView drivingFeeText, @NonNull DesignTextView dummyAlignText,
      @NonNull DesignTextView dummyOriginalRentalFeeText,
      @NonNull DesignTextView dummyRentalFeeText, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull DesignImageView iconCarDetail,
      @NonNull DesignImageView iconReserve, @NonNull DesignImageView imageWarnOneWay,
      @NonNull DesignTextView originalRentalFeeText, @NonNull DesignTextView rentalFeeText,
      @NonNull DesignTextView saveTag, @NonNull DesignTextView textWarnOneWay,
      @NonNull DesignView viewCarDetailInterceptor) {
    this.rootView = rootView;
    this.barrierPrice = barrierPrice;
    this.carBackground = carBackground;
    this.carImage = carImage;
    this.carNameText = carNameText;
    this.containerCarImage = containerCarImage;
    this.containerWarnOneWay = containerWarnOneWay;
    this.discountGroup = discountGroup;
    this.discountPercentText = discountPercentText;
    this.divider = divider;
    this.drivingFeeText = drivingFeeText;
    this.dummyAlignText = dummyAlignText;
    this.dummyOriginalRentalFeeText = dummyOriginalRentalFeeText;
    this.dummyRentalFeeText = dummyRentalFeeText;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.iconCarDetail = iconCarDetail;
    this.iconReserve = iconReserve;
    this.imageWarnOneWay = imageWarnOneWay;
    this.originalRentalFeeText = originalRentalFeeText;
    this.rentalFeeText = rentalFeeText;
    this.saveTag = saveTag;
    this.textWarnOneWay = textWarnOneWay;
    this.viewCarDetailInterceptor = viewCarDetailInterceptor;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryHomeCarListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryHomeCarListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and the view is never attached here; addView below
    // attaches it, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_delivery_home_car_list_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryHomeCarListEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, and only the first missing id is reported even when
    // several are missing. For example, if both car_image and save_tag were absent, the break
    // after car_image leaves id set to car_image, so the message names car_image and save_tag is
    // never checked.
    missingId: {
      // Each id is assigned before its lookup so that after a break it still holds the one that
      // failed; a lookup placed ahead of its assignment would report the previous id instead.
      id = R.id.barrier_price;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, which sends control to the break.
      Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrice == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never cause the missing-view error; a
      // root of another type throws ClassCastException here instead.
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
      DesignConstraintLayout containerCarImage = ViewBindings.findChildViewById(rootView, id);
      if (containerCarImage == null) {
        break missingId;
      }

      id = R.id.container_warn_one_way;
      DesignConstraintLayout containerWarnOneWay = ViewBindings.findChildViewById(rootView, id);
      if (containerWarnOneWay == null) {
        break missingId;
      }

      id = R.id.discount_group;
      // ConstraintLayout helpers are found by id like ordinary views, so a missing Group is
      // reported the same way.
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
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.driving_fee_text;
      DesignTextView drivingFeeText = ViewBindings.findChildViewById(rootView, id);
      if (drivingFeeText == null) {
        break missingId;
      }

      id = R.id.dummy_align_text;
      DesignTextView dummyAlignText = ViewBindings.findChildViewById(rootView, id);
      if (dummyAlignText == null) {
        break missingId;
      }

      id = R.id.dummy_original_rental_fee_text;
      DesignTextView dummyOriginalRentalFeeText = ViewBindings.findChildViewById(rootView, id);
      if (dummyOriginalRentalFeeText == null) {
        break missingId;
      }

      id = R.id.dummy_rental_fee_text;
      DesignTextView dummyRentalFeeText = ViewBindings.findChildViewById(rootView, id);
      if (dummyRentalFeeText == null) {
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

      id = R.id.image_warn_one_way;
      DesignImageView imageWarnOneWay = ViewBindings.findChildViewById(rootView, id);
      if (imageWarnOneWay == null) {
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

      id = R.id.save_tag;
      DesignTextView saveTag = ViewBindings.findChildViewById(rootView, id);
      if (saveTag == null) {
        break missingId;
      }

      id = R.id.text_warn_one_way;
      DesignTextView textWarnOneWay = ViewBindings.findChildViewById(rootView, id);
      if (textWarnOneWay == null) {
        break missingId;
      }

      // Last lookup; if it passes, all twenty-two child lookups have returned non-null.
      id = R.id.view_car_detail_interceptor;
      DesignView viewCarDetailInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (viewCarDetailInterceptor == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is a view that was actually found.
      return new ItemDeliveryHomeCarListEntryBinding((DesignConstraintLayout) rootView, barrierPrice,
          carBackground, carImage, carNameText, containerCarImage, containerWarnOneWay,
          discountGroup, discountPercentText, divider, drivingFeeText, dummyAlignText,
          dummyOriginalRentalFeeText, dummyRentalFeeText, guideEnd, guideStart, iconCarDetail,
          iconReserve, imageWarnOneWay, originalRentalFeeText, rentalFeeText, saveTag,
          textWarnOneWay, viewCarDetailInterceptor);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ and the
    // entry name, so the message reads by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
