/*
 * Wraps the bottom_sheet_dialog_fragment_delivery_check layout so its root and four child views
 * are reached through typed final fields instead of repeated lookups. Callers either call inflate,
 * which builds the tree and hands it to bind, or call bind directly on a tree that already exists.
 * bind is the only place an instance is created, so every instance holds views that were found at
 * bind time and none of them is null.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetDialogFragmentDeliveryCheckBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonNegative;

  @NonNull
  public final DesignComponentButton buttonPositive;

  @NonNull
  public final DesignFrameLayout containerContent;

  @NonNull
  public final DesignTextView textHeader;

  /**
   * Private so that bind is the only way in; it runs no checks of its own and relies on bind to
   * pass children that were already found.
   */
  private BottomSheetDialogFragmentDeliveryCheckBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonNegative, @NonNull DesignComponentButton buttonPositive,
      @NonNull DesignFrameLayout containerContent, @NonNull DesignTextView textHeader) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.containerContent = containerContent;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentDeliveryCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from any container and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentDeliveryCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters that match it.
    // Attaching happens separately below, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_delivery_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentDeliveryCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_negative;
      DesignComponentButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      DesignComponentButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.container_content;
      DesignFrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.text_header;
      DesignTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a DesignConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetDialogFragmentDeliveryCheckBinding((DesignConstraintLayout) rootView,
          buttonNegative, buttonPositive, containerContent, textHeader);
    }
    // Reached only through a break, so id still holds the ID that was not found. For example, if
    // button_negative is present but button_positive is absent, the message ends with that ID's
    // full name in package:id/button_positive form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
