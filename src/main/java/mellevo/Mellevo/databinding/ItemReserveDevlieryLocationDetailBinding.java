/*
 * Gives typed, non-null access to the views of the item_reserve_devliery_location_detail layout.
 * inflate creates the layout and hands its root to bind, which casts the root to
 * DesignConstraintLayout. bind then resolves the entrance example text, the memo text field and
 * the notice header by id in that order. The first missing one stops bind with a
 * NullPointerException naming its id; otherwise the private constructor stores all views in final
 * fields.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.textfield.DesignComponentTextField;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveDevlieryLocationDetailBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final DesignConstraintLayout background;

  /**
   * ViewId: text_entrance_example(필수)
   */
  @NonNull
  public final DesignTextView textEntranceExample;

  /**
   * ViewId: text_field_memo(필수)
   */
  @NonNull
  public final DesignComponentTextField textFieldMemo;

  /**
   * ViewId: text_notice_header(필수)
   */
  @NonNull
  public final DesignTextView textNoticeHeader;

  private ItemReserveDevlieryLocationDetailBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignTextView textEntranceExample,
      @NonNull DesignComponentTextField textFieldMemo, @NonNull DesignTextView textNoticeHeader) {
    this.rootView = rootView;
    this.background = background;
    this.textEntranceExample = textEntranceExample;
    this.textFieldMemo = textFieldMemo;
    this.textNoticeHeader = textNoticeHeader;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveDevlieryLocationDetailBinding bind(@NonNull View rootView) {
    // Done before the lookups, so a root of another type throws ClassCastException even when every
    // child is present.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      return new ItemReserveDevlieryLocationDetailBinding((DesignConstraintLayout) rootView,
          background, textEntranceExample, textFieldMemo, textNoticeHeader);
    }
    // Example: with text_entrance_example and text_field_memo found but text_notice_header absent,
    // id is R.id.text_notice_header here and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReserveDevlieryLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveDevlieryLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_reserve_devliery_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
