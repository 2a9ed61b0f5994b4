/*
 * Gives typed access to the views of the key/value popup layout. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up the confirm button,
 * the two edit fields and their two titles by ID, then stores them with the root in final fields.
 * Callers then use the public fields for the widgets and getRoot for the whole tree. A missing
 * view makes bind throw before any instance exists.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetKeyValuePopupBinding implements ViewBinding {
  /**
   * Holds the top of the inflated tree. bind casts the root to DesignConstraintLayout, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  @NonNull
  public final DesignEditText editKey;

  @NonNull
  public final DesignEditText editValue;

  @NonNull
  public final DesignTextView titleKey;

  @NonNull
  public final DesignTextView titleValue;

  private BottomSheetKeyValuePopupBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonConfirm, @NonNull DesignEditText editKey,
      @NonNull DesignEditText editValue, @NonNull DesignTextView titleKey,
      @NonNull DesignTextView titleValue) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editKey = editKey;
    this.editValue = editValue;
    this.titleKey = titleKey;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetKeyValuePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached to nothing and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKeyValuePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // happens in the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_key_value_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKeyValuePopupBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the view that failed.
    // If edit_value is absent, the button and key field are found, id ends as R.id.edit_value, and
    // no binding is built.
    missingId: {
      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_key;
      DesignEditText editKey = ViewBindings.findChildViewById(rootView, id);
      if (editKey == null) {
        break missingId;
      }

      id = R.id.edit_value;
      DesignEditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.title_key;
      DesignTextView titleKey = ViewBindings.findChildViewById(rootView, id);
      if (titleKey == null) {
        break missingId;
      }

      id = R.id.title_value;
      DesignTextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      return new BottomSheetKeyValuePopupBinding((DesignConstraintLayout) rootView, buttonConfirm,
          editKey, editValue, titleKey, titleValue);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like <package>:id/edit_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
