/*
 * Binds the car-list tail layout, whose only required child is the filter notice text under a
 * DesignConstraintLayout root. inflate builds the tree and passes it to bind, which either returns
 * a binding with that text view set or throws naming the missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemCarListTailBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView notifyFilterApplied;

  private ItemCarListTailBinding(DesignConstraintLayout rootView,
      DesignTextView notifyFilterApplied) {
    this.rootView = rootView;
    this.notifyFilterApplied = notifyFilterApplied;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCarListTailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCarListTailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent afterwards only if attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_car_list_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCarListTailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.notify_filter_applied;
      DesignTextView notifyFilterApplied = ViewBindings.findChildViewById(rootView, id);
      if (notifyFilterApplied == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a DesignConstraintLayout.
      return new ItemCarListTailBinding((DesignConstraintLayout) rootView, notifyFilterApplied);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
