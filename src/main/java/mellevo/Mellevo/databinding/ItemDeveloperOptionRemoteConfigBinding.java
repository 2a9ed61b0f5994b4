/*
 * Inflates or wraps a developer-options remote config row holding a delete button, two text views
 * and the root ConstraintLayout, which is also exposed as itemBackground. bind looks up
 * button_delete, current and label in that order and throws, naming the first one missing.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemDeveloperOptionRemoteConfigBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DesignComponentButton buttonDelete;

  public final DesignTextView current;

  /**
   * Holds the root view itself, the same object getRoot returns, not a separate child.
   */
  public final ConstraintLayout itemBackground;

  public final DesignTextView label;

  private ItemDeveloperOptionRemoteConfigBinding(ConstraintLayout rootView,
      DesignComponentButton buttonDelete, DesignTextView current,
      ConstraintLayout itemBackground, DesignTextView label) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.current = current;
    this.itemBackground = itemBackground;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDeveloperOptionRemoteConfigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeveloperOptionRemoteConfigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_developer_option_remote_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeveloperOptionRemoteConfigBinding bind(View rootView) {
    int id;
    // A null result breaks out of this block to the exception after it. For example, with
    // button_delete present but current absent, id stays R.id.current and label is never searched.
    missingId: {
      id = R.id.button_delete;
      DesignComponentButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.current;
      DesignTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      // Cast rather than looked up, so id still holds R.id.current here; a root of another class
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout itemBackground = (ConstraintLayout) rootView;

      id = R.id.label;
      DesignTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemDeveloperOptionRemoteConfigBinding((ConstraintLayout) rootView, buttonDelete,
          current, itemBackground, label);
    }
    // getResourceName converts the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
