/*
 * Binds the empty-car-list item layout, exposing a root container, an exit button and a no-car
 * label as final fields. inflate creates the tree and hands it to bind. bind checks the two
 * children by id in order and throws with the name of the first absent one.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemCarListEmptyBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignComponentButton buttonExit;

  public final DesignTextView labelNoCar;

  public final DesignConstraintLayout noCarContainer;

  private ItemCarListEmptyBinding(DesignConstraintLayout rootView,
      DesignComponentButton buttonExit, DesignTextView labelNoCar,
      DesignConstraintLayout noCarContainer) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.labelNoCar = labelNoCar;
    this.noCarContainer = noCarContainer;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCarListEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCarListEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the root is added to parent afterwards only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCarListEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_exit;
      DesignComponentButton buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.label_no_car;
      DesignTextView labelNoCar = ViewBindings.findChildViewById(rootView, id);
      if (labelNoCar == null) {
        break missingId;
      }

      // noCarContainer is the root itself rather than a looked-up child, so it needs no null check
      // and is the same object getRoot returns; a root of any other type fails this cast with
      // ClassCastException.
      DesignConstraintLayout noCarContainer = (DesignConstraintLayout) rootView;

      return new ItemCarListEmptyBinding((DesignConstraintLayout) rootView, buttonExit, labelNoCar,
          noCarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
