/*
 * Binds the placeholder section layout: a DesignLinearLayout root, a divider, and two included
 * sub-layouts wrapped in their own binding classes. bind checks the divider, then finds each
 * include's root by id and passes it to that include's bind. A failure inside an include therefore
 * comes from the nested bind with that layout's own message.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemCarListSectionDummyBinding implements ViewBinding {
  private final DesignLinearLayout rootView;

  public final DesignView divider;

  /**
   * Binding of the included list layout rather than a raw view; its child views are reached
   * through that binding.
   */
  public final ShimmerDummyCarListBinding dummyCarList;

  public final ShimmerDummyCarListSectionHeaderBinding dummySectionHeader;

  /**
   * Same object as rootView, assigned in bind without a lookup.
   */
  public final DesignLinearLayout sectionDummyContainer;

  private ItemCarListSectionDummyBinding(DesignLinearLayout rootView,
      DesignView divider, ShimmerDummyCarListBinding dummyCarList,
      ShimmerDummyCarListSectionHeaderBinding dummySectionHeader,
      DesignLinearLayout sectionDummyContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.dummyCarList = dummyCarList;
    this.dummySectionHeader = dummySectionHeader;
    this.sectionDummyContainer = sectionDummyContainer;
  }

  @Override
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  public static ItemCarListSectionDummyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCarListSectionDummyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_list_section_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCarListSectionDummyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dummy_car_list;
      // The include's root is fetched as a plain View and only then typed by
      // ShimmerDummyCarListBinding.bind, which checks the include's own children. If those are
      // missing it throws before the section header is looked up.
      View dummyCarList = ViewBindings.findChildViewById(rootView, id);
      if (dummyCarList == null) {
        break missingId;
      }
      ShimmerDummyCarListBinding binding_dummyCarList = ShimmerDummyCarListBinding.bind(dummyCarList);

      id = R.id.dummy_section_header;
      View dummySectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (dummySectionHeader == null) {
        break missingId;
      }
      ShimmerDummyCarListSectionHeaderBinding binding_dummySectionHeader = ShimmerDummyCarListSectionHeaderBinding.bind(dummySectionHeader);

      // The cast requires the root to be a DesignLinearLayout; any other root type throws
      // ClassCastException before construction.
      DesignLinearLayout sectionDummyContainer = (DesignLinearLayout) rootView;

      return new ItemCarListSectionDummyBinding((DesignLinearLayout) rootView, divider,
          binding_dummyCarList, binding_dummySectionHeader, sectionDummyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
