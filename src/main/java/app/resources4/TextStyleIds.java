/*
 * Stores several thousand style and theme identifiers as public static int fields of one final
 * class. The class has no methods, so the only data path is a caller reading a field and passing
 * the number on. Values run from 2132082689 to 2132086089, so all are positive and fit in a Java
 * int. Some fields use decimal literals and others hexadecimal, but both continue one numeric
 * sequence. Declaration order mostly follows an ASCII sort of the names, while the numbers follow
 * their own order in places, so neighbours in the source are not always neighbours in value. The
 * initializers run once, in textual order, when the class is first initialized; after that the
 * fields hold shared, reassignable state.
 */
package app.resources4;

// Numeric resource IDs of the app's styles and themes, keyed by style name.
public final class TextStyleIds {
    /**
     * AlertDialog_AppCompat holds 2132082689, the smallest value declared in the class. In
     * hexadecimal it is 0x7f150001, the form the last run of fields uses, so the decimal and
     * hexadecimal literals below belong to one continuous sequence of ints.
     */
    public static int AlertDialog_AppCompat = 2132082689;
    /**
     * This value is one above AlertDialog_AppCompat. When a longer name only adds an underscore
     * suffix to a shorter one, as here, the shorter name is both declared first and numbered
     * lower, so the two orders agree.
     */
    public static int AlertDialog_AppCompat_Light = 2132082690;
    /**
     * The value 2132082692 skips 2132082691, which no neighbouring field holds. IDs in this class
     * cannot be found by adding a fixed offset to a neighbour; a caller must read the named field.
     */
    public static int Animation_AppCompat_Dialog = 2132082692;
    public static int Animation_AppCompat_DropDownUp = 2132082693;
    public static int Animation_AppCompat_Tooltip = 2132082694;
    /**
     * These four animation fields run from 2132082695 to 2132082698 in name order: Design,
     * Material3 BottomSheetDialog, Material3 SideSheetDialog, MaterialComponents. Material3 sorts
     * before MaterialComponents because the digit '3' (0x33) is below the capital 'C' (0x43).
     */
    public static int Animation_Design_BottomSheetDialog = 2132082695;
    public static int Animation_Material3_BottomSheetDialog = 2132082696;
    public static int Animation_Material3_SideSheetDialog = 2132082697;
    public static int Animation_MaterialComponents_BottomSheetDialog = 2132082698;
    /**
     * The value 2132082700 skips 2132082699, which sits just after
     * Animation_MaterialComponents_BottomSheetDialog (2132082698).
     */
    public static int Base_AlertDialog_AppCompat = 2132082700;
    public static int Base_AlertDialog_AppCompat_Light = 2132082701;
    /**
     * The three Base_Animation_AppCompat fields hold 2132082702 to 2132082704. Each is exactly 10
     * above its Animation_AppCompat namesake; for example Dialog goes from 2132082692 to
     * 2132082702. That spacing holds only because both runs list the same three suffixes in the
     * same order, and nothing in the code enforces it.
     */
    public static int Base_Animation_AppCompat_Dialog = 2132082702;
    public static int Base_Animation_AppCompat_DropDownUp = 2132082703;
    public static int Base_Animation_AppCompat_Tooltip = 2132082704;
    /**
     * Base_CardView (2132082705) sits between the Base_Animation fields and the dialog-title
     * fields. 'C' falls between 'A' and 'D', so name order and number order agree here.
     */
    public static int Base_CardView = 2132082705;
    /**
     * This field is declared before Base_DialogWindowTitle_AppCompat because in ASCII 'B' (0x42)
     * sorts below '_' (0x5F). Its number, 2132082707, is one above that field's 2132082706: the
     * numbering puts the shorter segment "Title" ahead of "TitleBackground". Reading the
     * declarations top to bottom does not give ascending values at this point.
     */
    public static int Base_DialogWindowTitleBackground_AppCompat = 2132082707;
    public static int Base_DialogWindowTitle_AppCompat = 2132082706;
    /**
     * The Icon, Panel and Text title fields hold 2132082708, 2132082709 and 2132082710. The order
     * is plain alphabetical, with no dependence on where each appears in a dialog layout.
     */
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132082708;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132082709;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132082710;
    /**
     * From here through Base_TextAppearance_Widget_AppCompat_Toolbar_Title, the values rise by
     * exactly one per declaration, from 2132082711 to 2132082763. That is 53 fields on 53
     * consecutive numbers, because inside this prefix the ASCII order of the names and the
     * numbering order never disagree.
     */
    public static int Base_TextAppearance_AppCompat = 2132082711;
    /**
     * Body1, Body2 and Display1 to Display4 sort by character, so the digits follow their numeric
     * order only because each suffix is a single digit. Display4 is 2132082719 and Headline
     * follows at 2132082720.
     */
    public static int Base_TextAppearance_AppCompat_Body1 = 2132082712;
    public static int Base_TextAppearance_AppCompat_Body2 = 2132082713;
    public static int Base_TextAppearance_AppCompat_Button = 2132082714;
    public static int Base_TextAppearance_AppCompat_Caption = 2132082715;
    public static int Base_TextAppearance_AppCompat_Display1 = 2132082716;
    public static int Base_TextAppearance_AppCompat_Display2 = 2132082717;
    public static int Base_TextAppearance_AppCompat_Display3 = 2132082718;
    public static int Base_TextAppearance_AppCompat_Display4 = 2132082719;
    public static int Base_TextAppearance_AppCompat_Headline = 2132082720;
    /**
     * The Inverse field (2132082721) sits between Headline and Large because 'I' falls between 'H'
     * and 'L'. Each _Inverse variant of Large, Medium, Small, Subhead and Title is one above its
     * base: Large is 2132082722 and Large_Inverse is 2132082723.
     */
    public static int Base_TextAppearance_AppCompat_Inverse = 2132082721;
    public static int Base_TextAppearance_AppCompat_Large = 2132082722;
    public static int Base_TextAppearance_AppCompat_Large_Inverse = 2132082723;
    /**
     * Light_Widget_PopupMenu_Large (2132082724) and _Small (2132082725) come between Large_Inverse
     * and Medium because "Light" sorts between "Large" and "Medium" ('i' 0x69 is above 'a' 0x61
     * and 'L' is below 'M').
     */
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132082724;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132082725;
    public static int Base_TextAppearance_AppCompat_Medium = 2132082726;
    public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2132082727;
    public static int Base_TextAppearance_AppCompat_Menu = 2132082728;
    /**
     * The three SearchResult fields hold 2132082729 to 2132082731. The bare name comes first and
     * the _Subtitle and _Title suffixes follow it alphabetically.
     */
    public static int Base_TextAppearance_AppCompat_SearchResult = 2132082729;
    public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132082730;
    public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2132082731;
    public static int Base_TextAppearance_AppCompat_Small = 2132082732;
    public static int Base_TextAppearance_AppCompat_Small_Inverse = 2132082733;
    public static int Base_TextAppearance_AppCompat_Subhead = 2132082734;
    public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132082735;
    public static int Base_TextAppearance_AppCompat_Title = 2132082736;
    public static int Base_TextAppearance_AppCompat_Title_Inverse = 2132082737;
    /**
     * Tooltip (2132082738) is the last plain AppCompat text appearance. The Widget_ entries follow
     * from 2132082739 because 'W' (0x57) is above 'T' (0x54).
     */
    public static int Base_TextAppearance_AppCompat_Tooltip = 2132082738;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132082739;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132082740;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132082741;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132082742;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132082743;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132082744;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132082745;
    /**
     * Widget_Button is 2132082746. Its variants Borderless_Colored, Colored and Inverse follow at
     * 2132082747 to 2132082749 in alphabetical order.
     */
    public static int Base_TextAppearance_AppCompat_Widget_Button = 2132082746;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132082747;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132082748;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132082749;
    public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132082750;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132082751;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132082752;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132082753;
    public static int Base_TextAppearance_AppCompat_Widget_Switch = 2132082754;
    public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132082755;
    /**
     * Material3_Search (2132082756) comes after all the AppCompat entries ('M' above 'A'). The
     * MaterialComponents entries then follow from 2132082757, since '3' sorts below 'C'.
     */
    public static int Base_TextAppearance_Material3_Search = 2132082756;
    public static int Base_TextAppearance_MaterialComponents_Badge = 2132082757;
    public static int Base_TextAppearance_MaterialComponents_Button = 2132082758;
    public static int Base_TextAppearance_MaterialComponents_Headline6 = 2132082759;
    public static int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132082760;
    /**
     * The Base_TextAppearance_Widget_ names sort after Base_TextAppearance_MaterialComponents_
     * because 'W' (0x57) is above 'M' (0x4D). Their values 2132082761 to 2132082763 close this
     * contiguous run.
     */
    public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132082761;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132082762;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132082763;
    /**
     * Base_ThemeOverlay_AppCompat jumps to 2132082808, 45 above the last text appearance value
     * (2132082763). The Base_Theme_ fields declared below hold 2132082764 to 2132082804. The
     * numbers put Theme_ before ThemeOverlay_, while the declarations put ThemeOverlay_ first
     * because 'O' (0x4F) sorts below '_' (0x5F).
     */
    public static int Base_ThemeOverlay_AppCompat = 2132082808;
    public static int Base_ThemeOverlay_AppCompat_ActionBar = 2132082809;
    public static int Base_ThemeOverlay_AppCompat_Dark = 2132082810;
    public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132082811;
    /**
     * Dialog (2132082812), Dialog_Alert (2132082813) and Light (2132082814) keep the
     * suffix-after-base rule: a name extended by an underscore segment is numbered right after its
     * base.
     */
    public static int Base_ThemeOverlay_AppCompat_Dialog = 2132082812;
    public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132082813;
    public static int Base_ThemeOverlay_AppCompat_Light = 2132082814;
    /**
     * The five Base_ThemeOverlay_Material3 fields hold 2132082815 to 2132082819 in alphabetical
     * order, from AutoCompleteTextView to TextInputEditText.
     */
    public static int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132082815;
    public static int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132082816;
    public static int Base_ThemeOverlay_Material3_Dialog = 2132082817;
    public static int Base_ThemeOverlay_Material3_SideSheetDialog = 2132082818;
    public static int Base_ThemeOverlay_Material3_TextInputEditText = 2132082819;
    /**
     * The MaterialComponents overlay fields run from 2132082820 to 2132082824. The
     * Light_Dialog_Alert_Framework entry sits between Dialog_Alert_Framework and
     * MaterialAlertDialog because "Light" sorts between "Dialog" and "MaterialAlertDialog".
     */
    public static int Base_ThemeOverlay_MaterialComponents_Dialog = 2132082820;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082821;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132082822;
    public static int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132082823;
    /**
     * This is the highest Base_ThemeOverlay value at 2132082824. The next number, 2132082825,
     * belongs to Base_V14_Theme_Material3_Dark, declared much further down.
     */
    public static int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082824;
    /**
     * Base_Theme_AppCompat holds 2132082764, exactly one above
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title (2132082763). The numbering resumes here
     * even though the ThemeOverlay block is declared in between.
     */
    public static int Base_Theme_AppCompat = 2132082764;
    /**
     * CompactMenu (2132082765) comes before Dialog (2132082766) because 'C' is below 'D'.
     */
    public static int Base_Theme_AppCompat_CompactMenu = 2132082765;
    public static int Base_Theme_AppCompat_Dialog = 2132082766;
    /**
     * DialogWhenLarge is declared before the Dialog_ variants because 'W' (0x57) is below '_'
     * (0x5F). It is numbered after them: Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth hold
     * 2132082767 to 2132082769, and this field holds 2132082770.
     */
    public static int Base_Theme_AppCompat_DialogWhenLarge = 2132082770;
    public static int Base_Theme_AppCompat_Dialog_Alert = 2132082767;
    public static int Base_Theme_AppCompat_Dialog_FixedSize = 2132082768;
    public static int Base_Theme_AppCompat_Dialog_MinWidth = 2132082769;
    /**
     * Base_Theme_AppCompat_Light begins at 2132082771. It is followed by DarkActionBar
     * (2132082772), which sorts before Dialog because 'a' (0x61) is below 'i' (0x69).
     */
    public static int Base_Theme_AppCompat_Light = 2132082771;
    public static int Base_Theme_AppCompat_Light_DarkActionBar = 2132082772;
    public static int Base_Theme_AppCompat_Light_Dialog = 2132082773;
    /**
     * The same pattern as the non-Light group applies: Light_DialogWhenLarge is declared first but
     * numbered 2132082777, after Light_Dialog_Alert (2132082774), Light_Dialog_FixedSize
     * (2132082775) and Light_Dialog_MinWidth (2132082776).
     */
    public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132082777;
    public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2132082774;
    public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132082775;
    public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132082776;
    /**
     * The four Base_Theme_Material3_Dark fields hold 2132082778 to 2132082781: the base,
     * BottomSheetDialog, Dialog and SideSheetDialog.
     */
    public static int Base_Theme_Material3_Dark = 2132082778;
    public static int Base_Theme_Material3_Dark_BottomSheetDialog = 2132082779;
    public static int Base_Theme_Material3_Dark_Dialog = 2132082780;
    public static int Base_Theme_Material3_Dark_SideSheetDialog = 2132082781;
    /**
     * The Light group repeats the Dark group's four suffixes, so each Light field is 4 above its
     * Dark namesake: Dark is 2132082778 and Light is 2132082782.
     */
    public static int Base_Theme_Material3_Light = 2132082782;
    public static int Base_Theme_Material3_Light_BottomSheetDialog = 2132082783;
    public static int Base_Theme_Material3_Light_Dialog = 2132082784;
    public static int Base_Theme_Material3_Light_SideSheetDialog = 2132082785;
    /**
     * Base_Theme_MaterialComponents begins at 2132082786, one above
     * Base_Theme_Material3_Light_SideSheetDialog (2132082785).
     */
    public static int Base_Theme_MaterialComponents = 2132082786;
    /**
     * Bridge (2132082787) and CompactMenu (2132082788) precede Dialog because 'B' and 'C' sort
     * below 'D'.
     */
    public static int Base_Theme_MaterialComponents_Bridge = 2132082787;
    public static int Base_Theme_MaterialComponents_CompactMenu = 2132082788;
    public static int Base_Theme_MaterialComponents_Dialog = 2132082789;
    /**
     * This field is declared among the Dialog entries but holds 2132082794, after Dialog_Alert,
     * Dialog_Bridge, Dialog_FixedSize and Dialog_MinWidth (2132082790 to 2132082793).
     */
    public static int Base_Theme_MaterialComponents_DialogWhenLarge = 2132082794;
    public static int Base_Theme_MaterialComponents_Dialog_Alert = 2132082790;
    /**
     * Dialog_Bridge (2132082791) follows Dialog_Alert (2132082790): both extend "Dialog_" and 'A'
     * sorts below 'B'.
     */
    public static int Base_Theme_MaterialComponents_Dialog_Bridge = 2132082791;
    public static int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132082792;
    public static int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132082793;
    /**
     * The Light group of Base_Theme_MaterialComponents runs from 2132082795 to 2132082804 and has
     * ten fields, one more than the non-Light group.
     */
    public static int Base_Theme_MaterialComponents_Light = 2132082795;
    public static int Base_Theme_MaterialComponents_Light_Bridge = 2132082796;
    /**
     * DarkActionBar (2132082797) and its _Bridge (2132082798) come before the Light_Dialog entries
     * because "Dark" sorts before "Dialog".
     */
    public static int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132082797;
    public static int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082798;
    public static int Base_Theme_MaterialComponents_Light_Dialog = 2132082799;
    /**
     * Light_DialogWhenLarge holds 2132082804, the highest Base_Theme_ value. Between it and
     * Base_ThemeOverlay_AppCompat (2132082808), the values 2132082805 to 2132082807 are held by
     * none of the surrounding fields.
     */
    public static int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132082804;
    public static int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132082800;
    public static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082801;
    public static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132082802;
    public static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132082803;
    /**
     * The Base_V14_ThemeOverlay fields hold 2132082842 to 2132082847 and are declared before the
     * Base_V14_Theme fields (2132082825 to 2132082841). This repeats the
     * ThemeOverlay-before-Theme_ split of the unversioned Base_ block.
     */
    public static int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132082842;
    public static int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132082843;
    public static int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082844;
    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132082845;
    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082846;
    public static int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082847;
    /**
     * Base_V14_Theme_Material3_Dark holds 2132082825, one above the last Base_ThemeOverlay value
     * (2132082824), so the versioned block continues the numbering directly.
     */
    public static int Base_V14_Theme_Material3_Dark = 2132082825;
    public static int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132082826;
    public static int Base_V14_Theme_Material3_Dark_Dialog = 2132082827;
    public static int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132082828;
    public static int Base_V14_Theme_Material3_Light = 2132082829;
    public static int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132082830;
    public static int Base_V14_Theme_Material3_Light_Dialog = 2132082831;
    public static int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132082832;
    /**
     * The V14 MaterialComponents themes run from 2132082833 to 2132082841. They hold nine fields,
     * where the unversioned Base_Theme_MaterialComponents has nineteen, so V14 and unversioned
     * namesakes are not a fixed distance apart.
     */
    public static int Base_V14_Theme_MaterialComponents = 2132082833;
    public static int Base_V14_Theme_MaterialComponents_Bridge = 2132082834;
    public static int Base_V14_Theme_MaterialComponents_Dialog = 2132082835;
    public static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132082836;
    public static int Base_V14_Theme_MaterialComponents_Light = 2132082837;
    public static int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132082838;
    /**
     * V14 declares Light_DarkActionBar_Bridge (2132082839) without a plain Light_DarkActionBar, so
     * the _Bridge field follows Light_Bridge (2132082838) directly.
     */
    public static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082839;
    public static int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132082840;
    public static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082841;
    /**
     * Base_V14_Widget_MaterialComponents_AutoCompleteTextView (2132082848) follows the last V14
     * overlay (2132082847) in number. Widget_ sorts after ThemeOverlay_ and Theme_ because 'W' is
     * above 'T'.
     */
    public static int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132082848;
    /**
     * The four V21 overlay fields hold 2132082857 to 2132082860. The V21 Theme_ fields declared
     * after them hold the lower range, 2132082849 to 2132082856.
     */
    public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132082857;
    public static int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132082858;
    public static int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132082859;
    public static int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082860;
    /**
     * Base_V21_Theme_AppCompat holds 2132082849, one above the V14 widget entry at 2132082848.
     */
    public static int Base_V21_Theme_AppCompat = 2132082849;
    public static int Base_V21_Theme_AppCompat_Dialog = 2132082850;
    public static int Base_V21_Theme_AppCompat_Light = 2132082851;
    public static int Base_V21_Theme_AppCompat_Light_Dialog = 2132082852;
    public static int Base_V21_Theme_MaterialComponents = 2132082853;
    public static int Base_V21_Theme_MaterialComponents_Dialog = 2132082854;
    public static int Base_V21_Theme_MaterialComponents_Light = 2132082855;
    public static int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132082856;
    /**
     * The V22 and V23 fields hold 2132082861 to 2132082864, two per version (AppCompat and
     * AppCompat_Light), in ascending version order.
     */
    public static int Base_V22_Theme_AppCompat = 2132082861;
    public static int Base_V22_Theme_AppCompat_Light = 2132082862;
    public static int Base_V23_Theme_AppCompat = 2132082863;
    public static int Base_V23_Theme_AppCompat_Light = 2132082864;
    /**
     * The V24 fields hold 2132082865 to 2132082868: Material3 Dark, Dark_Dialog, Light and
     * Light_Dialog.
     */
    public static int Base_V24_Theme_Material3_Dark = 2132082865;
    public static int Base_V24_Theme_Material3_Dark_Dialog = 2132082866;
    public static int Base_V24_Theme_Material3_Light = 2132082867;
    public static int Base_V24_Theme_Material3_Light_Dialog = 2132082868;
    /**
     * V26 has two themes (2132082869, 2132082870) and one widget,
     * Base_V26_Widget_AppCompat_Toolbar (2132082871), before V28 begins at 2132082872.
     */
    public static int Base_V26_Theme_AppCompat = 2132082869;
    public static int Base_V26_Theme_AppCompat_Light = 2132082870;
    public static int Base_V26_Widget_AppCompat_Toolbar = 2132082871;
    /**
     * V28 holds 2132082872 and 2132082873. The values rise with the version here only because 14,
     * 21, 22, 23, 24, 26 and 28 all have two digits.
     */
    public static int Base_V28_Theme_AppCompat = 2132082872;
    public static int Base_V28_Theme_AppCompat_Light = 2132082873;
    /**
     * V7 is declared after V28 because names compare character by character: '7' (0x37) is above
     * '2' (0x32), even though 7 is numerically less than 28. Its values, 2132082874 onward, also
     * come after V28's. The ThemeOverlay entry (2132082878) again follows the Theme_ entries in
     * number.
     */
    public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132082878;
    public static int Base_V7_Theme_AppCompat = 2132082874;
    public static int Base_V7_Theme_AppCompat_Dialog = 2132082875;
    public static int Base_V7_Theme_AppCompat_Light = 2132082876;
    public static int Base_V7_Theme_AppCompat_Light_Dialog = 2132082877;
    /**
     * The three V7 widget fields hold 2132082879 to 2132082881. They are the last versioned Base_
     * entries before Base_Widget_AppCompat starts at 2132082882.
     */
    public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132082879;
    public static int Base_V7_Widget_AppCompat_EditText = 2132082880;
    public static int Base_V7_Widget_AppCompat_Toolbar = 2132082881;
    /**
     * Base_Widget_AppCompat runs from 2132082882 to 2132082939, fifty-eight fields. Its order is
     * disturbed only where ButtonBar and the Button_ variants meet.
     */
    public static int Base_Widget_AppCompat_ActionBar = 2132082882;
    public static int Base_Widget_AppCompat_ActionBar_Solid = 2132082883;
    /**
     * TabBar, TabText and TabView hold 2132082884 to 2132082886. The ordering comes from the
     * fourth letter of the suffix: 'B' < 'T' and 'e' < 'i'.
     */
    public static int Base_Widget_AppCompat_ActionBar_TabBar = 2132082884;
    public static int Base_Widget_AppCompat_ActionBar_TabText = 2132082885;
    public static int Base_Widget_AppCompat_ActionBar_TabView = 2132082886;
    /**
     * ActionButton (2132082887) is followed by its _CloseMode and _Overflow variants at 2132082888
     * and 2132082889, before ActionMode.
     */
    public static int Base_Widget_AppCompat_ActionButton = 2132082887;
    public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2132082888;
    public static int Base_Widget_AppCompat_ActionButton_Overflow = 2132082889;
    /**
     * ActionMode (2132082890) precedes ActivityChooserView (2132082891) because after the shared
     * "Acti" the next letters compare 'o' (0x6F) below 'v' (0x76).
     */
    public static int Base_Widget_AppCompat_ActionMode = 2132082890;
    public static int Base_Widget_AppCompat_ActivityChooserView = 2132082891;
    public static int Base_Widget_AppCompat_AutoCompleteTextView = 2132082892;
    /**
     * Base_Widget_AppCompat_Button holds 2132082893. Its five underscore variants take 2132082894
     * to 2132082898, even though ButtonBar is declared before them.
     */
    public static int Base_Widget_AppCompat_Button = 2132082893;
    /**
     * ButtonBar is declared here because 'B' (0x42) sorts below '_' (0x5F), but its value,
     * 2132082899, comes after all five Button_ variants. ButtonBar_AlertDialog follows at
     * 2132082900.
     */
    public static int Base_Widget_AppCompat_ButtonBar = 2132082899;
    public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132082900;
    /**
     * Button_Borderless restarts the lower range at 2132082894, five below the ButtonBar field
     * declared just above it.
     */
    public static int Base_Widget_AppCompat_Button_Borderless = 2132082894;
    public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2132082895;
    public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132082896;
    public static int Base_Widget_AppCompat_Button_Colored = 2132082897;
    public static int Base_Widget_AppCompat_Button_Small = 2132082898;
    /**
     * CompoundButton_CheckBox (2132082901) is one above ButtonBar_AlertDialog (2132082900), so the
     * numbering is back in step with the declarations.
     */
    public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132082901;
    public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132082902;
    public static int Base_Widget_AppCompat_CompoundButton_Switch = 2132082903;
    /**
     * DrawerArrowToggle (2132082904) and DrawerArrowToggle_Common (2132082905) follow the
     * base-then-suffix rule.
     */
    public static int Base_Widget_AppCompat_DrawerArrowToggle = 2132082904;
    public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132082905;
    public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2132082906;
    public static int Base_Widget_AppCompat_EditText = 2132082907;
    public static int Base_Widget_AppCompat_ImageButton = 2132082908;
    /**
     * The eight Base_Widget_AppCompat_Light entries hold 2132082909 to 2132082916. TabText_Inverse
     * sits directly after TabText and before TabView.
     */
    public static int Base_Widget_AppCompat_Light_ActionBar = 2132082909;
    public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132082910;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132082911;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132082912;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132082913;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132082914;
    public static int Base_Widget_AppCompat_Light_PopupMenu = 2132082915;
    public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132082916;
    /**
     * ListMenuView, ListPopupWindow and the ListView fields hold 2132082917 to 2132082921 because
     * "Menu" < "Popup" < "View" by their first letters.
     */
    public static int Base_Widget_AppCompat_ListMenuView = 2132082917;
    public static int Base_Widget_AppCompat_ListPopupWindow = 2132082918;
    public static int Base_Widget_AppCompat_ListView = 2132082919;
    public static int Base_Widget_AppCompat_ListView_DropDown = 2132082920;
    public static int Base_Widget_AppCompat_ListView_Menu = 2132082921;
    /**
     * The PopupMenu, PopupMenu_Overflow and PopupWindow fields hold 2132082922 to 2132082924.
     * "PopupMenu" sorts below "PopupWindow" because 'M' is below 'W'.
     */
    public static int Base_Widget_AppCompat_PopupMenu = 2132082922;
    public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2132082923;
    public static int Base_Widget_AppCompat_PopupWindow = 2132082924;
    /**
     * The ProgressBar fields (2132082925, 2132082926) and RatingBar fields (2132082927 to
     * 2132082929) keep the same base-then-suffix order.
     */
    public static int Base_Widget_AppCompat_ProgressBar = 2132082925;
    public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132082926;
    /**
     * RatingBar_Indicator (2132082928) precedes RatingBar_Small (2132082929) alphabetically. The
     * order carries no relation to size.
     */
    public static int Base_Widget_AppCompat_RatingBar = 2132082927;
    public static int Base_Widget_AppCompat_RatingBar_Indicator = 2132082928;
    public static int Base_Widget_AppCompat_RatingBar_Small = 2132082929;
    /**
     * SearchView (2132082930) and SearchView_ActionBar (2132082931) come before SeekBar because
     * 'a' (0x61) is below 'e' (0x65).
     */
    public static int Base_Widget_AppCompat_SearchView = 2132082930;
    public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132082931;
    /**
     * SeekBar and SeekBar_Discrete hold 2132082932 and 2132082933.
     */
    public static int Base_Widget_AppCompat_SeekBar = 2132082932;
    public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132082933;
    /**
     * Spinner and Spinner_Underlined hold 2132082934 and 2132082935.
     */
    public static int Base_Widget_AppCompat_Spinner = 2132082934;
    public static int Base_Widget_AppCompat_Spinner_Underlined = 2132082935;
    /**
     * TextView and TextView_SpinnerItem hold 2132082936 and 2132082937.
     */
    public static int Base_Widget_AppCompat_TextView = 2132082936;
    public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2132082937;
    /**
     * Toolbar (2132082938) and Toolbar_Button_Navigation (2132082939) close the
     * Base_Widget_AppCompat run.
     */
    public static int Base_Widget_AppCompat_Toolbar = 2132082938;
    public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132082939;
    /**
     * Base_Widget_Design_TabLayout (2132082940) sits between the AppCompat and Material3 widgets
     * because 'D' falls between 'A' and 'M'.
     */
    public static int Base_Widget_Design_TabLayout = 2132082940;
    /**
     * The twenty Base_Widget_Material3 fields hold 2132082941 to 2132082960 in one contiguous
     * ascending run.
     */
    public static int Base_Widget_Material3_ActionBar_Solid = 2132082941;
    public static int Base_Widget_Material3_ActionMode = 2132082942;
    public static int Base_Widget_Material3_BottomNavigationView = 2132082943;
    public static int Base_Widget_Material3_CardView = 2132082944;
    /**
     * Chip (2132082945) precedes CollapsingToolbar (2132082946) because 'h' (0x68) is below 'o'
     * (0x6F).
     */
    public static int Base_Widget_Material3_Chip = 2132082945;
    public static int Base_Widget_Material3_CollapsingToolbar = 2132082946;
    /**
     * The three CompoundButton fields hold 2132082947 to 2132082949: CheckBox, RadioButton,
     * Switch.
     */
    public static int Base_Widget_Material3_CompoundButton_CheckBox = 2132082947;
    public static int Base_Widget_Material3_CompoundButton_RadioButton = 2132082948;
    public static int Base_Widget_Material3_CompoundButton_Switch = 2132082949;
    /**
     * ExtendedFloatingActionButton and its _Icon hold 2132082950 and 2132082951. The
     * FloatingActionButton fields follow at 2132082952 to 2132082954, because 'E' is below 'F'.
     */
    public static int Base_Widget_Material3_ExtendedFloatingActionButton = 2132082950;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132082951;
    public static int Base_Widget_Material3_FloatingActionButton = 2132082952;
    public static int Base_Widget_Material3_FloatingActionButton_Large = 2132082953;
    public static int Base_Widget_Material3_FloatingActionButton_Small = 2132082954;
    /**
     * Light_ActionBar_Solid (2132082955) comes after FloatingActionButton_Small because 'L' is
     * above 'F'.
     */
    public static int Base_Widget_Material3_Light_ActionBar_Solid = 2132082955;
    public static int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132082956;
    /**
     * Snackbar (2132082957) follows MaterialCalendar_NavigationButton (2132082956).
     */
    public static int Base_Widget_Material3_Snackbar = 2132082957;
    /**
     * The three TabLayout fields hold 2132082958 to 2132082960 and close the Base_Widget_Material3
     * run.
     */
    public static int Base_Widget_Material3_TabLayout = 2132082958;
    public static int Base_Widget_Material3_TabLayout_OnSurface = 2132082959;
    public static int Base_Widget_Material3_TabLayout_Secondary = 2132082960;
    /**
     * Base_Widget_MaterialComponents_AutoCompleteTextView holds 2132082961. The run continues at
     * 2132082962 with the CheckedTextView entry.
     */
    public static int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132082961;

    // TextStyleIds.2.java
  // Style resource IDs for Material, AppCompat, and related theme and text appearance styles.

  /**
   * These fields are public static but not final, so they are not compile-time constants. Other
   * classes read the current value at run time instead of inlining it, and the fields cannot be
   * used as switch case labels. Any assignment made elsewhere changes the value that every later
   * reader sees.
   */
  public static int Base_Widget_MaterialComponents_CheckedTextView=2132082962;

  /**
   * Chip is 2132082963, one above CheckedTextView (2132082962), because "Checked" sorts below
   * "Chip" ('e' 0x65 < 'i' 0x69).
   */
  public static int Base_Widget_MaterialComponents_Chip=2132082963;

  /**
   * The two MaterialCalendar button fields hold 2132082964 and 2132082965. HeaderToggleButton
   * sorts before NavigationButton because 'H' is below 'N'.
   */
  public static int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=2132082964;

  public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=2132082965;

  /**
   * The four PopupMenu fields hold 2132082966 to 2132082969: the base, then ContextMenu,
   * ListPopupWindow and Overflow.
   */
  public static int Base_Widget_MaterialComponents_PopupMenu=2132082966;

  public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=2132082967;

  public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=2132082968;

  public static int Base_Widget_MaterialComponents_PopupMenu_Overflow=2132082969;

  /**
   * Slider (2132082970) and Snackbar (2132082971) sort by their second letter, 'l' (0x6C) below
   * 'n' (0x6E).
   */
  public static int Base_Widget_MaterialComponents_Slider=2132082970;

  public static int Base_Widget_MaterialComponents_Snackbar=2132082971;

  /**
   * TextInputEditText, TextInputLayout and TextView hold 2132082972 to 2132082974. This is the
   * highest Base_ value in the class.
   */
  public static int Base_Widget_MaterialComponents_TextInputEditText=2132082972;

  public static int Base_Widget_MaterialComponents_TextInputLayout=2132082973;

  public static int Base_Widget_MaterialComponents_TextView=2132082974;

  /**
   * CardView jumps to 2132083163, 189 above Base_Widget_MaterialComponents_TextView (2132082974).
   * The range 2132082975 to 2132083162 is held by none of the fields around it.
   */
  public static int CardView=2132083163;

  /**
   * CardView_Dark (2132083164) precedes CardView_Light (2132083165) because 'D' is below 'L'. This
   * has nothing to do with which theme is the default.
   */
  public static int CardView_Dark=2132083164;

