/*
 * Gives typed access to the views of the activity_date_time_slider_picker layout, so callers reach
 * each one through a final field instead of repeated lookups. Callers either use inflate, which
 * builds the view tree and passes its root to bind, or call bind directly on a root that is
 * already inflated. bind looks up 24 required children in a fixed order and wraps five included
 * sub-layouts in ShimmerDummyTimeSliderBinding objects. It builds an instance through the private
 * constructor only when every lookup succeeds. The root view also serves as the background field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignHorizontalScrollView;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.socarapp4.feature.reservation.time.slider.RangeSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

/**
 * Only bind can create an instance, and every field is final and set once, so a binding never
 * changes which views it points to.
 */
public final class ActivityDateTimeSliderPickerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and always the same object as background.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Holds the root itself rather than a child: bind casts rootView and stores it both here and in
   * rootView.
   */
  @NonNull
  public final DesignConstraintLayout background;

  @NonNull
  public final DesignComponentButton buttonApply;

  @NonNull
  public final DesignTextView buttonAutoApplyTime;

  @NonNull
  public final DesignTextView buttonZoomIn;

  @NonNull
  public final DesignTextView buttonZoomOut;

  @NonNull
  public final DesignView carInfoShadow;

  @NonNull
  public final DesignConstraintLayout containerRentalInfo;

  @NonNull
  public final DesignConstraintLayout containerWarning;

  /**
   * Holds the ShimmerDummyTimeSliderBinding built over the included view, not the view itself; the
   * next four fields follow the same pattern.
   */
  @NonNull
  public final ShimmerDummyTimeSliderBinding dummyAutoApplyTime;

  @NonNull
  public final ShimmerDummyTimeSliderBinding dummyCarPrice;

  @NonNull
  public final ShimmerDummyTimeSliderBinding dummyRentalStateMessage;

  @NonNull
  public final ShimmerDummyTimeSliderBinding dummyRentalTime;

  @NonNull
  public final ShimmerDummyTimeSliderBinding dummyWarningMessage;

  @NonNull
  public final DesignHorizontalScrollView horizontalScroll;

  @NonNull
  public final DesignImageView imageCar;

  @NonNull
  public final DesignConstraintLayout layoutCarInfo;

  @NonNull
  public final DesignTextView textCarName;

  @NonNull
  public final DesignTextView textCarPrice;

  @NonNull
  public final DesignTextView textDiscounts;

  @NonNull
  public final DesignTextView textRentalStateMessage;

  @NonNull
  public final DesignTextView textRentalTime;

  @NonNull
  public final DesignTextView textMellevoSave;

  @NonNull
  public final DesignTextView textWarning;

  @NonNull
  public final RangeSeekBar timeSeekBar;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * does no checks of its own, because bind has already turned every null lookup into an
   * exception.
   */
  private ActivityDateTimeSliderPickerBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignComponentButton buttonApply,
      @NonNull DesignTextView buttonAutoApplyTime, @NonNull DesignTextView buttonZoomIn,
      @NonNull DesignTextView buttonZoomOut, @NonNull DesignView carInfoShadow,
      @NonNull DesignConstraintLayout containerRentalInfo,
      @NonNull DesignConstraintLayout containerWarning,
      @NonNull ShimmerDummyTimeSliderBinding dummyAutoApplyTime,
      @NonNull ShimmerDummyTimeSliderBinding dummyCarPrice,
      @NonNull ShimmerDummyTimeSliderBinding dummyRentalStateMessage,
      @NonNull ShimmerDummyTimeSliderBinding dummyRentalTime,
      @NonNull ShimmerDummyTimeSliderBinding dummyWarningMessage,
      @NonNull DesignHorizontalScrollView horizontalScroll, @NonNull DesignImageView imageCar,
      @NonNull DesignConstraintLayout layoutCarInfo, @NonNull DesignTextView textCarName,
      @NonNull DesignTextView textCarPrice, @NonNull DesignTextView textDiscounts,
      @NonNull DesignTextView textRentalStateMessage, @NonNull DesignTextView textRentalTime,
      @NonNull DesignTextView textMellevoSave, @NonNull DesignTextView textWarning,
      @NonNull RangeSeekBar timeSeekBar, @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.buttonApply = buttonApply;
    this.buttonAutoApplyTime = buttonAutoApplyTime;
    this.buttonZoomIn = buttonZoomIn;
    this.buttonZoomOut = buttonZoomOut;
    this.carInfoShadow = carInfoShadow;
    this.containerRentalInfo = containerRentalInfo;
    this.containerWarning = containerWarning;
    this.dummyAutoApplyTime = dummyAutoApplyTime;
    this.dummyCarPrice = dummyCarPrice;
    this.dummyRentalStateMessage = dummyRentalStateMessage;
    this.dummyRentalTime = dummyRentalTime;
    this.dummyWarningMessage = dummyWarningMessage;
    this.horizontalScroll = horizontalScroll;
    this.imageCar = imageCar;
    this.layoutCarInfo = layoutCarInfo;
    this.textCarName = textCarName;
    this.textCarPrice = textCarPrice;
    this.textDiscounts = textDiscounts;
    this.textRentalStateMessage = textRentalStateMessage;
    this.textRentalTime = textRentalTime;
    this.textMellevoSave = textMellevoSave;
    this.textWarning = textWarning;
    this.timeSeekBar = timeSeekBar;
    this.toolbar = toolbar;
  }

  /**
   * Returns the layout root. When inflate(inflater) was used, this view is still unattached, so
   * the caller must add it to a window or parent.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Because the inflater has no parent, it cannot build layout
   * params for the root from the XML attributes.
   */
  @NonNull
  public static ActivityDateTimeSliderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root afterwards if asked, because
   * inflating with true would return the parent rather than the layout root that bind needs.
   * Passing parent still lets the inflater create matching layout params. When attachToParent is
   * true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityDateTimeSliderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_date_time_slider_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout. It throws NullPointerException naming the
   * first absent required child. Its unchecked casts throw ClassCastException if the root or a
   * child has another view type.
   */
  @NonNull
  public static ActivityDateTimeSliderPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each failed lookup leaves this block by break with id still holding the id it just tried.
    // Only a complete pass reaches the return inside the block, so the code after it runs solely
    // on failure.
    missingId: {
      // No lookup is needed because the root itself is the background view. This cast happens
      // before any id is set, so a root of the wrong type fails with ClassCastException rather
      // than with the missing-view message.
      DesignConstraintLayout background = (DesignConstraintLayout) rootView;

      // id is set before each lookup so the error can name the exact child that was not found. For
      // example, if button_apply exists but button_auto_apply_time does not, the block exits with
      // id equal to R.id.button_auto_apply_time.
      id = R.id.button_apply;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id; the check below turns that null into the break.
      DesignComponentButton buttonApply = (DesignComponentButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_auto_apply_time;
      DesignTextView buttonAutoApplyTime = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonAutoApplyTime == null) {
        break missingId;
      }

      id = R.id.button_zoom_in;
      DesignTextView buttonZoomIn = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonZoomIn == null) {
        break missingId;
      }

      id = R.id.button_zoom_out;
      DesignTextView buttonZoomOut = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonZoomOut == null) {
        break missingId;
      }

      id = R.id.car_info_shadow;
      DesignView carInfoShadow = (DesignView) ViewBindings.findChildViewById(rootView, id);
      if (carInfoShadow == null) {
        break missingId;
      }

      id = R.id.container_rental_info;
      DesignConstraintLayout containerRentalInfo = (DesignConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerRentalInfo == null) {
        break missingId;
      }

      id = R.id.container_warning;
      DesignConstraintLayout containerWarning = (DesignConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerWarning == null) {
        break missingId;
      }

      // An included layout is first found as a plain View, so a missing include fails here with
      // this id. The view is then handed to ShimmerDummyTimeSliderBinding.bind, and the resulting
      // nested binding, not the view, goes into the field.
      id = R.id.dummy_auto_apply_time;
      View dummyAutoApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (dummyAutoApplyTime == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, so an include is bound only after
      // every earlier lookup has succeeded.
      ShimmerDummyTimeSliderBinding binding_dummyAutoApplyTime = ShimmerDummyTimeSliderBinding.bind(dummyAutoApplyTime);

      id = R.id.dummy_car_price;
      View dummyCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (dummyCarPrice == null) {
        break missingId;
      }
      ShimmerDummyTimeSliderBinding binding_dummyCarPrice = ShimmerDummyTimeSliderBinding.bind(dummyCarPrice);

      id = R.id.dummy_rental_state_message;
      View dummyRentalStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (dummyRentalStateMessage == null) {
        break missingId;
      }
      ShimmerDummyTimeSliderBinding binding_dummyRentalStateMessage = ShimmerDummyTimeSliderBinding.bind(dummyRentalStateMessage);

      id = R.id.dummy_rental_time;
      View dummyRentalTime = ViewBindings.findChildViewById(rootView, id);
      if (dummyRentalTime == null) {
        break missingId;
      }
      ShimmerDummyTimeSliderBinding binding_dummyRentalTime = ShimmerDummyTimeSliderBinding.bind(dummyRentalTime);

      id = R.id.dummy_warning_message;
      View dummyWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (dummyWarningMessage == null) {
        break missingId;
      }
      ShimmerDummyTimeSliderBinding binding_dummyWarningMessage = ShimmerDummyTimeSliderBinding.bind(dummyWarningMessage);

      id = R.id.horizontal_scroll;
      DesignHorizontalScrollView horizontalScroll = (DesignHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.image_car;
      DesignImageView imageCar = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.layout_car_info;
      DesignConstraintLayout layoutCarInfo = (DesignConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCarInfo == null) {
        break missingId;
      }

      id = R.id.text_car_name;
      DesignTextView textCarName = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCarName == null) {
        break missingId;
      }

      id = R.id.text_car_price;
      DesignTextView textCarPrice = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCarPrice == null) {
        break missingId;
      }

      id = R.id.text_discounts;
      DesignTextView textDiscounts = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDiscounts == null) {
        break missingId;
      }

      id = R.id.text_rental_state_message;
      DesignTextView textRentalStateMessage = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textRentalStateMessage == null) {
        break missingId;
      }

      id = R.id.text_rental_time;
      DesignTextView textRentalTime = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textRentalTime == null) {
        break missingId;
      }

      id = R.id.text_mellevo_save;
      DesignTextView textMellevoSave = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMellevoSave == null) {
        break missingId;
      }

      id = R.id.text_warning;
      DesignTextView textWarning = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.time_seek_bar;
      RangeSeekBar timeSeekBar = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (timeSeekBar == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 24 children were found.
      id = R.id.toolbar;
      MellevoToolbar toolbar = (MellevoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and background, so getRoot and the
      // background field return one view.
      return new ActivityDateTimeSliderPickerBinding((DesignConstraintLayout) rootView, background,
          buttonApply, buttonAutoApplyTime, buttonZoomIn, buttonZoomOut, carInfoShadow,
          containerRentalInfo, containerWarning, binding_dummyAutoApplyTime, binding_dummyCarPrice,
          binding_dummyRentalStateMessage, binding_dummyRentalTime, binding_dummyWarningMessage,
          horizontalScroll, imageCar, layoutCarInfo, textCarName, textCarPrice, textDiscounts,
          textRentalStateMessage, textRentalTime, textMellevoSave, textWarning, timeSeekBar, toolbar);
    }
    // Reached only after a break. getResourceName turns the last attempted id into its full name,
    // of the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole binding fails rather than returning a partial one, so no instance ever holds a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
