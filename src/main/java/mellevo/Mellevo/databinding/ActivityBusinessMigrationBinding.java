/*
 * Holds typed references to the views of the activity_business_migration layout. Either inflate
 * overload loads the layout and passes its root to bind, which checks nine child views by id in a
 * fixed order. Once all nine are found it builds the binding around the root; the first missing id
 * instead ends in a NullPointerException that names it. The views are then read through public
 * final fields and the root through getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * Created only through bind, so its nine public view fields are non-null for the life of the
 * binding.
 */
public final class ActivityBusinessMigrationBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignComponentButton buttonLogout;

  public final DesignImageView imageCurrentAccount;

  public final DesignTextView textChangeGuide1;

  public final DesignTextView textChangeGuide2;

  public final DesignTextView textChangeGuideAccount;

  public final DesignTextView textCurrentAccount;

  /**
   * Looked up and required like the other views, so removing text_dummy from the layout makes bind
   * throw even if no code reads this field.
   */
  public final DesignTextView textDummy;

  public final DesignTextView textTitle;

  public final MellevoToolbar toolbar;

  private ActivityBusinessMigrationBinding(DesignConstraintLayout rootView,
      DesignComponentButton buttonLogout, DesignImageView imageCurrentAccount,
      DesignTextView textChangeGuide1, DesignTextView textChangeGuide2,
      DesignTextView textChangeGuideAccount,
      DesignTextView textCurrentAccount, DesignTextView textDummy,
      DesignTextView textTitle, MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.imageCurrentAccount = imageCurrentAccount;
    this.textChangeGuide1 = textChangeGuide1;
    this.textChangeGuide2 = textChangeGuide2;
    this.textChangeGuideAccount = textChangeGuideAccount;
    this.textCurrentAccount = textCurrentAccount;
    this.textDummy = textDummy;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBusinessMigrationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root to parent itself when asked, so parent
   * must be non-null in that case; when false, parent only supplies layout parameters.
   */
  public static ActivityBusinessMigrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBusinessMigrationBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out to the error path below; a successful run returns from within
    // the block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.button_logout;
      DesignComponentButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.image_current_account;
      DesignImageView imageCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrentAccount == null) {
        break missingId;
      }

      id = R.id.text_change_guide_1;
      DesignTextView textChangeGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (textChangeGuide1 == null) {
        break missingId;
      }

      id = R.id.text_change_guide_2;
      DesignTextView textChangeGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (textChangeGuide2 == null) {
        break missingId;
      }

      id = R.id.text_change_guide_account;
      DesignTextView textChangeGuideAccount = ViewBindings.findChildViewById(rootView, id);
      if (textChangeGuideAccount == null) {
        break missingId;
      }

      id = R.id.text_current_account;
      DesignTextView textCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentAccount == null) {
        break missingId;
      }

      id = R.id.text_dummy;
      DesignTextView textDummy = ViewBindings.findChildViewById(rootView, id);
      if (textDummy == null) {
        break missingId;
      }

      id = R.id.text_title;
      DesignTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups, so a root that is not a DesignConstraintLayout
      // fails with ClassCastException rather than with the missing-view error.
      return new ActivityBusinessMigrationBinding((DesignConstraintLayout) rootView, buttonLogout,
          imageCurrentAccount, textChangeGuide1, textChangeGuide2, textChangeGuideAccount,
          textCurrentAccount, textDummy, textTitle, toolbar);
    }
    // getResourceName maps the failing numeric id to its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
