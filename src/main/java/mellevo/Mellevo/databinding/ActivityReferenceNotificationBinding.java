/*
 * Gives typed access to the views of the activity_reference_notification layout, whose root is a
 * scroll view. The views are two buttons, title and message labels with their edit texts, and two
 * spinners with their labels. inflate builds the view tree and passes its root to bind, which
 * finds the ten views by id in a fixed order and hands them to the private constructor. Either
 * every field is set or bind throws, naming the first id it could not find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityReferenceNotificationBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows ViewBinding's View return
   * type to DesignScrollView.
   */
  @NonNull
  private final DesignScrollView rootView;

  @NonNull
  public final DesignComponentButton makeBigPictureNotification;

  @NonNull
  public final DesignComponentButton makeBigTextNotification;

  @NonNull
  public final DesignTextView messageLabel;

  @NonNull
  public final DesignEditText notificationMessage;

  /**
   * bind casts each found view to its field's type, so changing a view's class in the layout needs
   * the matching field type here. The spinner labels are plain TextView while the title and
   * message labels are DesignTextView.
   */
  @NonNull
  public final TextView notificationPriorityLabel;

  @NonNull
  public final DesignEditText notificationTitle;

  @NonNull
  public final TextView notificationTypeLabel;

  /**
   * This binding sets no adapter or selection on the spinners; it only finds them.
   */
  @NonNull
  public final Spinner selectNotificationPriority;

  @NonNull
  public final Spinner selectNotificationType;

  @NonNull
  public final DesignTextView titleLabel;

  private ActivityReferenceNotificationBinding(@NonNull DesignScrollView rootView,
      @NonNull DesignComponentButton makeBigPictureNotification,
      @NonNull DesignComponentButton makeBigTextNotification,
      @NonNull DesignTextView messageLabel, @NonNull DesignEditText notificationMessage,
      @NonNull TextView notificationPriorityLabel, @NonNull DesignEditText notificationTitle,
      @NonNull TextView notificationTypeLabel, @NonNull Spinner selectNotificationPriority,
      @NonNull Spinner selectNotificationType, @NonNull DesignTextView titleLabel) {
    this.rootView = rootView;
    this.makeBigPictureNotification = makeBigPictureNotification;
    this.makeBigTextNotification = makeBigTextNotification;
    this.messageLabel = messageLabel;
    this.notificationMessage = notificationMessage;
    this.notificationPriorityLabel = notificationPriorityLabel;
    this.notificationTitle = notificationTitle;
    this.notificationTypeLabel = notificationTypeLabel;
    this.selectNotificationPriority = selectNotificationPriority;
    this.selectNotificationType = selectNotificationType;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public DesignScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added by addView on
    // the next line, which requires a non-null parent. bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_reference_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that failed.
    // A layout lacking only select_notification_type passes the first eight checks and breaks at
    // the ninth, and the message names select_notification_type. title_label is never checked in
    // that case.
    missingId: {
      id = R.id.make_big_picture_notification;
      DesignComponentButton makeBigPictureNotification = ViewBindings.findChildViewById(rootView, id);
      if (makeBigPictureNotification == null) {
        break missingId;
      }

      id = R.id.make_big_text_notification;
      DesignComponentButton makeBigTextNotification = ViewBindings.findChildViewById(rootView, id);
      if (makeBigTextNotification == null) {
        break missingId;
      }

      id = R.id.message_label;
      DesignTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.notification_message;
      DesignEditText notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_priority_label;
      TextView notificationPriorityLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationPriorityLabel == null) {
        break missingId;
      }

      id = R.id.notification_title;
      DesignEditText notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notification_type_label;
      TextView notificationTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeLabel == null) {
        break missingId;
      }

      id = R.id.select_notification_priority;
      Spinner selectNotificationPriority = ViewBindings.findChildViewById(rootView, id);
      if (selectNotificationPriority == null) {
        break missingId;
      }

      id = R.id.select_notification_type;
      Spinner selectNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (selectNotificationType == null) {
        break missingId;
      }

      id = R.id.title_label;
      DesignTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order. The root must be
      // a DesignScrollView or the cast throws ClassCastException.
      return new ActivityReferenceNotificationBinding((DesignScrollView) rootView,
          makeBigPictureNotification, makeBigTextNotification, messageLabel, notificationMessage,
          notificationPriorityLabel, notificationTitle, notificationTypeLabel,
          selectNotificationPriority, selectNotificationType, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the id left by the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
