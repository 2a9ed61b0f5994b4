/*
 * Holds typed references to the eight child views of the rent location layout, so callers don't
 * repeat ID searches. The layout is inflated straight into an existing parent, and that parent
 * becomes the root. For that reason inflate requires a non-null parent and hands the parent to
 * bind. bind searches under the root for each required ID in a fixed order. At the first ID that
 * is absent it throws with that ID's resource name, and it builds the binding only when all eight
 * are found.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.tags.DesignComponentTags;
import kr.mellevo.designsystem.textfield.DesignComponentTextField;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class LayoutRentLocationBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the caller-supplied container, not a view created from the
   * layout.
   */
  private final View rootView;

  public final DesignTextView dummyText;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so that
   * set can be shown or hidden in one call.
   */
  public final Group groupRentDelivery;

  public final DesignTextView locationName;

  public final DesignComponentTags tagRentType;

  public final DesignTextView textDetail;

  public final DesignTextView textEntranceExample;

  public final DesignComponentTextField textFieldMemo;

  public final DesignTextView textNoticeHeader;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check.
   */
  private LayoutRentLocationBinding(View rootView, DesignTextView dummyText, Group groupRentDelivery,
      DesignTextView locationName, DesignComponentTags tagRentType, DesignTextView textDetail,
      DesignTextView textEntranceExample, DesignComponentTextField textFieldMemo,
      DesignTextView textNoticeHeader) {
    this.rootView = rootView;
    this.dummyText = dummyText;
    this.groupRentDelivery = groupRentDelivery;
    this.locationName = locationName;
    this.tagRentType = tagRentType;
    this.textDetail = textDetail;
    this.textEntranceExample = textEntranceExample;
    this.textFieldMemo = textFieldMemo;
    this.textNoticeHeader = textNoticeHeader;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views directly to parent, and bind then uses
   * parent itself, so getRoot() returns the caller's container rather than a new view.
   */
  public static LayoutRentLocationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Rejected up front because the inflated views would have nowhere to attach and bind would
    // have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_rent_location, parent);
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree already holds these IDs, such as a parent filled earlier by
   * inflate.
   */
  public static LayoutRentLocationBinding bind(View rootView) {
    // Any missing child view leaves the block so its resource name can be reported.
    int id;
    // id always holds the ID being checked, so after a break it names the missing view. For
    // example, if location_name is absent, the search stops before tag_rent_type and the message
    // reports location_name.
    missingId: {
      id = R.id.dummy_text;
      DesignTextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      id = R.id.group_rent_delivery;
      Group groupRentDelivery = ViewBindings.findChildViewById(rootView, id);
      if (groupRentDelivery == null) {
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

      id = R.id.text_entrance_example;
      DesignTextView textEntranceExample = ViewBindings.findChildViewById(rootView, id);
      if (textEntranceExample == null) {
        break missingId;
      }

      id = R.id.text_field_memo;
      DesignComponentTextField textFieldMemo = ViewBindings.findChildViewById(rootView, id);
      if (textFieldMemo == null) {
        break missingId;
      }

      id = R.id.text_notice_header;
      DesignTextView textNoticeHeader = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeHeader == null) {
        break missingId;
      }

      return new LayoutRentLocationBinding(rootView, dummyText, groupRentDelivery, locationName,
          tagRentType, textDetail, textEntranceExample, textFieldMemo, textNoticeHeader);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
