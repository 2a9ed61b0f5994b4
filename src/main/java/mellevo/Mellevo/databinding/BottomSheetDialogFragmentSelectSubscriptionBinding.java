/*
 * Binds the bottom_sheet_dialog_fragment_select_subscription layout, whose root is a
 * DesignLinearLayout, to seven typed child fields. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and then passes it to bind. bind resolves each child
 * by ID under the given root and creates the instance through the private constructor. Once bind
 * returns, every field is set and final, so callers can use the fields without null checks.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageButton;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetDialogFragmentSelectSubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * DesignLinearLayout so callers need no cast.
   */
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignImageButton buttonClose;

  @NonNull
  public final DesignComponentButton buttonSubmit;

  @NonNull
  public final DesignConstraintLayout container;

  @NonNull
  public final DesignView expandedOffset;

  @NonNull
  public final DesignRecyclerView recyclerViewProducts;

  @NonNull
  public final DesignTextView textSubtitle;

  @NonNull
  public final DesignTextView textTitle;

  /**
   * Only stores references; it runs no checks because bind has already found every argument.
   */
  private BottomSheetDialogFragmentSelectSubscriptionBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignImageButton buttonClose, @NonNull DesignComponentButton buttonSubmit,
      @NonNull DesignConstraintLayout container, @NonNull DesignView expandedOffset,
      @NonNull DesignRecyclerView recyclerViewProducts, @NonNull DesignTextView textSubtitle,
      @NonNull DesignTextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSubmit = buttonSubmit;
    this.container = container;
    this.expandedOffset = expandedOffset;
    this.recyclerViewProducts = recyclerViewProducts;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentSelectSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters, because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentSelectSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout parameters. Attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_select_subscription, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentSelectSubscriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_close;
      // findChildViewById searches the views below rootView, so an ID can sit at any depth under
      // it, not only among its direct children.
      DesignImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_submit;
      DesignComponentButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      DesignConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expanded_offset;
      // Required like the other children even though it is a plain DesignView; without it, bind
      // stops here and reports expanded_offset.
      DesignView expandedOffset = ViewBindings.findChildViewById(rootView, id);
      if (expandedOffset == null) {
        break missingId;
      }

      id = R.id.recycler_view_products;
      DesignRecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      DesignTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      DesignTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a DesignLinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetDialogFragmentSelectSubscriptionBinding((DesignLinearLayout) rootView,
          buttonClose, buttonSubmit, container, expandedOffset, recyclerViewProducts, textSubtitle,
          textTitle);
    }
    // id holds the ID whose lookup failed. For example, if the first six children are found but
    // text_title is not, the message names text_title in its full package:id/text_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
