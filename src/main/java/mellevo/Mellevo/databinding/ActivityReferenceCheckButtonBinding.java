/*
 * Binds the children of the activity_reference_check_button layout to typed fields: select and
 * unselect buttons, an edit text, a recycler view, a disable switch and a toolbar. inflate builds
 * the tree and hands its root to bind. bind finds the six children in field order and gives them,
 * with the root, to the private constructor. A binding is returned only when all six exist;
 * otherwise bind throws, naming the first missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;

import mellevo.Mellevo.R;

public final class ActivityReferenceCheckButtonBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonSelect;

  /**
   * buttonSelect and buttonUnselect share a type, so only the argument order in bind keeps each
   * field on its own button.
   */
  @NonNull
  public final DesignComponentButton buttonUnselect;

  @NonNull
  public final DesignEditText editTextSelection;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchDisable;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityReferenceCheckButtonBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonSelect,
      @NonNull DesignComponentButton buttonUnselect, @NonNull DesignEditText editTextSelection,
      @NonNull DesignRecyclerView recyclerView, @NonNull SwitchCompat switchDisable,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.buttonUnselect = buttonUnselect;
    this.editTextSelection = editTextSelection;
    this.recyclerView = recyclerView;
    this.switchDisable = switchDisable;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceCheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reference_check_button, parent, false);
    // parent must be non-null here. The inflater was told not to attach, so this is the only place
    // the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceCheckButtonBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // The order of lookups decides which id is reported: with switch_disable and toolbar both
    // missing, switch_disable is named.
    missingId: {
      id = R.id.button_select;
      // findChildViewById searches the root's descendants. A match of another class fails the cast
      // with ClassCastException instead of counting as missing.
      DesignComponentButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.button_unselect;
      DesignComponentButton buttonUnselect = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnselect == null) {
        break missingId;
      }

      id = R.id.edit_text_selection;
      DesignEditText editTextSelection = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelection == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_disable;
      SwitchCompat switchDisable = ViewBindings.findChildViewById(rootView, id);
      if (switchDisable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DesignConstraintLayout.
      return new ActivityReferenceCheckButtonBinding((DesignConstraintLayout) rootView,
          buttonSelect, buttonUnselect, editTextSelection, recyclerView, switchDisable, toolbar);
    }
    // Turns the id kept from the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
