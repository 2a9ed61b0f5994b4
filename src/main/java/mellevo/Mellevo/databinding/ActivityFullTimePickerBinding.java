/*
 * Binds the time-picker screen's layout and exposes every required child as a typed, non-null
 * field. The root doubles as the background field; the remaining children are found by id from the
 * root in a fixed order, so views nested inside the scroll view, banner or picker containers are
 * found the same way as direct children. bind builds the binding only once all of them resolve and
 * otherwise throws with the first missing view's resource name. The inflate overloads feed bind,
 * so every instance passes the same checks.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageButton;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;
import kr.mellevo.socarapp4.common.view.widget.DateTimePickerView;

import mellevo.Mellevo.R;

/**
 * Holds one field per required view of the time-picker layout, all assigned once in the private
 * constructor and never reassigned.
 */
public final class ActivityFullTimePickerBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Same view as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final DesignConstraintLayout background;

  /**
   * The banner group and its close button, image and text are each looked up from the root, not
   * from inside the banner, so a matching id anywhere under the root satisfies each of them.
   */
  @NonNull
  public final DesignConstraintLayout banner;

  @NonNull
  public final DesignImageButton bannerCloseButton;

  @NonNull
  public final DesignImageView bannerImage;

  @NonNull
  public final DesignTextView bannerText;

  /**
   * The three container fields are separate lookups; finding a container does not prove its inner
   * views exist, which is why those are checked one by one too.
   */
  @NonNull
  public final DesignConstraintLayout containerDeliveryNotice;

  @NonNull
  public final DesignConstraintLayout containerRentTimePicker;

  @NonNull
  public final DesignConstraintLayout containerReturnTimePicker;

  @NonNull
  public final DesignView datePickerShadow;

  @NonNull
  public final DesignImageView imageDeliveryNotice;

  /**
   * The three preset buttons and the presets row are looked up independently, so all four ids must
   * be present even though the buttons may sit inside the row.
   */
  @NonNull
  public final DesignComponentButton presetDays;

  @NonNull
  public final DesignComponentButton presetHours;

  @NonNull
  public final DesignComponentButton presetMinutes;

  @NonNull
  public final DesignLinearLayout presets;

  /**
   * Rent and return each have their own picker view of the same class, looked up under distinct
   * ids.
   */
  @NonNull
  public final DateTimePickerView rentDateTimePicker;

  @NonNull
  public final DesignTextView rentDurationTimeDetail;

  @NonNull
  public final DesignTextView rentTime;

  @NonNull
  public final DesignTextView rentTimeDetail;

  @NonNull
  public final DesignTextView rentTimePickerTitle;

  @NonNull
  public final DesignImageView rentVisibleArrow;

  @NonNull
  public final DateTimePickerView returnDateTimePicker;

  @NonNull
  public final DesignConstraintLayout returnPickerGroup;

  @NonNull
  public final DesignTextView returnTime;

  @NonNull
  public final DesignTextView returnTimeDetail;

  @NonNull
  public final DesignImageView returnVisibleArrow;

  /**
   * Typed as the AndroidX nested scroll view, so a view of another class under this id fails the
   * cast at the lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DesignTextView textDeliveryBanner;

  @NonNull
  public final DesignTextView textDeliveryNotice;

  /**
   * Required like every other field; a layout without this id makes bind throw even if the view is
   * never shown.
   */
  @NonNull
  public final DesignTextView textDummyDeliveryNotice;

  @NonNull
  public final DesignComponentButton timePickerConfirmButton;

  /**
   * The toolbar id is shared by name with other screens, but the lookup only searches this
   * layout's own tree.
   */
  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignView viewDividerReturn;

  /**
   * Private and reached only from bind, so callers cannot build a binding with any view left null.
   */
  private ActivityFullTimePickerBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignConstraintLayout banner,
      @NonNull DesignImageButton bannerCloseButton, @NonNull DesignImageView bannerImage,
      @NonNull DesignTextView bannerText,
      @NonNull DesignConstraintLayout containerDeliveryNotice,
      @NonNull DesignConstraintLayout containerRentTimePicker,
      @NonNull DesignConstraintLayout containerReturnTimePicker, @NonNull DesignView datePickerShadow,
      @NonNull DesignImageView imageDeliveryNotice, @NonNull DesignComponentButton presetDays,
      @NonNull DesignComponentButton presetHours, @NonNull DesignComponentButton presetMinutes,
      @NonNull DesignLinearLayout presets, @NonNull DateTimePickerView rentDateTimePicker,
      @NonNull DesignTextView rentDurationTimeDetail, @NonNull DesignTextView rentTime,
      @NonNull DesignTextView rentTimeDetail, @NonNull DesignTextView rentTimePickerTitle,
      @NonNull DesignImageView rentVisibleArrow, @NonNull DateTimePickerView returnDateTimePicker,
      @NonNull DesignConstraintLayout returnPickerGroup, @NonNull DesignTextView returnTime,
      @NonNull DesignTextView returnTimeDetail, @NonNull DesignImageView returnVisibleArrow,
      @NonNull NestedScrollView scrollView, @NonNull DesignTextView textDeliveryBanner,
      @NonNull DesignTextView textDeliveryNotice, @NonNull DesignTextView textDummyDeliveryNotice,
      @NonNull DesignComponentButton timePickerConfirmButton, @NonNull MellevoToolbar toolbar,
      @NonNull DesignView viewDividerReturn) {
    this.rootView = rootView;
    this.background = background;
    this.banner = banner;
    this.bannerCloseButton = bannerCloseButton;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
    this.containerDeliveryNotice = containerDeliveryNotice;
    this.containerRentTimePicker = containerRentTimePicker;
    this.containerReturnTimePicker = containerReturnTimePicker;
    this.datePickerShadow = datePickerShadow;
    this.imageDeliveryNotice = imageDeliveryNotice;
    this.presetDays = presetDays;
    this.presetHours = presetHours;
    this.presetMinutes = presetMinutes;
    this.presets = presets;
    this.rentDateTimePicker = rentDateTimePicker;
    this.rentDurationTimeDetail = rentDurationTimeDetail;
    this.rentTime = rentTime;
    this.rentTimeDetail = rentTimeDetail;
    this.rentTimePickerTitle = rentTimePickerTitle;
    this.rentVisibleArrow = rentVisibleArrow;
    this.returnDateTimePicker = returnDateTimePicker;
    this.returnPickerGroup = returnPickerGroup;
    this.returnTime = returnTime;
    this.returnTimeDetail = returnTimeDetail;
    this.returnVisibleArrow = returnVisibleArrow;
    this.scrollView = scrollView;
    this.textDeliveryBanner = textDeliveryBanner;
    this.textDeliveryNotice = textDeliveryNotice;
    this.textDummyDeliveryNotice = textDummyDeliveryNotice;
    this.timePickerConfirmButton = timePickerConfirmButton;
    this.toolbar = toolbar;
    // The last assignment; the constructor does no other work, so all checking lives in bind.
    this.viewDividerReturn = viewDividerReturn;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always this layout's root,
    // which bind expects.
    View root = inflater.inflate(R.layout.activity_full_time_picker, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullTimePickerBinding bind(@NonNull View rootView) {
    // Taken from the root before any lookup; a root that is not this layout class throws
    // ClassCastException right here.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;

    // id is overwritten before each lookup, so once a break jumps out it still holds the id that
    // was not found.
    int id;
    // The block runs 31 lookups in order; the first null one jumps to the error, e.g. if
    // banner_text and rent_time are both missing, only banner_text is reported.
    missingId: {
      id = R.id.banner;
      DesignConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_close_button;
      DesignImageButton bannerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerCloseButton == null) {
        break missingId;
      }

      id = R.id.banner_image;
      DesignImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_text;
      DesignTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.container_delivery_notice;
      // A type mismatch throws ClassCastException on this assignment, not the missing-view
      // exception, since the generic lookup is cast to the declared type.
      DesignConstraintLayout containerDeliveryNotice = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliveryNotice == null) {
        break missingId;
      }

      id = R.id.container_rent_time_picker;
      DesignConstraintLayout containerRentTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (containerRentTimePicker == null) {
        break missingId;
      }

      id = R.id.container_return_time_picker;
      DesignConstraintLayout containerReturnTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (containerReturnTimePicker == null) {
        break missingId;
      }

      id = R.id.date_picker_shadow;
      DesignView datePickerShadow = ViewBindings.findChildViewById(rootView, id);
      if (datePickerShadow == null) {
        break missingId;
      }

      id = R.id.image_delivery_notice;
      DesignImageView imageDeliveryNotice = ViewBindings.findChildViewById(rootView, id);
      if (imageDeliveryNotice == null) {
        break missingId;
      }

      id = R.id.preset_days;
      // Checked before presets itself, so a layout missing both a preset button and the row
      // reports the button.
      DesignComponentButton presetDays = ViewBindings.findChildViewById(rootView, id);
      if (presetDays == null) {
        break missingId;
      }

      id = R.id.preset_hours;
      DesignComponentButton presetHours = ViewBindings.findChildViewById(rootView, id);
      if (presetHours == null) {
        break missingId;
      }

      id = R.id.preset_minutes;
      DesignComponentButton presetMinutes = ViewBindings.findChildViewById(rootView, id);
      if (presetMinutes == null) {
        break missingId;
      }

      id = R.id.presets;
      DesignLinearLayout presets = ViewBindings.findChildViewById(rootView, id);
      if (presets == null) {
        break missingId;
      }

      id = R.id.rent_date_time_picker;
      // The rent picker is checked before its text fields; the return picker follows the rent
      // group's last view, rent_visible_arrow.
      DateTimePickerView rentDateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (rentDateTimePicker == null) {
        break missingId;
      }

      id = R.id.rent_duration_time_detail;
      DesignTextView rentDurationTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rentDurationTimeDetail == null) {
        break missingId;
      }

      id = R.id.rent_time;
      DesignTextView rentTime = ViewBindings.findChildViewById(rootView, id);
      if (rentTime == null) {
        break missingId;
      }

      id = R.id.rent_time_detail;
      DesignTextView rentTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rentTimeDetail == null) {
        break missingId;
      }

      id = R.id.rent_time_picker_title;
      DesignTextView rentTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentTimePickerTitle == null) {
        break missingId;
      }

      id = R.id.rent_visible_arrow;
      DesignImageView rentVisibleArrow = ViewBindings.findChildViewById(rootView, id);
      if (rentVisibleArrow == null) {
        break missingId;
      }

      id = R.id.return_date_time_picker;
      DateTimePickerView returnDateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTimePicker == null) {
        break missingId;
      }

      id = R.id.return_picker_group;
      DesignConstraintLayout returnPickerGroup = ViewBindings.findChildViewById(rootView, id);
      if (returnPickerGroup == null) {
        break missingId;
      }

      id = R.id.return_time;
      DesignTextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      id = R.id.return_time_detail;
      DesignTextView returnTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeDetail == null) {
        break missingId;
      }

      id = R.id.return_visible_arrow;
      DesignImageView returnVisibleArrow = ViewBindings.findChildViewById(rootView, id);
      if (returnVisibleArrow == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Searching from the root, not through this scroll view, is what lets views placed inside it
      // resolve in the lookups above and below.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_delivery_banner;
      DesignTextView textDeliveryBanner = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryBanner == null) {
        break missingId;
      }

      id = R.id.text_delivery_notice;
      DesignTextView textDeliveryNotice = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryNotice == null) {
        break missingId;
      }

      id = R.id.text_dummy_delivery_notice;
      // Checked like every other view, even though the name suggests a placeholder.
      DesignTextView textDummyDeliveryNotice = ViewBindings.findChildViewById(rootView, id);
      if (textDummyDeliveryNotice == null) {
        break missingId;
      }

      id = R.id.time_picker_confirm_button;
      DesignComponentButton timePickerConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (timePickerConfirmButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked after the confirm button, so a layout missing both reports
      // time_picker_confirm_button.
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider_return;
      // The last lookup; reaching the return below means every required child was found.
      DesignView viewDividerReturn = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerReturn == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order, not the lookup
      // order; swapping two of the same type would compile but bind views to the wrong fields.
      return new ActivityFullTimePickerBinding((DesignConstraintLayout) rootView, background,
          banner, bannerCloseButton, bannerImage, bannerText, containerDeliveryNotice,
          containerRentTimePicker, containerReturnTimePicker, datePickerShadow, imageDeliveryNotice,
          presetDays, presetHours, presetMinutes, presets, rentDateTimePicker,
          rentDurationTimeDetail, rentTime, rentTimeDetail, rentTimePickerTitle, rentVisibleArrow,
          returnDateTimePicker, returnPickerGroup, returnTime, returnTimeDetail, returnVisibleArrow,
          scrollView, textDeliveryBanner, textDeliveryNotice, textDummyDeliveryNotice,
          timePickerConfirmButton, toolbar, viewDividerReturn);
    }
    // Resolves the failed id to its full name, for example one ending in id/view_divider_return,
    // which makes the message point at the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