  public static int CardView_Light=2132083165;

  /**
   * DesignEditText (2132083166) and DesignTextView (2132083167) have no underscore after "Design",
   * so they sort by 'E' below 'T'.
   */
  public static int DesignEditText=2132083166;

  public static int DesignTextView=2132083167;

  /**
   * This field holds 2132083168, between the Design fields and the MaterialAlertDialog fields. 'E'
   * falls between "Design" ('D') and "Material" ('M').
   */
  public static int ExtendedFloatingActionButton_Radius_50dp=2132083168;

  /**
   * The ten MaterialAlertDialog_Material3 fields hold 2132083169 to 2132083178.
   */
  public static int MaterialAlertDialog_Material3=2132083169;

  public static int MaterialAlertDialog_Material3_Animation=2132083170;

  public static int MaterialAlertDialog_Material3_Body_Text=2132083171;

  /**
   * Each _CenterStacked field is exactly one above its plain form, for example Body_Text at
   * 2132083171 and Body_Text_CenterStacked at 2132083172. This holds because the suffix only
   * extends the base name.
   */
  public static int MaterialAlertDialog_Material3_Body_Text_CenterStacked=2132083172;

  public static int MaterialAlertDialog_Material3_Title_Icon=2132083173;

  public static int MaterialAlertDialog_Material3_Title_Icon_CenterStacked=2132083174;

  public static int MaterialAlertDialog_Material3_Title_Panel=2132083175;

  public static int MaterialAlertDialog_Material3_Title_Panel_CenterStacked=2132083176;

  public static int MaterialAlertDialog_Material3_Title_Text=2132083177;

  public static int MaterialAlertDialog_Material3_Title_Text_CenterStacked=2132083178;

  /**
   * The MaterialComponents dialog fields hold 2132083179 to 2132083188. Only this group has the
   * Picker_Date entries, so it is not a fixed distance from the Material3 group: Title_Icon is
   * 2132083173 there and 2132083183 here.
   */
  public static int MaterialAlertDialog_MaterialComponents=2132083179;

  public static int MaterialAlertDialog_MaterialComponents_Body_Text=2132083180;

  /**
   * Picker_Date_Calendar (2132083181) precedes Picker_Date_Spinner (2132083182) alphabetically.
   */
  public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=2132083181;

  public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=2132083182;

  public static int MaterialAlertDialog_MaterialComponents_Title_Icon=2132083183;

  public static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=2132083184;

  public static int MaterialAlertDialog_MaterialComponents_Title_Panel=2132083185;

  public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=2132083186;

  public static int MaterialAlertDialog_MaterialComponents_Title_Text=2132083187;

  public static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=2132083188;

  /**
   * PairingAlertDialogTheme holds 2132083202. Thirteen values, 2132083189 to 2132083201, lie
   * between it and the last MaterialAlertDialog field and are held by none of the surrounding
   * fields.
   */
  public static int PairingAlertDialogTheme=2132083202;

  /**
   * The Platform fields start at 2132083203. They sort after "PairingAlertDialogTheme" because 'l'
   * (0x6C) is above 'a' (0x61).
   */
  public static int Platform_AppCompat=2132083203;

  public static int Platform_AppCompat_Light=2132083204;

  public static int Platform_MaterialComponents=2132083205;

  public static int Platform_MaterialComponents_Dialog=2132083206;

  public static int Platform_MaterialComponents_Light=2132083207;

  public static int Platform_MaterialComponents_Light_Dialog=2132083208;

  public static int Platform_ThemeOverlay_AppCompat=2132083209;

  public static int Platform_ThemeOverlay_AppCompat_Dark=2132083210;

  public static int Platform_ThemeOverlay_AppCompat_Light=2132083211;

  /**
   * Platform_V21 (2132083212, 2132083213) and Platform_V25 (2132083214, 2132083215) each hold an
   * AppCompat entry and an AppCompat_Light entry.
   */
  public static int Platform_V21_AppCompat=2132083212;

  public static int Platform_V21_AppCompat_Light=2132083213;

  public static int Platform_V25_AppCompat=2132083214;

  public static int Platform_V25_AppCompat_Light=2132083215;

  /**
   * Platform_Widget_AppCompat_Spinner holds 2132083216, the last Platform entry, because 'W' is
   * above 'V'.
   */
  public static int Platform_Widget_AppCompat_Spinner=2132083216;

  /**
   * RtlOverlay starts at 2132083218, so 2132083217 is skipped after the Platform fields.
   */
  public static int RtlOverlay_DialogWindowTitle_AppCompat=2132083218;

  public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=2132083219;

  public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=2132083220;

  /**
   * The seven PopupMenuItem fields hold 2132083221 to 2132083226. The base name comes first and
   * the underscore suffixes follow alphabetically.
   */
  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem=2132083221;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=2132083222;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=2132083223;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=2132083224;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=2132083225;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=2132083226;

  /**
   * SearchView_MagIcon is declared before the Search_DropDown fields because 'V' (0x56) is below
   * '_' (0x5F). Its value, 2132083232, comes after all five Search_DropDown values (2132083227 to
   * 2132083231).
   */
  public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=2132083232;

  /**
   * Search_DropDown holds 2132083227, five below the SearchView_MagIcon field declared just above
   * it.
   */
  public static int RtlOverlay_Widget_AppCompat_Search_DropDown=2132083227;

  /**
   * Icon1, Icon2, Query and Text hold 2132083228 to 2132083231. The digit suffixes sort below
   * letters, so Icon1 and Icon2 come before Query.
   */
  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=2132083228;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=2132083229;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=2132083230;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=2132083231;

  /**
   * RtlUnderlay_Widget_AppCompat_ActionButton holds 2132083233, one above SearchView_MagIcon
   * (2132083232). "Underlay" sorts after "Overlay" because 'U' is above 'O'.
   */
  public static int RtlUnderlay_Widget_AppCompat_ActionButton=2132083233;

  public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=2132083234;

  /**
   * The nineteen ShapeAppearanceOverlay fields hold 2132083275 to 2132083293. They are declared
   * before the forty ShapeAppearance_ fields (2132083235 to 2132083274) because 'O' sorts below
   * '_', while the numbers put the underscore group first.
   */
  public static int ShapeAppearanceOverlay_Material3_Button=2132083275;

  public static int ShapeAppearanceOverlay_Material3_Chip=2132083276;

  public static int ShapeAppearanceOverlay_Material3_Corner_Bottom=2132083277;

  public static int ShapeAppearanceOverlay_Material3_Corner_Left=2132083278;

  public static int ShapeAppearanceOverlay_Material3_Corner_Right=2132083279;

  /**
   * The four Corner fields hold 2132083277 to 2132083280 in the order Bottom, Left, Right, Top.
   * This order is alphabetical, not clockwise.
   */
  public static int ShapeAppearanceOverlay_Material3_Corner_Top=2132083280;

  public static int ShapeAppearanceOverlay_Material3_FloatingActionButton=2132083281;

  public static int ShapeAppearanceOverlay_Material3_NavigationView_Item=2132083282;

  public static int ShapeAppearanceOverlay_Material3_SearchBar=2132083283;

  public static int ShapeAppearanceOverlay_Material3_SearchView=2132083284;

  /**
   * ShapeAppearanceOverlay_MaterialAlertDialog_Material3 (2132083285) sorts between the Material3_
   * and MaterialComponents_ overlays because 'A' falls between '3' and 'C'.
   */
  public static int ShapeAppearanceOverlay_MaterialAlertDialog_Material3=2132083285;

  /**
   * The MaterialComponents overlays hold 2132083286 to 2132083293. The last of them is the highest
   * ShapeAppearance value.
   */
  public static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=2132083286;

  public static int ShapeAppearanceOverlay_MaterialComponents_Chip=2132083287;

  public static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=2132083288;

  public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=2132083289;

  /**
   * MaterialCalendar_Day, MaterialCalendar_Window_Fullscreen and MaterialCalendar_Year hold
   * 2132083290 to 2132083292 in alphabetical order.
   */
  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=2132083290;

  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=2132083291;

  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=2132083292;

  public static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=2132083293;

  /**
   * ShapeAppearance_M3_Comp_Badge_Large_Shape holds 2132083235, one above
   * RtlUnderlay_Widget_AppCompat_ActionButton_Overflow (2132083234). Numerically, the
   * ShapeAppearance_ run starts here.
   */
  public static int ShapeAppearance_M3_Comp_Badge_Large_Shape=2132083235;

  public static int ShapeAppearance_M3_Comp_Badge_Shape=2132083236;

  public static int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape=2132083237;

  public static int ShapeAppearance_M3_Comp_FilledButton_Container_Shape=2132083238;

  public static int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape=2132083239;

  public static int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape=2132083240;

  public static int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape=2132083241;

  public static int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape=2132083242;

  public static int ShapeAppearance_M3_Comp_SearchBar_Container_Shape=2132083243;

  public static int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape=2132083244;

  public static int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape=2132083245;

  /**
   * The three Switch shape fields hold 2132083246 to 2132083248: Handle, StateLayer, Track.
   */
  public static int ShapeAppearance_M3_Comp_Switch_Handle_Shape=2132083246;

  public static int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape=2132083247;

  public static int ShapeAppearance_M3_Comp_Switch_Track_Shape=2132083248;

  public static int ShapeAppearance_M3_Comp_TextButton_Container_Shape=2132083249;

  /**
   * The seven M3_Sys_Shape_Corner fields hold 2132083250 to 2132083256 in the order ExtraLarge,
   * ExtraSmall, Full, Large, Medium, None, Small. This order is alphabetical, so a caller cannot
   * step between sizes by adding a fixed amount.
   */
  public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge=2132083250;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall=2132083251;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Full=2132083252;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Large=2132083253;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Medium=2132083254;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_None=2132083255;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Small=2132083256;

  /**
   * Material3_Corner lists the same seven names in the same order, so each field is exactly 7
   * above its M3_Sys counterpart: ExtraLarge goes from 2132083250 to 2132083257. That spacing
   * depends only on both lists matching.
   */
  public static int ShapeAppearance_Material3_Corner_ExtraLarge=2132083257;

  public static int ShapeAppearance_Material3_Corner_ExtraSmall=2132083258;

  public static int ShapeAppearance_Material3_Corner_Full=2132083259;

  public static int ShapeAppearance_Material3_Corner_Large=2132083260;

  public static int ShapeAppearance_Material3_Corner_Medium=2132083261;

  public static int ShapeAppearance_Material3_Corner_None=2132083262;

  public static int ShapeAppearance_Material3_Corner_Small=2132083263;

  /**
   * LargeComponent, MediumComponent, NavigationBarView_ActiveIndicator, SmallComponent and Tooltip
   * hold 2132083264 to 2132083268. The alphabetical order puts NavigationBarView between
   * MediumComponent and SmallComponent.
   */
  public static int ShapeAppearance_Material3_LargeComponent=2132083264;

  public static int ShapeAppearance_Material3_MediumComponent=2132083265;

  public static int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator=2132083266;

  public static int ShapeAppearance_Material3_SmallComponent=2132083267;

  public static int ShapeAppearance_Material3_Tooltip=2132083268;

  /**
   * ShapeAppearance_MaterialComponents and its five variants hold 2132083269 to 2132083274.
   * Tooltip is the highest, one below the first ShapeAppearanceOverlay value (2132083275).
   */
  public static int ShapeAppearance_MaterialComponents=2132083269;

  public static int ShapeAppearance_MaterialComponents_Badge=2132083270;

  public static int ShapeAppearance_MaterialComponents_LargeComponent=2132083271;

  public static int ShapeAppearance_MaterialComponents_MediumComponent=2132083272;

  public static int ShapeAppearance_MaterialComponents_SmallComponent=2132083273;

  public static int ShapeAppearance_MaterialComponents_Tooltip=2132083274;

  /**
   * This field holds 2132083294, one above the last ShapeAppearanceOverlay value (2132083293),
   * even though it is declared after the whole ShapeAppearance_ run.
   */
  public static int MellevoAlertDialogTheme=2132083294;

  /**
   * This value is 2132083307. The twelve values 2132083295 to 2132083306 between it and the field
   * above are held by none of the surrounding fields.
   */
  public static int MellevoPopupSheetTheme=2132083307;

  /**
   * SwitchCompatStyle holds 2132083308, one above the field declared just before it. The
   * TextAppearance_ run starts at the next number.
   */
  public static int SwitchCompatStyle=2132083308;

  /**
   * The forty-eight TextAppearance_AppCompat fields hold 2132083309 to 2132083356 with no skipped
   * values.
   */
  public static int TextAppearance_AppCompat=2132083309;

  /**
   * Many fields here are exactly 2598 above their Base_TextAppearance_AppCompat namesake, for
   * example Body1 at 2132082712 and 2132083310. The two Light_SearchResult entries in this group,
   * which the Base_ group does not have, push later fields apart: Light_Widget_PopupMenu_Large is
   * 2132082724 and 2132083324, a difference of 2600.
   */
  public static int TextAppearance_AppCompat_Body1=2132083310;

  public static int TextAppearance_AppCompat_Body2=2132083311;

  public static int TextAppearance_AppCompat_Button=2132083312;

  public static int TextAppearance_AppCompat_Caption=2132083313;

  public static int TextAppearance_AppCompat_Display1=2132083314;

  public static int TextAppearance_AppCompat_Display2=2132083315;

  public static int TextAppearance_AppCompat_Display3=2132083316;

  public static int TextAppearance_AppCompat_Display4=2132083317;

  public static int TextAppearance_AppCompat_Headline=2132083318;

  public static int TextAppearance_AppCompat_Inverse=2132083319;

  public static int TextAppearance_AppCompat_Large=2132083320;

  public static int TextAppearance_AppCompat_Large_Inverse=2132083321;

  /**
   * Light_SearchResult_Subtitle (2132083322) and Light_SearchResult_Title (2132083323) have no
   * Base_ namesake. They sort before Light_Widget because 'S' is below 'W'.
   */
  public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle=2132083322;

  public static int TextAppearance_AppCompat_Light_SearchResult_Title=2132083323;

  public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2132083324;

  public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2132083325;

  public static int TextAppearance_AppCompat_Medium=2132083326;

  public static int TextAppearance_AppCompat_Medium_Inverse=2132083327;

  public static int TextAppearance_AppCompat_Menu=2132083328;

  public static int TextAppearance_AppCompat_SearchResult_Subtitle=2132083329;

  public static int TextAppearance_AppCompat_SearchResult_Title=2132083330;

  public static int TextAppearance_AppCompat_Small=2132083331;

  public static int TextAppearance_AppCompat_Small_Inverse=2132083332;

  public static int TextAppearance_AppCompat_Subhead=2132083333;

  public static int TextAppearance_AppCompat_Subhead_Inverse=2132083334;

  public static int TextAppearance_AppCompat_Title=2132083335;

  public static int TextAppearance_AppCompat_Title_Inverse=2132083336;

  public static int TextAppearance_AppCompat_Tooltip=2132083337;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Menu=2132083338;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2132083339;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2132083340;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Title=2132083341;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2132083342;

  /**
   * ActionMode_Subtitle_Inverse (2132083344) and ActionMode_Title_Inverse (2132083346) also have
   * no Base_ namesake. Each sits one above its plain form.
   */
  public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2132083343;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=2132083344;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Title=2132083345;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=2132083346;

  /**
   * Widget_Button holds 2132083347, and its three variants take 2132083348 to 2132083350.
   */
  public static int TextAppearance_AppCompat_Widget_Button=2132083347;

  public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=2132083348;

  public static int TextAppearance_AppCompat_Widget_Button_Colored=2132083349;

  public static int TextAppearance_AppCompat_Widget_Button_Inverse=2132083350;

  public static int TextAppearance_AppCompat_Widget_DropDownItem=2132083351;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Header=2132083352;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Large=2132083353;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Small=2132083354;

  public static int TextAppearance_AppCompat_Widget_Switch=2132083355;

  public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=2132083356;

  /**
   * The ten TextAppearance_Compat_Notification fields hold 2132083357 to 2132083366. "Compat"
   * sorts after "AppCompat" because 'C' is above 'A'.
   */
  public static int TextAppearance_Compat_Notification=2132083357;

  public static int TextAppearance_Compat_Notification_Info=2132083358;

  /**
   * Info_Media (2132083359) follows Info (2132083358). Line2 and Line2_Media then take 2132083360
   * and 2132083361, and the bare Media follows at 2132083362.
   */
  public static int TextAppearance_Compat_Notification_Info_Media=2132083359;

  public static int TextAppearance_Compat_Notification_Line2=2132083360;

  public static int TextAppearance_Compat_Notification_Line2_Media=2132083361;

  public static int TextAppearance_Compat_Notification_Media=2132083362;

  public static int TextAppearance_Compat_Notification_Time=2132083363;

  public static int TextAppearance_Compat_Notification_Time_Media=2132083364;

  public static int TextAppearance_Compat_Notification_Title=2132083365;

  public static int TextAppearance_Compat_Notification_Title_Media=2132083366;

  /**
   * The eleven TextAppearance_Design fields hold 2132083367 to 2132083377, from
   * CollapsingToolbar_Expanded to Tab.
   */
  public static int TextAppearance_Design_CollapsingToolbar_Expanded=2132083367;

  public static int TextAppearance_Design_Counter=2132083368;

  public static int TextAppearance_Design_Counter_Overflow=2132083369;

  /**
   * Error, HelperText, Hint, Placeholder and Prefix hold 2132083370 to 2132083374 in plain
   * alphabetical order.
   */
  public static int TextAppearance_Design_Error=2132083370;

  public static int TextAppearance_Design_HelperText=2132083371;

  public static int TextAppearance_Design_Hint=2132083372;

  public static int TextAppearance_Design_Placeholder=2132083373;

  public static int TextAppearance_Design_Prefix=2132083374;

  /**
   * Snackbar_Message (2132083375) sorts between Prefix and Suffix because 'n' (0x6E) is below 'u'
   * (0x75). Tab (2132083377) ends the group.
   */
  public static int TextAppearance_Design_Snackbar_Message=2132083375;

  public static int TextAppearance_Design_Suffix=2132083376;

  public static int TextAppearance_Design_Tab=2132083377;

  /**
   * The fifteen M3_Sys_Typescale fields hold 2132083378 to 2132083392: five roles times Large,
   * Medium, Small. Those three sizes sort as L < M < S, which happens to match their written
   * order.
   */
  public static int TextAppearance_M3_Sys_Typescale_BodyLarge=2132083378;

  public static int TextAppearance_M3_Sys_Typescale_BodyMedium=2132083379;

  public static int TextAppearance_M3_Sys_Typescale_BodySmall=2132083380;

  public static int TextAppearance_M3_Sys_Typescale_DisplayLarge=2132083381;

  public static int TextAppearance_M3_Sys_Typescale_DisplayMedium=2132083382;

  public static int TextAppearance_M3_Sys_Typescale_DisplaySmall=2132083383;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge=2132083384;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium=2132083385;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall=2132083386;

  public static int TextAppearance_M3_Sys_Typescale_LabelLarge=2132083387;

  public static int TextAppearance_M3_Sys_Typescale_LabelMedium=2132083388;

  public static int TextAppearance_M3_Sys_Typescale_LabelSmall=2132083389;

  public static int TextAppearance_M3_Sys_Typescale_TitleLarge=2132083390;

  public static int TextAppearance_M3_Sys_Typescale_TitleMedium=2132083391;

  public static int TextAppearance_M3_Sys_Typescale_TitleSmall=2132083392;

  /**
   * TextAppearance_Material3 starts with ActionBar_Subtitle (2132083393) and ActionBar_Title
   * (2132083394).
   */
  public static int TextAppearance_Material3_ActionBar_Subtitle=2132083393;

  public static int TextAppearance_Material3_ActionBar_Title=2132083394;

  /**
   * BodyLarge holds 2132083395, 17 above M3_Sys_Typescale_BodyLarge (2132083378). That spacing
   * lasts through LabelSmall (2132083406 against 2132083389). The four entries inserted before
   * TitleLarge widen it to 21: 2132083411 against 2132083390.
   */
  public static int TextAppearance_Material3_BodyLarge=2132083395;

  public static int TextAppearance_Material3_BodyMedium=2132083396;

  public static int TextAppearance_Material3_BodySmall=2132083397;

  public static int TextAppearance_Material3_DisplayLarge=2132083398;

  public static int TextAppearance_Material3_DisplayMedium=2132083399;

  public static int TextAppearance_Material3_DisplaySmall=2132083400;

  public static int TextAppearance_Material3_HeadlineLarge=2132083401;

  public static int TextAppearance_Material3_HeadlineMedium=2132083402;

  public static int TextAppearance_Material3_HeadlineSmall=2132083403;

  public static int TextAppearance_Material3_LabelLarge=2132083404;

  public static int TextAppearance_Material3_LabelMedium=2132083405;

  public static int TextAppearance_Material3_LabelSmall=2132083406;

  /**
   * MaterialTimePicker_Title (2132083407) sorts between LabelSmall and SearchBar because 'M' falls
   * between 'L' and 'S'.
   */
  public static int TextAppearance_Material3_MaterialTimePicker_Title=2132083407;

  /**
   * SearchBar, SearchView and SearchView_Prefix hold 2132083408 to 2132083410. These are the three
   * entries, together with MaterialTimePicker_Title, that widen the spacing against
   * M3_Sys_Typescale.
   */
  public static int TextAppearance_Material3_SearchBar=2132083408;

  public static int TextAppearance_Material3_SearchView=2132083409;

  public static int TextAppearance_Material3_SearchView_Prefix=2132083410;

  /**
   * TitleLarge, TitleMedium and TitleSmall hold 2132083411 to 2132083413 and close the Material3
   * text appearances.
   */
  public static int TextAppearance_Material3_TitleLarge=2132083411;

  public static int TextAppearance_Material3_TitleMedium=2132083412;

  public static int TextAppearance_Material3_TitleSmall=2132083413;

  /**
   * The seventeen TextAppearance_MaterialComponents fields hold 2132083414 to 2132083430.
   */
  public static int TextAppearance_MaterialComponents_Badge=2132083414;

  public static int TextAppearance_MaterialComponents_Body1=2132083415;

  public static int TextAppearance_MaterialComponents_Body2=2132083416;

  public static int TextAppearance_MaterialComponents_Button=2132083417;

  public static int TextAppearance_MaterialComponents_Caption=2132083418;

  public static int TextAppearance_MaterialComponents_Chip=2132083419;

  /**
   * Headline1 to Headline6 hold 2132083420 to 2132083425. The single-digit suffixes make character
   * order equal numeric order.
   */
  public static int TextAppearance_MaterialComponents_Headline1=2132083420;

  public static int TextAppearance_MaterialComponents_Headline2=2132083421;

  public static int TextAppearance_MaterialComponents_Headline3=2132083422;

  public static int TextAppearance_MaterialComponents_Headline4=2132083423;

  public static int TextAppearance_MaterialComponents_Headline5=2132083424;

  public static int TextAppearance_MaterialComponents_Headline6=2132083425;

  /**
   * Overline (2132083426) sits between Headline6 and Subtitle1 because 'O' falls between 'H' and
   * 'S'.
   */
  public static int TextAppearance_MaterialComponents_Overline=2132083426;

  public static int TextAppearance_MaterialComponents_Subtitle1=2132083427;

  public static int TextAppearance_MaterialComponents_Subtitle2=2132083428;

  /**
   * TimePicker_Title (2132083429) and Tooltip (2132083430) sort by their second letter, 'i' below
   * 'o'.
   */
  public static int TextAppearance_MaterialComponents_TimePicker_Title=2132083429;

  public static int TextAppearance_MaterialComponents_Tooltip=2132083430;

  /**
   * The three TextAppearance_Widget_AppCompat fields hold 2132083431 to 2132083433. The last,
   * Toolbar_Title, is one below Theme_AppCompat (2132083434).
   */
  public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2132083431;

  public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2132083432;

  public static int TextAppearance_Widget_AppCompat_Toolbar_Title=2132083433;

  /**
   * ThemeOverlay_AppCompat jumps to 2132083543, 110 above the last text appearance. The Theme_
   * fields declared after the ThemeOverlay_ run fill 2132083434 to 2132083537.
   */
  public static int ThemeOverlay_AppCompat=2132083543;

  public static int ThemeOverlay_AppCompat_ActionBar=2132083544;

  public static int ThemeOverlay_AppCompat_Dark=2132083545;

  public static int ThemeOverlay_AppCompat_Dark_ActionBar=2132083546;

  /**
   * ThemeOverlay_AppCompat_DayNight (2132083547) and its _ActionBar (2132083548) sit between
   * Dark_ActionBar and Dialog because "DayNight" sorts between "Dark" and "Dialog" ('y' above 'r',
   * 'a' below 'i').
   */
  public static int ThemeOverlay_AppCompat_DayNight=2132083547;

  public static int ThemeOverlay_AppCompat_DayNight_ActionBar=2132083548;

  /**
   * Dialog (2132083549), Dialog_Alert (2132083550) and Light (2132083551) close the AppCompat
   * overlays.
   */
  public static int ThemeOverlay_AppCompat_Dialog=2132083549;

  public static int ThemeOverlay_AppCompat_Dialog_Alert=2132083550;

  public static int ThemeOverlay_AppCompat_Light=2132083551;

  /**
   * ThemeOverlay_Design_TextInputEditText holds 2132083552 and is the only Design overlay. 'D'
   * falls between 'A' and 'M'.
   */
  public static int ThemeOverlay_Design_TextInputEditText=2132083552;

  /**
   * ThemeOverlay_Material3 holds 2132083553. Its overlays run without a skip through 2132083612.
   */
  public static int ThemeOverlay_Material3=2132083553;

