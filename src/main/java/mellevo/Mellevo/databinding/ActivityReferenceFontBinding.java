/*
 * Binds the twenty-one required children of the activity_reference_font layout to typed fields:
 * eight SwitchCompat toggles, five text views, two seek bars, two scroll views, two
 * FontMetricDebugView instances and two plain views. inflate builds the tree and passes its root
 * to bind. bind looks up each child in field order; it stops at the first miss and throws naming
 * that id, and otherwise passes every child, with the root, to the private constructor. The
 * binding holds only these references, with no listeners or other state.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignSeekBar;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.feature.developer.reference.font.FontMetricDebugView;

import mellevo.Mellevo.R;

public final class ActivityReferenceFontBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Eight fields share the SwitchCompat type, so only the argument order in bind ties each one to
   * the switch with the matching id.
   */
  @NonNull
  public final SwitchCompat ascentToBase;

  @NonNull
  public final SwitchCompat baseToDescent;

  @NonNull
  public final SwitchCompat bold;

  /**
   * Typed as plain View, so any class placed under box_bottom_line or box_top_line binds without a
   * cast failure.
   */
  @NonNull
  public final View boxBottomLine;

  @NonNull
  public final View boxTopLine;

  /**
   * FontMetricDebugView comes from a feature package rather than the design widget library. The
   * view in the layout must be of that class for the cast in bind to pass.
   */
  @NonNull
  public final FontMetricDebugView debugViewSansSerif;

  @NonNull
  public final FontMetricDebugView debugViewSpoqaNeo;

  @NonNull
  public final SwitchCompat descentToBottom;

  @NonNull
  public final SwitchCompat includeFontPadding;

  @NonNull
  public final DesignTextView infoLineHeight;

  @NonNull
  public final DesignTextView infoSingleLineHeight;

  @NonNull
  public final DesignTextView infoTextSize;

  @NonNull
  public final SwitchCompat isFallbackLineSpacing;

  /**
   * lineHeight and textSize are DesignSeekBar controls, not numeric values. infoLineHeight and
   * infoTextSize are separate text views.
   */
  @NonNull
  public final DesignSeekBar lineHeight;

  /**
   * scrollControl and scrollText are two distinct scroll containers. Both are required, so a
   * layout lacking either cannot be bound.
   */
  @NonNull
  public final DesignScrollView scrollControl;

  @NonNull
  public final DesignScrollView scrollText;

  @NonNull
  public final SwitchCompat stripeLine;

  @NonNull
  public final DesignTextView textSansSerif;

  @NonNull
  public final DesignSeekBar textSize;

  @NonNull
  public final DesignTextView textSpoqaNeo;

  @NonNull
  public final SwitchCompat topToAscent;

  private ActivityReferenceFontBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull SwitchCompat ascentToBase, @NonNull SwitchCompat baseToDescent,
      @NonNull SwitchCompat bold, @NonNull View boxBottomLine, @NonNull View boxTopLine,
      @NonNull FontMetricDebugView debugViewSansSerif,
      @NonNull FontMetricDebugView debugViewSpoqaNeo, @NonNull SwitchCompat descentToBottom,
      @NonNull SwitchCompat includeFontPadding, @NonNull DesignTextView infoLineHeight,
      @NonNull DesignTextView infoSingleLineHeight, @NonNull DesignTextView infoTextSize,
      @NonNull SwitchCompat isFallbackLineSpacing, @NonNull DesignSeekBar lineHeight,
      @NonNull DesignScrollView scrollControl, @NonNull DesignScrollView scrollText,
      @NonNull SwitchCompat stripeLine, @NonNull DesignTextView textSansSerif,
      @NonNull DesignSeekBar textSize, @NonNull DesignTextView textSpoqaNeo,
      @NonNull SwitchCompat topToAscent) {
    this.rootView = rootView;
    this.ascentToBase = ascentToBase;
    this.baseToDescent = baseToDescent;
    this.bold = bold;
    this.boxBottomLine = boxBottomLine;
    this.boxTopLine = boxTopLine;
    this.debugViewSansSerif = debugViewSansSerif;
    this.debugViewSpoqaNeo = debugViewSpoqaNeo;
    this.descentToBottom = descentToBottom;
    this.includeFontPadding = includeFontPadding;
    this.infoLineHeight = infoLineHeight;
    this.infoSingleLineHeight = infoSingleLineHeight;
    this.infoTextSize = infoTextSize;
    this.isFallbackLineSpacing = isFallbackLineSpacing;
    this.lineHeight = lineHeight;
    this.scrollControl = scrollControl;
    this.scrollText = scrollText;
    this.stripeLine = stripeLine;
    this.textSansSerif = textSansSerif;
    this.textSize = textSize;
    this.textSpoqaNeo = textSpoqaNeo;
    this.topToAscent = topToAscent;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceFontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the returned view is the layout's own root. When a parent is
    // given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_reference_font, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceFontBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Twenty-one lookups run in field order. With bold and top_to_ascent both absent, the message
    // names bold: ascent_to_base and base_to_descent succeed first, and bold is the third check.
    missingId: {
      id = R.id.ascent_to_base;
      SwitchCompat ascentToBase = ViewBindings.findChildViewById(rootView, id);
      if (ascentToBase == null) {
        break missingId;
      }

      id = R.id.base_to_descent;
      SwitchCompat baseToDescent = ViewBindings.findChildViewById(rootView, id);
      if (baseToDescent == null) {
        break missingId;
      }

      id = R.id.bold;
      SwitchCompat bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.box_bottom_line;
      // findChildViewById searches only the root's descendants. For these View-typed entries any
      // class matches, while the typed entries throw ClassCastException on a class mismatch.
      View boxBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (boxBottomLine == null) {
        break missingId;
      }

      id = R.id.box_top_line;
      View boxTopLine = ViewBindings.findChildViewById(rootView, id);
      if (boxTopLine == null) {
        break missingId;
      }

      id = R.id.debug_view_sans_serif;
      FontMetricDebugView debugViewSansSerif = ViewBindings.findChildViewById(rootView, id);
      if (debugViewSansSerif == null) {
        break missingId;
      }

      id = R.id.debug_view_spoqa_neo;
      FontMetricDebugView debugViewSpoqaNeo = ViewBindings.findChildViewById(rootView, id);
      if (debugViewSpoqaNeo == null) {
        break missingId;
      }

      id = R.id.descent_to_bottom;
      SwitchCompat descentToBottom = ViewBindings.findChildViewById(rootView, id);
      if (descentToBottom == null) {
        break missingId;
      }

      id = R.id.include_font_padding;
      SwitchCompat includeFontPadding = ViewBindings.findChildViewById(rootView, id);
      if (includeFontPadding == null) {
        break missingId;
      }

      id = R.id.info_line_height;
      DesignTextView infoLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (infoLineHeight == null) {
        break missingId;
      }

      id = R.id.info_single_line_height;
      DesignTextView infoSingleLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (infoSingleLineHeight == null) {
        break missingId;
      }

      id = R.id.info_text_size;
      DesignTextView infoTextSize = ViewBindings.findChildViewById(rootView, id);
      if (infoTextSize == null) {
        break missingId;
      }

      id = R.id.is_fallback_line_spacing;
      SwitchCompat isFallbackLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (isFallbackLineSpacing == null) {
        break missingId;
      }

      id = R.id.line_height;
      DesignSeekBar lineHeight = ViewBindings.findChildViewById(rootView, id);
      if (lineHeight == null) {
        break missingId;
      }

      id = R.id.scroll_control;
      DesignScrollView scrollControl = ViewBindings.findChildViewById(rootView, id);
      if (scrollControl == null) {
        break missingId;
      }

      id = R.id.scroll_text;
      DesignScrollView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.stripe_line;
      SwitchCompat stripeLine = ViewBindings.findChildViewById(rootView, id);
      if (stripeLine == null) {
        break missingId;
      }

      id = R.id.text_sans_serif;
      DesignTextView textSansSerif = ViewBindings.findChildViewById(rootView, id);
      if (textSansSerif == null) {
        break missingId;
      }

      id = R.id.text_size;
      DesignSeekBar textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_spoqa_neo;
      DesignTextView textSpoqaNeo = ViewBindings.findChildViewById(rootView, id);
      if (textSpoqaNeo == null) {
        break missingId;
      }

      id = R.id.top_to_ascent;
      SwitchCompat topToAscent = ViewBindings.findChildViewById(rootView, id);
      if (topToAscent == null) {
        break missingId;
      }

      // The cast requires the root to be a DesignConstraintLayout. The arguments mirror the
      // constructor list one for one: swapping textSansSerif and textSpoqaNeo, or any two
      // switches, would still compile but cross the fields.
      return new ActivityReferenceFontBinding((DesignConstraintLayout) rootView, ascentToBase,
          baseToDescent, bold, boxBottomLine, boxTopLine, debugViewSansSerif, debugViewSpoqaNeo,
          descentToBottom, includeFontPadding, infoLineHeight, infoSingleLineHeight, infoTextSize,
          isFallbackLineSpacing, lineHeight, scrollControl, scrollText, stripeLine, textSansSerif,
          textSize, textSpoqaNeo, topToAscent);
    }
    // Converts the id kept from the failed check into its full resource name. For example, a
    // missing top_to_ascent yields a name ending in id/top_to_ascent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
