package app.resources.browseractions;

/** Dimension resource ids used by the browser actions context menu. */
public final class BrowserActionsDimens {

  /**
   * Generated resource ids; the values must match the packaged resources and must not be edited by
   * hand.
   */
  public static int browser_actions_context_menu_max_width = 2131165271;
  public static int browser_actions_context_menu_min_padding = 2131165272;
}