    // TextStyleIds.3.java
  // Integer resource IDs for theme and style names.
    public static int ThemeOverlay_Material3_ActionBar = 2132083554;
    /**
     * AutoCompleteTextView and its FilledBox, FilledBox_Dense, OutlinedBox and OutlinedBox_Dense
     * variants hold 2132083555 to 2132083559. Each _Dense field is one above its box.
     */
    public static int ThemeOverlay_Material3_AutoCompleteTextView = 2132083555;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132083556;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132083557;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132083558;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132083559;
    /**
     * BottomAppBar (2132083560) and BottomAppBar_Legacy (2132083561) come before BottomSheetDialog
     * because 'A' is below 'S'.
     */
    public static int ThemeOverlay_Material3_BottomAppBar = 2132083560;
    public static int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132083561;
    public static int ThemeOverlay_Material3_BottomSheetDialog = 2132083562;
    /**
     * The eight Button overlays hold 2132083563 to 2132083570. IconButton_Filled_Tonal
     * (2132083567) sits right after IconButton_Filled (2132083566) and before TextButton.
     */
    public static int ThemeOverlay_Material3_Button = 2132083563;
    public static int ThemeOverlay_Material3_Button_ElevatedButton = 2132083564;
    public static int ThemeOverlay_Material3_Button_IconButton = 2132083565;
    public static int ThemeOverlay_Material3_Button_IconButton_Filled = 2132083566;
    public static int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132083567;
    public static int ThemeOverlay_Material3_Button_TextButton = 2132083568;
    public static int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132083569;
    public static int ThemeOverlay_Material3_Button_TonalButton = 2132083570;
    /**
     * Chip (2132083571) and Chip_Assist (2132083572) come before Dark because 'h' is above 'a'
     * only after 'C' has already sorted below 'D'.
     */
    public static int ThemeOverlay_Material3_Chip = 2132083571;
    public static int ThemeOverlay_Material3_Chip_Assist = 2132083572;
    /**
     * Dark (2132083573) and Dark_ActionBar (2132083574) precede the DayNight entries because 'r'
     * (0x72) is below 'y' (0x79).
     */
    public static int ThemeOverlay_Material3_Dark = 2132083573;
    public static int ThemeOverlay_Material3_Dark_ActionBar = 2132083574;
    /**
     * DayNight_BottomSheetDialog (2132083575) and DayNight_SideSheetDialog (2132083576) are the
     * only DayNight overlays in this group.
     */
    public static int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132083575;
    public static int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132083576;
    /**
     * Dialog, Dialog_Alert and Dialog_Alert_Framework hold 2132083577 to 2132083579. Each name
     * extends the one before it.
     */
    public static int ThemeOverlay_Material3_Dialog = 2132083577;
    public static int ThemeOverlay_Material3_Dialog_Alert = 2132083578;
    public static int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132083579;
    /**
     * DynamicColors_Dark, DynamicColors_DayNight and DynamicColors_Light hold 2132083580 to
     * 2132083582. "Dark" precedes "DayNight" because 'r' is below 'y'.
     */
    public static int ThemeOverlay_Material3_DynamicColors_Dark = 2132083580;
    public static int ThemeOverlay_Material3_DynamicColors_DayNight = 2132083581;
    public static int ThemeOverlay_Material3_DynamicColors_Light = 2132083582;
    /**
     * The four ExtendedFloatingActionButton overlays hold 2132083583 to 2132083586. The
     * FloatingActionButton overlays repeat the same four colour suffixes, so each is 4 above its
     * namesake: Primary goes from 2132083583 to 2132083587.
     */
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132083583;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132083584;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132083585;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132083586;
    public static int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132083587;
    public static int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132083588;
    public static int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132083589;
    public static int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132083590;
    /**
     * HarmonizedColors (2132083591) and HarmonizedColors_Empty (2132083592) follow the
     * FloatingActionButton overlays.
     */
    public static int ThemeOverlay_Material3_HarmonizedColors = 2132083591;
    public static int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132083592;
    /**
     * Light (2132083593) and Light_Dialog_Alert_Framework (2132083594) form the only Light
     * overlays in this group.
     */
    public static int ThemeOverlay_Material3_Light = 2132083593;
    public static int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132083594;
    /**
     * MaterialAlertDialog and its Centered variant hold 2132083595 and 2132083596.
     */
    public static int ThemeOverlay_Material3_MaterialAlertDialog = 2132083595;
    public static int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132083596;
    /**
     * MaterialCalendar, MaterialCalendar_Fullscreen and MaterialCalendar_HeaderCancelButton hold
     * 2132083597 to 2132083599.
     */
    public static int ThemeOverlay_Material3_MaterialCalendar = 2132083597;
    public static int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132083598;
    public static int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132083599;
    /**
     * MaterialTimePicker (2132083600) and MaterialTimePicker_Display_TextInputEditText
     * (2132083601) follow the calendar overlays because 'T' is above 'C'.
     */
    public static int ThemeOverlay_Material3_MaterialTimePicker = 2132083600;
    public static int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132083601;
    /**
     * NavigationView, PersonalizedColors, Search, SideSheetDialog and Snackbar hold 2132083602 to
     * 2132083606 in alphabetical order.
     */
    public static int ThemeOverlay_Material3_NavigationView = 2132083602;
    public static int ThemeOverlay_Material3_PersonalizedColors = 2132083603;
    public static int ThemeOverlay_Material3_Search = 2132083604;
    public static int ThemeOverlay_Material3_SideSheetDialog = 2132083605;
    public static int ThemeOverlay_Material3_Snackbar = 2132083606;
    /**
     * The five TextInputEditText overlays hold 2132083607 to 2132083611. They repeat the
     * AutoCompleteTextView suffix pattern, so each is 52 above its namesake: FilledBox goes from
     * 2132083556 to 2132083608.
     */
    public static int ThemeOverlay_Material3_TextInputEditText = 2132083607;
    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132083608;
    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132083609;
    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132083610;
    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132083611;
    /**
     * Toolbar_Surface (2132083612) is the last ThemeOverlay_Material3 entry.
     */
    public static int ThemeOverlay_Material3_Toolbar_Surface = 2132083612;
    /**
     * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon (2132083613) sits between the
     * Material3 and MaterialComponents overlays because 'A' (0x41) falls between '3' (0x33) and
     * 'C' (0x43).
     */
    public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132083613;
    /**
     * ThemeOverlay_MaterialComponents holds 2132083614. Its forty overlays run through 2132083653.
     */
    public static int ThemeOverlay_MaterialComponents = 2132083614;
    /**
     * ActionBar, ActionBar_Primary and ActionBar_Surface hold 2132083615 to 2132083617.
     */
    public static int ThemeOverlay_MaterialComponents_ActionBar = 2132083615;
    public static int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132083616;
    public static int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132083617;
    /**
     * These five AutoCompleteTextView overlays hold 2132083618 to 2132083622, 63 above their
     * Material3 namesakes (for example 2132083555 and 2132083618).
     */
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132083618;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132083619;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132083620;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132083621;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132083622;
    /**
     * BottomAppBar_Primary and BottomAppBar_Surface hold 2132083623 and 2132083624. This group has
     * no plain BottomAppBar and no _Legacy entry.
     */
    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132083623;
    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132083624;
    /**
     * BottomSheetDialog (2132083625), Dark (2132083626), Dark_ActionBar (2132083627) and
     * DayNight_BottomSheetDialog (2132083628) keep the Dark-before-DayNight order.
     */
    public static int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132083625;
    public static int ThemeOverlay_MaterialComponents_Dark = 2132083626;
    public static int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132083627;
    public static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132083628;
    /**
     * Dialog, Dialog_Alert and Dialog_Alert_Framework hold 2132083629 to 2132083631.
     */
    public static int ThemeOverlay_MaterialComponents_Dialog = 2132083629;
    public static int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132083630;
    public static int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132083631;
    /**
     * Light (2132083632) and Light_Dialog_Alert_Framework (2132083633) match the Material3 Light
     * pair.
     */
    public static int ThemeOverlay_MaterialComponents_Light = 2132083632;
    public static int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132083633;
    /**
     * MaterialAlertDialog (2132083634) and _Centered (2132083635) lead the seven
     * MaterialAlertDialog overlays.
     */
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132083634;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132083635;
    /**
     * The five Picker_Date overlays hold 2132083636 to 2132083640. Header_Text_Day (2132083639)
     * sits right after Header_Text (2132083638) and before Spinner.
     */
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132083636;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132083637;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132083638;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132083639;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132083640;
    /**
     * MaterialCalendar (2132083641) and MaterialCalendar_Fullscreen (2132083642) have no
     * HeaderCancelButton entry, unlike the Material3 calendar overlays.
     */
    public static int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132083641;
    public static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132083642;
    /**
     * The five TextInputEditText overlays hold 2132083643 to 2132083647 with the same FilledBox
     * and OutlinedBox suffixes as above.
     */
    public static int ThemeOverlay_MaterialComponents_TextInputEditText = 2132083643;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132083644;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132083645;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132083646;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132083647;
    /**
     * TimePicker, TimePicker_Display and TimePicker_Display_TextInputEditText hold 2132083648 to
     * 2132083650.
     */
    public static int ThemeOverlay_MaterialComponents_TimePicker = 2132083648;
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132083649;
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132083650;
    /**
     * Toolbar_Popup_Primary (2132083651) precedes Toolbar_Primary (2132083652) because 'o' (0x6F)
     * is below 'r' (0x72). Toolbar_Surface ends the overlays at 2132083653.
     */
    public static int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132083651;
    public static int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132083652;
    public static int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132083653;
    /**
     * Theme_AppCompat drops back to 2132083434, 219 below the last ThemeOverlay value. The
     * numbering put Theme_ before ThemeOverlay_ even though the declarations reverse them.
     */
    public static int Theme_AppCompat = 2132083434;
    public static int Theme_AppCompat_CompactMenu = 2132083435;
    /**
     * The DayNight themes hold 2132083436 to 2132083442, after CompactMenu (2132083435).
     */
    public static int Theme_AppCompat_DayNight = 2132083436;
    public static int Theme_AppCompat_DayNight_DarkActionBar = 2132083437;
    public static int Theme_AppCompat_DayNight_Dialog = 2132083438;
    /**
     * DayNight_DialogWhenLarge is declared before Dialog_Alert and Dialog_MinWidth, because 'W' is
     * below '_'. It holds 2132083441, after their 2132083439 and 2132083440.
     */
    public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132083441;
    public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132083439;
    public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132083440;
    public static int Theme_AppCompat_DayNight_NoActionBar = 2132083442;
    /**
     * Dialog (2132083443), Dialog_Alert (2132083444) and Dialog_MinWidth (2132083445) precede
     * DialogWhenLarge (2132083446) in number, though not in declaration.
     */
    public static int Theme_AppCompat_Dialog = 2132083443;
    public static int Theme_AppCompat_DialogWhenLarge = 2132083446;
    public static int Theme_AppCompat_Dialog_Alert = 2132083444;
    public static int Theme_AppCompat_Dialog_MinWidth = 2132083445;
    /**
     * Theme_AppCompat_Empty holds 2132083447, between DialogWhenLarge and Light.
     */
    public static int Theme_AppCompat_Empty = 2132083447;
    /**
     * The Light themes hold 2132083448 to 2132083454. Light_DialogWhenLarge (2132083453) again
     * comes after the Dialog_ variants in number.
     */
    public static int Theme_AppCompat_Light = 2132083448;
    public static int Theme_AppCompat_Light_DarkActionBar = 2132083449;
    public static int Theme_AppCompat_Light_Dialog = 2132083450;
    public static int Theme_AppCompat_Light_DialogWhenLarge = 2132083453;
    public static int Theme_AppCompat_Light_Dialog_Alert = 2132083451;
    public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132083452;
    public static int Theme_AppCompat_Light_NoActionBar = 2132083454;
    /**
     * Theme_AppCompat_NoActionBar is 2132083455. Theme_Design starts at 2132083457, so 2132083456
     * is skipped.
     */
    public static int Theme_AppCompat_NoActionBar = 2132083455;
    /**
     * The six Theme_Design fields hold 2132083457 to 2132083462.
     */
    public static int Theme_Design = 2132083457;
    public static int Theme_Design_BottomSheetDialog = 2132083458;
    public static int Theme_Design_Light = 2132083459;
    public static int Theme_Design_Light_BottomSheetDialog = 2132083460;
    public static int Theme_Design_Light_NoActionBar = 2132083461;
    public static int Theme_Design_NoActionBar = 2132083462;
    /**
     * Theme_Material3_Dark starts at 2132083464, skipping 2132083463 after
     * Theme_Design_NoActionBar.
     */
    public static int Theme_Material3_Dark = 2132083464;
    public static int Theme_Material3_Dark_BottomSheetDialog = 2132083465;
    public static int Theme_Material3_Dark_Dialog = 2132083466;
    /**
     * Dark_DialogWhenLarge holds 2132083469, after Dark_Dialog_Alert (2132083467) and
     * Dark_Dialog_MinWidth (2132083468).
     */
    public static int Theme_Material3_Dark_DialogWhenLarge = 2132083469;
    public static int Theme_Material3_Dark_Dialog_Alert = 2132083467;
    public static int Theme_Material3_Dark_Dialog_MinWidth = 2132083468;
    public static int Theme_Material3_Dark_NoActionBar = 2132083470;
    /**
     * Dark_SideSheetDialog (2132083471) follows Dark_NoActionBar (2132083470) because 'N' is below
     * 'S'.
     */
    public static int Theme_Material3_Dark_SideSheetDialog = 2132083471;
    /**
     * DayNight repeats the eight Dark suffixes, so each DayNight field is 8 above its Dark
     * namesake: SideSheetDialog goes from 2132083471 to 2132083479.
     */
    public static int Theme_Material3_DayNight = 2132083472;
    public static int Theme_Material3_DayNight_BottomSheetDialog = 2132083473;
    public static int Theme_Material3_DayNight_Dialog = 2132083474;
    public static int Theme_Material3_DayNight_DialogWhenLarge = 2132083477;
    public static int Theme_Material3_DayNight_Dialog_Alert = 2132083475;
    public static int Theme_Material3_DayNight_Dialog_MinWidth = 2132083476;
    public static int Theme_Material3_DayNight_NoActionBar = 2132083478;
    public static int Theme_Material3_DayNight_SideSheetDialog = 2132083479;
    /**
     * DynamicColors_Dark, DynamicColors_DayNight and DynamicColors_Light hold 2132083480 to
     * 2132083482.
     */
    public static int Theme_Material3_DynamicColors_Dark = 2132083480;
    public static int Theme_Material3_DynamicColors_DayNight = 2132083481;
    public static int Theme_Material3_DynamicColors_Light = 2132083482;
    /**
     * The Light themes hold 2132083483 to 2132083490 with the same eight suffixes, so each is 19
     * above its Dark namesake (for example 2132083464 and 2132083483).
     */
    public static int Theme_Material3_Light = 2132083483;
    public static int Theme_Material3_Light_BottomSheetDialog = 2132083484;
    public static int Theme_Material3_Light_Dialog = 2132083485;
    public static int Theme_Material3_Light_DialogWhenLarge = 2132083488;
    public static int Theme_Material3_Light_Dialog_Alert = 2132083486;
    public static int Theme_Material3_Light_Dialog_MinWidth = 2132083487;
    public static int Theme_Material3_Light_NoActionBar = 2132083489;
    public static int Theme_Material3_Light_SideSheetDialog = 2132083490;
    /**
     * Theme_MaterialComponents holds 2132083491. Its forty-seven themes run through 2132083537.
     */
    public static int Theme_MaterialComponents = 2132083491;
    /**
     * BottomSheetDialog (2132083492), Bridge (2132083493) and CompactMenu (2132083494) precede
     * DayNight.
     */
    public static int Theme_MaterialComponents_BottomSheetDialog = 2132083492;
    public static int Theme_MaterialComponents_Bridge = 2132083493;
    public static int Theme_MaterialComponents_CompactMenu = 2132083494;
    /**
     * The DayNight themes hold 2132083495 to 2132083510, sixteen fields.
     */
    public static int Theme_MaterialComponents_DayNight = 2132083495;
    public static int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132083496;
    public static int Theme_MaterialComponents_DayNight_Bridge = 2132083497;
    public static int Theme_MaterialComponents_DayNight_DarkActionBar = 2132083498;
    public static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132083499;
    public static int Theme_MaterialComponents_DayNight_Dialog = 2132083500;
    /**
     * DayNight_DialogWhenLarge is declared second among the DayNight dialogs but holds 2132083508.
     * That is after all seven DayNight_Dialog_ variants from 2132083501 to 2132083507.
     */
    public static int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132083508;
    public static int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132083501;
    public static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132083502;
    public static int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132083503;
    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132083504;
    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132083505;
    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132083506;
    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132083507;
    /**
     * DayNight_NoActionBar (2132083509) and its _Bridge (2132083510) close the DayNight group.
     */
    public static int Theme_MaterialComponents_DayNight_NoActionBar = 2132083509;
    public static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132083510;
    /**
     * The Dialog themes hold 2132083511 to 2132083518 before DialogWhenLarge.
     */
    public static int Theme_MaterialComponents_Dialog = 2132083511;
    /**
     * DialogWhenLarge holds 2132083519, after Dialog_MinWidth_Bridge (2132083518), though it is
     * declared ahead of the Dialog_ variants.
     */
    public static int Theme_MaterialComponents_DialogWhenLarge = 2132083519;
    public static int Theme_MaterialComponents_Dialog_Alert = 2132083512;
    public static int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132083513;
    public static int Theme_MaterialComponents_Dialog_Bridge = 2132083514;
    public static int Theme_MaterialComponents_Dialog_FixedSize = 2132083515;
    public static int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132083516;
    public static int Theme_MaterialComponents_Dialog_MinWidth = 2132083517;
    public static int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132083518;
    /**
     * The Light themes hold 2132083520 to 2132083535, sixteen fields, matching the DayNight count.
     */
    public static int Theme_MaterialComponents_Light = 2132083520;
    public static int Theme_MaterialComponents_Light_BottomSheetDialog = 2132083521;
    public static int Theme_MaterialComponents_Light_Bridge = 2132083522;
    public static int Theme_MaterialComponents_Light_DarkActionBar = 2132083523;
    public static int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132083524;
    public static int Theme_MaterialComponents_Light_Dialog = 2132083525;
    /**
     * Light_DialogWhenLarge holds 2132083533, after Light_Dialog_MinWidth_Bridge (2132083532).
     */
    public static int Theme_MaterialComponents_Light_DialogWhenLarge = 2132083533;
    public static int Theme_MaterialComponents_Light_Dialog_Alert = 2132083526;
    public static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132083527;
    public static int Theme_MaterialComponents_Light_Dialog_Bridge = 2132083528;
    public static int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132083529;
    public static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132083530;
    public static int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132083531;
    public static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132083532;
    /**
     * Light_NoActionBar (2132083534) and its _Bridge (2132083535) close the Light group.
     */
    public static int Theme_MaterialComponents_Light_NoActionBar = 2132083534;
    public static int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132083535;
    /**
     * NoActionBar (2132083536) and NoActionBar_Bridge (2132083537) are the highest Theme_ values.
     */
    public static int Theme_MaterialComponents_NoActionBar = 2132083536;
    public static int Theme_MaterialComponents_NoActionBar_Bridge = 2132083537;
    /**
     * TransparentBottomSheet jumps to 2132083655. The values 2132083538 to 2132083542 and
     * 2132083654 lie next to the Theme_ and ThemeOverlay_ runs and are held by none of the
     * surrounding fields.
     */
    public static int TransparentBottomSheet = 2132083655;
    /**
     * TransparentBottomSheetDialog holds 2132083656, one above TransparentBottomSheet.
     */
    public static int TransparentBottomSheetDialog = 2132083656;
    /**
     * Widget_AppCompat_ActionBar is 2132083659. Of the two values before it, 2132083658 belongs to
     * Widget_App_Tab, declared further down, and 2132083657 is skipped.
     */
    public static int Widget_AppCompat_ActionBar = 2132083659;
    public static int Widget_AppCompat_ActionBar_Solid = 2132083660;
    public static int Widget_AppCompat_ActionBar_TabBar = 2132083661;
    public static int Widget_AppCompat_ActionBar_TabText = 2132083662;
    public static int Widget_AppCompat_ActionBar_TabView = 2132083663;
    /**
     * ActionButton and its CloseMode and Overflow variants hold 2132083664 to 2132083666, in the
     * same order as the Base_ widget group.
     */
    public static int Widget_AppCompat_ActionButton = 2132083664;
    public static int Widget_AppCompat_ActionButton_CloseMode = 2132083665;
    public static int Widget_AppCompat_ActionButton_Overflow = 2132083666;
    public static int Widget_AppCompat_ActionMode = 2132083667;
    public static int Widget_AppCompat_ActivityChooserView = 2132083668;
    /**
     * AutoCompleteTextView (2132083669) is followed by Button (2132083670). The Button_ variants
     * then take 2132083671 to 2132083675.
     */
    public static int Widget_AppCompat_AutoCompleteTextView = 2132083669;
    public static int Widget_AppCompat_Button = 2132083670;
    /**
     * ButtonBar is declared before the Button_ variants because 'B' is below '_'. It holds
     * 2132083676, after Button_Small (2132083675).
     */
    public static int Widget_AppCompat_ButtonBar = 2132083676;
    public static int Widget_AppCompat_ButtonBar_AlertDialog = 2132083677;
    /**
     * Button_Borderless drops back to 2132083671, five below the ButtonBar declared just above.
     */
    public static int Widget_AppCompat_Button_Borderless = 2132083671;
    public static int Widget_AppCompat_Button_Borderless_Colored = 2132083672;
    public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132083673;
    public static int Widget_AppCompat_Button_Colored = 2132083674;
    public static int Widget_AppCompat_Button_Small = 2132083675;
    /**
     * The CompoundButton fields hold 2132083678 to 2132083680, directly after
     * ButtonBar_AlertDialog (2132083677).
     */
    public static int Widget_AppCompat_CompoundButton_CheckBox = 2132083678;
    public static int Widget_AppCompat_CompoundButton_RadioButton = 2132083679;
    public static int Widget_AppCompat_CompoundButton_Switch = 2132083680;
    /**
     * This DrawerArrowToggle (2132083681) has no _Common variant, unlike Base_Widget_AppCompat, so
     * the widget group and the Base_ group are not a fixed distance apart.
     */
    public static int Widget_AppCompat_DrawerArrowToggle = 2132083681;
    public static int Widget_AppCompat_DropDownItem_Spinner = 2132083682;
    public static int Widget_AppCompat_EditText = 2132083683;
    public static int Widget_AppCompat_ImageButton = 2132083684;
    /**
     * The Light_ActionBar fields hold 2132083685 to 2132083693. Each _Inverse sits one above its
     * plain form, for example Solid at 2132083686 and Solid_Inverse at 2132083687.
     */
    public static int Widget_AppCompat_Light_ActionBar = 2132083685;
    public static int Widget_AppCompat_Light_ActionBar_Solid = 2132083686;
    public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132083687;
    public static int Widget_AppCompat_Light_ActionBar_TabBar = 2132083688;
    public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132083689;
    public static int Widget_AppCompat_Light_ActionBar_TabText = 2132083690;
    public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132083691;
    public static int Widget_AppCompat_Light_ActionBar_TabView = 2132083692;
    public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132083693;
    /**
     * Light_ActionButton and its CloseMode and Overflow variants hold 2132083694 to 2132083696.
     */
    public static int Widget_AppCompat_Light_ActionButton = 2132083694;
    public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2132083695;
    public static int Widget_AppCompat_Light_ActionButton_Overflow = 2132083696;
    /**
     * Light_ActionMode_Inverse (2132083697) has no plain Light_ActionMode beside it.
     */
    public static int Widget_AppCompat_Light_ActionMode_Inverse = 2132083697;
    public static int Widget_AppCompat_Light_ActivityChooserView = 2132083698;
    public static int Widget_AppCompat_Light_AutoCompleteTextView = 2132083699;
    public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2132083700;
    /**
     * Light_ListPopupWindow through Light_SearchView hold 2132083701 to 2132083705 in alphabetical
     * order.
     */
    public static int Widget_AppCompat_Light_ListPopupWindow = 2132083701;
    public static int Widget_AppCompat_Light_ListView_DropDown = 2132083702;
    public static int Widget_AppCompat_Light_PopupMenu = 2132083703;
    public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2132083704;
    public static int Widget_AppCompat_Light_SearchView = 2132083705;
    /**
     * Light_Spinner_DropDown_ActionBar (2132083706) is the last Light widget. The Light_ prefix
     * sorts before ListMenuView because 'g' is below 's'.
     */
    public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132083706;
    /**
     * ListMenuView, ListPopupWindow and the three ListView fields hold 2132083707 to 2132083711.
     */
    public static int Widget_AppCompat_ListMenuView = 2132083707;
    public static int Widget_AppCompat_ListPopupWindow = 2132083708;
    public static int Widget_AppCompat_ListView = 2132083709;
    public static int Widget_AppCompat_ListView_DropDown = 2132083710;
    public static int Widget_AppCompat_ListView_Menu = 2132083711;
    /**
     * PopupMenu, PopupMenu_Overflow and PopupWindow hold 2132083712 to 2132083714.
     */
    public static int Widget_AppCompat_PopupMenu = 2132083712;
    public static int Widget_AppCompat_PopupMenu_Overflow = 2132083713;
    public static int Widget_AppCompat_PopupWindow = 2132083714;
    /**
     * ProgressBar and ProgressBar_Horizontal hold 2132083715 and 2132083716.
     */
    public static int Widget_AppCompat_ProgressBar = 2132083715;
    public static int Widget_AppCompat_ProgressBar_Horizontal = 2132083716;
    /**
     * The three RatingBar fields hold 2132083717 to 2132083719.
     */
    public static int Widget_AppCompat_RatingBar = 2132083717;
    public static int Widget_AppCompat_RatingBar_Indicator = 2132083718;
    public static int Widget_AppCompat_RatingBar_Small = 2132083719;
    /**
     * SearchView holds 2132083720. The next value, 2132083721, belongs to SearchView_ActionBar,
     * which is declared after Widget_App_Tab.
     */
    public static int Widget_AppCompat_SearchView = 2132083720;

