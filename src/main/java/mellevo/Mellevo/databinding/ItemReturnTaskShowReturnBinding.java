/*
 * Binds the item_return_task_show_return layout, whose DesignLinearLayout root also serves as
 * containerReturnPosition and holds one required return_address text view. bind needs only one
 * lookup, so it checks and throws inline instead of using a labelled block.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReturnTaskShowReturnBinding implements ViewBinding {
  private final DesignLinearLayout rootView;

  public final DesignLinearLayout containerReturnPosition;

  public final DesignTextView returnAddress;

  private ItemReturnTaskShowReturnBinding(DesignLinearLayout rootView,
      DesignLinearLayout containerReturnPosition,
      DesignTextView returnAddress) {
    this.rootView = rootView;
    this.containerReturnPosition = containerReturnPosition;
    this.returnAddress = returnAddress;
  }

  @Override
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  public static ItemReturnTaskShowReturnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReturnTaskShowReturnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout itself rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_return_task_show_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnTaskShowReturnBinding bind(View rootView) {
    // The cast comes before the lookup, so a root that is not a DesignLinearLayout fails with
    // ClassCastException before return_address is checked.
    DesignLinearLayout containerReturnPosition = (DesignLinearLayout) rootView;

    int id = R.id.return_address;
    DesignTextView returnAddress = ViewBindings.findChildViewById(rootView, id);
    if (returnAddress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Root and containerReturnPosition are passed the same reference.
    return new ItemReturnTaskShowReturnBinding((DesignLinearLayout) rootView,
        containerReturnPosition, returnAddress);
  }
}
