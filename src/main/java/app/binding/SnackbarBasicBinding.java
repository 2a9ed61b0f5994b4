/*
 * Binds a message text and an action text from a layout inflated directly into a required
 * container. inflate attaches the layout's views to parent and binds from parent, which makes the
 * container the root. bind looks up text_action and then text_message, and throws on the first one
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resource.ViewIds;
import kr.mellevo.lib.view.design.widget.DesignTextView;

/** View Binding wrapper class for layout file R.layout.layout_snackbar_basic_view */
public final class SnackbarBasicBinding implements ViewBinding {
  @NonNull public final View rootView;

  @NonNull public final DesignTextView textAction;

  @NonNull public final DesignTextView textMessage;

  public SnackbarBasicBinding(
      @NonNull View rootView,
      @NonNull DesignTextView textAction,
      @NonNull DesignTextView textMessage) {
    this.rootView = rootView;
    this.textAction = textAction;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The layout's views go straight into parent, and parent becomes the root, so null is rejected
    // up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.layout_snackbar_basic_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SnackbarBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only rootView's descendants are searched. Any view already in the container that reuses
      // this id could be matched as well.
      DesignTextView textAction = ViewBindings.findChildViewById(rootView, ViewIds.text_action);
      if (textAction == null) {
        id = ViewIds.text_action;
        break missingId;
      }

      // This lookup is reached only after text_action was found.
      DesignTextView textMessage = ViewBindings.findChildViewById(rootView, ViewIds.text_message);
      if (textMessage == null) {
        id = ViewIds.text_message;
        break missingId;
      }

      return new SnackbarBasicBinding(rootView, textAction, textMessage);
    }
    // If text_action is missing, the message names text_action even when text_message is also
    // absent, since the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