    // TextStyleIds.4.java
  // Integer identifiers for widget styles.
  public static int Widget_App_Tab=2132083658;
  /**
   * SearchView_ActionBar holds 2132083721, one above SearchView, although Widget_App_Tab
   * (2132083658) is declared between the two.
   */
  public static int Widget_AppCompat_SearchView_ActionBar=2132083721;
  /**
   * SeekBar and SeekBar_Discrete hold 2132083722 and 2132083723.
   */
  public static int Widget_AppCompat_SeekBar=2132083722;
  public static int Widget_AppCompat_SeekBar_Discrete=2132083723;
  /**
   * The four Spinner fields hold 2132083724 to 2132083727. Spinner_DropDown_ActionBar sits right
   * after Spinner_DropDown.
   */
  public static int Widget_AppCompat_Spinner=2132083724;
  public static int Widget_AppCompat_Spinner_DropDown=2132083725;
  public static int Widget_AppCompat_Spinner_DropDown_ActionBar=2132083726;
  public static int Widget_AppCompat_Spinner_Underlined=2132083727;
  /**
   * TextView and TextView_SpinnerItem hold 2132083728 and 2132083729.
   */
  public static int Widget_AppCompat_TextView=2132083728;
  public static int Widget_AppCompat_TextView_SpinnerItem=2132083729;
  /**
   * Toolbar and Toolbar_Button_Navigation hold 2132083730 and 2132083731.
   */
  public static int Widget_AppCompat_Toolbar=2132083730;
  public static int Widget_AppCompat_Toolbar_Button_Navigation=2132083731;
  /**
   * The two Widget_Compat_Notification fields hold 2132083732 and 2132083733. "Compat" sorts after
   * "AppCompat".
   */
  public static int Widget_Compat_NotificationActionContainer=2132083732;
  public static int Widget_Compat_NotificationActionText=2132083733;
  /**
   * The Widget_Design fields start at 2132083734 with AppBarLayout.
   */
  public static int Widget_Design_AppBarLayout=2132083734;
  public static int Widget_Design_BottomNavigationView=2132083735;
  /**
   * BottomSheet_Modal holds 2132083736. CollapsingToolbar follows at 2132083738, so 2132083737 is
   * skipped.
   */
  public static int Widget_Design_BottomSheet_Modal=2132083736;
  public static int Widget_Design_CollapsingToolbar=2132083738;
  public static int Widget_Design_FloatingActionButton=2132083739;
  public static int Widget_Design_NavigationView=2132083740;
  public static int Widget_Design_ScrimInsetsFrameLayout=2132083741;
  public static int Widget_Design_Snackbar=2132083742;
  public static int Widget_Design_TabLayout=2132083743;
  public static int Widget_Design_TextInputEditText=2132083744;
  public static int Widget_Design_TextInputLayout=2132083745;
  /**
   * Widget_Material3 starts at 2132083746. Its fields run through Tooltip at 2132083906.
   */
  public static int Widget_Material3_ActionBar_Solid=2132083746;
  public static int Widget_Material3_ActionMode=2132083747;
  public static int Widget_Material3_AppBarLayout=2132083748;
  /**
   * The four AutoCompleteTextView box fields hold 2132083749 to 2132083752. This group has no
   * plain AutoCompleteTextView.
   */
  public static int Widget_Material3_AutoCompleteTextView_FilledBox=2132083749;
  public static int Widget_Material3_AutoCompleteTextView_FilledBox_Dense=2132083750;
  public static int Widget_Material3_AutoCompleteTextView_OutlinedBox=2132083751;
  public static int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense=2132083752;
  /**
   * Badge (2132083753) precedes the three BottomAppBar fields (2132083754 to 2132083756) because
   * 'a' is below 'o'.
   */
  public static int Widget_Material3_Badge=2132083753;
  public static int Widget_Material3_BottomAppBar=2132083754;
  public static int Widget_Material3_BottomAppBar_Button_Navigation=2132083755;
  public static int Widget_Material3_BottomAppBar_Legacy=2132083756;
  /**
   * BottomNavigationView (2132083757) and its ActiveIndicator (2132083758) sort after BottomAppBar
   * because 'N' is above 'A'.
   */
  public static int Widget_Material3_BottomNavigationView=2132083757;
  public static int Widget_Material3_BottomNavigationView_ActiveIndicator=2132083758;
  /**
   * BottomSheet, BottomSheet_DragHandle and BottomSheet_Modal hold 2132083759 to 2132083761.
   */
  public static int Widget_Material3_BottomSheet=2132083759;
  public static int Widget_Material3_BottomSheet_DragHandle=2132083760;
  public static int Widget_Material3_BottomSheet_Modal=2132083761;
  /**
   * The nineteen Button fields hold 2132083762 to 2132083780 in alphabetical order of their
   * suffixes.
   */
  public static int Widget_Material3_Button=2132083762;
  public static int Widget_Material3_Button_ElevatedButton=2132083763;
  public static int Widget_Material3_Button_ElevatedButton_Icon=2132083764;
  public static int Widget_Material3_Button_Icon=2132083765;
  /**
   * IconButton and its Filled, Filled_Tonal and Outlined variants hold 2132083766 to 2132083769,
   * between Button_Icon and OutlinedButton.
   */
  public static int Widget_Material3_Button_IconButton=2132083766;
  public static int Widget_Material3_Button_IconButton_Filled=2132083767;
  public static int Widget_Material3_Button_IconButton_Filled_Tonal=2132083768;
  public static int Widget_Material3_Button_IconButton_Outlined=2132083769;
  public static int Widget_Material3_Button_OutlinedButton=2132083770;
  public static int Widget_Material3_Button_OutlinedButton_Icon=2132083771;
  /**
   * The six TextButton fields hold 2132083772 to 2132083777. The Dialog, Dialog_Flush and
   * Dialog_Icon entries come before the plain Icon entry.
   */
  public static int Widget_Material3_Button_TextButton=2132083772;
  public static int Widget_Material3_Button_TextButton_Dialog=2132083773;
  public static int Widget_Material3_Button_TextButton_Dialog_Flush=2132083774;
  public static int Widget_Material3_Button_TextButton_Dialog_Icon=2132083775;
  public static int Widget_Material3_Button_TextButton_Icon=2132083776;
  public static int Widget_Material3_Button_TextButton_Snackbar=2132083777;
  /**
   * TonalButton (2132083778), TonalButton_Icon (2132083779) and UnelevatedButton (2132083780)
   * close the Button group.
   */
  public static int Widget_Material3_Button_TonalButton=2132083778;
  public static int Widget_Material3_Button_TonalButton_Icon=2132083779;
  public static int Widget_Material3_Button_UnelevatedButton=2132083780;
  /**
   * The three CardView fields hold 2132083781 to 2132083783 in the order Elevated, Filled,
   * Outlined.
   */
  public static int Widget_Material3_CardView_Elevated=2132083781;
  public static int Widget_Material3_CardView_Filled=2132083782;
  public static int Widget_Material3_CardView_Outlined=2132083783;
  /**
   * CheckedTextView (2132083784) precedes Chip because 'e' is below 'i'.
   */
  public static int Widget_Material3_CheckedTextView=2132083784;
  /**
   * The ten Chip_ fields hold 2132083785 to 2132083794. Each _Elevated sits one above its plain
   * form.
   */
  public static int Widget_Material3_Chip_Assist=2132083785;
  public static int Widget_Material3_Chip_Assist_Elevated=2132083786;
  public static int Widget_Material3_Chip_Filter=2132083787;
  public static int Widget_Material3_Chip_Filter_Elevated=2132083788;
  public static int Widget_Material3_Chip_Input=2132083789;
  public static int Widget_Material3_Chip_Input_Elevated=2132083790;
  public static int Widget_Material3_Chip_Input_Icon=2132083791;
  public static int Widget_Material3_Chip_Input_Icon_Elevated=2132083792;
  public static int Widget_Material3_Chip_Suggestion=2132083793;
  public static int Widget_Material3_Chip_Suggestion_Elevated=2132083794;
  /**
   * ChipGroup holds 2132083795, after every Chip_ value. An ASCII sort would put it first, since
   * 'G' (0x47) is below '_' (0x5F), but here the declaration follows the numbers.
   */
  public static int Widget_Material3_ChipGroup=2132083795;
  /**
   * CircularProgressIndicator and its ExtraSmall, Medium and Small variants hold 2132083796 to
   * 2132083799. There is no Large variant, and the order is alphabetical.
   */
  public static int Widget_Material3_CircularProgressIndicator=2132083796;
  public static int Widget_Material3_CircularProgressIndicator_ExtraSmall=2132083797;
  public static int Widget_Material3_CircularProgressIndicator_Medium=2132083798;
  public static int Widget_Material3_CircularProgressIndicator_Small=2132083799;
  /**
   * The three CollapsingToolbar fields hold 2132083800 to 2132083802. Large precedes Medium
   * alphabetically.
   */
  public static int Widget_Material3_CollapsingToolbar=2132083800;
  public static int Widget_Material3_CollapsingToolbar_Large=2132083801;
  public static int Widget_Material3_CollapsingToolbar_Medium=2132083802;
  /**
   * The four CompoundButton fields hold 2132083803 to 2132083806. MaterialSwitch sits between
   * CheckBox and RadioButton.
   */
  public static int Widget_Material3_CompoundButton_CheckBox=2132083803;
  public static int Widget_Material3_CompoundButton_MaterialSwitch=2132083804;
  public static int Widget_Material3_CompoundButton_RadioButton=2132083805;
  public static int Widget_Material3_CompoundButton_Switch=2132083806;
  /**
   * DrawerLayout (2132083807) sits between CompoundButton and ExtendedFloatingActionButton because
   * 'D' falls between 'C' and 'E'.
   */
  public static int Widget_Material3_DrawerLayout=2132083807;
  /**
   * The four ExtendedFloatingActionButton_Icon fields (2132083808 to 2132083811) come before the
   * plain colour fields (2132083812 to 2132083815) because 'I' is below 'P'.
   */
  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary=2132083808;
  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary=2132083809;
  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface=2132083810;
  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary=2132083811;
  public static int Widget_Material3_ExtendedFloatingActionButton_Primary=2132083812;
  public static int Widget_Material3_ExtendedFloatingActionButton_Secondary=2132083813;
  public static int Widget_Material3_ExtendedFloatingActionButton_Surface=2132083814;
  public static int Widget_Material3_ExtendedFloatingActionButton_Tertiary=2132083815;
  /**
   * The FloatingActionButton fields order as Large_, Primary, Secondary, Small_, Surface, Tertiary
   * (2132083816 to 2132083827). "Secondary" precedes "Small" ('e' < 'm') and "Small" precedes
   * "Surface" ('m' < 'u').
   */
  public static int Widget_Material3_FloatingActionButton_Large_Primary=2132083816;
  public static int Widget_Material3_FloatingActionButton_Large_Secondary=2132083817;
  public static int Widget_Material3_FloatingActionButton_Large_Surface=2132083818;
  public static int Widget_Material3_FloatingActionButton_Large_Tertiary=2132083819;
  public static int Widget_Material3_FloatingActionButton_Primary=2132083820;
  public static int Widget_Material3_FloatingActionButton_Secondary=2132083821;
  public static int Widget_Material3_FloatingActionButton_Small_Primary=2132083822;
  public static int Widget_Material3_FloatingActionButton_Small_Secondary=2132083823;
  public static int Widget_Material3_FloatingActionButton_Small_Surface=2132083824;
  public static int Widget_Material3_FloatingActionButton_Small_Tertiary=2132083825;
  public static int Widget_Material3_FloatingActionButton_Surface=2132083826;
  public static int Widget_Material3_FloatingActionButton_Tertiary=2132083827;
  /**
   * Light_ActionBar_Solid holds 2132083828.
   */
  public static int Widget_Material3_Light_ActionBar_Solid=2132083828;
  /**
   * LinearProgressIndicator (2132083829) and MaterialButtonToggleGroup (2132083830) follow Light_
   * alphabetically.
   */
  public static int Widget_Material3_LinearProgressIndicator=2132083829;
  public static int Widget_Material3_MaterialButtonToggleGroup=2132083830;
  /**
   * The MaterialCalendar fields hold 2132083831 to 2132083853, twenty-three entries.
   */
  public static int Widget_Material3_MaterialCalendar=2132083831;
  /**
   * The Day, Day_Invalid, Day_Selected and Day_Today fields hold 2132083832 to 2132083835.
   */
  public static int Widget_Material3_MaterialCalendar_Day=2132083832;
  public static int Widget_Material3_MaterialCalendar_Day_Invalid=2132083833;
  public static int Widget_Material3_MaterialCalendar_Day_Selected=2132083834;
  public static int Widget_Material3_MaterialCalendar_Day_Today=2132083835;
  /**
   * DayOfWeekLabel holds 2132083836, after the Day_ variants. An ASCII sort would put it before
   * them ('O' is below '_'), so the declaration follows the numbers here.
   */
  public static int Widget_Material3_MaterialCalendar_DayOfWeekLabel=2132083836;
  public static int Widget_Material3_MaterialCalendar_DayTextView=2132083837;
  public static int Widget_Material3_MaterialCalendar_Fullscreen=2132083838;
  public static int Widget_Material3_MaterialCalendar_HeaderCancelButton=2132083839;
  public static int Widget_Material3_MaterialCalendar_HeaderDivider=2132083840;
  public static int Widget_Material3_MaterialCalendar_HeaderLayout=2132083841;
  public static int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen=2132083842;
  public static int Widget_Material3_MaterialCalendar_HeaderSelection=2132083843;
  public static int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen=2132083844;
  public static int Widget_Material3_MaterialCalendar_HeaderTitle=2132083845;
  public static int Widget_Material3_MaterialCalendar_HeaderToggleButton=2132083846;
  public static int Widget_Material3_MaterialCalendar_Item=2132083847;
  public static int Widget_Material3_MaterialCalendar_MonthNavigationButton=2132083848;
  public static int Widget_Material3_MaterialCalendar_MonthTextView=2132083849;
  /**
   * Year, Year_Selected and Year_Today (2132083850 to 2132083852) come before YearNavigationButton
   * (2132083853). This is the same numeric-order choice as DayOfWeekLabel.
   */
  public static int Widget_Material3_MaterialCalendar_Year=2132083850;
  public static int Widget_Material3_MaterialCalendar_Year_Selected=2132083851;
  public static int Widget_Material3_MaterialCalendar_Year_Today=2132083852;
  public static int Widget_Material3_MaterialCalendar_YearNavigationButton=2132083853;
  /**
   * MaterialDivider and MaterialDivider_Heavy hold 2132083854 and 2132083855.
   */
  public static int Widget_Material3_MaterialDivider=2132083854;
  public static int Widget_Material3_MaterialDivider_Heavy=2132083855;
  /**
   * The nine MaterialTimePicker fields hold 2132083856 to 2132083864.
   */
  public static int Widget_Material3_MaterialTimePicker=2132083856;
  public static int Widget_Material3_MaterialTimePicker_Button=2132083857;
  public static int Widget_Material3_MaterialTimePicker_Clock=2132083858;
  public static int Widget_Material3_MaterialTimePicker_Display=2132083859;
  public static int Widget_Material3_MaterialTimePicker_Display_Divider=2132083860;
  public static int Widget_Material3_MaterialTimePicker_Display_HelperText=2132083861;
  public static int Widget_Material3_MaterialTimePicker_Display_TextInputEditText=2132083862;
  public static int Widget_Material3_MaterialTimePicker_Display_TextInputLayout=2132083863;
  public static int Widget_Material3_MaterialTimePicker_ImageButton=2132083864;
  /**
   * NavigationRailView (2132083865), its ActiveIndicator (2132083866) and NavigationView
   * (2132083867) sort by 'R' below 'V'.
   */
  public static int Widget_Material3_NavigationRailView=2132083865;
  public static int Widget_Material3_NavigationRailView_ActiveIndicator=2132083866;
  public static int Widget_Material3_NavigationView=2132083867;
  /**
   * The four PopupMenu fields hold 2132083868 to 2132083871.
   */
  public static int Widget_Material3_PopupMenu=2132083868;
  public static int Widget_Material3_PopupMenu_ContextMenu=2132083869;
  public static int Widget_Material3_PopupMenu_ListPopupWindow=2132083870;
  public static int Widget_Material3_PopupMenu_Overflow=2132083871;
  /**
   * Search_ActionButton_Overflow (2132083872) and Search_Toolbar_Button_Navigation (2132083873)
   * come before SearchBar in both declaration and number. An ASCII sort would put SearchBar first,
   * because 'B' is below '_'.
   */
  public static int Widget_Material3_Search_ActionButton_Overflow=2132083872;
  public static int Widget_Material3_Search_Toolbar_Button_Navigation=2132083873;
  /**
   * SearchBar, SearchBar_Outlined and the three SearchView fields hold 2132083874 to 2132083878.
   */
  public static int Widget_Material3_SearchBar=2132083874;
  public static int Widget_Material3_SearchBar_Outlined=2132083875;
  public static int Widget_Material3_SearchView=2132083876;
  public static int Widget_Material3_SearchView_Prefix=2132083877;
  public static int Widget_Material3_SearchView_Toolbar=2132083878;
  /**
   * The four SideSheet fields hold 2132083879 to 2132083882. Modal_Detached sits right after
   * Modal.
   */
  public static int Widget_Material3_SideSheet=2132083879;
  public static int Widget_Material3_SideSheet_Detached=2132083880;
  public static int Widget_Material3_SideSheet_Modal=2132083881;
  public static int Widget_Material3_SideSheet_Modal_Detached=2132083882;
  /**
   * Slider and Slider_Label hold 2132083883 and 2132083884.
   */
  public static int Widget_Material3_Slider=2132083883;
  public static int Widget_Material3_Slider_Label=2132083884;
  /**
   * Snackbar, Snackbar_FullWidth and Snackbar_TextView hold 2132083885 to 2132083887.
   */
  public static int Widget_Material3_Snackbar=2132083885;
  public static int Widget_Material3_Snackbar_FullWidth=2132083886;
  public static int Widget_Material3_Snackbar_TextView=2132083887;
  /**
   * TabLayout and its OnSurface and Secondary variants hold 2132083888 to 2132083890.
   */
  public static int Widget_Material3_TabLayout=2132083888;
  public static int Widget_Material3_TabLayout_OnSurface=2132083889;
  public static int Widget_Material3_TabLayout_Secondary=2132083890;
  /**
   * The four TextInputEditText box fields hold 2132083891 to 2132083894.
   */
  public static int Widget_Material3_TextInputEditText_FilledBox=2132083891;
  public static int Widget_Material3_TextInputEditText_FilledBox_Dense=2132083892;
  public static int Widget_Material3_TextInputEditText_OutlinedBox=2132083893;
  public static int Widget_Material3_TextInputEditText_OutlinedBox_Dense=2132083894;
  /**
   * The eight TextInputLayout fields hold 2132083895 to 2132083902.
   * FilledBox_Dense_ExposedDropdownMenu (2132083897) sorts before FilledBox_ExposedDropdownMenu
   * (2132083898) because 'D' is below 'E'.
   */
  public static int Widget_Material3_TextInputLayout_FilledBox=2132083895;
  public static int Widget_Material3_TextInputLayout_FilledBox_Dense=2132083896;
  public static int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=2132083897;
  public static int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=2132083898;
  public static int Widget_Material3_TextInputLayout_OutlinedBox=2132083899;
  public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense=2132083900;
  public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=2132083901;
  public static int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=2132083902;
  /**
   * Toolbar, Toolbar_OnSurface and Toolbar_Surface hold 2132083903 to 2132083905. Tooltip follows
   * at 2132083906 and ends the Material3 widgets.
   */
  public static int Widget_Material3_Toolbar=2132083903;
  public static int Widget_Material3_Toolbar_OnSurface=2132083904;
  public static int Widget_Material3_Toolbar_Surface=2132083905;
  public static int Widget_Material3_Tooltip=2132083906;
  /**
   * Widget_MaterialComponents starts at 2132083907 with ActionBar_Primary.
   */
  public static int Widget_MaterialComponents_ActionBar_Primary=2132083907;
  /**
   * ActionBar_PrimarySurface (2132083908) sits right after ActionBar_Primary because it only
   * extends that name.
   */
  public static int Widget_MaterialComponents_ActionBar_PrimarySurface=2132083908;
  public static int Widget_MaterialComponents_ActionBar_Solid=2132083909;
  public static int Widget_MaterialComponents_ActionBar_Surface=2132083910;
  /**
   * ActionMode (2132083911) and the three AppBarLayout fields (2132083912 to 2132083914) follow
   * the ActionBar entries.
   */
  public static int Widget_MaterialComponents_ActionMode=2132083911;
  public static int Widget_MaterialComponents_AppBarLayout_Primary=2132083912;
  public static int Widget_MaterialComponents_AppBarLayout_PrimarySurface=2132083913;
  public static int Widget_MaterialComponents_AppBarLayout_Surface=2132083914;
  /**
   * The four AutoCompleteTextView box fields hold 2132083915 to 2132083918, 166 above their
   * Material3 namesakes (for example 2132083749 and 2132083915).
   */
  public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=2132083915;
  public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=2132083916;
  public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=2132083917;
  public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=2132083918;
  /**
   * Badge (2132083919) and the three BottomAppBar fields (2132083920 to 2132083922) follow.
   */
  public static int Widget_MaterialComponents_Badge=2132083919;
  public static int Widget_MaterialComponents_BottomAppBar=2132083920;
  public static int Widget_MaterialComponents_BottomAppBar_Colored=2132083921;
  public static int Widget_MaterialComponents_BottomAppBar_PrimarySurface=2132083922;
  /**
   * The three BottomNavigationView fields hold 2132083923 to 2132083925.
   */
  public static int Widget_MaterialComponents_BottomNavigationView=2132083923;
  public static int Widget_MaterialComponents_BottomNavigationView_Colored=2132083924;
  public static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=2132083925;
  /**
   * BottomSheet and BottomSheet_Modal hold 2132083926 and 2132083927.
   */
  public static int Widget_MaterialComponents_BottomSheet=2132083926;
  public static int Widget_MaterialComponents_BottomSheet_Modal=2132083927;
  /**
   * The twelve Button fields hold 2132083928 to 2132083939.
   */
  public static int Widget_MaterialComponents_Button=2132083928;
  public static int Widget_MaterialComponents_Button_Icon=2132083929;
  public static int Widget_MaterialComponents_Button_OutlinedButton=2132083930;
  public static int Widget_MaterialComponents_Button_OutlinedButton_Icon=2132083931;
  public static int Widget_MaterialComponents_Button_TextButton=2132083932;
  public static int Widget_MaterialComponents_Button_TextButton_Dialog=2132083933;
  public static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=2132083934;
  public static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=2132083935;
  public static int Widget_MaterialComponents_Button_TextButton_Icon=2132083936;
  public static int Widget_MaterialComponents_Button_TextButton_Snackbar=2132083937;
  public static int Widget_MaterialComponents_Button_UnelevatedButton=2132083938;
  public static int Widget_MaterialComponents_Button_UnelevatedButton_Icon=2132083939;
  /**
   * CardView (2132083940) and CheckedTextView (2132083941) precede the Chip_ fields.
   */
  public static int Widget_MaterialComponents_CardView=2132083940;
  public static int Widget_MaterialComponents_CheckedTextView=2132083941;
  /**
   * Chip_Action, Chip_Choice, Chip_Entry and Chip_Filter hold 2132083942 to 2132083945.
   */
  public static int Widget_MaterialComponents_Chip_Action=2132083942;
  public static int Widget_MaterialComponents_Chip_Choice=2132083943;
  public static int Widget_MaterialComponents_Chip_Entry=2132083944;
  public static int Widget_MaterialComponents_Chip_Filter=2132083945;
  /**
   * ChipGroup (2132083946) again follows every Chip_ field in both declaration and number.
   */
  public static int Widget_MaterialComponents_ChipGroup=2132083946;
  /**
   * The four CircularProgressIndicator fields hold 2132083947 to 2132083950, each 151 above its
   * Material3 namesake (2132083796 to 2132083799).
   */
  public static int Widget_MaterialComponents_CircularProgressIndicator=2132083947;
  public static int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=2132083948;
  public static int Widget_MaterialComponents_CircularProgressIndicator_Medium=2132083949;
  public static int Widget_MaterialComponents_CircularProgressIndicator_Small=2132083950;
  /**
   * CollapsingToolbar (2132083951) precedes the three CompoundButton fields (2132083952 to
   * 2132083954).
   */
  public static int Widget_MaterialComponents_CollapsingToolbar=2132083951;
  public static int Widget_MaterialComponents_CompoundButton_CheckBox=2132083952;
  public static int Widget_MaterialComponents_CompoundButton_RadioButton=2132083953;
  public static int Widget_MaterialComponents_CompoundButton_Switch=2132083954;
  /**
   * ExtendedFloatingActionButton, its _Icon and FloatingActionButton hold 2132083955 to
   * 2132083957.
   */
  public static int Widget_MaterialComponents_ExtendedFloatingActionButton=2132083955;
  public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=2132083956;
  public static int Widget_MaterialComponents_FloatingActionButton=2132083957;
  /**
   * Light_ActionBar_Solid holds 2132083958.
   */
  public static int Widget_MaterialComponents_Light_ActionBar_Solid=2132083958;
  /**
   * LinearProgressIndicator (2132083959) and MaterialButtonToggleGroup (2132083960) follow.
   */
  public static int Widget_MaterialComponents_LinearProgressIndicator=2132083959;
  public static int Widget_MaterialComponents_MaterialButtonToggleGroup=2132083960;
  /**
   * These MaterialCalendar fields hold 2132083961 to 2132083984. That is twenty-four entries, one
   * more than Material3's.
   */
  public static int Widget_MaterialComponents_MaterialCalendar=2132083961;
  public static int Widget_MaterialComponents_MaterialCalendar_Day=2132083962;
  public static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=2132083963;
  public static int Widget_MaterialComponents_MaterialCalendar_Day_Selected=2132083964;
  public static int Widget_MaterialComponents_MaterialCalendar_Day_Today=2132083965;
  public static int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel=2132083966;
  public static int Widget_MaterialComponents_MaterialCalendar_DayTextView=2132083967;
  public static int Widget_MaterialComponents_MaterialCalendar_Fullscreen=2132083968;
  public static int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=2132083969;
  /**
   * HeaderConfirmButton (2132083970) has no Material3 namesake. It shifts later entries:
   * HeaderDivider is 9 above its MaterialCalendar base in Material3 (2132083840 against
   * 2132083831) but 10 above it here (2132083971 against 2132083961).
   */
  public static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=2132083970;
  public static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=2132083971;
  public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=2132083972;
  public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen=2132083973;
  public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=2132083974;
  public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=2132083975;
  public static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=2132083976;
  public static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=2132083977;
  public static int Widget_MaterialComponents_MaterialCalendar_Item=2132083978;
  public static int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=2132083979;
  public static int Widget_MaterialComponents_MaterialCalendar_MonthTextView=2132083980;
  public static int Widget_MaterialComponents_MaterialCalendar_Year=2132083981;
  public static int Widget_MaterialComponents_MaterialCalendar_Year_Selected=2132083982;
  public static int Widget_MaterialComponents_MaterialCalendar_Year_Today=2132083983;
  public static int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=2132083984;
  /**
   * MaterialDivider holds 2132083985. This group has no _Heavy variant.
   */
  public static int Widget_MaterialComponents_MaterialDivider=2132083985;
  /**
   * The five NavigationRailView fields hold 2132083986 to 2132083990. Colored_Compact sits right
   * after Colored.
   */
  public static int Widget_MaterialComponents_NavigationRailView=2132083986;
  public static int Widget_MaterialComponents_NavigationRailView_Colored=2132083987;
  public static int Widget_MaterialComponents_NavigationRailView_Colored_Compact=2132083988;
  public static int Widget_MaterialComponents_NavigationRailView_Compact=2132083989;
  public static int Widget_MaterialComponents_NavigationRailView_PrimarySurface=2132083990;
  /**
   * NavigationView holds 2132083991.
   */
  public static int Widget_MaterialComponents_NavigationView=2132083991;
  /**
   * PopupMenu holds 2132083992 and ContextMenu follows at 2132083993. The run continues into
   * ListPopupWindow at 2132083994.
   */
  public static int Widget_MaterialComponents_PopupMenu=2132083992;
  public static int Widget_MaterialComponents_PopupMenu_ContextMenu=2132083993;

    // TextStyleIds.5.java
  // Style resource ID constants: Material widget styles, button, check box and radio button styles,
  // tags and text styles.
    public static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132083994;
    /**
     * PopupMenu_Overflow holds 2132083995, one above ListPopupWindow.
     */
    public static int Widget_MaterialComponents_PopupMenu_Overflow = 2132083995;
    /**
     * ProgressIndicator (2132083996) and ShapeableImageView (2132083997) sort by 'P' below 'S'.
     */
    public static int Widget_MaterialComponents_ProgressIndicator = 2132083996;
    public static int Widget_MaterialComponents_ShapeableImageView = 2132083997;
    /**
     * Slider (2132083998) and the three Snackbar fields (2132083999 to 2132084001) follow. The run
     * crosses 2132084000 without a skip.
     */
    public static int Widget_MaterialComponents_Slider = 2132083998;
    public static int Widget_MaterialComponents_Snackbar = 2132083999;
    public static int Widget_MaterialComponents_Snackbar_FullWidth = 2132084000;
    public static int Widget_MaterialComponents_Snackbar_TextView = 2132084001;
    /**
     * TabLayout and its Colored and PrimarySurface variants hold 2132084002 to 2132084004.
     */
    public static int Widget_MaterialComponents_TabLayout = 2132084002;
    public static int Widget_MaterialComponents_TabLayout_Colored = 2132084003;
    public static int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132084004;
    /**
     * The four TextInputEditText box fields hold 2132084005 to 2132084008.
     */
    public static int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132084005;
    public static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132084006;
    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132084007;
    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132084008;
    /**
     * The eight TextInputLayout fields hold 2132084009 to 2132084016 in the same order as the
     * Material3 group.
     */
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132084009;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132084010;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132084011;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132084012;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132084013;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132084014;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132084015;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132084016;
    /**
     * TextView holds 2132084017.
     */
    public static int Widget_MaterialComponents_TextView = 2132084017;
    /**
     * The ten TimePicker fields hold 2132084018 to 2132084027.
     */
    public static int Widget_MaterialComponents_TimePicker = 2132084018;
    public static int Widget_MaterialComponents_TimePicker_Button = 2132084019;
    public static int Widget_MaterialComponents_TimePicker_Clock = 2132084020;
    public static int Widget_MaterialComponents_TimePicker_Display = 2132084021;
    public static int Widget_MaterialComponents_TimePicker_Display_Divider = 2132084022;
    public static int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132084023;
    public static int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132084024;
    public static int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132084025;
    public static int Widget_MaterialComponents_TimePicker_ImageButton = 2132084026;
    /**
     * ImageButton_ShapeAppearance (2132084027) extends ImageButton (2132084026) and sits one above
     * it.
     */
    public static int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132084027;
    /**
     * Toolbar and its Primary, PrimarySurface and Surface variants hold 2132084028 to 2132084031.
     */
    public static int Widget_MaterialComponents_Toolbar = 2132084028;
    public static int Widget_MaterialComponents_Toolbar_Primary = 2132084029;
    public static int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132084030;
    public static int Widget_MaterialComponents_Toolbar_Surface = 2132084031;
    /**
     * Tooltip holds 2132084032 and ends Widget_MaterialComponents.
     */
    public static int Widget_MaterialComponents_Tooltip = 2132084032;
    /**
     * Widget_Support_CoordinatorLayout (2132084033) is the last field whose name starts with a
     * capital letter.
     */
    public static int Widget_Support_CoordinatorLayout = 2132084033;
    /**
     * Lowercase names follow all the capitalised ones because ASCII puts every capital letter
     * (0x41 to 0x5A) below every lowercase letter (0x61 to 0x7A). The amu_ fields hold 2132084034
     * to 2132084036.
     */
    public static int amu_Bubble_TextAppearance_Dark = 2132084034;
    public static int amu_Bubble_TextAppearance_Light = 2132084035;
    /**
     * amu_ClusterIcon_TextAppearance holds 2132084036. buttonStyle starts at 2132084038, so
     * 2132084037 is skipped.
     */
    public static int amu_ClusterIcon_TextAppearance = 2132084036;
    /**
     * buttonStyle holds 2132084038. Its variants take 2132084039 to 2132084061.
     */
    public static int buttonStyle = 2132084038;
    /**
     * The five buttonStyle_large fields hold 2132084039 to 2132084043 in the order base, fill,
     * fill_blue, fill_coral, fill_grey.
     */
    public static int buttonStyle_large = 2132084039;
    public static int buttonStyle_large_fill = 2132084040;
    public static int buttonStyle_large_fill_blue = 2132084041;
    public static int buttonStyle_large_fill_coral = 2132084042;
    public static int buttonStyle_large_fill_grey = 2132084043;
    /**
     * The nine buttonStyle_regular fields hold 2132084044 to 2132084052. fill and its colours come
     * before line and its colours, because 'f' is below 'l'.
     */
    public static int buttonStyle_regular = 2132084044;
    public static int buttonStyle_regular_fill = 2132084045;
    public static int buttonStyle_regular_fill_blue = 2132084046;
    public static int buttonStyle_regular_fill_coral = 2132084047;
    public static int buttonStyle_regular_fill_grey = 2132084048;
    public static int buttonStyle_regular_line = 2132084049;
    public static int buttonStyle_regular_line_blue = 2132084050;
    public static int buttonStyle_regular_line_coral = 2132084051;
    public static int buttonStyle_regular_line_grey = 2132084052;
    /**
     * The eight buttonStyle_small fields hold 2132084053 to 2132084060. These have fewer colour
     * variants than regular, so no fixed offset maps a regular field to its small one.
     */
    public static int buttonStyle_small = 2132084053;
    public static int buttonStyle_small_fill = 2132084054;
    public static int buttonStyle_small_fill_blue = 2132084055;
    public static int buttonStyle_small_line = 2132084056;
    public static int buttonStyle_small_line_grey = 2132084057;
    public static int buttonStyle_small_text = 2132084058;
    public static int buttonStyle_small_text_blue = 2132084059;
    public static int buttonStyle_small_text_grey = 2132084060;
    /**
     * buttonStyle_testStyle (2132084061) sorts last in the buttonStyle group because 't' is above
     * 's'.
     */
    public static int buttonStyle_testStyle = 2132084061;
    /**
     * The checkButton fields hold 2132084062 to 2132084081.
     */
    public static int checkButton = 2132084062;
    /**
     * checkButton_check and its six body variants hold 2132084063 to 2132084069. checkonly follows
     * because '_' (0x5F) is below 'o' (0x6F).
     */
    public static int checkButton_check = 2132084063;
    public static int checkButton_check_body1 = 2132084064;
    public static int checkButton_check_body1_blue = 2132084065;
    public static int checkButton_check_body1_grey = 2132084066;
    public static int checkButton_check_body2 = 2132084067;
    public static int checkButton_check_body2_blue = 2132084068;
    public static int checkButton_check_body2_grey = 2132084069;
    /**
     * The seven checkonly fields hold 2132084070 to 2132084076 with the same body1 and body2
     * colour suffixes as check.
     */
    public static int checkButton_checkonly = 2132084070;
    public static int checkButton_checkonly_body1 = 2132084071;
    public static int checkButton_checkonly_body1_blue = 2132084072;
    public static int checkButton_checkonly_body1_grey = 2132084073;
    public static int checkButton_checkonly_body2 = 2132084074;
    public static int checkButton_checkonly_body2_blue = 2132084075;
    public static int checkButton_checkonly_body2_grey = 2132084076;
    /**
     * The five checkButton_text fields hold 2132084077 to 2132084081. They have blue variants but
     * no grey variants.
     */
    public static int checkButton_text = 2132084077;
    public static int checkButton_text_body1 = 2132084078;
    public static int checkButton_text_body1_blue = 2132084079;
    public static int checkButton_text_body2 = 2132084080;
    public static int checkButton_text_body2_blue = 2132084081;
    /**
     * fullscreen_loading_dialog holds 2132084083, so 2132084082 is skipped after
     * checkButton_text_body2_blue.
     */
    public static int fullscreen_loading_dialog = 2132084083;
    /**
     * radioButton holds 2132084085, skipping 2132084084. Its six body variants run to 2132084091.
     */
    public static int radioButton = 2132084085;
    public static int radioButton_body1 = 2132084086;
    public static int radioButton_body1_blue = 2132084087;
    public static int radioButton_body1_grey = 2132084088;
    public static int radioButton_body2 = 2132084089;
    public static int radioButton_body2_blue = 2132084090;
    public static int radioButton_body2_grey = 2132084091;
    /**
     * tags2 holds 2132084094, so 2132084092 and 2132084093 are skipped. The _12sp, _18sp and
     * _legacy variants follow, with digits sorting below letters.
     */
    public static int tags2 = 2132084094;
    public static int tags2_12sp = 2132084095;
    public static int tags2_18sp = 2132084096;
    public static int tags2_legacy = 2132084097;
    /**
     * The bare textStyle holds 2132084098. Every sized textStyle field is declared after it.
     */
    public static int textStyle = 2132084098;
    /**
     * textStyle_body1 holds 2132084099. Its family of colour variants runs to 2132084209, 111
     * fields, and body2 starts at 2132084210.
     */
    public static int textStyle_body1 = 2132084099;
    public static int textStyle_body1_black = 2132084100;
    public static int textStyle_body1_black_a15 = 2132084101;
    public static int textStyle_body1_black_a80 = 2132084102;
    public static int textStyle_body1_blue010 = 2132084103;
    public static int textStyle_body1_blue020 = 2132084104;
    public static int textStyle_body1_blue020_a15 = 2132084105;
    public static int textStyle_body1_blue020_a25 = 2132084106;
    public static int textStyle_body1_blue020_a50 = 2132084107;
    public static int textStyle_body1_blue030 = 2132084108;
    public static int textStyle_body1_blue040 = 2132084109;
    public static int textStyle_body1_blue040_a10 = 2132084110;
    /**
     * body1_blue050 is 12 above textStyle_body1 (2132084111 minus 2132084099). That offset repeats
     * in other families, but only for entries that sit before the first place where two families'
     * suffix lists differ.
     */
    public static int textStyle_body1_blue050 = 2132084111;
    public static int textStyle_body1_blue050_a30 = 2132084112;
    public static int textStyle_body1_blue050_a70 = 2132084113;
    public static int textStyle_body1_blue060 = 2132084114;
    public static int textStyle_body1_blue060_a30 = 2132084115;
    public static int textStyle_body1_blue070 = 2132084116;
    public static int textStyle_body1_blue080 = 2132084117;
    public static int textStyle_body1_coral010 = 2132084118;
    public static int textStyle_body1_coral020 = 2132084119;
    public static int textStyle_body1_coral030 = 2132084120;
    public static int textStyle_body1_coral040 = 2132084121;
    public static int textStyle_body1_coral050 = 2132084122;
    public static int textStyle_body1_coral060 = 2132084123;
    public static int textStyle_body1_coral070 = 2132084124;
    public static int textStyle_body1_coral080 = 2132084125;
    /**
     * disablePlaceholder (2132084126) is followed here by two drivingmode fields, then the next
     * suffix at 2132084129. Other families carry one or none of the two drivingmode fields, which
     * shifts all their later offsets.
     */
    public static int textStyle_body1_disablePlaceholder = 2132084126;
    public static int textStyle_body1_drivingmodePrimary = 2132084127;
    public static int textStyle_body1_drivingmodeSecondary = 2132084128;
    public static int textStyle_body1_elecle = 2132084129;
    /**
     * body1_grey005 is 31 above textStyle_body1 (2132084130 minus 2132084099). The matching
     * caption1 field is only 30 above its base and the caption2 one 29, because of the drivingmode
     * entries.
     */
    public static int textStyle_body1_grey005 = 2132084130;
    public static int textStyle_body1_grey010 = 2132084131;
    public static int textStyle_body1_grey020 = 2132084132;
    public static int textStyle_body1_grey025 = 2132084133;
    public static int textStyle_body1_grey030 = 2132084134;
    public static int textStyle_body1_grey030_a05 = 2132084135;
    public static int textStyle_body1_grey030_a25 = 2132084136;
    public static int textStyle_body1_grey030_a30 = 2132084137;
    public static int textStyle_body1_grey040 = 2132084138;
    public static int textStyle_body1_grey040_a60 = 2132084139;
    public static int textStyle_body1_grey040_a90 = 2132084140;
    public static int textStyle_body1_grey045 = 2132084141;
    public static int textStyle_body1_grey045_a30 = 2132084142;
    public static int textStyle_body1_grey048 = 2132084143;
    public static int textStyle_body1_grey050 = 2132084144;
    public static int textStyle_body1_grey050_a30 = 2132084145;
    public static int textStyle_body1_grey060 = 2132084146;
    public static int textStyle_body1_grey060_a30 = 2132084147;
    public static int textStyle_body1_grey070 = 2132084148;
    public static int textStyle_body1_grey070_a05 = 2132084149;
    public static int textStyle_body1_grey070_a10 = 2132084150;
    public static int textStyle_body1_grey070_a50 = 2132084151;
    public static int textStyle_body1_grey070_a85 = 2132084152;
    public static int textStyle_body1_grey080 = 2132084153;
    public static int textStyle_body1_grey080_a50 = 2132084154;
    public static int textStyle_body1_grey080_a75 = 2132084155;
    public static int textStyle_body1_initial = 2132084156;
    public static int textStyle_body1_navy010 = 2132084157;
    public static int textStyle_body1_navy020 = 2132084158;
    public static int textStyle_body1_navy030 = 2132084159;
    public static int textStyle_body1_navy040 = 2132084160;
    public static int textStyle_body1_navy050 = 2132084161;
    public static int textStyle_body1_navy060 = 2132084162;
    public static int textStyle_body1_navy070 = 2132084163;
    public static int textStyle_body1_navy080 = 2132084164;
    public static int textStyle_body1_navy080_a10 = 2132084165;
    public static int textStyle_body1_navy080_a80 = 2132084166;
    public static int textStyle_body1_primary = 2132084167;
    public static int textStyle_body1_red010 = 2132084168;
    public static int textStyle_body1_red020 = 2132084169;
    public static int textStyle_body1_red030 = 2132084170;
    public static int textStyle_body1_red040 = 2132084171;
    public static int textStyle_body1_red050 = 2132084172;
    public static int textStyle_body1_red060 = 2132084173;
    public static int textStyle_body1_red070 = 2132084174;
    public static int textStyle_body1_red080 = 2132084175;
    public static int textStyle_body1_secondary = 2132084176;
    /**
     * body1_selector is 78 above textStyle_body1 (2132084177 minus 2132084099). Its six checked
     * and enabled variants follow at 2132084178 to 2132084183.
     */
    public static int textStyle_body1_selector = 2132084177;
    public static int textStyle_body1_selector_checkedBlue050 = 2132084178;
    public static int textStyle_body1_selector_checkedPrimary = 2132084179;
    public static int textStyle_body1_selector_enabledBlue050 = 2132084180;
    public static int textStyle_body1_selector_enabledPrimary = 2132084181;
    public static int textStyle_body1_selector_enabledSecondary = 2132084182;
    public static int textStyle_body1_selector_enabledWhite = 2132084183;
    /**
     * body1_semantic_noti_red is 2132084184, one above the last selector variant. It is 85 above
     * the body1 base.
     */
    public static int textStyle_body1_semantic_noti_red = 2132084184;
    public static int textStyle_body1_mellevo = 2132084185;
    public static int textStyle_body1_mellevo_a30 = 2132084186;
    public static int textStyle_body1_socarbusiness050 = 2132084187;
    public static int textStyle_body1_socarbusiness_sub = 2132084188;
    public static int textStyle_body1_socarmyzone050 = 2132084189;
    public static int textStyle_body1_socarplan050 = 2132084190;
    public static int textStyle_body1_socarplan_sub = 2132084191;
    public static int textStyle_body1_tada = 2132084192;
    public static int textStyle_body1_temp_color002 = 2132084193;
    public static int textStyle_body1_temp_color003 = 2132084194;
    public static int textStyle_body1_tertiary = 2132084195;
    /**
     * body1_white (2132084196) is followed by its four alpha variants, then the yellow colours
     * from 2132084201.
     */
    public static int textStyle_body1_white = 2132084196;
    public static int textStyle_body1_white_a25 = 2132084197;
    public static int textStyle_body1_white_a50 = 2132084198;
    public static int textStyle_body1_white_a70 = 2132084199;
    public static int textStyle_body1_white_a80 = 2132084200;
    public static int textStyle_body1_yellow010 = 2132084201;
    public static int textStyle_body1_yellow020 = 2132084202;
    public static int textStyle_body1_yellow030 = 2132084203;
    public static int textStyle_body1_yellow040 = 2132084204;
    public static int textStyle_body1_yellow050 = 2132084205;
    public static int textStyle_body1_yellow060 = 2132084206;
    public static int textStyle_body1_yellow060_a10 = 2132084207;
    public static int textStyle_body1_yellow070 = 2132084208;
    /**
     * body1_yellow080 holds 2132084209, the last body1 value.
     */
    public static int textStyle_body1_yellow080 = 2132084209;
    /**
     * textStyle_body2 holds 2132084210. It carries the same suffixes as body1 in the same order,
     * so matching fields are 111 apart, for example body1_white at 2132084196 and body2_white at
     * 2132084307.
     */
    public static int textStyle_body2 = 2132084210;
    public static int textStyle_body2_black = 2132084211;
    public static int textStyle_body2_black_a15 = 2132084212;
    public static int textStyle_body2_black_a80 = 2132084213;
    public static int textStyle_body2_blue010 = 2132084214;
    public static int textStyle_body2_blue020 = 2132084215;
    public static int textStyle_body2_blue020_a15 = 2132084216;
    public static int textStyle_body2_blue020_a25 = 2132084217;
    public static int textStyle_body2_blue020_a50 = 2132084218;
    public static int textStyle_body2_blue030 = 2132084219;
    public static int textStyle_body2_blue040 = 2132084220;
    public static int textStyle_body2_blue040_a10 = 2132084221;
    /**
     * body2_blue050 is 2132084222, which is 12 above the body2 base and 111 above body1_blue050
     * (2132084111).
     */
    public static int textStyle_body2_blue050 = 2132084222;
    public static int textStyle_body2_blue050_a30 = 2132084223;
    public static int textStyle_body2_blue050_a70 = 2132084224;
    public static int textStyle_body2_blue060 = 2132084225;
    public static int textStyle_body2_blue060_a30 = 2132084226;
    public static int textStyle_body2_blue070 = 2132084227;
    public static int textStyle_body2_blue080 = 2132084228;
    public static int textStyle_body2_coral010 = 2132084229;
    public static int textStyle_body2_coral020 = 2132084230;
    public static int textStyle_body2_coral030 = 2132084231;
    public static int textStyle_body2_coral040 = 2132084232;
    public static int textStyle_body2_coral050 = 2132084233;
    public static int textStyle_body2_coral060 = 2132084234;
    public static int textStyle_body2_coral070 = 2132084235;
    public static int textStyle_body2_coral080 = 2132084236;
    public static int textStyle_body2_disablePlaceholder = 2132084237;
    public static int textStyle_body2_drivingmodePrimary = 2132084238;
    public static int textStyle_body2_drivingmodeSecondary = 2132084239;
    public static int textStyle_body2_elecle = 2132084240;
    /**
     * body2_grey005 is 2132084241, 31 above its base, the same offset as body1 because both
     * families have both drivingmode fields.
     */
    public static int textStyle_body2_grey005 = 2132084241;
    public static int textStyle_body2_grey010 = 2132084242;
    public static int textStyle_body2_grey020 = 2132084243;
    public static int textStyle_body2_grey025 = 2132084244;
    public static int textStyle_body2_grey030 = 2132084245;
    public static int textStyle_body2_grey030_a05 = 2132084246;
    public static int textStyle_body2_grey030_a25 = 2132084247;
    public static int textStyle_body2_grey030_a30 = 2132084248;
    public static int textStyle_body2_grey040 = 2132084249;
    public static int textStyle_body2_grey040_a60 = 2132084250;
    public static int textStyle_body2_grey040_a90 = 2132084251;
    public static int textStyle_body2_grey045 = 2132084252;
    public static int textStyle_body2_grey045_a30 = 2132084253;
    public static int textStyle_body2_grey048 = 2132084254;
    public static int textStyle_body2_grey050 = 2132084255;
    public static int textStyle_body2_grey050_a30 = 2132084256;
    public static int textStyle_body2_grey060 = 2132084257;
    public static int textStyle_body2_grey060_a30 = 2132084258;
    public static int textStyle_body2_grey070 = 2132084259;
    public static int textStyle_body2_grey070_a05 = 2132084260;
    public static int textStyle_body2_grey070_a10 = 2132084261;
    public static int textStyle_body2_grey070_a50 = 2132084262;
    public static int textStyle_body2_grey070_a85 = 2132084263;
    public static int textStyle_body2_grey080 = 2132084264;
    public static int textStyle_body2_grey080_a50 = 2132084265;
    public static int textStyle_body2_grey080_a75 = 2132084266;
    public static int textStyle_body2_initial = 2132084267;
    public static int textStyle_body2_navy010 = 2132084268;
    public static int textStyle_body2_navy020 = 2132084269;
    public static int textStyle_body2_navy030 = 2132084270;
    public static int textStyle_body2_navy040 = 2132084271;
    public static int textStyle_body2_navy050 = 2132084272;
    public static int textStyle_body2_navy060 = 2132084273;
    public static int textStyle_body2_navy070 = 2132084274;
    public static int textStyle_body2_navy080 = 2132084275;
    public static int textStyle_body2_navy080_a10 = 2132084276;
    public static int textStyle_body2_navy080_a80 = 2132084277;
    public static int textStyle_body2_primary = 2132084278;
    public static int textStyle_body2_red010 = 2132084279;
    public static int textStyle_body2_red020 = 2132084280;
    public static int textStyle_body2_red030 = 2132084281;
    public static int textStyle_body2_red040 = 2132084282;
    public static int textStyle_body2_red050 = 2132084283;
    public static int textStyle_body2_red060 = 2132084284;
    public static int textStyle_body2_red070 = 2132084285;
    public static int textStyle_body2_red080 = 2132084286;
    public static int textStyle_body2_secondary = 2132084287;
    /**
     * body2_selector is 2132084288, 78 above the body2 base.
     */
    public static int textStyle_body2_selector = 2132084288;
    public static int textStyle_body2_selector_checkedBlue050 = 2132084289;
    public static int textStyle_body2_selector_checkedPrimary = 2132084290;
    public static int textStyle_body2_selector_enabledBlue050 = 2132084291;
    public static int textStyle_body2_selector_enabledPrimary = 2132084292;
    public static int textStyle_body2_selector_enabledSecondary = 2132084293;
    public static int textStyle_body2_selector_enabledWhite = 2132084294;
    public static int textStyle_body2_semantic_noti_red = 2132084295;
    public static int textStyle_body2_mellevo = 2132084296;
    public static int textStyle_body2_mellevo_a30 = 2132084297;
    public static int textStyle_body2_socarbusiness050 = 2132084298;
    public static int textStyle_body2_socarbusiness_sub = 2132084299;
    public static int textStyle_body2_socarmyzone050 = 2132084300;
    public static int textStyle_body2_socarplan050 = 2132084301;
    public static int textStyle_body2_socarplan_sub = 2132084302;
    public static int textStyle_body2_tada = 2132084303;
    public static int textStyle_body2_temp_color002 = 2132084304;
    public static int textStyle_body2_temp_color003 = 2132084305;
    public static int textStyle_body2_tertiary = 2132084306;
    /**
     * body2_white holds 2132084307.
     */
    public static int textStyle_body2_white = 2132084307;
    public static int textStyle_body2_white_a25 = 2132084308;
    public static int textStyle_body2_white_a50 = 2132084309;
    public static int textStyle_body2_white_a70 = 2132084310;
    public static int textStyle_body2_white_a80 = 2132084311;
    public static int textStyle_body2_yellow010 = 2132084312;
    public static int textStyle_body2_yellow020 = 2132084313;
    public static int textStyle_body2_yellow030 = 2132084314;
    public static int textStyle_body2_yellow040 = 2132084315;
    public static int textStyle_body2_yellow050 = 2132084316;
    public static int textStyle_body2_yellow060 = 2132084317;
    public static int textStyle_body2_yellow060_a10 = 2132084318;
    public static int textStyle_body2_yellow070 = 2132084319;
    /**
     * body2_yellow080 holds 2132084320 and ends body2.
     */
    public static int textStyle_body2_yellow080 = 2132084320;
    /**
     * textStyle_caption1 holds 2132084321. It has 110 fields because it has drivingmodePrimary but
     * not drivingmodeSecondary, so caption2 starts at 2132084431.
     */
    public static int textStyle_caption1 = 2132084321;
    public static int textStyle_caption1_black = 2132084322;
    public static int textStyle_caption1_black_a15 = 2132084323;
    public static int textStyle_caption1_black_a80 = 2132084324;
    public static int textStyle_caption1_blue010 = 2132084325;
    public static int textStyle_caption1_blue020 = 2132084326;
    public static int textStyle_caption1_blue020_a15 = 2132084327;
    public static int textStyle_caption1_blue020_a25 = 2132084328;
    public static int textStyle_caption1_blue020_a50 = 2132084329;
    public static int textStyle_caption1_blue030 = 2132084330;
    public static int textStyle_caption1_blue040 = 2132084331;
    public static int textStyle_caption1_blue040_a10 = 2132084332;
    /**
     * caption1_blue050 is 2132084333, still 12 above its base, because the suffix lists agree up
     * to this point.
     */
    public static int textStyle_caption1_blue050 = 2132084333;
    public static int textStyle_caption1_blue050_a30 = 2132084334;
    public static int textStyle_caption1_blue050_a70 = 2132084335;
    public static int textStyle_caption1_blue060 = 2132084336;
    public static int textStyle_caption1_blue060_a30 = 2132084337;
    public static int textStyle_caption1_blue070 = 2132084338;
    public static int textStyle_caption1_blue080 = 2132084339;
    public static int textStyle_caption1_coral010 = 2132084340;
    public static int textStyle_caption1_coral020 = 2132084341;
    public static int textStyle_caption1_coral030 = 2132084342;
    public static int textStyle_caption1_coral040 = 2132084343;
    public static int textStyle_caption1_coral050 = 2132084344;
    public static int textStyle_caption1_coral060 = 2132084345;
    public static int textStyle_caption1_coral070 = 2132084346;
    public static int textStyle_caption1_coral080 = 2132084347;

