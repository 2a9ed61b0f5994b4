/*
 * Binds a header item with two DesignTextView children, a title and a message, under a
 * DesignConstraintLayout root. bind checks them in that order and either builds the binding or
 * throws a NullPointerException naming the first missing id. The inflate overloads inflate the
 * layout and delegate to bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemChangedMemberServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView changedMemberServiceHeaderTitle;

  /**
   * The field name follows the resource id changed_member_service_headermessage that bind looks
   * up.
   */
  @NonNull
  public final DesignTextView changedMemberServiceHeadermessage;

  private ItemChangedMemberServiceHeaderBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView changedMemberServiceHeaderTitle,
      @NonNull DesignTextView changedMemberServiceHeadermessage) {
    this.rootView = rootView;
    this.changedMemberServiceHeaderTitle = changedMemberServiceHeaderTitle;
    this.changedMemberServiceHeadermessage = changedMemberServiceHeadermessage;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangedMemberServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation; the view is attached only by the later
   * addView, so a null parent with attachToParent true is not allowed.
   */
  @NonNull
  public static ItemChangedMemberServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_changed_member_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangedMemberServiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If the title lookup returns null, the break leaves id at
    // R.id.changed_member_service_header_title and the message lookup never runs.
    missingId: {
      id = R.id.changed_member_service_header_title;
      DesignTextView changedMemberServiceHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (changedMemberServiceHeaderTitle == null) {
        break missingId;
      }

      id = R.id.changed_member_service_headermessage;
      DesignTextView changedMemberServiceHeadermessage = ViewBindings.findChildViewById(rootView, id);
      if (changedMemberServiceHeadermessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a DesignConstraintLayout.
      return new ItemChangedMemberServiceHeaderBinding((DesignConstraintLayout) rootView,
          changedMemberServiceHeaderTitle, changedMemberServiceHeadermessage);
    }
    // getResourceName converts the stored id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
