/*
 * Binds the car-list section header layout: a DesignConstraintLayout root holding a title, a
 * description, a divider, a help icon and an opened sub-section container. inflate builds the tree
 * and delegates to bind. bind resolves five children by id and reuses the root as
 * subSectionContainer, so a returned binding has all six fields set.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemCarListSectionHeaderBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView description;

  public final DesignView divider;

  public final DesignImageView helpIcon;

  /**
   * Alias of rootView: bind sets it from the root itself, so it is never looked up and can never
   * be the id reported as missing.
   */
  public final DesignConstraintLayout subSectionContainer;

  public final DesignConstraintLayout subSectionOpened;

  public final DesignTextView title;

  private ItemCarListSectionHeaderBinding(DesignConstraintLayout rootView,
      DesignTextView description, DesignView divider,
      DesignImageView helpIcon, DesignConstraintLayout subSectionContainer,
      DesignConstraintLayout subSectionOpened, DesignTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.helpIcon = helpIcon;
    this.subSectionContainer = subSectionContainer;
    this.subSectionOpened = subSectionOpened;
    this.title = title;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCarListSectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCarListSectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; only attachToParent true adds the root to parent afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_car_list_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up description, divider, help_icon, sub_section_opened and title in that order and stops
   * at the first null. The error then names that id, since id was set just before the failing
   * lookup.
   */
  public static ItemCarListSectionHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      DesignTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      DesignView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.help_icon;
      DesignImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      // Taken from the root between two lookups without touching id, so a failure at the next
      // lookup still reports sub_section_opened.
      DesignConstraintLayout subSectionContainer = (DesignConstraintLayout) rootView;

      id = R.id.sub_section_opened;
      DesignConstraintLayout subSectionOpened = ViewBindings.findChildViewById(rootView, id);
      if (subSectionOpened == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCarListSectionHeaderBinding((DesignConstraintLayout) rootView, description,
          divider, helpIcon, subSectionContainer, subSectionOpened, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