    // TextStyleIds.6.java
  // Text style resource ids.
  public static int textStyle_caption1_disablePlaceholder = 2132084348;
  /**
   * caption1_drivingmodePrimary (2132084349) follows disablePlaceholder (2132084348). The next
   * field comes directly at 2132084350 with no drivingmodeSecondary between.
   */
  public static int textStyle_caption1_drivingmodePrimary = 2132084349;
  public static int textStyle_caption1_elecle = 2132084350;
  /**
   * caption1_grey005 is 2132084351, 30 above its base, one less than in body1.
   */
  public static int textStyle_caption1_grey005 = 2132084351;
  public static int textStyle_caption1_grey010 = 2132084352;
  public static int textStyle_caption1_grey020 = 2132084353;
  public static int textStyle_caption1_grey025 = 2132084354;
  public static int textStyle_caption1_grey030 = 2132084355;
  public static int textStyle_caption1_grey030_a05 = 2132084356;
  public static int textStyle_caption1_grey030_a25 = 2132084357;
  public static int textStyle_caption1_grey030_a30 = 2132084358;
  public static int textStyle_caption1_grey040 = 2132084359;
  public static int textStyle_caption1_grey040_a60 = 2132084360;
  public static int textStyle_caption1_grey040_a90 = 2132084361;
  public static int textStyle_caption1_grey045 = 2132084362;
  public static int textStyle_caption1_grey045_a30 = 2132084363;
  public static int textStyle_caption1_grey048 = 2132084364;
  public static int textStyle_caption1_grey050 = 2132084365;
  public static int textStyle_caption1_grey050_a30 = 2132084366;
  public static int textStyle_caption1_grey060 = 2132084367;
  public static int textStyle_caption1_grey060_a30 = 2132084368;
  public static int textStyle_caption1_grey070 = 2132084369;
  public static int textStyle_caption1_grey070_a05 = 2132084370;
  public static int textStyle_caption1_grey070_a10 = 2132084371;
  public static int textStyle_caption1_grey070_a50 = 2132084372;
  public static int textStyle_caption1_grey070_a85 = 2132084373;
  public static int textStyle_caption1_grey080 = 2132084374;
  public static int textStyle_caption1_grey080_a50 = 2132084375;
  public static int textStyle_caption1_grey080_a75 = 2132084376;
  public static int textStyle_caption1_initial = 2132084377;
  public static int textStyle_caption1_navy010 = 2132084378;
  public static int textStyle_caption1_navy020 = 2132084379;
  public static int textStyle_caption1_navy030 = 2132084380;
  public static int textStyle_caption1_navy040 = 2132084381;
  public static int textStyle_caption1_navy050 = 2132084382;
  public static int textStyle_caption1_navy060 = 2132084383;
  public static int textStyle_caption1_navy070 = 2132084384;
  public static int textStyle_caption1_navy080 = 2132084385;
  public static int textStyle_caption1_navy080_a10 = 2132084386;
  public static int textStyle_caption1_navy080_a80 = 2132084387;
  public static int textStyle_caption1_primary = 2132084388;
  public static int textStyle_caption1_red010 = 2132084389;
  public static int textStyle_caption1_red020 = 2132084390;
  public static int textStyle_caption1_red030 = 2132084391;
  public static int textStyle_caption1_red040 = 2132084392;
  public static int textStyle_caption1_red050 = 2132084393;
  public static int textStyle_caption1_red060 = 2132084394;
  public static int textStyle_caption1_red070 = 2132084395;
  public static int textStyle_caption1_red080 = 2132084396;
  public static int textStyle_caption1_secondary = 2132084397;
  /**
   * caption1_selector is 2132084398, 77 above its base. In body1 the same field is 78 above,
   * because of the one drivingmode field caption1 lacks.
   */
  public static int textStyle_caption1_selector = 2132084398;
  public static int textStyle_caption1_selector_checkedBlue050 = 2132084399;
  public static int textStyle_caption1_selector_checkedPrimary = 2132084400;
  public static int textStyle_caption1_selector_enabledBlue050 = 2132084401;
  public static int textStyle_caption1_selector_enabledPrimary = 2132084402;
  public static int textStyle_caption1_selector_enabledSecondary = 2132084403;
  public static int textStyle_caption1_selector_enabledWhite = 2132084404;
  public static int textStyle_caption1_semantic_noti_red = 2132084405;
  public static int textStyle_caption1_mellevo = 2132084406;
  public static int textStyle_caption1_mellevo_a30 = 2132084407;
  public static int textStyle_caption1_socarbusiness050 = 2132084408;
  public static int textStyle_caption1_socarbusiness_sub = 2132084409;
  public static int textStyle_caption1_socarmyzone050 = 2132084410;
  public static int textStyle_caption1_socarplan050 = 2132084411;
  public static int textStyle_caption1_socarplan_sub = 2132084412;
  public static int textStyle_caption1_tada = 2132084413;
  public static int textStyle_caption1_temp_color002 = 2132084414;
  public static int textStyle_caption1_temp_color003 = 2132084415;
  public static int textStyle_caption1_tertiary = 2132084416;
  /**
   * caption1_white holds 2132084417.
   */
  public static int textStyle_caption1_white = 2132084417;
  public static int textStyle_caption1_white_a25 = 2132084418;
  public static int textStyle_caption1_white_a50 = 2132084419;
  public static int textStyle_caption1_white_a70 = 2132084420;
  public static int textStyle_caption1_white_a80 = 2132084421;
  public static int textStyle_caption1_yellow010 = 2132084422;
  public static int textStyle_caption1_yellow020 = 2132084423;
  public static int textStyle_caption1_yellow030 = 2132084424;
  public static int textStyle_caption1_yellow040 = 2132084425;
  public static int textStyle_caption1_yellow050 = 2132084426;
  public static int textStyle_caption1_yellow060 = 2132084427;
  public static int textStyle_caption1_yellow060_a10 = 2132084428;
  public static int textStyle_caption1_yellow070 = 2132084429;
  /**
   * caption1_yellow080 holds 2132084430 and ends caption1.
   */
  public static int textStyle_caption1_yellow080 = 2132084430;
  /**
   * textStyle_caption2 holds 2132084431. It has 109 fields and carries neither drivingmode field.
   */
  public static int textStyle_caption2 = 2132084431;
  public static int textStyle_caption2_black = 2132084432;
  public static int textStyle_caption2_black_a15 = 2132084433;
  public static int textStyle_caption2_black_a80 = 2132084434;
  public static int textStyle_caption2_blue010 = 2132084435;
  public static int textStyle_caption2_blue020 = 2132084436;
  public static int textStyle_caption2_blue020_a15 = 2132084437;
  public static int textStyle_caption2_blue020_a25 = 2132084438;
  public static int textStyle_caption2_blue020_a50 = 2132084439;
  public static int textStyle_caption2_blue030 = 2132084440;
  public static int textStyle_caption2_blue040 = 2132084441;
  public static int textStyle_caption2_blue040_a10 = 2132084442;
  public static int textStyle_caption2_blue050 = 2132084443;
  public static int textStyle_caption2_blue050_a30 = 2132084444;
  public static int textStyle_caption2_blue050_a70 = 2132084445;
  public static int textStyle_caption2_blue060 = 2132084446;
  public static int textStyle_caption2_blue060_a30 = 2132084447;
  public static int textStyle_caption2_blue070 = 2132084448;
  public static int textStyle_caption2_blue080 = 2132084449;
  public static int textStyle_caption2_coral010 = 2132084450;
  public static int textStyle_caption2_coral020 = 2132084451;
  public static int textStyle_caption2_coral030 = 2132084452;
  public static int textStyle_caption2_coral040 = 2132084453;
  public static int textStyle_caption2_coral050 = 2132084454;
  public static int textStyle_caption2_coral060 = 2132084455;
  public static int textStyle_caption2_coral070 = 2132084456;
  public static int textStyle_caption2_coral080 = 2132084457;
  public static int textStyle_caption2_disablePlaceholder = 2132084458;
  public static int textStyle_caption2_elecle = 2132084459;
  /**
   * caption2_grey005 is 2132084460, 29 above its base, two less than in body1.
   */
  public static int textStyle_caption2_grey005 = 2132084460;
  public static int textStyle_caption2_grey010 = 2132084461;
  public static int textStyle_caption2_grey020 = 2132084462;
  public static int textStyle_caption2_grey025 = 2132084463;
  public static int textStyle_caption2_grey030 = 2132084464;
  public static int textStyle_caption2_grey030_a05 = 2132084465;
  public static int textStyle_caption2_grey030_a25 = 2132084466;
  public static int textStyle_caption2_grey030_a30 = 2132084467;
  public static int textStyle_caption2_grey040 = 2132084468;
  public static int textStyle_caption2_grey040_a60 = 2132084469;
  public static int textStyle_caption2_grey040_a90 = 2132084470;
  public static int textStyle_caption2_grey045 = 2132084471;
  public static int textStyle_caption2_grey045_a30 = 2132084472;
  public static int textStyle_caption2_grey048 = 2132084473;
  public static int textStyle_caption2_grey050 = 2132084474;
  public static int textStyle_caption2_grey050_a30 = 2132084475;
  public static int textStyle_caption2_grey060 = 2132084476;
  public static int textStyle_caption2_grey060_a30 = 2132084477;
  public static int textStyle_caption2_grey070 = 2132084478;
  public static int textStyle_caption2_grey070_a05 = 2132084479;
  public static int textStyle_caption2_grey070_a10 = 2132084480;
  public static int textStyle_caption2_grey070_a50 = 2132084481;
  public static int textStyle_caption2_grey070_a85 = 2132084482;
  public static int textStyle_caption2_grey080 = 2132084483;
  public static int textStyle_caption2_grey080_a50 = 2132084484;
  public static int textStyle_caption2_grey080_a75 = 2132084485;
  public static int textStyle_caption2_initial = 2132084486;
  public static int textStyle_caption2_navy010 = 2132084487;
  public static int textStyle_caption2_navy020 = 2132084488;
  public static int textStyle_caption2_navy030 = 2132084489;
  public static int textStyle_caption2_navy040 = 2132084490;
  public static int textStyle_caption2_navy050 = 2132084491;
  public static int textStyle_caption2_navy060 = 2132084492;
  public static int textStyle_caption2_navy070 = 2132084493;
  public static int textStyle_caption2_navy080 = 2132084494;
  public static int textStyle_caption2_navy080_a10 = 2132084495;
  public static int textStyle_caption2_navy080_a80 = 2132084496;
  public static int textStyle_caption2_primary = 2132084497;
  public static int textStyle_caption2_red010 = 2132084498;
  public static int textStyle_caption2_red020 = 2132084499;
  public static int textStyle_caption2_red030 = 2132084500;
  public static int textStyle_caption2_red040 = 2132084501;
  public static int textStyle_caption2_red050 = 2132084502;
  public static int textStyle_caption2_red060 = 2132084503;
  public static int textStyle_caption2_red070 = 2132084504;
  public static int textStyle_caption2_red080 = 2132084505;
  public static int textStyle_caption2_secondary = 2132084506;
  /**
   * caption2_selector is 2132084507, 76 above its base.
   */
  public static int textStyle_caption2_selector = 2132084507;
  public static int textStyle_caption2_selector_checkedBlue050 = 2132084508;
  public static int textStyle_caption2_selector_checkedPrimary = 2132084509;
  public static int textStyle_caption2_selector_enabledBlue050 = 2132084510;
  public static int textStyle_caption2_selector_enabledPrimary = 2132084511;
  public static int textStyle_caption2_selector_enabledSecondary = 2132084512;
  public static int textStyle_caption2_selector_enabledWhite = 2132084513;
  public static int textStyle_caption2_semantic_noti_red = 2132084514;
  public static int textStyle_caption2_mellevo = 2132084515;
  public static int textStyle_caption2_mellevo_a30 = 2132084516;
  public static int textStyle_caption2_socarbusiness050 = 2132084517;
  public static int textStyle_caption2_socarbusiness_sub = 2132084518;
  public static int textStyle_caption2_socarmyzone050 = 2132084519;
  public static int textStyle_caption2_socarplan050 = 2132084520;
  public static int textStyle_caption2_socarplan_sub = 2132084521;
  public static int textStyle_caption2_tada = 2132084522;
  public static int textStyle_caption2_temp_color002 = 2132084523;
  public static int textStyle_caption2_temp_color003 = 2132084524;
  public static int textStyle_caption2_tertiary = 2132084525;
  public static int textStyle_caption2_white = 2132084526;
  public static int textStyle_caption2_white_a25 = 2132084527;
  public static int textStyle_caption2_white_a50 = 2132084528;
  public static int textStyle_caption2_white_a70 = 2132084529;
  public static int textStyle_caption2_white_a80 = 2132084530;
  public static int textStyle_caption2_yellow010 = 2132084531;
  public static int textStyle_caption2_yellow020 = 2132084532;
  public static int textStyle_caption2_yellow030 = 2132084533;
  public static int textStyle_caption2_yellow040 = 2132084534;
  public static int textStyle_caption2_yellow050 = 2132084535;
  public static int textStyle_caption2_yellow060 = 2132084536;
  public static int textStyle_caption2_yellow060_a10 = 2132084537;
  public static int textStyle_caption2_yellow070 = 2132084538;
  /**
   * caption2_yellow080 holds 2132084539 and ends caption2.
   */
  public static int textStyle_caption2_yellow080 = 2132084539;
  /**
   * textStyle_caption3 holds 2132084540. It has the same 109 suffixes as caption2, so its fields
   * are 109 above caption2's, for example caption2_white at 2132084526 and caption3_white at
   * 2132084635.
   */
  public static int textStyle_caption3 = 2132084540;
  public static int textStyle_caption3_black = 2132084541;
  public static int textStyle_caption3_black_a15 = 2132084542;
  public static int textStyle_caption3_black_a80 = 2132084543;
  public static int textStyle_caption3_blue010 = 2132084544;
  public static int textStyle_caption3_blue020 = 2132084545;
  public static int textStyle_caption3_blue020_a15 = 2132084546;
  public static int textStyle_caption3_blue020_a25 = 2132084547;
  public static int textStyle_caption3_blue020_a50 = 2132084548;
  public static int textStyle_caption3_blue030 = 2132084549;
  public static int textStyle_caption3_blue040 = 2132084550;
  public static int textStyle_caption3_blue040_a10 = 2132084551;
  public static int textStyle_caption3_blue050 = 2132084552;
  public static int textStyle_caption3_blue050_a30 = 2132084553;
  public static int textStyle_caption3_blue050_a70 = 2132084554;
  public static int textStyle_caption3_blue060 = 2132084555;
  public static int textStyle_caption3_blue060_a30 = 2132084556;
  public static int textStyle_caption3_blue070 = 2132084557;
  public static int textStyle_caption3_blue080 = 2132084558;
  public static int textStyle_caption3_coral010 = 2132084559;
  public static int textStyle_caption3_coral020 = 2132084560;
  public static int textStyle_caption3_coral030 = 2132084561;
  public static int textStyle_caption3_coral040 = 2132084562;
  public static int textStyle_caption3_coral050 = 2132084563;
  public static int textStyle_caption3_coral060 = 2132084564;
  public static int textStyle_caption3_coral070 = 2132084565;
  public static int textStyle_caption3_coral080 = 2132084566;
  public static int textStyle_caption3_disablePlaceholder = 2132084567;
  public static int textStyle_caption3_elecle = 2132084568;
  /**
   * caption3_grey005 is 2132084569, 29 above its base, matching caption2.
   */
  public static int textStyle_caption3_grey005 = 2132084569;
  public static int textStyle_caption3_grey010 = 2132084570;
  public static int textStyle_caption3_grey020 = 2132084571;
  public static int textStyle_caption3_grey025 = 2132084572;
  public static int textStyle_caption3_grey030 = 2132084573;
  public static int textStyle_caption3_grey030_a05 = 2132084574;
  public static int textStyle_caption3_grey030_a25 = 2132084575;
  public static int textStyle_caption3_grey030_a30 = 2132084576;
  public static int textStyle_caption3_grey040 = 2132084577;
  public static int textStyle_caption3_grey040_a60 = 2132084578;
  public static int textStyle_caption3_grey040_a90 = 2132084579;
  public static int textStyle_caption3_grey045 = 2132084580;
  public static int textStyle_caption3_grey045_a30 = 2132084581;
  public static int textStyle_caption3_grey048 = 2132084582;
  public static int textStyle_caption3_grey050 = 2132084583;
  public static int textStyle_caption3_grey050_a30 = 2132084584;
  public static int textStyle_caption3_grey060 = 2132084585;
  public static int textStyle_caption3_grey060_a30 = 2132084586;
  public static int textStyle_caption3_grey070 = 2132084587;
  public static int textStyle_caption3_grey070_a05 = 2132084588;
  public static int textStyle_caption3_grey070_a10 = 2132084589;
  public static int textStyle_caption3_grey070_a50 = 2132084590;
  public static int textStyle_caption3_grey070_a85 = 2132084591;
  public static int textStyle_caption3_grey080 = 2132084592;
  public static int textStyle_caption3_grey080_a50 = 2132084593;
  public static int textStyle_caption3_grey080_a75 = 2132084594;
  public static int textStyle_caption3_initial = 2132084595;
  public static int textStyle_caption3_navy010 = 2132084596;
  public static int textStyle_caption3_navy020 = 2132084597;
  public static int textStyle_caption3_navy030 = 2132084598;
  public static int textStyle_caption3_navy040 = 2132084599;
  public static int textStyle_caption3_navy050 = 2132084600;
  public static int textStyle_caption3_navy060 = 2132084601;
  public static int textStyle_caption3_navy070 = 2132084602;
  public static int textStyle_caption3_navy080 = 2132084603;
  public static int textStyle_caption3_navy080_a10 = 2132084604;
  public static int textStyle_caption3_navy080_a80 = 2132084605;
  public static int textStyle_caption3_primary = 2132084606;
  public static int textStyle_caption3_red010 = 2132084607;
  public static int textStyle_caption3_red020 = 2132084608;
  public static int textStyle_caption3_red030 = 2132084609;
  public static int textStyle_caption3_red040 = 2132084610;
  public static int textStyle_caption3_red050 = 2132084611;
  public static int textStyle_caption3_red060 = 2132084612;
  public static int textStyle_caption3_red070 = 2132084613;
  public static int textStyle_caption3_red080 = 2132084614;
  public static int textStyle_caption3_secondary = 2132084615;
  public static int textStyle_caption3_selector = 2132084616;
  public static int textStyle_caption3_selector_checkedBlue050 = 2132084617;
  public static int textStyle_caption3_selector_checkedPrimary = 2132084618;
  public static int textStyle_caption3_selector_enabledBlue050 = 2132084619;
  public static int textStyle_caption3_selector_enabledPrimary = 2132084620;
  public static int textStyle_caption3_selector_enabledSecondary = 2132084621;
  public static int textStyle_caption3_selector_enabledWhite = 2132084622;
  public static int textStyle_caption3_semantic_noti_red = 2132084623;
  public static int textStyle_caption3_mellevo = 2132084624;
  public static int textStyle_caption3_mellevo_a30 = 2132084625;
  public static int textStyle_caption3_socarbusiness050 = 2132084626;
  public static int textStyle_caption3_socarbusiness_sub = 2132084627;
  public static int textStyle_caption3_socarmyzone050 = 2132084628;
  public static int textStyle_caption3_socarplan050 = 2132084629;
  public static int textStyle_caption3_socarplan_sub = 2132084630;
  public static int textStyle_caption3_tada = 2132084631;
  public static int textStyle_caption3_temp_color002 = 2132084632;
  public static int textStyle_caption3_temp_color003 = 2132084633;
  public static int textStyle_caption3_tertiary = 2132084634;
  public static int textStyle_caption3_white = 2132084635;
  public static int textStyle_caption3_white_a25 = 2132084636;
  public static int textStyle_caption3_white_a50 = 2132084637;
  public static int textStyle_caption3_white_a70 = 2132084638;
  public static int textStyle_caption3_white_a80 = 2132084639;
  public static int textStyle_caption3_yellow010 = 2132084640;
  public static int textStyle_caption3_yellow020 = 2132084641;
  public static int textStyle_caption3_yellow030 = 2132084642;
  public static int textStyle_caption3_yellow040 = 2132084643;
  public static int textStyle_caption3_yellow050 = 2132084644;
  public static int textStyle_caption3_yellow060 = 2132084645;
  public static int textStyle_caption3_yellow060_a10 = 2132084646;
  public static int textStyle_caption3_yellow070 = 2132084647;
  /**
   * caption3_yellow080 holds 2132084648, one below textStyle_exceptional.
   */
  public static int textStyle_caption3_yellow080 = 2132084648;
  /**
   * The twenty-seven textStyle_exceptional fields hold 2132084649 to 2132084675. This sorts
   * between caption3 and header0 because 'e' falls between 'c' and 'h'.
   */
  public static int textStyle_exceptional = 2132084649;
  /**
   * The FixedSizeText fields start at 2132084650. Their names follow no colour-variant pattern, so
   * each has to be looked up by name.
   */
  public static int textStyle_exceptional_FixedSizeTextCarListBanner = 2132084650;
  public static int textStyle_exceptional_FixedSizeTextFilterChip = 2132084651;
  public static int textStyle_exceptional_FixedSizeTextLocationName = 2132084652;
  public static int textStyle_exceptional_FixedSizeTextLocationTag = 2132084653;
  public static int textStyle_exceptional_FixedSizeTextMarker = 2132084654;
  /**
   * FixedSizeTextMarkerBubbleWhite is declared before the FixedSizeTextMarker_ variants because
   * 'B' is below '_'. It holds 2132084659, after their values 2132084655 to 2132084658.
   */
  public static int textStyle_exceptional_FixedSizeTextMarkerBubbleWhite = 2132084659;
  public static int textStyle_exceptional_FixedSizeTextMarker_blue050 = 2132084655;
  public static int textStyle_exceptional_FixedSizeTextMarker_grey050 = 2132084656;
  public static int textStyle_exceptional_FixedSizeTextMarker_navy050 = 2132084657;
  public static int textStyle_exceptional_FixedSizeTextMarker_secondary = 2132084658;
  public static int textStyle_exceptional_FixedSizeTextTimeBarDuration = 2132084660;
  public static int textStyle_exceptional_FixedSizeTextTimeBarTotal = 2132084661;
  /**
   * The five exceptional_button fields hold 2132084662 to 2132084666.
   */
  public static int textStyle_exceptional_button = 2132084662;
  public static int textStyle_exceptional_button_large = 2132084663;
  public static int textStyle_exceptional_button_regular_fill = 2132084664;
  public static int textStyle_exceptional_button_regular_line = 2132084665;
  public static int textStyle_exceptional_button_small = 2132084666;
  /**
   * carListTag (2132084667) and carListTime (2132084668) sort by 'a' below 'i'.
   */
  public static int textStyle_exceptional_carListTag = 2132084667;
  public static int textStyle_exceptional_carListTime = 2132084668;
  public static int textStyle_exceptional_paymentConfirmBannerBadge = 2132084669;
  /**
   * promotionBanner_full (2132084670) and promotionBanner_half (2132084671) sort by 'f' below 'h'.
   */
  public static int textStyle_exceptional_promotionBanner_full = 2132084670;
  public static int textStyle_exceptional_promotionBanner_half = 2132084671;
  public static int textStyle_exceptional_selectPassportProduct_benefit = 2132084672;
  /**
   * benefitSummary is declared before benefit_selected because 'S' (0x53) is below '_' (0x5F). It
   * holds 2132084674, one above benefit_selected's 2132084673.
   */
  public static int textStyle_exceptional_selectPassportProduct_benefitSummary = 2132084674;
  public static int textStyle_exceptional_selectPassportProduct_benefit_selected = 2132084673;
  public static int textStyle_exceptional_selectPassportProduct_productName = 2132084675;
  /**
   * textStyle_header0 holds 2132084676. It has 109 fields through 2132084784, with the same suffix
   * set as caption2.
   */
  public static int textStyle_header0 = 2132084676;
  public static int textStyle_header0_black = 2132084677;
  public static int textStyle_header0_black_a15 = 2132084678;
  public static int textStyle_header0_black_a80 = 2132084679;
  public static int textStyle_header0_blue010 = 2132084680;
  public static int textStyle_header0_blue020 = 2132084681;
  public static int textStyle_header0_blue020_a15 = 2132084682;
  public static int textStyle_header0_blue020_a25 = 2132084683;
  public static int textStyle_header0_blue020_a50 = 2132084684;
  public static int textStyle_header0_blue030 = 2132084685;
  public static int textStyle_header0_blue040 = 2132084686;
  public static int textStyle_header0_blue040_a10 = 2132084687;
  /**
   * header0_blue050 is 2132084688, 12 above its base.
   */
  public static int textStyle_header0_blue050 = 2132084688;
  public static int textStyle_header0_blue050_a30 = 2132084689;
  public static int textStyle_header0_blue050_a70 = 2132084690;

    // TextStyleIds.7.java
  /**
   * Text style resource ids.
   */

