/*
 * Binds the return-location layout, which is inflated directly into a caller's parent rather than
 * into a root of its own. inflate needs a non-null parent, adds the layout's views to it, and
 * binds that parent as the root. bind requires nine children, among them a ConstraintLayout Group,
 * a tags component and two text views named dummy. It looks them up in a fixed order and throws a
 * NullPointerException naming the first id missing. Because the root is not cast, any View type
 * works as the root.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import kr.mellevo.designsystem.tags.DesignComponentTags;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutReturnLocationBinding implements ViewBinding {
  /**
   * Holds the caller's parent view rather than a view created by this layout; getRoot returns that
   * parent.
   */
  private final View rootView;

  public final DesignConstraintLayout containerReturnNotice;

  public final DesignTextView dummyAlignNotice;

  public final DesignTextView dummyText;

  /**
   * A ConstraintLayout helper; it is required and looked up like the other children.
   */
  public final Group groupReturnDelivery;

  public final DesignImageView imageHelp;

  public final DesignTextView locationName;

  public final DesignComponentTags tagRentType;

  public final DesignTextView textDetail;

  public final DesignTextView textReturnNotice;

  private LayoutReturnLocationBinding(View rootView,
      DesignConstraintLayout containerReturnNotice,
      DesignTextView dummyAlignNotice, DesignTextView dummyText,
      Group groupReturnDelivery, DesignImageView imageHelp,
      DesignTextView locationName, DesignComponentTags tagRentType,
      DesignTextView textDetail, DesignTextView textReturnNotice) {
    this.rootView = rootView;
    this.containerReturnNotice = containerReturnNotice;
    this.dummyAlignNotice = dummyAlignNotice;
    this.dummyText = dummyText;
    this.groupReturnDelivery = groupReturnDelivery;
    this.imageHelp = imageHelp;
    this.locationName = locationName;
    this.tagRentType = tagRentType;
    this.textDetail = textDetail;
    this.textReturnNotice = textReturnNotice;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Only the parent form exists; a null parent throws before inflation, because the views must be
   * added to something.
   */
  public static LayoutReturnLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated contents to parent right away.
    inflater.inflate(R.layout.layout_return_location, parent);
    // Binding the parent means children already in it take part in the lookups; an existing view
    // with one of these ids could be matched in place of the new one.
    return bind(parent);
  }

  /**
   * Lookups run in declaration order, and id always holds the one most recently tried, so the
   * thrown message names the first child that is absent.
   */
  public static LayoutReturnLocationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container_return_notice;
      DesignConstraintLayout containerReturnNotice = ViewBindings.findChildViewById(rootView, id);
      if (containerReturnNotice == null) {
        // Leaving the labelled block skips every later lookup and goes straight to the error path.
        break missingId;
      }

      id = R.id.dummy_align_notice;
      DesignTextView dummyAlignNotice = ViewBindings.findChildViewById(rootView, id);
      if (dummyAlignNotice == null) {
        break missingId;
      }

      id = R.id.dummy_text;
      DesignTextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      id = R.id.group_return_delivery;
      Group groupReturnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (groupReturnDelivery == null) {
        break missingId;
      }

      id = R.id.image_help;
      DesignImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.location_name;
      DesignTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.tag_rent_type;
      DesignComponentTags tagRentType = ViewBindings.findChildViewById(rootView, id);
      if (tagRentType == null) {
        break missingId;
      }

      id = R.id.text_detail;
      DesignTextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_return_notice;
      DesignTextView textReturnNotice = ViewBindings.findChildViewById(rootView, id);
      if (textReturnNotice == null) {
        break missingId;
      }

      // Every lookup has succeeded; rootView is stored as given, with no cast.
      return new LayoutReturnLocationBinding(rootView, containerReturnNotice, dummyAlignNotice,
          dummyText, groupReturnDelivery, imageHelp, locationName, tagRentType, textDetail,
          textReturnNotice);
    }
    // Reached only by a break; for example, if only the help image is missing, id is
    // R.id.image_help and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
