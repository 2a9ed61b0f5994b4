/*
 * Gives typed access to the nineteen views of the item_history layout: a DesignFrameLayout root
 * and eighteen required children. Either inflate overload builds the tree and passes it to bind,
 * which resolves the children in a fixed order and throws on the first id that cannot be found.
 * Only when every lookup succeeds does the private constructor store the references as final
 * fields. The binding adds no state of its own beyond those references, so it lives exactly as
 * long as the views it points to.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.tags.DesignComponentTags2;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

/**
 * Every field refers to a view inside the tree returned by getRoot, so a binding is only valid for
 * the view it was built from.
 */
public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, typed as the layout's DesignFrameLayout root.
   */
  @NonNull
  private final DesignFrameLayout rootView;

  @NonNull
  public final DesignImageView arrowRight;

  /**
   * The button and its container are bound separately, so the button can be handled directly while
   * the container is used for the whole area around it.
   */
  @NonNull
  public final DesignComponentButton buttonCancel;

  @NonNull
  public final DesignConstraintLayout cancelContainer;

  @NonNull
  public final DesignTextView carClass;

  @NonNull
  public final DesignImageView carImage;

  @NonNull
  public final DesignTextView carNumber;

  @NonNull
  public final DesignView dividerButton;

  @NonNull
  public final DesignView dividerMain;

  @NonNull
  public final DesignConstraintLayout endAddress;

  @NonNull
  public final DesignTextView endAddressTag;

  @NonNull
  public final DesignTextView endAddressText;

  @NonNull
  public final DesignTextView leftTime;

  @NonNull
  public final DesignTextView rentDurationTime;

  @NonNull
  public final DesignConstraintLayout startAddress;

  @NonNull
  public final DesignTextView startAddressTag;

  @NonNull
  public final DesignTextView startAddressText;

  @NonNull
  public final DesignComponentTags2 tag;

  @NonNull
  public final DesignTextView tagReservationType;

  /**
   * Private, so instances come only from bind, after all eighteen lookups have returned a view.
   */
  private ItemHistoryBinding(@NonNull DesignFrameLayout rootView,
      @NonNull DesignImageView arrowRight, @NonNull DesignComponentButton buttonCancel,
      @NonNull DesignConstraintLayout cancelContainer, @NonNull DesignTextView carClass,
      @NonNull DesignImageView carImage, @NonNull DesignTextView carNumber,
      @NonNull DesignView dividerButton, @NonNull DesignView dividerMain,
      @NonNull DesignConstraintLayout endAddress, @NonNull DesignTextView endAddressTag,
      @NonNull DesignTextView endAddressText, @NonNull DesignTextView leftTime,
      @NonNull DesignTextView rentDurationTime, @NonNull DesignConstraintLayout startAddress,
      @NonNull DesignTextView startAddressTag, @NonNull DesignTextView startAddressText,
      @NonNull DesignComponentTags2 tag, @NonNull DesignTextView tagReservationType) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.buttonCancel = buttonCancel;
    this.cancelContainer = cancelContainer;
    this.carClass = carClass;
    this.carImage = carImage;
    this.carNumber = carNumber;
    this.dividerButton = dividerButton;
    this.dividerMain = dividerMain;
    this.endAddress = endAddress;
    this.endAddressTag = endAddressTag;
    this.endAddressText = endAddressText;
    this.leftTime = leftTime;
    this.rentDurationTime = rentDurationTime;
    this.startAddress = startAddress;
    this.startAddressTag = startAddressTag;
    this.startAddressText = startAddressText;
    this.tag = tag;
    this.tagReservationType = tagReservationType;
  }

  /**
   * Returns the same object that was passed to bind, cast to DesignFrameLayout.
   */
  @Override
  @NonNull
  public DesignFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root's layout_ attributes are dropped because
   * there is no container to build layout params from.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params of the right type;
    // attaching is always left to the addView call below.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id left at the
    // failing value and later lookups skipped. Example: if end_address_text is missing, ten
    // lookups succeed, the eleventh breaks, and the message names end_address_text.
    missingId: {
      id = R.id.arrow_right;
      // The lookup searches the subtree below rootView but never rootView itself, and the result
      // is cast to the declared local type. A matching id on a view of another class therefore
      // fails with ClassCastException, not through the null check.
      DesignImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      DesignComponentButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.cancel_container;
      DesignConstraintLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.car_class;
      DesignTextView carClass = ViewBindings.findChildViewById(rootView, id);
      if (carClass == null) {
        break missingId;
      }

      id = R.id.car_image;
      DesignImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_number;
      DesignTextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.divider_button;
      DesignView dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.divider_main;
      DesignView dividerMain = ViewBindings.findChildViewById(rootView, id);
      if (dividerMain == null) {
        break missingId;
      }

      // Lookups always start at rootView, so views placed inside this container or the other bound
      // containers are still found without going through it.
      id = R.id.end_address;
      DesignConstraintLayout endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.end_address_tag;
      DesignTextView endAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (endAddressTag == null) {
        break missingId;
      }

      id = R.id.end_address_text;
      DesignTextView endAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressText == null) {
        break missingId;
      }

      id = R.id.left_time;
      DesignTextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.rent_duration_time;
      DesignTextView rentDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (rentDurationTime == null) {
        break missingId;
      }

      id = R.id.start_address;
      DesignConstraintLayout startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.start_address_tag;
      DesignTextView startAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (startAddressTag == null) {
        break missingId;
      }

      id = R.id.start_address_text;
      DesignTextView startAddressText = ViewBindings.findChildViewById(rootView, id);
      if (startAddressText == null) {
        break missingId;
      }

      id = R.id.tag;
      DesignComponentTags2 tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_reservation_type;
      DesignTextView tagReservationType = ViewBindings.findChildViewById(rootView, id);
      if (tagReservationType == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root element must be a DesignFrameLayout
      // or this line throws.
      return new ItemHistoryBinding((DesignFrameLayout) rootView, arrowRight, buttonCancel,
          cancelContainer, carClass, carImage, carNumber, dividerButton, dividerMain, endAddress,
          endAddressTag, endAddressText, leftTime, rentDurationTime, startAddress, startAddressTag,
          startAddressText, tag, tagReservationType);
    }
    // This is reached only through a break, and each break follows an assignment to id, so the
    // name is always that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that callers never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