    public static int textStyle_header0_blue060 = 2132084691;
    public static int textStyle_header0_blue060_a30 = 2132084692;
    public static int textStyle_header0_blue070 = 2132084693;
    public static int textStyle_header0_blue080 = 2132084694;
    public static int textStyle_header0_coral010 = 2132084695;
    public static int textStyle_header0_coral020 = 2132084696;
    public static int textStyle_header0_coral030 = 2132084697;
    public static int textStyle_header0_coral040 = 2132084698;
    public static int textStyle_header0_coral050 = 2132084699;
    public static int textStyle_header0_coral060 = 2132084700;
    public static int textStyle_header0_coral070 = 2132084701;
    public static int textStyle_header0_coral080 = 2132084702;
    public static int textStyle_header0_disablePlaceholder = 2132084703;
    public static int textStyle_header0_elecle = 2132084704;
    /**
     * header0_grey005 is 2132084705, 29 above its base, because header0 has no drivingmode field.
     */
    public static int textStyle_header0_grey005 = 2132084705;
    public static int textStyle_header0_grey010 = 2132084706;
    public static int textStyle_header0_grey020 = 2132084707;
    public static int textStyle_header0_grey025 = 2132084708;
    public static int textStyle_header0_grey030 = 2132084709;
    public static int textStyle_header0_grey030_a05 = 2132084710;
    public static int textStyle_header0_grey030_a25 = 2132084711;
    public static int textStyle_header0_grey030_a30 = 2132084712;
    public static int textStyle_header0_grey040 = 2132084713;
    public static int textStyle_header0_grey040_a60 = 2132084714;
    public static int textStyle_header0_grey040_a90 = 2132084715;
    public static int textStyle_header0_grey045 = 2132084716;
    public static int textStyle_header0_grey045_a30 = 2132084717;
    public static int textStyle_header0_grey048 = 2132084718;
    public static int textStyle_header0_grey050 = 2132084719;
    public static int textStyle_header0_grey050_a30 = 2132084720;
    public static int textStyle_header0_grey060 = 2132084721;
    public static int textStyle_header0_grey060_a30 = 2132084722;
    public static int textStyle_header0_grey070 = 2132084723;
    public static int textStyle_header0_grey070_a05 = 2132084724;
    public static int textStyle_header0_grey070_a10 = 2132084725;
    public static int textStyle_header0_grey070_a50 = 2132084726;
    public static int textStyle_header0_grey070_a85 = 2132084727;
    public static int textStyle_header0_grey080 = 2132084728;
    public static int textStyle_header0_grey080_a50 = 2132084729;
    public static int textStyle_header0_grey080_a75 = 2132084730;
    public static int textStyle_header0_initial = 2132084731;
    public static int textStyle_header0_navy010 = 2132084732;
    public static int textStyle_header0_navy020 = 2132084733;
    public static int textStyle_header0_navy030 = 2132084734;
    public static int textStyle_header0_navy040 = 2132084735;
    public static int textStyle_header0_navy050 = 2132084736;
    public static int textStyle_header0_navy060 = 2132084737;
    public static int textStyle_header0_navy070 = 2132084738;
    public static int textStyle_header0_navy080 = 2132084739;
    public static int textStyle_header0_navy080_a10 = 2132084740;
    public static int textStyle_header0_navy080_a80 = 2132084741;
    public static int textStyle_header0_primary = 2132084742;
    public static int textStyle_header0_red010 = 2132084743;
    public static int textStyle_header0_red020 = 2132084744;
    public static int textStyle_header0_red030 = 2132084745;
    public static int textStyle_header0_red040 = 2132084746;
    public static int textStyle_header0_red050 = 2132084747;
    public static int textStyle_header0_red060 = 2132084748;
    public static int textStyle_header0_red070 = 2132084749;
    public static int textStyle_header0_red080 = 2132084750;
    public static int textStyle_header0_secondary = 2132084751;
    /**
     * header0_selector is 2132084752, 76 above its base.
     */
    public static int textStyle_header0_selector = 2132084752;
    public static int textStyle_header0_selector_checkedBlue050 = 2132084753;
    public static int textStyle_header0_selector_checkedPrimary = 2132084754;
    public static int textStyle_header0_selector_enabledBlue050 = 2132084755;
    public static int textStyle_header0_selector_enabledPrimary = 2132084756;
    public static int textStyle_header0_selector_enabledSecondary = 2132084757;
    public static int textStyle_header0_selector_enabledWhite = 2132084758;
    public static int textStyle_header0_semantic_noti_red = 2132084759;
    public static int textStyle_header0_mellevo = 2132084760;
    public static int textStyle_header0_mellevo_a30 = 2132084761;
    public static int textStyle_header0_socarbusiness050 = 2132084762;
    public static int textStyle_header0_socarbusiness_sub = 2132084763;
    public static int textStyle_header0_socarmyzone050 = 2132084764;
    public static int textStyle_header0_socarplan050 = 2132084765;
    public static int textStyle_header0_socarplan_sub = 2132084766;
    public static int textStyle_header0_tada = 2132084767;
    public static int textStyle_header0_temp_color002 = 2132084768;
    public static int textStyle_header0_temp_color003 = 2132084769;
    public static int textStyle_header0_tertiary = 2132084770;
    public static int textStyle_header0_white = 2132084771;
    public static int textStyle_header0_white_a25 = 2132084772;
    public static int textStyle_header0_white_a50 = 2132084773;
    public static int textStyle_header0_white_a70 = 2132084774;
    public static int textStyle_header0_white_a80 = 2132084775;
    public static int textStyle_header0_yellow010 = 2132084776;
    public static int textStyle_header0_yellow020 = 2132084777;
    public static int textStyle_header0_yellow030 = 2132084778;
    public static int textStyle_header0_yellow040 = 2132084779;
    public static int textStyle_header0_yellow050 = 2132084780;
    public static int textStyle_header0_yellow060 = 2132084781;
    public static int textStyle_header0_yellow060_a10 = 2132084782;
    public static int textStyle_header0_yellow070 = 2132084783;
    /**
     * header0_yellow080 holds 2132084784 and ends header0.
     */
    public static int textStyle_header0_yellow080 = 2132084784;
    /**
     * textStyle_header1 holds 2132084785, 109 above header0. It ends at 2132084893.
     */
    public static int textStyle_header1 = 2132084785;
    public static int textStyle_header1_black = 2132084786;
    public static int textStyle_header1_black_a15 = 2132084787;
    public static int textStyle_header1_black_a80 = 2132084788;
    public static int textStyle_header1_blue010 = 2132084789;
    public static int textStyle_header1_blue020 = 2132084790;
    public static int textStyle_header1_blue020_a15 = 2132084791;
    public static int textStyle_header1_blue020_a25 = 2132084792;
    public static int textStyle_header1_blue020_a50 = 2132084793;
    public static int textStyle_header1_blue030 = 2132084794;
    public static int textStyle_header1_blue040 = 2132084795;
    public static int textStyle_header1_blue040_a10 = 2132084796;
    public static int textStyle_header1_blue050 = 2132084797;
    public static int textStyle_header1_blue050_a30 = 2132084798;
    public static int textStyle_header1_blue050_a70 = 2132084799;
    public static int textStyle_header1_blue060 = 2132084800;
    public static int textStyle_header1_blue060_a30 = 2132084801;
    public static int textStyle_header1_blue070 = 2132084802;
    public static int textStyle_header1_blue080 = 2132084803;
    public static int textStyle_header1_coral010 = 2132084804;
    public static int textStyle_header1_coral020 = 2132084805;
    public static int textStyle_header1_coral030 = 2132084806;
    public static int textStyle_header1_coral040 = 2132084807;
    public static int textStyle_header1_coral050 = 2132084808;
    public static int textStyle_header1_coral060 = 2132084809;
    public static int textStyle_header1_coral070 = 2132084810;
    public static int textStyle_header1_coral080 = 2132084811;
    public static int textStyle_header1_disablePlaceholder = 2132084812;
    public static int textStyle_header1_elecle = 2132084813;
    public static int textStyle_header1_grey005 = 2132084814;
    public static int textStyle_header1_grey010 = 2132084815;
    public static int textStyle_header1_grey020 = 2132084816;
    public static int textStyle_header1_grey025 = 2132084817;
    public static int textStyle_header1_grey030 = 2132084818;
    public static int textStyle_header1_grey030_a05 = 2132084819;
    public static int textStyle_header1_grey030_a25 = 2132084820;
    public static int textStyle_header1_grey030_a30 = 2132084821;
    public static int textStyle_header1_grey040 = 2132084822;
    public static int textStyle_header1_grey040_a60 = 2132084823;
    public static int textStyle_header1_grey040_a90 = 2132084824;
    public static int textStyle_header1_grey045 = 2132084825;
    public static int textStyle_header1_grey045_a30 = 2132084826;
    public static int textStyle_header1_grey048 = 2132084827;
    public static int textStyle_header1_grey050 = 2132084828;
    public static int textStyle_header1_grey050_a30 = 2132084829;
    public static int textStyle_header1_grey060 = 2132084830;
    public static int textStyle_header1_grey060_a30 = 2132084831;
    public static int textStyle_header1_grey070 = 2132084832;
    public static int textStyle_header1_grey070_a05 = 2132084833;
    public static int textStyle_header1_grey070_a10 = 2132084834;
    public static int textStyle_header1_grey070_a50 = 2132084835;
    public static int textStyle_header1_grey070_a85 = 2132084836;
    public static int textStyle_header1_grey080 = 2132084837;
    public static int textStyle_header1_grey080_a50 = 2132084838;
    public static int textStyle_header1_grey080_a75 = 2132084839;
    public static int textStyle_header1_initial = 2132084840;
    public static int textStyle_header1_navy010 = 2132084841;
    public static int textStyle_header1_navy020 = 2132084842;
    public static int textStyle_header1_navy030 = 2132084843;
    public static int textStyle_header1_navy040 = 2132084844;
    public static int textStyle_header1_navy050 = 2132084845;
    public static int textStyle_header1_navy060 = 2132084846;
    public static int textStyle_header1_navy070 = 2132084847;
    public static int textStyle_header1_navy080 = 2132084848;
    public static int textStyle_header1_navy080_a10 = 2132084849;
    public static int textStyle_header1_navy080_a80 = 2132084850;
    public static int textStyle_header1_primary = 2132084851;
    public static int textStyle_header1_red010 = 2132084852;
    public static int textStyle_header1_red020 = 2132084853;
    public static int textStyle_header1_red030 = 2132084854;
    public static int textStyle_header1_red040 = 2132084855;
    public static int textStyle_header1_red050 = 2132084856;
    public static int textStyle_header1_red060 = 2132084857;
    public static int textStyle_header1_red070 = 2132084858;
    public static int textStyle_header1_red080 = 2132084859;
    public static int textStyle_header1_secondary = 2132084860;
    /**
     * header1_selector is 2132084861, 76 above its base, the same as header0.
     */
    public static int textStyle_header1_selector = 2132084861;
    public static int textStyle_header1_selector_checkedBlue050 = 2132084862;
    public static int textStyle_header1_selector_checkedPrimary = 2132084863;
    public static int textStyle_header1_selector_enabledBlue050 = 2132084864;
    public static int textStyle_header1_selector_enabledPrimary = 2132084865;
    public static int textStyle_header1_selector_enabledSecondary = 2132084866;
    public static int textStyle_header1_selector_enabledWhite = 2132084867;
    public static int textStyle_header1_semantic_noti_red = 2132084868;
    public static int textStyle_header1_mellevo = 2132084869;
    public static int textStyle_header1_mellevo_a30 = 2132084870;
    public static int textStyle_header1_socarbusiness050 = 2132084871;
    public static int textStyle_header1_socarbusiness_sub = 2132084872;
    public static int textStyle_header1_socarmyzone050 = 2132084873;
    public static int textStyle_header1_socarplan050 = 2132084874;
    public static int textStyle_header1_socarplan_sub = 2132084875;
    public static int textStyle_header1_tada = 2132084876;
    public static int textStyle_header1_temp_color002 = 2132084877;
    public static int textStyle_header1_temp_color003 = 2132084878;
    public static int textStyle_header1_tertiary = 2132084879;
    public static int textStyle_header1_white = 2132084880;
    public static int textStyle_header1_white_a25 = 2132084881;
    public static int textStyle_header1_white_a50 = 2132084882;
    public static int textStyle_header1_white_a70 = 2132084883;
    public static int textStyle_header1_white_a80 = 2132084884;
    public static int textStyle_header1_yellow010 = 2132084885;
    public static int textStyle_header1_yellow020 = 2132084886;
    public static int textStyle_header1_yellow030 = 2132084887;
    public static int textStyle_header1_yellow040 = 2132084888;
    public static int textStyle_header1_yellow050 = 2132084889;
    public static int textStyle_header1_yellow060 = 2132084890;
    public static int textStyle_header1_yellow060_a10 = 2132084891;
    public static int textStyle_header1_yellow070 = 2132084892;
    /**
     * header1_yellow080 holds 2132084893.
     */
    public static int textStyle_header1_yellow080 = 2132084893;
    /**
     * textStyle_header2 holds 2132084894. It has 110 fields because it carries drivingmodePrimary,
     * so header3 starts at 2132085004.
     */
    public static int textStyle_header2 = 2132084894;
    public static int textStyle_header2_black = 2132084895;
    public static int textStyle_header2_black_a15 = 2132084896;
    public static int textStyle_header2_black_a80 = 2132084897;
    public static int textStyle_header2_blue010 = 2132084898;
    public static int textStyle_header2_blue020 = 2132084899;
    public static int textStyle_header2_blue020_a15 = 2132084900;
    public static int textStyle_header2_blue020_a25 = 2132084901;
    public static int textStyle_header2_blue020_a50 = 2132084902;
    public static int textStyle_header2_blue030 = 2132084903;
    public static int textStyle_header2_blue040 = 2132084904;
    public static int textStyle_header2_blue040_a10 = 2132084905;
    public static int textStyle_header2_blue050 = 2132084906;
    public static int textStyle_header2_blue050_a30 = 2132084907;
    public static int textStyle_header2_blue050_a70 = 2132084908;
    public static int textStyle_header2_blue060 = 2132084909;
    public static int textStyle_header2_blue060_a30 = 2132084910;
    public static int textStyle_header2_blue070 = 2132084911;
    public static int textStyle_header2_blue080 = 2132084912;
    public static int textStyle_header2_coral010 = 2132084913;
    public static int textStyle_header2_coral020 = 2132084914;
    public static int textStyle_header2_coral030 = 2132084915;
    public static int textStyle_header2_coral040 = 2132084916;
    public static int textStyle_header2_coral050 = 2132084917;
    public static int textStyle_header2_coral060 = 2132084918;
    public static int textStyle_header2_coral070 = 2132084919;
    public static int textStyle_header2_coral080 = 2132084920;
    public static int textStyle_header2_disablePlaceholder = 2132084921;
    /**
     * header2_drivingmodePrimary (2132084922) is the extra entry that makes header2 one field
     * longer than header1.
     */
    public static int textStyle_header2_drivingmodePrimary = 2132084922;
    public static int textStyle_header2_elecle = 2132084923;
    /**
     * header2_grey005 is 2132084924, 30 above its base, one more than in header1.
     */
    public static int textStyle_header2_grey005 = 2132084924;
    public static int textStyle_header2_grey010 = 2132084925;
    public static int textStyle_header2_grey020 = 2132084926;
    public static int textStyle_header2_grey025 = 2132084927;
    public static int textStyle_header2_grey030 = 2132084928;
    public static int textStyle_header2_grey030_a05 = 2132084929;
    public static int textStyle_header2_grey030_a25 = 2132084930;
    public static int textStyle_header2_grey030_a30 = 2132084931;
    public static int textStyle_header2_grey040 = 2132084932;
    public static int textStyle_header2_grey040_a60 = 2132084933;
    public static int textStyle_header2_grey040_a90 = 2132084934;
    public static int textStyle_header2_grey045 = 2132084935;
    public static int textStyle_header2_grey045_a30 = 2132084936;
    public static int textStyle_header2_grey048 = 2132084937;
    public static int textStyle_header2_grey050 = 2132084938;
    public static int textStyle_header2_grey050_a30 = 2132084939;
    public static int textStyle_header2_grey060 = 2132084940;
    public static int textStyle_header2_grey060_a30 = 2132084941;
    public static int textStyle_header2_grey070 = 2132084942;
    public static int textStyle_header2_grey070_a05 = 2132084943;
    public static int textStyle_header2_grey070_a10 = 2132084944;
    public static int textStyle_header2_grey070_a50 = 2132084945;
    public static int textStyle_header2_grey070_a85 = 2132084946;
    public static int textStyle_header2_grey080 = 2132084947;
    public static int textStyle_header2_grey080_a50 = 2132084948;
    public static int textStyle_header2_grey080_a75 = 2132084949;
    public static int textStyle_header2_initial = 2132084950;
    public static int textStyle_header2_navy010 = 2132084951;
    public static int textStyle_header2_navy020 = 2132084952;
    public static int textStyle_header2_navy030 = 2132084953;
    public static int textStyle_header2_navy040 = 2132084954;
    public static int textStyle_header2_navy050 = 2132084955;
    public static int textStyle_header2_navy060 = 2132084956;
    public static int textStyle_header2_navy070 = 2132084957;
    public static int textStyle_header2_navy080 = 2132084958;
    public static int textStyle_header2_navy080_a10 = 2132084959;
    public static int textStyle_header2_navy080_a80 = 2132084960;
    public static int textStyle_header2_primary = 2132084961;
    public static int textStyle_header2_red010 = 2132084962;
    public static int textStyle_header2_red020 = 2132084963;
    public static int textStyle_header2_red030 = 2132084964;
    public static int textStyle_header2_red040 = 2132084965;
    public static int textStyle_header2_red050 = 2132084966;
    public static int textStyle_header2_red060 = 2132084967;
    public static int textStyle_header2_red070 = 2132084968;
    public static int textStyle_header2_red080 = 2132084969;
    public static int textStyle_header2_secondary = 2132084970;
    /**
     * header2_selector is 2132084971, 77 above its base.
     */
    public static int textStyle_header2_selector = 2132084971;
    public static int textStyle_header2_selector_checkedBlue050 = 2132084972;
    public static int textStyle_header2_selector_checkedPrimary = 2132084973;
    public static int textStyle_header2_selector_enabledBlue050 = 2132084974;
    public static int textStyle_header2_selector_enabledPrimary = 2132084975;
    public static int textStyle_header2_selector_enabledSecondary = 2132084976;
    public static int textStyle_header2_selector_enabledWhite = 2132084977;
    public static int textStyle_header2_semantic_noti_red = 2132084978;
    public static int textStyle_header2_mellevo = 2132084979;
    public static int textStyle_header2_mellevo_a30 = 2132084980;
    public static int textStyle_header2_socarbusiness050 = 2132084981;
    public static int textStyle_header2_socarbusiness_sub = 2132084982;
    public static int textStyle_header2_socarmyzone050 = 2132084983;
    public static int textStyle_header2_socarplan050 = 2132084984;
    public static int textStyle_header2_socarplan_sub = 2132084985;
    public static int textStyle_header2_tada = 2132084986;
    public static int textStyle_header2_temp_color002 = 2132084987;
    public static int textStyle_header2_temp_color003 = 2132084988;
    public static int textStyle_header2_tertiary = 2132084989;
    public static int textStyle_header2_white = 2132084990;
    public static int textStyle_header2_white_a25 = 2132084991;
    public static int textStyle_header2_white_a50 = 2132084992;
    public static int textStyle_header2_white_a70 = 2132084993;
    public static int textStyle_header2_white_a80 = 2132084994;
    public static int textStyle_header2_yellow010 = 2132084995;
    public static int textStyle_header2_yellow020 = 2132084996;
    public static int textStyle_header2_yellow030 = 2132084997;
    public static int textStyle_header2_yellow040 = 2132084998;
    public static int textStyle_header2_yellow050 = 2132084999;
    public static int textStyle_header2_yellow060 = 2132085000;
    public static int textStyle_header2_yellow060_a10 = 2132085001;
    public static int textStyle_header2_yellow070 = 2132085002;
    /**
     * header2_yellow080 holds 2132085003.
     */
    public static int textStyle_header2_yellow080 = 2132085003;
    /**
     * textStyle_header3 holds 2132085004 and has 109 fields.
     */
    public static int textStyle_header3 = 2132085004;
    public static int textStyle_header3_black = 2132085005;
    public static int textStyle_header3_black_a15 = 2132085006;
    public static int textStyle_header3_black_a80 = 2132085007;
    public static int textStyle_header3_blue010 = 2132085008;
    public static int textStyle_header3_blue020 = 2132085009;
    public static int textStyle_header3_blue020_a15 = 2132085010;
    public static int textStyle_header3_blue020_a25 = 2132085011;
    public static int textStyle_header3_blue020_a50 = 2132085012;
    public static int textStyle_header3_blue030 = 2132085013;
    public static int textStyle_header3_blue040 = 2132085014;
    public static int textStyle_header3_blue040_a10 = 2132085015;
    public static int textStyle_header3_blue050 = 2132085016;
    public static int textStyle_header3_blue050_a30 = 2132085017;
    public static int textStyle_header3_blue050_a70 = 2132085018;
    public static int textStyle_header3_blue060 = 2132085019;
    public static int textStyle_header3_blue060_a30 = 2132085020;
    public static int textStyle_header3_blue070 = 2132085021;
    public static int textStyle_header3_blue080 = 2132085022;
    public static int textStyle_header3_coral010 = 2132085023;
    public static int textStyle_header3_coral020 = 2132085024;
    public static int textStyle_header3_coral030 = 2132085025;
    public static int textStyle_header3_coral040 = 2132085026;
    public static int textStyle_header3_coral050 = 2132085027;
    public static int textStyle_header3_coral060 = 2132085028;
    public static int textStyle_header3_coral070 = 2132085029;
    public static int textStyle_header3_coral080 = 2132085030;
    public static int textStyle_header3_disablePlaceholder = 2132085031;
    public static int textStyle_header3_elecle = 2132085032;
    /**
     * header3_grey005 is 2132085033, 29 above its base.
     */
    public static int textStyle_header3_grey005 = 2132085033;
    public static int textStyle_header3_grey010 = 2132085034;
    public static int textStyle_header3_grey020 = 2132085035;
    public static int textStyle_header3_grey025 = 2132085036;
    public static int textStyle_header3_grey030 = 2132085037;
    public static int textStyle_header3_grey030_a05 = 2132085038;
    public static int textStyle_header3_grey030_a25 = 2132085039;
    public static int textStyle_header3_grey030_a30 = 2132085040;
    public static int textStyle_header3_grey040 = 2132085041;
    public static int textStyle_header3_grey040_a60 = 2132085042;
    public static int textStyle_header3_grey040_a90 = 2132085043;
    public static int textStyle_header3_grey045 = 2132085044;
    public static int textStyle_header3_grey045_a30 = 2132085045;
    public static int textStyle_header3_grey048 = 2132085046;
    public static int textStyle_header3_grey050 = 2132085047;
    public static int textStyle_header3_grey050_a30 = 2132085048;
    public static int textStyle_header3_grey060 = 2132085049;
    public static int textStyle_header3_grey060_a30 = 2132085050;
    public static int textStyle_header3_grey070 = 2132085051;
    public static int textStyle_header3_grey070_a05 = 2132085052;
    /**
     * header3_grey070_a10 holds 2132085053. The run continues without a skip into grey070_a50 at
     * 2132085054.
     */
    public static int textStyle_header3_grey070_a10 = 2132085053;

