/*
 * Holds fourteen named int constants whose values rise with alphabetical name order, from
 * 2131951617 to 2131951634, with 2131951621 to 2131951623 and 2131951630 held by no field here.
 */
package app.resources5;

public final class ColorIds2 {
    /**
     * The fields are static but not final, so each can be reassigned at run time, and none is a
     * compile-time constant usable as a switch case label.
     */
    public static int basic_loading_blue050 = 2131951617;

    public static int basic_loading_coral050 = 2131951618;

    public static int basic_loading_grey040 = 2131951619;

    public static int basic_loading_white = 2131951620;

    public static int circular_done_progressbar_blue050 = 2131951624;

    public static int circular_done_progressbar_coral050 = 2131951625;

    public static int circular_loading_blue050 = 2131951626;

    public static int circular_loading_coral050 = 2131951627;

    public static int circular_progressbar_blue050 = 2131951628;

    public static int circular_progressbar_coral050 = 2131951629;

    public static int linear_done_progressbar_blue050 = 2131951631;

    public static int linear_done_progressbar_coral050 = 2131951632;

    public static int linear_progressbar_blue050 = 2131951633;

    public static int linear_progressbar_coral050 = 2131951634;
}
