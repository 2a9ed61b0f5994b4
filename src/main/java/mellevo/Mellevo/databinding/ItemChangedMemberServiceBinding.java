/*
 * Holds the views of a changed member service item: an icon image and three text views for the
 * title, the message and a more text, inside a DesignConstraintLayout root. These children are
 * typed as plain ImageView and TextView, so only those base types are assumed for them. inflate
 * produces the view tree and bind resolves all four children by id, throwing a
 * NullPointerException with the resource name of the first one missing. Once bind returns, every
 * field is set and non-null for the life of the binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemChangedMemberServiceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final ImageView changedMemberServiceIcon;

  @NonNull
  public final TextView changedMemberServiceMessage;

  @NonNull
  public final TextView changedMemberServiceMoreText;

  @NonNull
  public final TextView changedMemberServiceTitle;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ItemChangedMemberServiceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull ImageView changedMemberServiceIcon, @NonNull TextView changedMemberServiceMessage,
      @NonNull TextView changedMemberServiceMoreText, @NonNull TextView changedMemberServiceTitle) {
    this.rootView = rootView;
    this.changedMemberServiceIcon = changedMemberServiceIcon;
    this.changedMemberServiceMessage = changedMemberServiceMessage;
    this.changedMemberServiceMoreText = changedMemberServiceMoreText;
    this.changedMemberServiceTitle = changedMemberServiceTitle;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangedMemberServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout parameters but not attached by the inflater; if
   * attachToParent is true, it is added afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static ItemChangedMemberServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_changed_member_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangedMemberServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon, message, more text, title; the first null in this order decides which
    // id the error reports, since id is overwritten just before each lookup.
    missingId: {
      id = R.id.changed_member_service_icon;
      ImageView changedMemberServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (changedMemberServiceIcon == null) {
        break missingId;
      }

      id = R.id.changed_member_service_message;
      TextView changedMemberServiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (changedMemberServiceMessage == null) {
        break missingId;
      }

      id = R.id.changed_member_service_more_text;
      TextView changedMemberServiceMoreText = ViewBindings.findChildViewById(rootView, id);
      if (changedMemberServiceMoreText == null) {
        break missingId;
      }

      id = R.id.changed_member_service_title;
      TextView changedMemberServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (changedMemberServiceTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a DesignConstraintLayout.
      return new ItemChangedMemberServiceBinding((DesignConstraintLayout) rootView,
          changedMemberServiceIcon, changedMemberServiceMessage, changedMemberServiceMoreText,
          changedMemberServiceTitle);
    }
    // Only reached via break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
