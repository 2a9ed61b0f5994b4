/*
 * Inflates or wraps a tab header item whose root view is itself the DesignTabLayout, exposed both
 * as the root and as tabLayout; inflate creates the view and bind only validates and casts it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignTabLayout;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemDeliveryTabHeaderBinding implements ViewBinding {
  private final DesignTabLayout rootView;

  public final DesignTabLayout tabLayout;

  private ItemDeliveryTabHeaderBinding(DesignTabLayout rootView,
      DesignTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  public DesignTabLayout getRoot() {
    return rootView;
  }

  public static ItemDeliveryTabHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeliveryTabHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root joins parent only through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeliveryTabHeaderBinding bind(View rootView) {
    // Needed because no child lookup happens here; casting null would succeed and yield a binding
    // of null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: tabLayout and getRoot() are the same object, and a root of another type throws
    // ClassCastException.
    DesignTabLayout tabLayout = (DesignTabLayout) rootView;

    return new ItemDeliveryTabHeaderBinding((DesignTabLayout) rootView, tabLayout);
  }
}
