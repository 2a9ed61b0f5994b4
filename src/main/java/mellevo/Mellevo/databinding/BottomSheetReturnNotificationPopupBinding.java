/*
 * Gives typed access to the views of the return notification popup, whose root is a scroll view
 * holding a confirm button, help text, a description, a main image and eight status rows. Each row
 * (charge, door, engine, light, location, lock, plug and time) is a container Group plus a label
 * text and a status text, with ids following the same naming pattern. The inflate overloads build
 * the tree from R.layout.bottom_sheet_return_notification_popup and defer to bind. bind resolves
 * all 28 child views in alphabetical id order, stops at the first one absent, and otherwise hands
 * them to the private constructor. Every id must stay in the layout or bind fails.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetReturnNotificationPopupBinding implements ViewBinding {
  /**
   * Scroll view at the top of the layout; bind casts the root to this type, so it is the only view
   * not found by id.
   */
  @NonNull
  private final DesignScrollView rootView;

  /**
   * Found by the id button_confirm, which the payment-method binding also uses; this does not
   * clash because each binding searches only beneath its own root.
   */
  @NonNull
  public final DesignComponentButton buttonConfirm;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views listed
   * for it in the layout, so changing a container's visibility affects all of those views, not the
   * Group alone.
   */
  @NonNull
  public final Group chargeContainer;

  /**
   * Each row keeps its label and status as separate text views, so either can be changed without
   * touching the other. The same container, label and status triple repeats for door, engine,
   * light, location, lock, plug and time.
   */
  @NonNull
  public final DesignTextView chargeLabel;

  @NonNull
  public final DesignTextView chargeStatus;

  @NonNull
  public final Group doorContainer;

  @NonNull
  public final DesignTextView doorLabel;

  @NonNull
  public final DesignTextView doorStatus;

  @NonNull
  public final Group engineContainer;

  @NonNull
  public final DesignTextView engineLabel;

  @NonNull
  public final DesignTextView engineStatus;

  /**
   * help follows no row pattern and has no Group, so its visibility has to be set on the view
   * itself.
   */
  @NonNull
  public final DesignTextView help;

  @NonNull
  public final Group lightContainer;

  @NonNull
  public final DesignTextView lightLabel;

  @NonNull
  public final DesignTextView lightStatus;

  @NonNull
  public final Group locationContainer;

  @NonNull
  public final DesignTextView locationLabel;

  @NonNull
  public final DesignTextView locationStatus;

  @NonNull
  public final Group lockContainer;

  @NonNull
  public final DesignTextView lockLabel;

  @NonNull
  public final DesignTextView lockStatus;

  @NonNull
  public final Group plugContainer;

  @NonNull
  public final DesignTextView plugLabel;

  @NonNull
  public final DesignTextView plugStatus;

  /**
   * popupDescription and popupMainImage also sit outside the rows; bind resolves them after the
   * plug row and before the time row.
   */
  @NonNull
  public final DesignTextView popupDescription;

  @NonNull
  public final DesignImageView popupMainImage;

  @NonNull
  public final Group timeContainer;

  @NonNull
  public final DesignTextView timeLabel;

  @NonNull
  public final DesignTextView timeStatus;

  /**
   * Takes the root plus the 28 views in the same order bind finds them. Many parameters share a
   * type, so swapping two arguments in the call below would still compile but would silently
   * assign the wrong views to fields.
   */
  private BottomSheetReturnNotificationPopupBinding(@NonNull DesignScrollView rootView,
      @NonNull DesignComponentButton buttonConfirm, @NonNull Group chargeContainer,
      @NonNull DesignTextView chargeLabel, @NonNull DesignTextView chargeStatus,
      @NonNull Group doorContainer, @NonNull DesignTextView doorLabel,
      @NonNull DesignTextView doorStatus, @NonNull Group engineContainer,
      @NonNull DesignTextView engineLabel, @NonNull DesignTextView engineStatus,
      @NonNull DesignTextView help, @NonNull Group lightContainer,
      @NonNull DesignTextView lightLabel, @NonNull DesignTextView lightStatus,
      @NonNull Group locationContainer, @NonNull DesignTextView locationLabel,
      @NonNull DesignTextView locationStatus, @NonNull Group lockContainer,
      @NonNull DesignTextView lockLabel, @NonNull DesignTextView lockStatus,
      @NonNull Group plugContainer, @NonNull DesignTextView plugLabel,
      @NonNull DesignTextView plugStatus, @NonNull DesignTextView popupDescription,
      @NonNull DesignImageView popupMainImage, @NonNull Group timeContainer,
      @NonNull DesignTextView timeLabel, @NonNull DesignTextView timeStatus) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.chargeContainer = chargeContainer;
    this.chargeLabel = chargeLabel;
    this.chargeStatus = chargeStatus;
    this.doorContainer = doorContainer;
    this.doorLabel = doorLabel;
    this.doorStatus = doorStatus;
    this.engineContainer = engineContainer;
    this.engineLabel = engineLabel;
    this.engineStatus = engineStatus;
    this.help = help;
    this.lightContainer = lightContainer;
    this.lightLabel = lightLabel;
    this.lightStatus = lightStatus;
    this.locationContainer = locationContainer;
    this.locationLabel = locationLabel;
    this.locationStatus = locationStatus;
    this.lockContainer = lockContainer;
    this.lockLabel = lockLabel;
    this.lockStatus = lockStatus;
    this.plugContainer = plugContainer;
    this.plugLabel = plugLabel;
    this.plugStatus = plugStatus;
    this.popupDescription = popupDescription;
    this.popupMainImage = popupMainImage;
    this.timeContainer = timeContainer;
    this.timeLabel = timeLabel;
    this.timeStatus = timeStatus;
  }

  @Override
  @NonNull
  public DesignScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReturnNotificationPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must add it to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReturnNotificationPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater returns the scroll view rather
    // than parent, which bind needs to cast. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_return_notification_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReturnNotificationPopupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_confirm;
      // First lookup; id is reassigned before each search so that, on a break, it still names the
      // view that was absent.
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.charge_container;
      // Groups are looked up like any other child and must be present even if they only ever stay
      // hidden.
      Group chargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargeContainer == null) {
        break missingId;
      }

      id = R.id.charge_label;
      DesignTextView chargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (chargeLabel == null) {
        break missingId;
      }

      id = R.id.charge_status;
      DesignTextView chargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatus == null) {
        break missingId;
      }

      id = R.id.door_container;
      Group doorContainer = ViewBindings.findChildViewById(rootView, id);
      if (doorContainer == null) {
        break missingId;
      }

      id = R.id.door_label;
      DesignTextView doorLabel = ViewBindings.findChildViewById(rootView, id);
      if (doorLabel == null) {
        break missingId;
      }

      id = R.id.door_status;
      DesignTextView doorStatus = ViewBindings.findChildViewById(rootView, id);
      if (doorStatus == null) {
        break missingId;
      }

      id = R.id.engine_container;
      Group engineContainer = ViewBindings.findChildViewById(rootView, id);
      if (engineContainer == null) {
        break missingId;
      }

      id = R.id.engine_label;
      DesignTextView engineLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineLabel == null) {
        break missingId;
      }

      id = R.id.engine_status;
      DesignTextView engineStatus = ViewBindings.findChildViewById(rootView, id);
      if (engineStatus == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order, so help falls between the engine and light rows here
      // regardless of where it sits in the layout.
      id = R.id.help;
      DesignTextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.light_container;
      Group lightContainer = ViewBindings.findChildViewById(rootView, id);
      if (lightContainer == null) {
        break missingId;
      }

      id = R.id.light_label;
      DesignTextView lightLabel = ViewBindings.findChildViewById(rootView, id);
      if (lightLabel == null) {
        break missingId;
      }

      id = R.id.light_status;
      DesignTextView lightStatus = ViewBindings.findChildViewById(rootView, id);
      if (lightStatus == null) {
        break missingId;
      }

      id = R.id.location_container;
      Group locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_label;
      DesignTextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.location_status;
      DesignTextView locationStatus = ViewBindings.findChildViewById(rootView, id);
      if (locationStatus == null) {
        break missingId;
      }

      id = R.id.lock_container;
      Group lockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.lock_label;
      DesignTextView lockLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockLabel == null) {
        break missingId;
      }

      id = R.id.lock_status;
      DesignTextView lockStatus = ViewBindings.findChildViewById(rootView, id);
      if (lockStatus == null) {
        break missingId;
      }

      id = R.id.plug_container;
      Group plugContainer = ViewBindings.findChildViewById(rootView, id);
      if (plugContainer == null) {
        break missingId;
      }

      id = R.id.plug_label;
      DesignTextView plugLabel = ViewBindings.findChildViewById(rootView, id);
      if (plugLabel == null) {
        break missingId;
      }

      id = R.id.plug_status;
      DesignTextView plugStatus = ViewBindings.findChildViewById(rootView, id);
      if (plugStatus == null) {
        break missingId;
      }

      id = R.id.popup_description;
      DesignTextView popupDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupDescription == null) {
        break missingId;
      }

      // The only image among the children; every other view found here is a button, a Group or a
      // text view.
      id = R.id.popup_main_image;
      DesignImageView popupMainImage = ViewBindings.findChildViewById(rootView, id);
      if (popupMainImage == null) {
        break missingId;
      }

      id = R.id.time_container;
      Group timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_label;
      DesignTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_status;
      DesignTextView timeStatus = ViewBindings.findChildViewById(rootView, id);
      if (timeStatus == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast throws ClassCastException if the root
      // is not a DesignScrollView, and this check comes after the searches rather than before
      // them.
      return new BottomSheetReturnNotificationPopupBinding((DesignScrollView) rootView,
          buttonConfirm, chargeContainer, chargeLabel, chargeStatus, doorContainer, doorLabel,
          doorStatus, engineContainer, engineLabel, engineStatus, help, lightContainer, lightLabel,
          lightStatus, locationContainer, locationLabel, locationStatus, lockContainer, lockLabel,
          lockStatus, plugContainer, plugLabel, plugStatus, popupDescription, popupMainImage,
          timeContainer, timeLabel, timeStatus);
    }
    // Example: if plug_status is missing, the first 22 lookups succeed, id holds R.id.plug_status,
    // and the exception message ends with its resource name, which ends in id/plug_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
