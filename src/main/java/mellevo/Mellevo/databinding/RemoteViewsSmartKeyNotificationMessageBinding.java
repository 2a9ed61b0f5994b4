/*
 * Inflates the remote_views_smart_key_notification_message layout and holds typed references to
 * its start image, its header and message text views and its LinearLayout root. Both inflate
 * overloads lead into bind, which looks up each child by id and calls the private constructor only
 * once all three are found. A successful bind therefore sets every public field once. A missing
 * child stops bind with a NullPointerException naming that child's resource.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class RemoteViewsSmartKeyNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawableStart;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout root;

  private RemoteViewsSmartKeyNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawableStart, @NonNull TextView header, @NonNull TextView message,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.drawableStart = drawableStart;
    this.header = header;
    this.message = message;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewsSmartKeyNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewsSmartKeyNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated view itself; with
    // attachToRoot true it would return parent, and bind would search the wrong tree. Passing
    // parent still lets the root take layout params from it. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.remote_views_smart_key_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewsSmartKeyNotificationMessageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawable_start;
      ImageView drawableStart = ViewBindings.findChildViewById(rootView, id);
      if (drawableStart == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootView is cast without a lookup of its own, so a root that is not a LinearLayout throws
      // ClassCastException here. The root field and getRoot() then hold the same object.
      LinearLayout root = (LinearLayout) rootView;

      return new RemoteViewsSmartKeyNotificationMessageBinding((LinearLayout) rootView, drawableStart,
          header, message, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