    // TextStyleIds.8.java
  // Text style resource ids for the header3, header4, subtitle1 and subtitle2 styles.
    public static int textStyle_header3_grey070_a50 = 2132085054;
    /**
     * header3_grey070_a85 holds 2132085055.
     */
    public static int textStyle_header3_grey070_a85 = 2132085055;
    public static int textStyle_header3_grey080 = 2132085056;
    public static int textStyle_header3_grey080_a50 = 2132085057;
    public static int textStyle_header3_grey080_a75 = 2132085058;
    public static int textStyle_header3_initial = 2132085059;
    public static int textStyle_header3_navy010 = 2132085060;
    public static int textStyle_header3_navy020 = 2132085061;
    public static int textStyle_header3_navy030 = 2132085062;
    public static int textStyle_header3_navy040 = 2132085063;
    public static int textStyle_header3_navy050 = 2132085064;
    public static int textStyle_header3_navy060 = 2132085065;
    public static int textStyle_header3_navy070 = 2132085066;
    public static int textStyle_header3_navy080 = 2132085067;
    public static int textStyle_header3_navy080_a10 = 2132085068;
    public static int textStyle_header3_navy080_a80 = 2132085069;
    public static int textStyle_header3_primary = 2132085070;
    public static int textStyle_header3_red010 = 2132085071;
    public static int textStyle_header3_red020 = 2132085072;
    public static int textStyle_header3_red030 = 2132085073;
    public static int textStyle_header3_red040 = 2132085074;
    public static int textStyle_header3_red050 = 2132085075;
    public static int textStyle_header3_red060 = 2132085076;
    public static int textStyle_header3_red070 = 2132085077;
    public static int textStyle_header3_red080 = 2132085078;
    public static int textStyle_header3_secondary = 2132085079;
    /**
     * header3_selector is 2132085080, 76 above its base.
     */
    public static int textStyle_header3_selector = 2132085080;
    public static int textStyle_header3_selector_checkedBlue050 = 2132085081;
    public static int textStyle_header3_selector_checkedPrimary = 2132085082;
    public static int textStyle_header3_selector_enabledBlue050 = 2132085083;
    public static int textStyle_header3_selector_enabledPrimary = 2132085084;
    public static int textStyle_header3_selector_enabledSecondary = 2132085085;
    public static int textStyle_header3_selector_enabledWhite = 2132085086;
    public static int textStyle_header3_semantic_noti_red = 2132085087;
    public static int textStyle_header3_mellevo = 2132085088;
    public static int textStyle_header3_mellevo_a30 = 2132085089;
    public static int textStyle_header3_socarbusiness050 = 2132085090;
    public static int textStyle_header3_socarbusiness_sub = 2132085091;
    public static int textStyle_header3_socarmyzone050 = 2132085092;
    public static int textStyle_header3_socarplan050 = 2132085093;
    public static int textStyle_header3_socarplan_sub = 2132085094;
    public static int textStyle_header3_tada = 2132085095;
    public static int textStyle_header3_temp_color002 = 2132085096;
    public static int textStyle_header3_temp_color003 = 2132085097;
    public static int textStyle_header3_tertiary = 2132085098;
    public static int textStyle_header3_white = 2132085099;
    public static int textStyle_header3_white_a25 = 2132085100;
    public static int textStyle_header3_white_a50 = 2132085101;
    public static int textStyle_header3_white_a70 = 2132085102;
    public static int textStyle_header3_white_a80 = 2132085103;
    public static int textStyle_header3_yellow010 = 2132085104;
    public static int textStyle_header3_yellow020 = 2132085105;
    public static int textStyle_header3_yellow030 = 2132085106;
    public static int textStyle_header3_yellow040 = 2132085107;
    public static int textStyle_header3_yellow050 = 2132085108;
    public static int textStyle_header3_yellow060 = 2132085109;
    public static int textStyle_header3_yellow060_a10 = 2132085110;
    public static int textStyle_header3_yellow070 = 2132085111;
    /**
     * header3_yellow080 holds 2132085112.
     */
    public static int textStyle_header3_yellow080 = 2132085112;
    /**
     * textStyle_header4 holds 2132085113. It has only 102 fields because it lacks the selector and
     * its six variants, so subtitle1 starts at 2132085215.
     */
    public static int textStyle_header4 = 2132085113;
    public static int textStyle_header4_black = 2132085114;
    public static int textStyle_header4_black_a15 = 2132085115;
    public static int textStyle_header4_black_a80 = 2132085116;
    public static int textStyle_header4_blue010 = 2132085117;
    public static int textStyle_header4_blue020 = 2132085118;
    public static int textStyle_header4_blue020_a15 = 2132085119;
    public static int textStyle_header4_blue020_a25 = 2132085120;
    public static int textStyle_header4_blue020_a50 = 2132085121;
    public static int textStyle_header4_blue030 = 2132085122;
    public static int textStyle_header4_blue040 = 2132085123;
    public static int textStyle_header4_blue040_a10 = 2132085124;
    public static int textStyle_header4_blue050 = 2132085125;
    public static int textStyle_header4_blue050_a30 = 2132085126;
    public static int textStyle_header4_blue050_a70 = 2132085127;
    public static int textStyle_header4_blue060 = 2132085128;
    public static int textStyle_header4_blue060_a30 = 2132085129;
    public static int textStyle_header4_blue070 = 2132085130;
    public static int textStyle_header4_blue080 = 2132085131;
    public static int textStyle_header4_coral010 = 2132085132;
    public static int textStyle_header4_coral020 = 2132085133;
    public static int textStyle_header4_coral030 = 2132085134;
    public static int textStyle_header4_coral040 = 2132085135;
    public static int textStyle_header4_coral050 = 2132085136;
    public static int textStyle_header4_coral060 = 2132085137;
    public static int textStyle_header4_coral070 = 2132085138;
    public static int textStyle_header4_coral080 = 2132085139;
    public static int textStyle_header4_disablePlaceholder = 2132085140;
    public static int textStyle_header4_elecle = 2132085141;
    public static int textStyle_header4_grey005 = 2132085142;
    public static int textStyle_header4_grey010 = 2132085143;
    public static int textStyle_header4_grey020 = 2132085144;
    public static int textStyle_header4_grey025 = 2132085145;
    public static int textStyle_header4_grey030 = 2132085146;
    public static int textStyle_header4_grey030_a05 = 2132085147;
    public static int textStyle_header4_grey030_a25 = 2132085148;
    public static int textStyle_header4_grey030_a30 = 2132085149;
    public static int textStyle_header4_grey040 = 2132085150;
    public static int textStyle_header4_grey040_a60 = 2132085151;
    public static int textStyle_header4_grey040_a90 = 2132085152;
    public static int textStyle_header4_grey045 = 2132085153;
    public static int textStyle_header4_grey045_a30 = 2132085154;
    public static int textStyle_header4_grey048 = 2132085155;
    public static int textStyle_header4_grey050 = 2132085156;
    public static int textStyle_header4_grey050_a30 = 2132085157;
    public static int textStyle_header4_grey060 = 2132085158;
    public static int textStyle_header4_grey060_a30 = 2132085159;
    public static int textStyle_header4_grey070 = 2132085160;
    public static int textStyle_header4_grey070_a05 = 2132085161;
    public static int textStyle_header4_grey070_a10 = 2132085162;
    public static int textStyle_header4_grey070_a50 = 2132085163;
    public static int textStyle_header4_grey070_a85 = 2132085164;
    public static int textStyle_header4_grey080 = 2132085165;
    public static int textStyle_header4_grey080_a50 = 2132085166;
    public static int textStyle_header4_grey080_a75 = 2132085167;
    public static int textStyle_header4_initial = 2132085168;
    public static int textStyle_header4_navy010 = 2132085169;
    public static int textStyle_header4_navy020 = 2132085170;
    public static int textStyle_header4_navy030 = 2132085171;
    public static int textStyle_header4_navy040 = 2132085172;
    public static int textStyle_header4_navy050 = 2132085173;
    public static int textStyle_header4_navy060 = 2132085174;
    public static int textStyle_header4_navy070 = 2132085175;
    public static int textStyle_header4_navy080 = 2132085176;
    public static int textStyle_header4_navy080_a10 = 2132085177;
    public static int textStyle_header4_navy080_a80 = 2132085178;
    public static int textStyle_header4_primary = 2132085179;
    public static int textStyle_header4_red010 = 2132085180;
    public static int textStyle_header4_red020 = 2132085181;
    public static int textStyle_header4_red030 = 2132085182;
    public static int textStyle_header4_red040 = 2132085183;
    public static int textStyle_header4_red050 = 2132085184;
    public static int textStyle_header4_red060 = 2132085185;
    public static int textStyle_header4_red070 = 2132085186;
    public static int textStyle_header4_red080 = 2132085187;
    /**
     * header4_secondary holds 2132085188. The next field is semantic_noti_red at 2132085189, with
     * no selector entries between.
     */
    public static int textStyle_header4_secondary = 2132085188;
    /**
     * header4_semantic_noti_red is 76 above its base. In header3 the same suffix is 83 above
     * (2132085087 minus 2132085004), a difference of the seven selector fields.
     */
    public static int textStyle_header4_semantic_noti_red = 2132085189;
    public static int textStyle_header4_mellevo = 2132085190;
    public static int textStyle_header4_mellevo_a30 = 2132085191;
    public static int textStyle_header4_socarbusiness050 = 2132085192;
    public static int textStyle_header4_socarbusiness_sub = 2132085193;
    public static int textStyle_header4_socarmyzone050 = 2132085194;
    public static int textStyle_header4_socarplan050 = 2132085195;
    public static int textStyle_header4_socarplan_sub = 2132085196;
    public static int textStyle_header4_tada = 2132085197;
    public static int textStyle_header4_temp_color002 = 2132085198;
    public static int textStyle_header4_temp_color003 = 2132085199;
    public static int textStyle_header4_tertiary = 2132085200;
    public static int textStyle_header4_white = 2132085201;
    public static int textStyle_header4_white_a25 = 2132085202;
    public static int textStyle_header4_white_a50 = 2132085203;
    public static int textStyle_header4_white_a70 = 2132085204;
    public static int textStyle_header4_white_a80 = 2132085205;
    public static int textStyle_header4_yellow010 = 2132085206;
    public static int textStyle_header4_yellow020 = 2132085207;
    public static int textStyle_header4_yellow030 = 2132085208;
    public static int textStyle_header4_yellow040 = 2132085209;
    public static int textStyle_header4_yellow050 = 2132085210;
    public static int textStyle_header4_yellow060 = 2132085211;
    public static int textStyle_header4_yellow060_a10 = 2132085212;
    public static int textStyle_header4_yellow070 = 2132085213;
    /**
     * header4_yellow080 holds 2132085214.
     */
    public static int textStyle_header4_yellow080 = 2132085214;
    /**
     * textStyle_subtitle1 holds 2132085215 and has 109 fields, including the selector entries
     * again.
     */
    public static int textStyle_subtitle1 = 2132085215;
    public static int textStyle_subtitle1_black = 2132085216;
    public static int textStyle_subtitle1_black_a15 = 2132085217;
    public static int textStyle_subtitle1_black_a80 = 2132085218;
    public static int textStyle_subtitle1_blue010 = 2132085219;
    public static int textStyle_subtitle1_blue020 = 2132085220;
    public static int textStyle_subtitle1_blue020_a15 = 2132085221;
    public static int textStyle_subtitle1_blue020_a25 = 2132085222;
    public static int textStyle_subtitle1_blue020_a50 = 2132085223;
    public static int textStyle_subtitle1_blue030 = 2132085224;
    public static int textStyle_subtitle1_blue040 = 2132085225;
    public static int textStyle_subtitle1_blue040_a10 = 2132085226;
    public static int textStyle_subtitle1_blue050 = 2132085227;
    public static int textStyle_subtitle1_blue050_a30 = 2132085228;
    public static int textStyle_subtitle1_blue050_a70 = 2132085229;
    public static int textStyle_subtitle1_blue060 = 2132085230;
    public static int textStyle_subtitle1_blue060_a30 = 2132085231;
    public static int textStyle_subtitle1_blue070 = 2132085232;
    public static int textStyle_subtitle1_blue080 = 2132085233;
    public static int textStyle_subtitle1_coral010 = 2132085234;
    public static int textStyle_subtitle1_coral020 = 2132085235;
    public static int textStyle_subtitle1_coral030 = 2132085236;
    public static int textStyle_subtitle1_coral040 = 2132085237;
    public static int textStyle_subtitle1_coral050 = 2132085238;
    public static int textStyle_subtitle1_coral060 = 2132085239;
    public static int textStyle_subtitle1_coral070 = 2132085240;
    public static int textStyle_subtitle1_coral080 = 2132085241;
    public static int textStyle_subtitle1_disablePlaceholder = 2132085242;
    public static int textStyle_subtitle1_elecle = 2132085243;
    public static int textStyle_subtitle1_grey005 = 2132085244;
    public static int textStyle_subtitle1_grey010 = 2132085245;
    public static int textStyle_subtitle1_grey020 = 2132085246;
    public static int textStyle_subtitle1_grey025 = 2132085247;
    public static int textStyle_subtitle1_grey030 = 2132085248;
    public static int textStyle_subtitle1_grey030_a05 = 2132085249;
    public static int textStyle_subtitle1_grey030_a25 = 2132085250;
    public static int textStyle_subtitle1_grey030_a30 = 2132085251;
    public static int textStyle_subtitle1_grey040 = 2132085252;
    public static int textStyle_subtitle1_grey040_a60 = 2132085253;
    public static int textStyle_subtitle1_grey040_a90 = 2132085254;
    public static int textStyle_subtitle1_grey045 = 2132085255;
    public static int textStyle_subtitle1_grey045_a30 = 2132085256;
    public static int textStyle_subtitle1_grey048 = 2132085257;
    public static int textStyle_subtitle1_grey050 = 2132085258;
    public static int textStyle_subtitle1_grey050_a30 = 2132085259;
    public static int textStyle_subtitle1_grey060 = 2132085260;
    public static int textStyle_subtitle1_grey060_a30 = 2132085261;
    public static int textStyle_subtitle1_grey070 = 2132085262;
    public static int textStyle_subtitle1_grey070_a05 = 2132085263;
    public static int textStyle_subtitle1_grey070_a10 = 2132085264;
    public static int textStyle_subtitle1_grey070_a50 = 2132085265;
    public static int textStyle_subtitle1_grey070_a85 = 2132085266;
    public static int textStyle_subtitle1_grey080 = 2132085267;
    public static int textStyle_subtitle1_grey080_a50 = 2132085268;
    public static int textStyle_subtitle1_grey080_a75 = 2132085269;
    public static int textStyle_subtitle1_initial = 2132085270;
    public static int textStyle_subtitle1_navy010 = 2132085271;
    public static int textStyle_subtitle1_navy020 = 2132085272;
    public static int textStyle_subtitle1_navy030 = 2132085273;
    public static int textStyle_subtitle1_navy040 = 2132085274;
    public static int textStyle_subtitle1_navy050 = 2132085275;
    public static int textStyle_subtitle1_navy060 = 2132085276;
    public static int textStyle_subtitle1_navy070 = 2132085277;
    public static int textStyle_subtitle1_navy080 = 2132085278;
    public static int textStyle_subtitle1_navy080_a10 = 2132085279;
    public static int textStyle_subtitle1_navy080_a80 = 2132085280;
    public static int textStyle_subtitle1_primary = 2132085281;
    public static int textStyle_subtitle1_red010 = 2132085282;
    public static int textStyle_subtitle1_red020 = 2132085283;
    public static int textStyle_subtitle1_red030 = 2132085284;
    public static int textStyle_subtitle1_red040 = 2132085285;
    public static int textStyle_subtitle1_red050 = 2132085286;
    public static int textStyle_subtitle1_red060 = 2132085287;
    public static int textStyle_subtitle1_red070 = 2132085288;
    public static int textStyle_subtitle1_red080 = 2132085289;
    public static int textStyle_subtitle1_secondary = 2132085290;
    /**
     * subtitle1_selector is 2132085291, 76 above its base.
     */
    public static int textStyle_subtitle1_selector = 2132085291;
    public static int textStyle_subtitle1_selector_checkedBlue050 = 2132085292;
    public static int textStyle_subtitle1_selector_checkedPrimary = 2132085293;
    public static int textStyle_subtitle1_selector_enabledBlue050 = 2132085294;
    public static int textStyle_subtitle1_selector_enabledPrimary = 2132085295;
    public static int textStyle_subtitle1_selector_enabledSecondary = 2132085296;
    public static int textStyle_subtitle1_selector_enabledWhite = 2132085297;
    public static int textStyle_subtitle1_semantic_noti_red = 2132085298;
    public static int textStyle_subtitle1_mellevo = 2132085299;
    public static int textStyle_subtitle1_mellevo_a30 = 2132085300;
    public static int textStyle_subtitle1_socarbusiness050 = 2132085301;
    public static int textStyle_subtitle1_socarbusiness_sub = 2132085302;
    public static int textStyle_subtitle1_socarmyzone050 = 2132085303;
    public static int textStyle_subtitle1_socarplan050 = 2132085304;
    public static int textStyle_subtitle1_socarplan_sub = 2132085305;
    public static int textStyle_subtitle1_tada = 2132085306;
    public static int textStyle_subtitle1_temp_color002 = 2132085307;
    public static int textStyle_subtitle1_temp_color003 = 2132085308;
    public static int textStyle_subtitle1_tertiary = 2132085309;
    public static int textStyle_subtitle1_white = 2132085310;
    public static int textStyle_subtitle1_white_a25 = 2132085311;
    public static int textStyle_subtitle1_white_a50 = 2132085312;
    public static int textStyle_subtitle1_white_a70 = 2132085313;
    public static int textStyle_subtitle1_white_a80 = 2132085314;
    public static int textStyle_subtitle1_yellow010 = 2132085315;
    public static int textStyle_subtitle1_yellow020 = 2132085316;
    public static int textStyle_subtitle1_yellow030 = 2132085317;
    public static int textStyle_subtitle1_yellow040 = 2132085318;
    public static int textStyle_subtitle1_yellow050 = 2132085319;
    public static int textStyle_subtitle1_yellow060 = 2132085320;
    public static int textStyle_subtitle1_yellow060_a10 = 2132085321;
    public static int textStyle_subtitle1_yellow070 = 2132085322;
    /**
     * subtitle1_yellow080 holds 2132085323.
     */
    public static int textStyle_subtitle1_yellow080 = 2132085323;
    /**
     * textStyle_subtitle2 holds 2132085324 and has 109 fields through 2132085432.
     */
    public static int textStyle_subtitle2 = 2132085324;
    public static int textStyle_subtitle2_black = 2132085325;
    public static int textStyle_subtitle2_black_a15 = 2132085326;
    public static int textStyle_subtitle2_black_a80 = 2132085327;
    public static int textStyle_subtitle2_blue010 = 2132085328;
    public static int textStyle_subtitle2_blue020 = 2132085329;
    public static int textStyle_subtitle2_blue020_a15 = 2132085330;
    public static int textStyle_subtitle2_blue020_a25 = 2132085331;
    public static int textStyle_subtitle2_blue020_a50 = 2132085332;
    public static int textStyle_subtitle2_blue030 = 2132085333;
    public static int textStyle_subtitle2_blue040 = 2132085334;
    public static int textStyle_subtitle2_blue040_a10 = 2132085335;
    public static int textStyle_subtitle2_blue050 = 2132085336;
    public static int textStyle_subtitle2_blue050_a30 = 2132085337;
    public static int textStyle_subtitle2_blue050_a70 = 2132085338;
    public static int textStyle_subtitle2_blue060 = 2132085339;
    public static int textStyle_subtitle2_blue060_a30 = 2132085340;
    public static int textStyle_subtitle2_blue070 = 2132085341;
    public static int textStyle_subtitle2_blue080 = 2132085342;
    public static int textStyle_subtitle2_coral010 = 2132085343;
    public static int textStyle_subtitle2_coral020 = 2132085344;
    public static int textStyle_subtitle2_coral030 = 2132085345;
    public static int textStyle_subtitle2_coral040 = 2132085346;
    public static int textStyle_subtitle2_coral050 = 2132085347;
    public static int textStyle_subtitle2_coral060 = 2132085348;
    public static int textStyle_subtitle2_coral070 = 2132085349;
    public static int textStyle_subtitle2_coral080 = 2132085350;
    public static int textStyle_subtitle2_disablePlaceholder = 2132085351;
    public static int textStyle_subtitle2_elecle = 2132085352;
    public static int textStyle_subtitle2_grey005 = 2132085353;
    public static int textStyle_subtitle2_grey010 = 2132085354;
    public static int textStyle_subtitle2_grey020 = 2132085355;
    public static int textStyle_subtitle2_grey025 = 2132085356;
    public static int textStyle_subtitle2_grey030 = 2132085357;
    public static int textStyle_subtitle2_grey030_a05 = 2132085358;
    public static int textStyle_subtitle2_grey030_a25 = 2132085359;
    public static int textStyle_subtitle2_grey030_a30 = 2132085360;
    public static int textStyle_subtitle2_grey040 = 2132085361;
    public static int textStyle_subtitle2_grey040_a60 = 2132085362;
    public static int textStyle_subtitle2_grey040_a90 = 2132085363;
    public static int textStyle_subtitle2_grey045 = 2132085364;
    public static int textStyle_subtitle2_grey045_a30 = 2132085365;
    public static int textStyle_subtitle2_grey048 = 2132085366;
    public static int textStyle_subtitle2_grey050 = 2132085367;
    public static int textStyle_subtitle2_grey050_a30 = 2132085368;
    public static int textStyle_subtitle2_grey060 = 2132085369;
    public static int textStyle_subtitle2_grey060_a30 = 2132085370;
    public static int textStyle_subtitle2_grey070 = 2132085371;
    public static int textStyle_subtitle2_grey070_a05 = 2132085372;
    public static int textStyle_subtitle2_grey070_a10 = 2132085373;
    public static int textStyle_subtitle2_grey070_a50 = 2132085374;
    public static int textStyle_subtitle2_grey070_a85 = 2132085375;
    public static int textStyle_subtitle2_grey080 = 2132085376;
    public static int textStyle_subtitle2_grey080_a50 = 2132085377;
    public static int textStyle_subtitle2_grey080_a75 = 2132085378;
    public static int textStyle_subtitle2_initial = 2132085379;
    public static int textStyle_subtitle2_navy010 = 2132085380;
    public static int textStyle_subtitle2_navy020 = 2132085381;
    public static int textStyle_subtitle2_navy030 = 2132085382;
    public static int textStyle_subtitle2_navy040 = 2132085383;
    public static int textStyle_subtitle2_navy050 = 2132085384;
    public static int textStyle_subtitle2_navy060 = 2132085385;
    public static int textStyle_subtitle2_navy070 = 2132085386;
    public static int textStyle_subtitle2_navy080 = 2132085387;
    public static int textStyle_subtitle2_navy080_a10 = 2132085388;
    public static int textStyle_subtitle2_navy080_a80 = 2132085389;
    public static int textStyle_subtitle2_primary = 2132085390;
    public static int textStyle_subtitle2_red010 = 2132085391;
    public static int textStyle_subtitle2_red020 = 2132085392;
    public static int textStyle_subtitle2_red030 = 2132085393;
    public static int textStyle_subtitle2_red040 = 2132085394;
    public static int textStyle_subtitle2_red050 = 2132085395;
    /**
     * subtitle2_red060 holds 2132085396. red070 follows at 2132085397.
     */
    public static int textStyle_subtitle2_red060 = 2132085396;

    // TextStyleIds.9.java
  // Public static integer IDs for text style resources: the later subtitle2 styles, the subtitle3 and subtitle4 styles, and the first title1 styles.
    public static int textStyle_subtitle2_red070                        = 2132085397;
    /**
     * subtitle2_red080 holds 2132085398.
     */
    public static int textStyle_subtitle2_red080                        = 2132085398;
    public static int textStyle_subtitle2_secondary                     = 2132085399;
    /**
     * subtitle2_selector is 2132085400, 76 above its base.
     */
    public static int textStyle_subtitle2_selector                      = 2132085400;
    public static int textStyle_subtitle2_selector_checkedBlue050       = 2132085401;
    public static int textStyle_subtitle2_selector_checkedPrimary       = 2132085402;
    public static int textStyle_subtitle2_selector_enabledBlue050       = 2132085403;
    public static int textStyle_subtitle2_selector_enabledPrimary       = 2132085404;
    public static int textStyle_subtitle2_selector_enabledSecondary     = 2132085405;
    public static int textStyle_subtitle2_selector_enabledWhite         = 2132085406;
    public static int textStyle_subtitle2_semantic_noti_red             = 2132085407;
    public static int textStyle_subtitle2_mellevo                         = 2132085408;
    /**
     * mellevo sorts before mellevo_a30, which sorts before socarbusiness050, because ASCII puts the
     * underscore below the lowercase letters. A new name with an underscore suffix goes right
     * after its base name and before any longer run of letters.
     */
    public static int textStyle_subtitle2_mellevo_a30                     = 2132085409;
    public static int textStyle_subtitle2_socarbusiness050              = 2132085410;
    public static int textStyle_subtitle2_socarbusiness_sub             = 2132085411;
    public static int textStyle_subtitle2_socarmyzone050                = 2132085412;
    public static int textStyle_subtitle2_socarplan050                  = 2132085413;
    public static int textStyle_subtitle2_socarplan_sub                 = 2132085414;
    public static int textStyle_subtitle2_tada                          = 2132085415;
    public static int textStyle_subtitle2_temp_color002                 = 2132085416;
    public static int textStyle_subtitle2_temp_color003                 = 2132085417;
    public static int textStyle_subtitle2_tertiary                      = 2132085418;
    public static int textStyle_subtitle2_white                         = 2132085419;
    public static int textStyle_subtitle2_white_a25                     = 2132085420;
    public static int textStyle_subtitle2_white_a50                     = 2132085421;
    public static int textStyle_subtitle2_white_a70                     = 2132085422;
    public static int textStyle_subtitle2_white_a80                     = 2132085423;
    public static int textStyle_subtitle2_yellow010                     = 2132085424;
    public static int textStyle_subtitle2_yellow020                     = 2132085425;
    public static int textStyle_subtitle2_yellow030                     = 2132085426;
    public static int textStyle_subtitle2_yellow040                     = 2132085427;
    public static int textStyle_subtitle2_yellow050                     = 2132085428;
    public static int textStyle_subtitle2_yellow060                     = 2132085429;
    public static int textStyle_subtitle2_yellow060_a10                 = 2132085430;
    public static int textStyle_subtitle2_yellow070                     = 2132085431;
    /**
     * subtitle2_yellow080 holds 2132085432.
     */
    public static int textStyle_subtitle2_yellow080                     = 2132085432;
    /**
     * textStyle_subtitle3 holds 2132085433, exactly 109 above subtitle2.
     */
    public static int textStyle_subtitle3                               = 2132085433;
    public static int textStyle_subtitle3_black                         = 2132085434;
    public static int textStyle_subtitle3_black_a15                     = 2132085435;
    public static int textStyle_subtitle3_black_a80                     = 2132085436;
    public static int textStyle_subtitle3_blue010                       = 2132085437;
    public static int textStyle_subtitle3_blue020                       = 2132085438;
    public static int textStyle_subtitle3_blue020_a15                   = 2132085439;
    public static int textStyle_subtitle3_blue020_a25                   = 2132085440;
    public static int textStyle_subtitle3_blue020_a50                   = 2132085441;
    public static int textStyle_subtitle3_blue030                       = 2132085442;
    public static int textStyle_subtitle3_blue040                       = 2132085443;
    public static int textStyle_subtitle3_blue040_a10                   = 2132085444;
    public static int textStyle_subtitle3_blue050                       = 2132085445;
    public static int textStyle_subtitle3_blue050_a30                   = 2132085446;
    public static int textStyle_subtitle3_blue050_a70                   = 2132085447;
    public static int textStyle_subtitle3_blue060                       = 2132085448;
    public static int textStyle_subtitle3_blue060_a30                   = 2132085449;
    public static int textStyle_subtitle3_blue070                       = 2132085450;
    public static int textStyle_subtitle3_blue080                       = 2132085451;
    public static int textStyle_subtitle3_coral010                      = 2132085452;
    public static int textStyle_subtitle3_coral020                      = 2132085453;
    public static int textStyle_subtitle3_coral030                      = 2132085454;
    public static int textStyle_subtitle3_coral040                      = 2132085455;
    public static int textStyle_subtitle3_coral050                      = 2132085456;
    public static int textStyle_subtitle3_coral060                      = 2132085457;
    public static int textStyle_subtitle3_coral070                      = 2132085458;
    public static int textStyle_subtitle3_coral080                      = 2132085459;
    public static int textStyle_subtitle3_disablePlaceholder            = 2132085460;
    public static int textStyle_subtitle3_elecle                        = 2132085461;
    public static int textStyle_subtitle3_grey005                       = 2132085462;
    public static int textStyle_subtitle3_grey010                       = 2132085463;
    public static int textStyle_subtitle3_grey020                       = 2132085464;
    public static int textStyle_subtitle3_grey025                       = 2132085465;
    public static int textStyle_subtitle3_grey030                       = 2132085466;
    public static int textStyle_subtitle3_grey030_a05                   = 2132085467;
    public static int textStyle_subtitle3_grey030_a25                   = 2132085468;
    public static int textStyle_subtitle3_grey030_a30                   = 2132085469;
    public static int textStyle_subtitle3_grey040                       = 2132085470;
    public static int textStyle_subtitle3_grey040_a60                   = 2132085471;
    public static int textStyle_subtitle3_grey040_a90                   = 2132085472;
    public static int textStyle_subtitle3_grey045                       = 2132085473;
    public static int textStyle_subtitle3_grey045_a30                   = 2132085474;
    public static int textStyle_subtitle3_grey048                       = 2132085475;
    public static int textStyle_subtitle3_grey050                       = 2132085476;
    public static int textStyle_subtitle3_grey050_a30                   = 2132085477;
    public static int textStyle_subtitle3_grey060                       = 2132085478;
    public static int textStyle_subtitle3_grey060_a30                   = 2132085479;
    public static int textStyle_subtitle3_grey070                       = 2132085480;
    public static int textStyle_subtitle3_grey070_a05                   = 2132085481;
    public static int textStyle_subtitle3_grey070_a10                   = 2132085482;
    public static int textStyle_subtitle3_grey070_a50                   = 2132085483;
    public static int textStyle_subtitle3_grey070_a85                   = 2132085484;
    public static int textStyle_subtitle3_grey080                       = 2132085485;
    public static int textStyle_subtitle3_grey080_a50                   = 2132085486;
    public static int textStyle_subtitle3_grey080_a75                   = 2132085487;
    public static int textStyle_subtitle3_initial                       = 2132085488;
    public static int textStyle_subtitle3_navy010                       = 2132085489;
    public static int textStyle_subtitle3_navy020                       = 2132085490;
    public static int textStyle_subtitle3_navy030                       = 2132085491;
    public static int textStyle_subtitle3_navy040                       = 2132085492;
    public static int textStyle_subtitle3_navy050                       = 2132085493;
    public static int textStyle_subtitle3_navy060                       = 2132085494;
    public static int textStyle_subtitle3_navy070                       = 2132085495;
    public static int textStyle_subtitle3_navy080                       = 2132085496;
    public static int textStyle_subtitle3_navy080_a10                   = 2132085497;
    public static int textStyle_subtitle3_navy080_a80                   = 2132085498;
    public static int textStyle_subtitle3_primary                       = 2132085499;
    public static int textStyle_subtitle3_red010                        = 2132085500;
    public static int textStyle_subtitle3_red020                        = 2132085501;
    public static int textStyle_subtitle3_red030                        = 2132085502;
    public static int textStyle_subtitle3_red040                        = 2132085503;
    public static int textStyle_subtitle3_red050                        = 2132085504;
    public static int textStyle_subtitle3_red060                        = 2132085505;
    public static int textStyle_subtitle3_red070                        = 2132085506;
    public static int textStyle_subtitle3_red080                        = 2132085507;
    public static int textStyle_subtitle3_secondary                     = 2132085508;
    /**
     * subtitle3_selector is 2132085509, 76 above its base.
     */
    public static int textStyle_subtitle3_selector                      = 2132085509;
    public static int textStyle_subtitle3_selector_checkedBlue050       = 2132085510;
    public static int textStyle_subtitle3_selector_checkedPrimary       = 2132085511;
    public static int textStyle_subtitle3_selector_enabledBlue050       = 2132085512;
    public static int textStyle_subtitle3_selector_enabledPrimary       = 2132085513;
    public static int textStyle_subtitle3_selector_enabledSecondary     = 2132085514;
    public static int textStyle_subtitle3_selector_enabledWhite         = 2132085515;
    public static int textStyle_subtitle3_semantic_noti_red             = 2132085516;
    public static int textStyle_subtitle3_mellevo                         = 2132085517;
    public static int textStyle_subtitle3_mellevo_a30                     = 2132085518;
    public static int textStyle_subtitle3_socarbusiness050              = 2132085519;
    public static int textStyle_subtitle3_socarbusiness_sub             = 2132085520;
    public static int textStyle_subtitle3_socarmyzone050                = 2132085521;
    public static int textStyle_subtitle3_socarplan050                  = 2132085522;
    public static int textStyle_subtitle3_socarplan_sub                 = 2132085523;
    public static int textStyle_subtitle3_tada                          = 2132085524;
    public static int textStyle_subtitle3_temp_color002                 = 2132085525;
    public static int textStyle_subtitle3_temp_color003                 = 2132085526;
    public static int textStyle_subtitle3_tertiary                      = 2132085527;
    public static int textStyle_subtitle3_white                         = 2132085528;
    public static int textStyle_subtitle3_white_a25                     = 2132085529;
    public static int textStyle_subtitle3_white_a50                     = 2132085530;
    public static int textStyle_subtitle3_white_a70                     = 2132085531;
    public static int textStyle_subtitle3_white_a80                     = 2132085532;
    public static int textStyle_subtitle3_yellow010                     = 2132085533;
    public static int textStyle_subtitle3_yellow020                     = 2132085534;
    public static int textStyle_subtitle3_yellow030                     = 2132085535;
    public static int textStyle_subtitle3_yellow040                     = 2132085536;
    public static int textStyle_subtitle3_yellow050                     = 2132085537;
    public static int textStyle_subtitle3_yellow060                     = 2132085538;
    public static int textStyle_subtitle3_yellow060_a10                 = 2132085539;
    public static int textStyle_subtitle3_yellow070                     = 2132085540;
    /**
     * subtitle3_yellow080 holds 2132085541.
     */
    public static int textStyle_subtitle3_yellow080                     = 2132085541;
    /**
     * textStyle_subtitle4 holds 2132085542. Its 109 fields end at 2132085650.
     */
    public static int textStyle_subtitle4                               = 2132085542;
    public static int textStyle_subtitle4_black                         = 2132085543;
    public static int textStyle_subtitle4_black_a15                     = 2132085544;
    public static int textStyle_subtitle4_black_a80                     = 2132085545;
    public static int textStyle_subtitle4_blue010                       = 2132085546;
    public static int textStyle_subtitle4_blue020                       = 2132085547;
    public static int textStyle_subtitle4_blue020_a15                   = 2132085548;
    public static int textStyle_subtitle4_blue020_a25                   = 2132085549;
    public static int textStyle_subtitle4_blue020_a50                   = 2132085550;
    public static int textStyle_subtitle4_blue030                       = 2132085551;
    public static int textStyle_subtitle4_blue040                       = 2132085552;
    public static int textStyle_subtitle4_blue040_a10                   = 2132085553;
    public static int textStyle_subtitle4_blue050                       = 2132085554;
    public static int textStyle_subtitle4_blue050_a30                   = 2132085555;
    public static int textStyle_subtitle4_blue050_a70                   = 2132085556;
    public static int textStyle_subtitle4_blue060                       = 2132085557;
    public static int textStyle_subtitle4_blue060_a30                   = 2132085558;
    public static int textStyle_subtitle4_blue070                       = 2132085559;
    public static int textStyle_subtitle4_blue080                       = 2132085560;
    public static int textStyle_subtitle4_coral010                      = 2132085561;
    public static int textStyle_subtitle4_coral020                      = 2132085562;
    public static int textStyle_subtitle4_coral030                      = 2132085563;
    public static int textStyle_subtitle4_coral040                      = 2132085564;
    public static int textStyle_subtitle4_coral050                      = 2132085565;
    public static int textStyle_subtitle4_coral060                      = 2132085566;
    public static int textStyle_subtitle4_coral070                      = 2132085567;
    public static int textStyle_subtitle4_coral080                      = 2132085568;
    public static int textStyle_subtitle4_disablePlaceholder            = 2132085569;
    public static int textStyle_subtitle4_elecle                        = 2132085570;
    public static int textStyle_subtitle4_grey005                       = 2132085571;
    public static int textStyle_subtitle4_grey010                       = 2132085572;
    public static int textStyle_subtitle4_grey020                       = 2132085573;
    public static int textStyle_subtitle4_grey025                       = 2132085574;
    public static int textStyle_subtitle4_grey030                       = 2132085575;
    public static int textStyle_subtitle4_grey030_a05                   = 2132085576;
    public static int textStyle_subtitle4_grey030_a25                   = 2132085577;
    public static int textStyle_subtitle4_grey030_a30                   = 2132085578;
    public static int textStyle_subtitle4_grey040                       = 2132085579;
    public static int textStyle_subtitle4_grey040_a60                   = 2132085580;
    public static int textStyle_subtitle4_grey040_a90                   = 2132085581;
    public static int textStyle_subtitle4_grey045                       = 2132085582;
    public static int textStyle_subtitle4_grey045_a30                   = 2132085583;
    public static int textStyle_subtitle4_grey048                       = 2132085584;
    public static int textStyle_subtitle4_grey050                       = 2132085585;
    public static int textStyle_subtitle4_grey050_a30                   = 2132085586;
    public static int textStyle_subtitle4_grey060                       = 2132085587;
    public static int textStyle_subtitle4_grey060_a30                   = 2132085588;
    public static int textStyle_subtitle4_grey070                       = 2132085589;
    public static int textStyle_subtitle4_grey070_a05                   = 2132085590;
    public static int textStyle_subtitle4_grey070_a10                   = 2132085591;
    public static int textStyle_subtitle4_grey070_a50                   = 2132085592;
    public static int textStyle_subtitle4_grey070_a85                   = 2132085593;
    public static int textStyle_subtitle4_grey080                       = 2132085594;
    public static int textStyle_subtitle4_grey080_a50                   = 2132085595;
    public static int textStyle_subtitle4_grey080_a75                   = 2132085596;
    public static int textStyle_subtitle4_initial                       = 2132085597;
    public static int textStyle_subtitle4_navy010                       = 2132085598;
    public static int textStyle_subtitle4_navy020                       = 2132085599;
    public static int textStyle_subtitle4_navy030                       = 2132085600;
    public static int textStyle_subtitle4_navy040                       = 2132085601;
    public static int textStyle_subtitle4_navy050                       = 2132085602;
    public static int textStyle_subtitle4_navy060                       = 2132085603;
    public static int textStyle_subtitle4_navy070                       = 2132085604;
    public static int textStyle_subtitle4_navy080                       = 2132085605;
    public static int textStyle_subtitle4_navy080_a10                   = 2132085606;
    public static int textStyle_subtitle4_navy080_a80                   = 2132085607;
    public static int textStyle_subtitle4_primary                       = 2132085608;
    public static int textStyle_subtitle4_red010                        = 2132085609;
    public static int textStyle_subtitle4_red020                        = 2132085610;
    public static int textStyle_subtitle4_red030                        = 2132085611;
    public static int textStyle_subtitle4_red040                        = 2132085612;
    public static int textStyle_subtitle4_red050                        = 2132085613;
    public static int textStyle_subtitle4_red060                        = 2132085614;
    public static int textStyle_subtitle4_red070                        = 2132085615;
    public static int textStyle_subtitle4_red080                        = 2132085616;
    public static int textStyle_subtitle4_secondary                     = 2132085617;
    /**
     * subtitle4_selector is 2132085618, 76 above its base.
     */
    public static int textStyle_subtitle4_selector                      = 2132085618;
    public static int textStyle_subtitle4_selector_checkedBlue050       = 2132085619;
    public static int textStyle_subtitle4_selector_checkedPrimary       = 2132085620;
    public static int textStyle_subtitle4_selector_enabledBlue050       = 2132085621;
    public static int textStyle_subtitle4_selector_enabledPrimary       = 2132085622;
    public static int textStyle_subtitle4_selector_enabledSecondary     = 2132085623;
    public static int textStyle_subtitle4_selector_enabledWhite         = 2132085624;
    public static int textStyle_subtitle4_semantic_noti_red             = 2132085625;
    public static int textStyle_subtitle4_mellevo                         = 2132085626;
    public static int textStyle_subtitle4_mellevo_a30                     = 2132085627;
    public static int textStyle_subtitle4_socarbusiness050              = 2132085628;
    public static int textStyle_subtitle4_socarbusiness_sub             = 2132085629;
    public static int textStyle_subtitle4_socarmyzone050                = 2132085630;
    public static int textStyle_subtitle4_socarplan050                  = 2132085631;
    public static int textStyle_subtitle4_socarplan_sub                 = 2132085632;
    public static int textStyle_subtitle4_tada                          = 2132085633;
    public static int textStyle_subtitle4_temp_color002                 = 2132085634;
    public static int textStyle_subtitle4_temp_color003                 = 2132085635;
    public static int textStyle_subtitle4_tertiary                      = 2132085636;
    public static int textStyle_subtitle4_white                         = 2132085637;
    public static int textStyle_subtitle4_white_a25                     = 2132085638;
    public static int textStyle_subtitle4_white_a50                     = 2132085639;
    public static int textStyle_subtitle4_white_a70                     = 2132085640;
    public static int textStyle_subtitle4_white_a80                     = 2132085641;
    public static int textStyle_subtitle4_yellow010                     = 2132085642;
    public static int textStyle_subtitle4_yellow020                     = 2132085643;
    public static int textStyle_subtitle4_yellow030                     = 2132085644;
    public static int textStyle_subtitle4_yellow040                     = 2132085645;
    public static int textStyle_subtitle4_yellow050                     = 2132085646;
    public static int textStyle_subtitle4_yellow060                     = 2132085647;
    public static int textStyle_subtitle4_yellow060_a10                 = 2132085648;
    public static int textStyle_subtitle4_yellow070                     = 2132085649;
    /**
     * subtitle4_yellow080 holds 2132085650.
     */
    public static int textStyle_subtitle4_yellow080                     = 2132085650;
    /**
     * textStyle_title1 holds 2132085651. It has 109 fields, the last of which are written in
     * hexadecimal.
     */
    public static int textStyle_title1                                  = 2132085651;
    public static int textStyle_title1_black                            = 2132085652;
    public static int textStyle_title1_black_a15                        = 2132085653;
    public static int textStyle_title1_black_a80                        = 2132085654;
    public static int textStyle_title1_blue010                          = 2132085655;
    public static int textStyle_title1_blue020                          = 2132085656;
    public static int textStyle_title1_blue020_a15                      = 2132085657;
    public static int textStyle_title1_blue020_a25                      = 2132085658;
    public static int textStyle_title1_blue020_a50                      = 2132085659;
    public static int textStyle_title1_blue030                          = 2132085660;
    public static int textStyle_title1_blue040                          = 2132085661;
    public static int textStyle_title1_blue040_a10                      = 2132085662;
    public static int textStyle_title1_blue050                          = 2132085663;
    public static int textStyle_title1_blue050_a30                      = 2132085664;
    public static int textStyle_title1_blue050_a70                      = 2132085665;
    public static int textStyle_title1_blue060                          = 2132085666;
    public static int textStyle_title1_blue060_a30                      = 2132085667;
    public static int textStyle_title1_blue070                          = 2132085668;
    public static int textStyle_title1_blue080                          = 2132085669;
    public static int textStyle_title1_coral010                         = 2132085670;
    public static int textStyle_title1_coral020                         = 2132085671;
    public static int textStyle_title1_coral030                         = 2132085672;
    public static int textStyle_title1_coral040                         = 2132085673;
    public static int textStyle_title1_coral050                         = 2132085674;
    public static int textStyle_title1_coral060                         = 2132085675;
    public static int textStyle_title1_coral070                         = 2132085676;
    public static int textStyle_title1_coral080                         = 2132085677;
    public static int textStyle_title1_disablePlaceholder               = 2132085678;
    public static int textStyle_title1_elecle                           = 2132085679;
    public static int textStyle_title1_grey005                          = 2132085680;
    public static int textStyle_title1_grey010                          = 2132085681;
    public static int textStyle_title1_grey020                          = 2132085682;
    public static int textStyle_title1_grey025                          = 2132085683;
    public static int textStyle_title1_grey030                          = 2132085684;
    public static int textStyle_title1_grey030_a05                      = 2132085685;
    public static int textStyle_title1_grey030_a25                      = 2132085686;
    public static int textStyle_title1_grey030_a30                      = 2132085687;
    public static int textStyle_title1_grey040                          = 2132085688;
    public static int textStyle_title1_grey040_a60                      = 2132085689;
    public static int textStyle_title1_grey040_a90                      = 2132085690;
    public static int textStyle_title1_grey045                          = 2132085691;
    public static int textStyle_title1_grey045_a30                      = 2132085692;
    public static int textStyle_title1_grey048                          = 2132085693;
    public static int textStyle_title1_grey050                          = 2132085694;
    public static int textStyle_title1_grey050_a30                      = 2132085695;
    public static int textStyle_title1_grey060                          = 2132085696;
    public static int textStyle_title1_grey060_a30                      = 2132085697;
    public static int textStyle_title1_grey070                          = 2132085698;
    public static int textStyle_title1_grey070_a05                      = 2132085699;
    public static int textStyle_title1_grey070_a10                      = 2132085700;
    public static int textStyle_title1_grey070_a50                      = 2132085701;
    public static int textStyle_title1_grey070_a85                      = 2132085702;
    public static int textStyle_title1_grey080                          = 2132085703;
    public static int textStyle_title1_grey080_a50                      = 2132085704;
    public static int textStyle_title1_grey080_a75                      = 2132085705;
    public static int textStyle_title1_initial                          = 2132085706;
    public static int textStyle_title1_navy010                          = 2132085707;
    public static int textStyle_title1_navy020                          = 2132085708;
    public static int textStyle_title1_navy030                          = 2132085709;
    public static int textStyle_title1_navy040                          = 2132085710;
    public static int textStyle_title1_navy050                          = 2132085711;
    public static int textStyle_title1_navy060                          = 2132085712;
    public static int textStyle_title1_navy070                          = 2132085713;
    public static int textStyle_title1_navy080                          = 2132085714;
    public static int textStyle_title1_navy080_a10                      = 2132085715;
    public static int textStyle_title1_navy080_a80                      = 2132085716;
    public static int textStyle_title1_primary                          = 2132085717;
    public static int textStyle_title1_red010                           = 2132085718;
    public static int textStyle_title1_red020                           = 2132085719;
    public static int textStyle_title1_red030                           = 2132085720;
    public static int textStyle_title1_red040                           = 2132085721;
    public static int textStyle_title1_red050                           = 2132085722;
    public static int textStyle_title1_red060                           = 2132085723;
    public static int textStyle_title1_red070                           = 2132085724;
    public static int textStyle_title1_red080                           = 2132085725;
    public static int textStyle_title1_secondary                        = 2132085726;
    /**
     * title1_selector is 2132085727, 76 above its base.
     */
    public static int textStyle_title1_selector                         = 2132085727;
    public static int textStyle_title1_selector_checkedBlue050          = 2132085728;
    /**
     * title1_selector_checkedPrimary holds 2132085729, the last decimal literal. The next field
     * continues the sequence in hexadecimal.
     */
    public static int textStyle_title1_selector_checkedPrimary          = 2132085729;

