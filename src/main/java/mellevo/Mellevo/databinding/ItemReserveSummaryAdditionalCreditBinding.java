/*
 * Holds typed references to the five child views of the item_reserve_summary_additional_credit
 * layout, all under its root constraint layout. Both inflate methods end in bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up each child by id in a fixed
 * order and builds the holder only when all five are found; otherwise it throws, naming the first
 * missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReserveSummaryAdditionalCreditBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout clickArea;

  @NonNull
  public final DesignImageView icon;

  @NonNull
  public final DesignImageView iconLink;

  @NonNull
  public final DesignTextView title;

  @NonNull
  public final DesignTextView value;

  private ItemReserveSummaryAdditionalCreditBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout clickArea, @NonNull DesignImageView icon,
      @NonNull DesignImageView iconLink, @NonNull DesignTextView title,
      @NonNull DesignTextView value) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.icon = icon;
    this.iconLink = iconLink;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveSummaryAdditionalCreditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveSummaryAdditionalCreditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; attaching is done
    // separately on the next lines.
    View root = inflater.inflate(R.layout.item_reserve_summary_additional_credit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveSummaryAdditionalCreditBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.click_area;
      DesignConstraintLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.icon;
      DesignImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_link;
      DesignImageView iconLink = ViewBindings.findChildViewById(rootView, id);
      if (iconLink == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      DesignTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must itself be a DesignConstraintLayout, or this cast throws ClassCastException.
      return new ItemReserveSummaryAdditionalCreditBinding((DesignConstraintLayout) rootView,
          clickArea, icon, iconLink, title, value);
    }
    // Turns the int id into its resource name, such as package:id/title, so the message does not
    // show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
