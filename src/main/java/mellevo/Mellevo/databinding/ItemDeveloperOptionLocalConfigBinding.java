/*
 * Inflates or wraps the developer-options local config item and resolves its views into fields:
 * four image buttons, four labels and four value texts, plus the root itself as headerBody. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up the twelve child ids
 * in order and throws on the first one that is absent. The binding holds only references and never
 * reassigns them.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageButton;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemDeveloperOptionLocalConfigBinding implements ViewBinding {
  /**
   * The same object as headerBody; the two fields differ only in name and declared visibility.
   */
  private final DesignConstraintLayout rootView;

  public final DesignImageButton dictionaryForceSmsCertification;

  public final DesignImageButton dictionaryMapProvider;

  public final DesignImageButton dictionarySimCardBlock;

  public final DesignImageButton dictionarySmartKeyNotificationBlock;

  /**
   * Not a child lookup: bind assigns it the cast root, so it is the view getRoot returns.
   */
  public final DesignConstraintLayout headerBody;

  public final DesignTextView labelForceSmsCertification;

  public final DesignTextView labelMapProvider;

  public final DesignTextView labelSimCardBlock;

  public final DesignTextView labelSmartKeyNotificationBlock;

  public final DesignTextView textForceSmsCertification;

  public final DesignTextView textMapProvider;

  public final DesignTextView textSimCardBlock;

  public final DesignTextView textSmartKeyNotificationBlock;

  private ItemDeveloperOptionLocalConfigBinding(DesignConstraintLayout rootView,
      DesignImageButton dictionaryForceSmsCertification,
      DesignImageButton dictionaryMapProvider,
      DesignImageButton dictionarySimCardBlock,
      DesignImageButton dictionarySmartKeyNotificationBlock,
      DesignConstraintLayout headerBody,
      DesignTextView labelForceSmsCertification,
      DesignTextView labelMapProvider, DesignTextView labelSimCardBlock,
      DesignTextView labelSmartKeyNotificationBlock,
      DesignTextView textForceSmsCertification,
      DesignTextView textMapProvider, DesignTextView textSimCardBlock,
      DesignTextView textSmartKeyNotificationBlock) {
    this.rootView = rootView;
    this.dictionaryForceSmsCertification = dictionaryForceSmsCertification;
    this.dictionaryMapProvider = dictionaryMapProvider;
    this.dictionarySimCardBlock = dictionarySimCardBlock;
    this.dictionarySmartKeyNotificationBlock = dictionarySmartKeyNotificationBlock;
    this.headerBody = headerBody;
    this.labelForceSmsCertification = labelForceSmsCertification;
    this.labelMapProvider = labelMapProvider;
    this.labelSimCardBlock = labelSimCardBlock;
    this.labelSmartKeyNotificationBlock = labelSmartKeyNotificationBlock;
    this.textForceSmsCertification = textForceSmsCertification;
    this.textMapProvider = textMapProvider;
    this.textSimCardBlock = textSimCardBlock;
    this.textSmartKeyNotificationBlock = textSmartKeyNotificationBlock;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDeveloperOptionLocalConfigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeveloperOptionLocalConfigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent contributes only layout params; the
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_developer_option_local_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A successful run performs twelve lookups and two casts of rootView, both to
   * DesignConstraintLayout; any null lookup diverts to the error path.
   */
  public static ItemDeveloperOptionLocalConfigBinding bind(View rootView) {
    int id;
    // Leaving the block with break skips the return, so control reaches the exception with id
    // still naming the view just searched. For instance, if label_map_provider is absent, the four
    // dictionary views and label_force_sms_certification resolve, the search stops there, and the
    // message names label_map_provider.
    missingId: {
      id = R.id.dictionary_force_sms_certification;
      DesignImageButton dictionaryForceSmsCertification = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryForceSmsCertification == null) {
        break missingId;
      }

      id = R.id.dictionary_map_provider;
      DesignImageButton dictionaryMapProvider = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryMapProvider == null) {
        break missingId;
      }

      id = R.id.dictionary_sim_card_block;
      DesignImageButton dictionarySimCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (dictionarySimCardBlock == null) {
        break missingId;
      }

      id = R.id.dictionary_smart_key_notification_block;
      DesignImageButton dictionarySmartKeyNotificationBlock = ViewBindings.findChildViewById(rootView, id);
      if (dictionarySmartKeyNotificationBlock == null) {
        break missingId;
      }

      // Cast rather than looked up, and id is not changed here, so a root of the wrong class
      // raises ClassCastException instead of the missing-view message, and only after the four
      // dictionary lookups have passed.
      DesignConstraintLayout headerBody = (DesignConstraintLayout) rootView;

      id = R.id.label_force_sms_certification;
      DesignTextView labelForceSmsCertification = ViewBindings.findChildViewById(rootView, id);
      if (labelForceSmsCertification == null) {
        break missingId;
      }

      id = R.id.label_map_provider;
      DesignTextView labelMapProvider = ViewBindings.findChildViewById(rootView, id);
      if (labelMapProvider == null) {
        break missingId;
      }

      id = R.id.label_sim_card_block;
      DesignTextView labelSimCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (labelSimCardBlock == null) {
        break missingId;
      }

      id = R.id.label_smart_key_notification_block;
      DesignTextView labelSmartKeyNotificationBlock = ViewBindings.findChildViewById(rootView, id);
      if (labelSmartKeyNotificationBlock == null) {
        break missingId;
      }

      id = R.id.text_force_sms_certification;
      DesignTextView textForceSmsCertification = ViewBindings.findChildViewById(rootView, id);
      if (textForceSmsCertification == null) {
        break missingId;
      }

      id = R.id.text_map_provider;
      DesignTextView textMapProvider = ViewBindings.findChildViewById(rootView, id);
      if (textMapProvider == null) {
        break missingId;
      }

      id = R.id.text_sim_card_block;
      DesignTextView textSimCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (textSimCardBlock == null) {
        break missingId;
      }

      id = R.id.text_smart_key_notification_block;
      DesignTextView textSmartKeyNotificationBlock = ViewBindings.findChildViewById(rootView, id);
      if (textSmartKeyNotificationBlock == null) {
        break missingId;
      }

      // Argument order must match the parameter list exactly, since adjacent parameters share a
      // type and a swap would still compile.
      return new ItemDeveloperOptionLocalConfigBinding((DesignConstraintLayout) rootView,
          dictionaryForceSmsCertification, dictionaryMapProvider, dictionarySimCardBlock,
          dictionarySmartKeyNotificationBlock, headerBody, labelForceSmsCertification,
          labelMapProvider, labelSimCardBlock, labelSmartKeyNotificationBlock,
          textForceSmsCertification, textMapProvider, textSimCardBlock,
          textSmartKeyNotificationBlock);
    }
    // Builds the message from the resource name of the last id tried; the exception is unchecked,
    // so callers need not declare it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