    // TextStyleIds.10.java
  // Integer resource identifiers for the app's text styles and for windowTitleStyle.
    public static int textStyle_title1_selector_enabledBlue050 = 0x7f150be2;
    /**
     * 0x7f150be3 is 2132085731. The field just above holds 0x7f150be2, or 2132085730, one above
     * checkedPrimary's 2132085729, so the change of notation leaves the run unbroken.
     */
    public static int textStyle_title1_selector_enabledPrimary = 0x7f150be3;
    public static int textStyle_title1_selector_enabledSecondary = 0x7f150be4;
    public static int textStyle_title1_selector_enabledWhite = 0x7f150be5;
    public static int textStyle_title1_semantic_noti_red = 0x7f150be6;
    public static int textStyle_title1_mellevo = 0x7f150be7;
    public static int textStyle_title1_mellevo_a30 = 0x7f150be8;
    /**
     * The ASCII ordering puts an underscore (0x5F) before any lowercase letter. That is why mellevo
     * and mellevo_a30 come before socarbusiness050, and socarbusiness050 before socarbusiness_sub.
     */
    public static int textStyle_title1_socarbusiness050 = 0x7f150be9;
    public static int textStyle_title1_socarbusiness_sub = 0x7f150bea;
    public static int textStyle_title1_socarmyzone050 = 0x7f150beb;
    public static int textStyle_title1_socarplan050 = 0x7f150bec;
    public static int textStyle_title1_socarplan_sub = 0x7f150bed;
    public static int textStyle_title1_tada = 0x7f150bee;
    public static int textStyle_title1_temp_color002 = 0x7f150bef;
    public static int textStyle_title1_temp_color003 = 0x7f150bf0;
    public static int textStyle_title1_tertiary = 0x7f150bf1;
    public static int textStyle_title1_white = 0x7f150bf2;
    public static int textStyle_title1_white_a25 = 0x7f150bf3;
    public static int textStyle_title1_white_a50 = 0x7f150bf4;
    public static int textStyle_title1_white_a70 = 0x7f150bf5;
    public static int textStyle_title1_white_a80 = 0x7f150bf6;
    public static int textStyle_title1_yellow010 = 0x7f150bf7;
    public static int textStyle_title1_yellow020 = 0x7f150bf8;
    public static int textStyle_title1_yellow030 = 0x7f150bf9;
    public static int textStyle_title1_yellow040 = 0x7f150bfa;
    public static int textStyle_title1_yellow050 = 0x7f150bfb;
    public static int textStyle_title1_yellow060 = 0x7f150bfc;
    public static int textStyle_title1_yellow060_a10 = 0x7f150bfd;
    public static int textStyle_title1_yellow070 = 0x7f150bfe;
    /**
     * title1_yellow080 is 0x7f150bff, or 2132085759, the last title1 value.
     */
    public static int textStyle_title1_yellow080 = 0x7f150bff;
    /**
     * textStyle_title2 is 0x7f150c00, or 2132085760. It has 110 fields because it carries
     * drivingmodePrimary.
     */
    public static int textStyle_title2 = 0x7f150c00;
    public static int textStyle_title2_black = 0x7f150c01;
    public static int textStyle_title2_black_a15 = 0x7f150c02;
    public static int textStyle_title2_black_a80 = 0x7f150c03;
    public static int textStyle_title2_blue010 = 0x7f150c04;
    public static int textStyle_title2_blue020 = 0x7f150c05;
    public static int textStyle_title2_blue020_a15 = 0x7f150c06;
    public static int textStyle_title2_blue020_a25 = 0x7f150c07;
    public static int textStyle_title2_blue020_a50 = 0x7f150c08;
    public static int textStyle_title2_blue030 = 0x7f150c09;
    public static int textStyle_title2_blue040 = 0x7f150c0a;
    public static int textStyle_title2_blue040_a10 = 0x7f150c0b;
    /**
     * title2_blue050 is 0x7f150c0c, 0x0c or 12 above its base, the same offset as in body1.
     */
    public static int textStyle_title2_blue050 = 0x7f150c0c;
    public static int textStyle_title2_blue050_a30 = 0x7f150c0d;
    public static int textStyle_title2_blue050_a70 = 0x7f150c0e;
    public static int textStyle_title2_blue060 = 0x7f150c0f;
    public static int textStyle_title2_blue060_a30 = 0x7f150c10;
    public static int textStyle_title2_blue070 = 0x7f150c11;
    public static int textStyle_title2_blue080 = 0x7f150c12;
    public static int textStyle_title2_coral010 = 0x7f150c13;
    public static int textStyle_title2_coral020 = 0x7f150c14;
    public static int textStyle_title2_coral030 = 0x7f150c15;
    public static int textStyle_title2_coral040 = 0x7f150c16;
    public static int textStyle_title2_coral050 = 0x7f150c17;
    public static int textStyle_title2_coral060 = 0x7f150c18;
    public static int textStyle_title2_coral070 = 0x7f150c19;
    public static int textStyle_title2_coral080 = 0x7f150c1a;
    public static int textStyle_title2_disablePlaceholder = 0x7f150c1b;
    /**
     * title2_drivingmodePrimary is 0x7f150c1c, or 2132085788. It is the extra entry that makes
     * title2 one field longer than title1.
     */
    public static int textStyle_title2_drivingmodePrimary = 0x7f150c1c;
    public static int textStyle_title2_elecle = 0x7f150c1d;
    /**
     * title2_grey005 is 0x7f150c1e, 0x1e or 30 above its base, matching header2.
     */
    public static int textStyle_title2_grey005 = 0x7f150c1e;
    public static int textStyle_title2_grey010 = 0x7f150c1f;
    public static int textStyle_title2_grey020 = 0x7f150c20;
    public static int textStyle_title2_grey025 = 0x7f150c21;
    public static int textStyle_title2_grey030 = 0x7f150c22;
    public static int textStyle_title2_grey030_a05 = 0x7f150c23;
    public static int textStyle_title2_grey030_a25 = 0x7f150c24;
    public static int textStyle_title2_grey030_a30 = 0x7f150c25;
    public static int textStyle_title2_grey040 = 0x7f150c26;
    public static int textStyle_title2_grey040_a60 = 0x7f150c27;
    public static int textStyle_title2_grey040_a90 = 0x7f150c28;
    public static int textStyle_title2_grey045 = 0x7f150c29;
    public static int textStyle_title2_grey045_a30 = 0x7f150c2a;
    public static int textStyle_title2_grey048 = 0x7f150c2b;
    public static int textStyle_title2_grey050 = 0x7f150c2c;
    public static int textStyle_title2_grey050_a30 = 0x7f150c2d;
    public static int textStyle_title2_grey060 = 0x7f150c2e;
    public static int textStyle_title2_grey060_a30 = 0x7f150c2f;
    public static int textStyle_title2_grey070 = 0x7f150c30;
    public static int textStyle_title2_grey070_a05 = 0x7f150c31;
    public static int textStyle_title2_grey070_a10 = 0x7f150c32;
    public static int textStyle_title2_grey070_a50 = 0x7f150c33;
    public static int textStyle_title2_grey070_a85 = 0x7f150c34;
    public static int textStyle_title2_grey080 = 0x7f150c35;
    public static int textStyle_title2_grey080_a50 = 0x7f150c36;
    public static int textStyle_title2_grey080_a75 = 0x7f150c37;
    public static int textStyle_title2_initial = 0x7f150c38;
    public static int textStyle_title2_navy010 = 0x7f150c39;
    public static int textStyle_title2_navy020 = 0x7f150c3a;
    public static int textStyle_title2_navy030 = 0x7f150c3b;
    public static int textStyle_title2_navy040 = 0x7f150c3c;
    public static int textStyle_title2_navy050 = 0x7f150c3d;
    public static int textStyle_title2_navy060 = 0x7f150c3e;
    public static int textStyle_title2_navy070 = 0x7f150c3f;
    public static int textStyle_title2_navy080 = 0x7f150c40;
    public static int textStyle_title2_navy080_a10 = 0x7f150c41;
    public static int textStyle_title2_navy080_a80 = 0x7f150c42;
    public static int textStyle_title2_primary = 0x7f150c43;
    public static int textStyle_title2_red010 = 0x7f150c44;
    public static int textStyle_title2_red020 = 0x7f150c45;
    public static int textStyle_title2_red030 = 0x7f150c46;
    public static int textStyle_title2_red040 = 0x7f150c47;
    public static int textStyle_title2_red050 = 0x7f150c48;
    public static int textStyle_title2_red060 = 0x7f150c49;
    public static int textStyle_title2_red070 = 0x7f150c4a;
    public static int textStyle_title2_red080 = 0x7f150c4b;
    public static int textStyle_title2_secondary = 0x7f150c4c;
    /**
     * title2_selector is 0x7f150c4d, 0x4d or 77 above its base.
     */
    public static int textStyle_title2_selector = 0x7f150c4d;
    public static int textStyle_title2_selector_checkedBlue050 = 0x7f150c4e;
    public static int textStyle_title2_selector_checkedPrimary = 0x7f150c4f;
    public static int textStyle_title2_selector_enabledBlue050 = 0x7f150c50;
    public static int textStyle_title2_selector_enabledPrimary = 0x7f150c51;
    public static int textStyle_title2_selector_enabledSecondary = 0x7f150c52;
    public static int textStyle_title2_selector_enabledWhite = 0x7f150c53;
    public static int textStyle_title2_semantic_noti_red = 0x7f150c54;
    public static int textStyle_title2_mellevo = 0x7f150c55;
    public static int textStyle_title2_mellevo_a30 = 0x7f150c56;
    public static int textStyle_title2_socarbusiness050 = 0x7f150c57;
    public static int textStyle_title2_socarbusiness_sub = 0x7f150c58;
    public static int textStyle_title2_socarmyzone050 = 0x7f150c59;
    public static int textStyle_title2_socarplan050 = 0x7f150c5a;
    public static int textStyle_title2_socarplan_sub = 0x7f150c5b;
    public static int textStyle_title2_tada = 0x7f150c5c;
    public static int textStyle_title2_temp_color002 = 0x7f150c5d;
    public static int textStyle_title2_temp_color003 = 0x7f150c5e;
    public static int textStyle_title2_tertiary = 0x7f150c5f;
    public static int textStyle_title2_white = 0x7f150c60;
    public static int textStyle_title2_white_a25 = 0x7f150c61;
    public static int textStyle_title2_white_a50 = 0x7f150c62;
    public static int textStyle_title2_white_a70 = 0x7f150c63;
    public static int textStyle_title2_white_a80 = 0x7f150c64;
    public static int textStyle_title2_yellow010 = 0x7f150c65;
    public static int textStyle_title2_yellow020 = 0x7f150c66;
    public static int textStyle_title2_yellow030 = 0x7f150c67;
    public static int textStyle_title2_yellow040 = 0x7f150c68;
    public static int textStyle_title2_yellow050 = 0x7f150c69;
    public static int textStyle_title2_yellow060 = 0x7f150c6a;
    public static int textStyle_title2_yellow060_a10 = 0x7f150c6b;
    public static int textStyle_title2_yellow070 = 0x7f150c6c;
    /**
     * title2_yellow080 is 0x7f150c6d, 0x6d or 109 above its base, so title2 has 110 fields.
     */
    public static int textStyle_title2_yellow080 = 0x7f150c6d;
    /**
     * textStyle_title3 is 0x7f150c6e, or 2132085870.
     */
    public static int textStyle_title3 = 0x7f150c6e;
    public static int textStyle_title3_black = 0x7f150c6f;
    public static int textStyle_title3_black_a15 = 0x7f150c70;
    public static int textStyle_title3_black_a80 = 0x7f150c71;
    public static int textStyle_title3_blue010 = 0x7f150c72;
    public static int textStyle_title3_blue020 = 0x7f150c73;
    public static int textStyle_title3_blue020_a15 = 0x7f150c74;
    public static int textStyle_title3_blue020_a25 = 0x7f150c75;
    public static int textStyle_title3_blue020_a50 = 0x7f150c76;
    public static int textStyle_title3_blue030 = 0x7f150c77;
    public static int textStyle_title3_blue040 = 0x7f150c78;
    public static int textStyle_title3_blue040_a10 = 0x7f150c79;
    public static int textStyle_title3_blue050 = 0x7f150c7a;
    public static int textStyle_title3_blue050_a30 = 0x7f150c7b;
    public static int textStyle_title3_blue050_a70 = 0x7f150c7c;
    public static int textStyle_title3_blue060 = 0x7f150c7d;
    public static int textStyle_title3_blue060_a30 = 0x7f150c7e;
    public static int textStyle_title3_blue070 = 0x7f150c7f;
    public static int textStyle_title3_blue080 = 0x7f150c80;
    public static int textStyle_title3_coral010 = 0x7f150c81;
    public static int textStyle_title3_coral020 = 0x7f150c82;
    public static int textStyle_title3_coral030 = 0x7f150c83;
    public static int textStyle_title3_coral040 = 0x7f150c84;
    public static int textStyle_title3_coral050 = 0x7f150c85;
    public static int textStyle_title3_coral060 = 0x7f150c86;
    public static int textStyle_title3_coral070 = 0x7f150c87;
    public static int textStyle_title3_coral080 = 0x7f150c88;
    public static int textStyle_title3_disablePlaceholder = 0x7f150c89;
    public static int textStyle_title3_elecle = 0x7f150c8a;
    /**
     * title3_grey005 is 0x7f150c8b, 0x1d or 29 above its base.
     */
    public static int textStyle_title3_grey005 = 0x7f150c8b;
    public static int textStyle_title3_grey010 = 0x7f150c8c;
    public static int textStyle_title3_grey020 = 0x7f150c8d;
    public static int textStyle_title3_grey025 = 0x7f150c8e;
    public static int textStyle_title3_grey030 = 0x7f150c8f;
    public static int textStyle_title3_grey030_a05 = 0x7f150c90;
    public static int textStyle_title3_grey030_a25 = 0x7f150c91;
    public static int textStyle_title3_grey030_a30 = 0x7f150c92;
    public static int textStyle_title3_grey040 = 0x7f150c93;
    public static int textStyle_title3_grey040_a60 = 0x7f150c94;
    public static int textStyle_title3_grey040_a90 = 0x7f150c95;
    public static int textStyle_title3_grey045 = 0x7f150c96;
    public static int textStyle_title3_grey045_a30 = 0x7f150c97;
    public static int textStyle_title3_grey048 = 0x7f150c98;
    public static int textStyle_title3_grey050 = 0x7f150c99;
    public static int textStyle_title3_grey050_a30 = 0x7f150c9a;
    public static int textStyle_title3_grey060 = 0x7f150c9b;
    public static int textStyle_title3_grey060_a30 = 0x7f150c9c;
    public static int textStyle_title3_grey070 = 0x7f150c9d;
    public static int textStyle_title3_grey070_a05 = 0x7f150c9e;
    public static int textStyle_title3_grey070_a10 = 0x7f150c9f;
    public static int textStyle_title3_grey070_a50 = 0x7f150ca0;
    public static int textStyle_title3_grey070_a85 = 0x7f150ca1;
    public static int textStyle_title3_grey080 = 0x7f150ca2;
    public static int textStyle_title3_grey080_a50 = 0x7f150ca3;
    public static int textStyle_title3_grey080_a75 = 0x7f150ca4;
    public static int textStyle_title3_initial = 0x7f150ca5;
    public static int textStyle_title3_navy010 = 0x7f150ca6;
    public static int textStyle_title3_navy020 = 0x7f150ca7;
    public static int textStyle_title3_navy030 = 0x7f150ca8;
    public static int textStyle_title3_navy040 = 0x7f150ca9;
    public static int textStyle_title3_navy050 = 0x7f150caa;
    public static int textStyle_title3_navy060 = 0x7f150cab;
    public static int textStyle_title3_navy070 = 0x7f150cac;
    public static int textStyle_title3_navy080 = 0x7f150cad;
    public static int textStyle_title3_navy080_a10 = 0x7f150cae;
    public static int textStyle_title3_navy080_a80 = 0x7f150caf;
    public static int textStyle_title3_primary = 0x7f150cb0;
    public static int textStyle_title3_red010 = 0x7f150cb1;
    public static int textStyle_title3_red020 = 0x7f150cb2;
    public static int textStyle_title3_red030 = 0x7f150cb3;
    public static int textStyle_title3_red040 = 0x7f150cb4;
    public static int textStyle_title3_red050 = 0x7f150cb5;
    public static int textStyle_title3_red060 = 0x7f150cb6;
    public static int textStyle_title3_red070 = 0x7f150cb7;
    public static int textStyle_title3_red080 = 0x7f150cb8;
    public static int textStyle_title3_secondary = 0x7f150cb9;
    /**
     * title3_selector is 0x7f150cba, 0x4c or 76 above its base.
     */
    public static int textStyle_title3_selector = 0x7f150cba;
    public static int textStyle_title3_selector_checkedBlue050 = 0x7f150cbb;
    public static int textStyle_title3_selector_checkedPrimary = 0x7f150cbc;
    public static int textStyle_title3_selector_enabledBlue050 = 0x7f150cbd;
    public static int textStyle_title3_selector_enabledPrimary = 0x7f150cbe;
    public static int textStyle_title3_selector_enabledSecondary = 0x7f150cbf;
    public static int textStyle_title3_selector_enabledWhite = 0x7f150cc0;
    public static int textStyle_title3_semantic_noti_red = 0x7f150cc1;
    public static int textStyle_title3_mellevo = 0x7f150cc2;
    public static int textStyle_title3_mellevo_a30 = 0x7f150cc3;
    public static int textStyle_title3_socarbusiness050 = 0x7f150cc4;
    public static int textStyle_title3_socarbusiness_sub = 0x7f150cc5;
    public static int textStyle_title3_socarmyzone050 = 0x7f150cc6;
    public static int textStyle_title3_socarplan050 = 0x7f150cc7;
    public static int textStyle_title3_socarplan_sub = 0x7f150cc8;
    public static int textStyle_title3_tada = 0x7f150cc9;
    public static int textStyle_title3_temp_color002 = 0x7f150cca;
    public static int textStyle_title3_temp_color003 = 0x7f150ccb;
    public static int textStyle_title3_tertiary = 0x7f150ccc;
    public static int textStyle_title3_white = 0x7f150ccd;
    public static int textStyle_title3_white_a25 = 0x7f150cce;
    public static int textStyle_title3_white_a50 = 0x7f150ccf;
    public static int textStyle_title3_white_a70 = 0x7f150cd0;
    public static int textStyle_title3_white_a80 = 0x7f150cd1;
    public static int textStyle_title3_yellow010 = 0x7f150cd2;
    public static int textStyle_title3_yellow020 = 0x7f150cd3;
    public static int textStyle_title3_yellow030 = 0x7f150cd4;
    public static int textStyle_title3_yellow040 = 0x7f150cd5;
    public static int textStyle_title3_yellow050 = 0x7f150cd6;
    public static int textStyle_title3_yellow060 = 0x7f150cd7;
    public static int textStyle_title3_yellow060_a10 = 0x7f150cd8;
    public static int textStyle_title3_yellow070 = 0x7f150cd9;
    /**
     * title3_yellow080 is 0x7f150cda, the last title3 value.
     */
    public static int textStyle_title3_yellow080 = 0x7f150cda;
    /**
     * textStyle_title4 is 0x7f150cdb, or 2132085979. Its 109 fields end at 0x7f150d47.
     */
    public static int textStyle_title4 = 0x7f150cdb;
    public static int textStyle_title4_black = 0x7f150cdc;
    public static int textStyle_title4_black_a15 = 0x7f150cdd;
    public static int textStyle_title4_black_a80 = 0x7f150cde;
    public static int textStyle_title4_blue010 = 0x7f150cdf;
    public static int textStyle_title4_blue020 = 0x7f150ce0;
    public static int textStyle_title4_blue020_a15 = 0x7f150ce1;
    public static int textStyle_title4_blue020_a25 = 0x7f150ce2;
    public static int textStyle_title4_blue020_a50 = 0x7f150ce3;
    public static int textStyle_title4_blue030 = 0x7f150ce4;
    public static int textStyle_title4_blue040 = 0x7f150ce5;
    public static int textStyle_title4_blue040_a10 = 0x7f150ce6;
    public static int textStyle_title4_blue050 = 0x7f150ce7;
    public static int textStyle_title4_blue050_a30 = 0x7f150ce8;
    public static int textStyle_title4_blue050_a70 = 0x7f150ce9;
    public static int textStyle_title4_blue060 = 0x7f150cea;
    public static int textStyle_title4_blue060_a30 = 0x7f150ceb;
    public static int textStyle_title4_blue070 = 0x7f150cec;
    public static int textStyle_title4_blue080 = 0x7f150ced;
    public static int textStyle_title4_coral010 = 0x7f150cee;
    public static int textStyle_title4_coral020 = 0x7f150cef;
    public static int textStyle_title4_coral030 = 0x7f150cf0;
    public static int textStyle_title4_coral040 = 0x7f150cf1;
    public static int textStyle_title4_coral050 = 0x7f150cf2;
    public static int textStyle_title4_coral060 = 0x7f150cf3;
    public static int textStyle_title4_coral070 = 0x7f150cf4;
    public static int textStyle_title4_coral080 = 0x7f150cf5;
    public static int textStyle_title4_disablePlaceholder = 0x7f150cf6;
    public static int textStyle_title4_elecle = 0x7f150cf7;
    public static int textStyle_title4_grey005 = 0x7f150cf8;
    public static int textStyle_title4_grey010 = 0x7f150cf9;
    public static int textStyle_title4_grey020 = 0x7f150cfa;
    public static int textStyle_title4_grey025 = 0x7f150cfb;
    public static int textStyle_title4_grey030 = 0x7f150cfc;
    public static int textStyle_title4_grey030_a05 = 0x7f150cfd;
    public static int textStyle_title4_grey030_a25 = 0x7f150cfe;
    /**
     * title4_grey030_a30 is 0x7f150cff and the next field is 0x7f150d00. That step is a plain
     * increment by one (2132086015 to 2132086016), not a jump, even though three hexadecimal
     * digits change.
     */
    public static int textStyle_title4_grey030_a30 = 0x7f150cff;
    public static int textStyle_title4_grey040 = 0x7f150d00;
    public static int textStyle_title4_grey040_a60 = 0x7f150d01;
    public static int textStyle_title4_grey040_a90 = 0x7f150d02;
    public static int textStyle_title4_grey045 = 0x7f150d03;
    public static int textStyle_title4_grey045_a30 = 0x7f150d04;
    public static int textStyle_title4_grey048 = 0x7f150d05;
    public static int textStyle_title4_grey050 = 0x7f150d06;
    public static int textStyle_title4_grey050_a30 = 0x7f150d07;
    public static int textStyle_title4_grey060 = 0x7f150d08;
    public static int textStyle_title4_grey060_a30 = 0x7f150d09;
    public static int textStyle_title4_grey070 = 0x7f150d0a;
    public static int textStyle_title4_grey070_a05 = 0x7f150d0b;
    public static int textStyle_title4_grey070_a10 = 0x7f150d0c;
    public static int textStyle_title4_grey070_a50 = 0x7f150d0d;
    public static int textStyle_title4_grey070_a85 = 0x7f150d0e;
    public static int textStyle_title4_grey080 = 0x7f150d0f;
    public static int textStyle_title4_grey080_a50 = 0x7f150d10;
    public static int textStyle_title4_grey080_a75 = 0x7f150d11;
    public static int textStyle_title4_initial = 0x7f150d12;
    public static int textStyle_title4_navy010 = 0x7f150d13;
    public static int textStyle_title4_navy020 = 0x7f150d14;
    public static int textStyle_title4_navy030 = 0x7f150d15;
    public static int textStyle_title4_navy040 = 0x7f150d16;
    public static int textStyle_title4_navy050 = 0x7f150d17;
    public static int textStyle_title4_navy060 = 0x7f150d18;
    public static int textStyle_title4_navy070 = 0x7f150d19;
    public static int textStyle_title4_navy080 = 0x7f150d1a;
    public static int textStyle_title4_navy080_a10 = 0x7f150d1b;
    public static int textStyle_title4_navy080_a80 = 0x7f150d1c;
    public static int textStyle_title4_primary = 0x7f150d1d;
    public static int textStyle_title4_red010 = 0x7f150d1e;
    public static int textStyle_title4_red020 = 0x7f150d1f;
    public static int textStyle_title4_red030 = 0x7f150d20;
    public static int textStyle_title4_red040 = 0x7f150d21;
    public static int textStyle_title4_red050 = 0x7f150d22;
    public static int textStyle_title4_red060 = 0x7f150d23;
    public static int textStyle_title4_red070 = 0x7f150d24;
    public static int textStyle_title4_red080 = 0x7f150d25;
    public static int textStyle_title4_secondary = 0x7f150d26;
    /**
     * title4_selector is 0x7f150d27, 0x4c or 76 above its base.
     */
    public static int textStyle_title4_selector = 0x7f150d27;
    public static int textStyle_title4_selector_checkedBlue050 = 0x7f150d28;
    public static int textStyle_title4_selector_checkedPrimary = 0x7f150d29;
    public static int textStyle_title4_selector_enabledBlue050 = 0x7f150d2a;
    public static int textStyle_title4_selector_enabledPrimary = 0x7f150d2b;
    public static int textStyle_title4_selector_enabledSecondary = 0x7f150d2c;
    public static int textStyle_title4_selector_enabledWhite = 0x7f150d2d;
    public static int textStyle_title4_semantic_noti_red = 0x7f150d2e;
    public static int textStyle_title4_mellevo = 0x7f150d2f;
    public static int textStyle_title4_mellevo_a30 = 0x7f150d30;
    public static int textStyle_title4_socarbusiness050 = 0x7f150d31;
    public static int textStyle_title4_socarbusiness_sub = 0x7f150d32;
    public static int textStyle_title4_socarmyzone050 = 0x7f150d33;
    public static int textStyle_title4_socarplan050 = 0x7f150d34;
    public static int textStyle_title4_socarplan_sub = 0x7f150d35;
    public static int textStyle_title4_tada = 0x7f150d36;
    public static int textStyle_title4_temp_color002 = 0x7f150d37;
    public static int textStyle_title4_temp_color003 = 0x7f150d38;
    public static int textStyle_title4_tertiary = 0x7f150d39;
    public static int textStyle_title4_white = 0x7f150d3a;
    public static int textStyle_title4_white_a25 = 0x7f150d3b;
    public static int textStyle_title4_white_a50 = 0x7f150d3c;
    public static int textStyle_title4_white_a70 = 0x7f150d3d;
    public static int textStyle_title4_white_a80 = 0x7f150d3e;
    public static int textStyle_title4_yellow010 = 0x7f150d3f;
    public static int textStyle_title4_yellow020 = 0x7f150d40;
    public static int textStyle_title4_yellow030 = 0x7f150d41;
    public static int textStyle_title4_yellow040 = 0x7f150d42;
    public static int textStyle_title4_yellow050 = 0x7f150d43;
    public static int textStyle_title4_yellow060 = 0x7f150d44;
    public static int textStyle_title4_yellow060_a10 = 0x7f150d45;
    public static int textStyle_title4_yellow070 = 0x7f150d46;
    /**
     * title4_yellow080 is 0x7f150d47, or 2132086087, the last textStyle value.
     */
    public static int textStyle_title4_yellow080 = 0x7f150d47;
    /**
     * windowTitleStyle is 0x7f150d49, or 2132086089, the largest value in the class. It skips
     * 0x7f150d48. It sorts after every textStyle field because 'w' (0x77) is above 't' (0x74).
     */
    public static int windowTitleStyle = 0x7f150d49;
}
