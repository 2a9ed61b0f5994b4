/*
 * Binds the disabled smart key notification layout built from platform widgets: a door group, a
 * header text, horn and light buttons, lock and unlock door buttons, and a loading frame. It
 * matches the enabled smart key binding field for field except for the extra loading FrameLayout.
 * inflate builds the tree, and bind resolves seven children in a fixed order and throws naming the
 * first one absent.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class RemoteViewsSmartKeyDisabledNotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout doorGroup;

  public final TextView header;

  public final ImageButton horn;

  public final ImageButton light;

  /**
   * The only field the enabled smart key binding lacks; it is required here, so a layout without a
   * loading view fails bind.
   */
  public final FrameLayout loading;

  public final ImageButton lockDoor;

  public final ImageButton unlockDoor;

  private RemoteViewsSmartKeyDisabledNotificationBinding(LinearLayout rootView,
      LinearLayout doorGroup, TextView header, ImageButton horn,
      ImageButton light, FrameLayout loading, ImageButton lockDoor,
      ImageButton unlockDoor) {
    this.rootView = rootView;
    this.doorGroup = doorGroup;
    this.header = header;
    this.horn = horn;
    this.light = light;
    this.loading = loading;
    this.lockDoor = lockDoor;
    this.unlockDoor = unlockDoor;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RemoteViewsSmartKeyDisabledNotificationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RemoteViewsSmartKeyDisabledNotificationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root; the manual addView below
    // is what attaches it.
    View root = inflater.inflate(R.layout.remote_views_smart_key_disabled_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RemoteViewsSmartKeyDisabledNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order follows the field order, so when several children are absent, the first in
      // this order, starting with door_group, is the one named.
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

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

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

      // All seven lookups found a view; the cast requires the root to be a LinearLayout, matching
      // the return type of getRoot.
      return new RemoteViewsSmartKeyDisabledNotificationBinding((LinearLayout) rootView, doorGroup,
          header, horn, light, loading, lockDoor, unlockDoor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
