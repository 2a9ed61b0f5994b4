/*
 * Binds the smart key notification layout: a door group, a header text and four image buttons for
 * horn, light, lock and unlock. inflate produces the tree and passes it to bind, which finds the
 * six children in turn and either builds the binding or throws a NullPointerException naming the
 * child that was not found. bind can also wrap a tree inflated elsewhere.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class RemoteViewsSmartKeyNotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout doorGroup;

  public final TextView header;

  public final ImageButton horn;

  public final ImageButton light;

  public final ImageButton lockDoor;

  public final ImageButton unlockDoor;

  private RemoteViewsSmartKeyNotificationBinding(LinearLayout rootView,
      LinearLayout doorGroup, TextView header, ImageButton horn,
      ImageButton light, ImageButton lockDoor, ImageButton unlockDoor) {
    this.rootView = rootView;
    this.doorGroup = doorGroup;
    this.header = header;
    this.horn = horn;
    this.light = light;
    this.lockDoor = lockDoor;
    this.unlockDoor = unlockDoor;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RemoteViewsSmartKeyNotificationBinding inflate(LayoutInflater inflater) {
    // Detached inflation: there is no parent to size the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static RemoteViewsSmartKeyNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new view; if it were true the parent would
    // be returned and bind would search the parent instead.
    View root = inflater.inflate(R.layout.remote_views_smart_key_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RemoteViewsSmartKeyNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.door_group;
      LinearLayout doorGroup = ViewBindings.findChildViewById(rootView, id);
      if (doorGroup == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horn;
      ImageButton horn = ViewBindings.findChildViewById(rootView, id);
      if (horn == null) {
        break missingId;
      }

      id = R.id.light;
      ImageButton light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      // The lock and unlock buttons come last; a layout missing both reports lock_door, since the
      // block exits at the first null.
      id = R.id.lock_door;
      ImageButton lockDoor = ViewBindings.findChildViewById(rootView, id);
      if (lockDoor == null) {
        break missingId;
      }

      id = R.id.unlock_door;
      ImageButton unlockDoor = ViewBindings.findChildViewById(rootView, id);
      if (unlockDoor == null) {
        break missingId;
      }

      return new RemoteViewsSmartKeyNotificationBinding((LinearLayout) rootView, doorGroup, header,
          horn, light, lockDoor, unlockDoor);
    }
    // Only reachable through a break, so id is always one of the six ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
