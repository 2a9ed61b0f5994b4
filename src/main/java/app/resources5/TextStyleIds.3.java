package app.resources5;

/**
 * Resource identifiers for themes, theme overlays and widget styles, each a
 * public static int.
 */
public final class TextStyleIds {
    /**
     * Each value must equal the identifier the packaged resource table gives the same-named style.
     * Editing a number here does not rename or move the style. Code that passes a changed number
     * to a theme or style lookup then points at a different entry or at none.
     */
    public static int Theme_AppCompat = 2132083434;

    public static int Theme_AppCompat_CompactMenu = 2132083435;

    public static int Theme_AppCompat_DayNight = 2132083436;

    public static int Theme_AppCompat_DayNight_DarkActionBar = 2132083437;

    public static int Theme_AppCompat_DayNight_Dialog = 2132083438;

    public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132083439;

    public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132083440;

    public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132083441;

    public static int Theme_AppCompat_DayNight_NoActionBar = 2132083442;

    public static int Theme_AppCompat_Dialog = 2132083443;

    public static int Theme_AppCompat_Dialog_Alert = 2132083444;

    public static int Theme_AppCompat_Dialog_MinWidth = 2132083445;

    public static int Theme_AppCompat_DialogWhenLarge = 2132083446;

    public static int Theme_AppCompat_Empty = 2132083447;

    public static int Theme_AppCompat_Light = 2132083448;

    public static int Theme_AppCompat_Light_DarkActionBar = 2132083449;

    public static int Theme_AppCompat_Light_Dialog = 2132083450;

    public static int Theme_AppCompat_Light_Dialog_Alert = 2132083451;

    public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132083452;

    public static int Theme_AppCompat_Light_DialogWhenLarge = 2132083453;

    public static int Theme_AppCompat_Light_NoActionBar = 2132083454;

    public static int Theme_AppCompat_NoActionBar = 2132083455;

    /**
     * The number jumps by two here, from 2132083455 to 2132083457. No field in this class holds
     * 2132083456, so nothing here resolves to it.
     */
    public static int Theme_Design = 2132083457;

    public static int Theme_Design_BottomSheetDialog = 2132083458;

    public static int Theme_Design_Light = 2132083459;

    public static int Theme_Design_Light_BottomSheetDialog = 2132083460;

    public static int Theme_Design_Light_NoActionBar = 2132083461;

    public static int Theme_Design_NoActionBar = 2132083462;

    /**
     * The number again jumps by two, from 2132083462 to 2132083464. No field in this class holds
     * 2132083463.
     */
    public static int Theme_Material3_Dark = 2132083464;

    public static int Theme_Material3_Dark_BottomSheetDialog = 2132083465;

    public static int Theme_Material3_Dark_Dialog = 2132083466;

    public static int Theme_Material3_Dark_Dialog_Alert = 2132083467;

    public static int Theme_Material3_Dark_Dialog_MinWidth = 2132083468;

    public static int Theme_Material3_Dark_DialogWhenLarge = 2132083469;

    public static int Theme_Material3_Dark_NoActionBar = 2132083470;

    public static int Theme_Material3_Dark_SideSheetDialog = 2132083471;

    public static int Theme_Material3_DayNight = 2132083472;

    public static int Theme_Material3_DayNight_BottomSheetDialog = 2132083473;

    public static int Theme_Material3_DayNight_Dialog = 2132083474;

    public static int Theme_Material3_DayNight_Dialog_Alert = 2132083475;

    public static int Theme_Material3_DayNight_Dialog_MinWidth = 2132083476;

    public static int Theme_Material3_DayNight_DialogWhenLarge = 2132083477;

    public static int Theme_Material3_DayNight_NoActionBar = 2132083478;

    public static int Theme_Material3_DayNight_SideSheetDialog = 2132083479;

    public static int Theme_Material3_DynamicColors_Dark = 2132083480;

    public static int Theme_Material3_DynamicColors_DayNight = 2132083481;

    public static int Theme_Material3_DynamicColors_Light = 2132083482;

    public static int Theme_Material3_Light = 2132083483;

    public static int Theme_Material3_Light_BottomSheetDialog = 2132083484;

    public static int Theme_Material3_Light_Dialog = 2132083485;

    public static int Theme_Material3_Light_Dialog_Alert = 2132083486;

    public static int Theme_Material3_Light_Dialog_MinWidth = 2132083487;

    public static int Theme_Material3_Light_DialogWhenLarge = 2132083488;

    public static int Theme_Material3_Light_NoActionBar = 2132083489;

    public static int Theme_Material3_Light_SideSheetDialog = 2132083490;

    public static int Theme_MaterialComponents = 2132083491;

    public static int Theme_MaterialComponents_BottomSheetDialog = 2132083492;

    public static int Theme_MaterialComponents_Bridge = 2132083493;

    public static int Theme_MaterialComponents_CompactMenu = 2132083494;

    public static int Theme_MaterialComponents_DayNight = 2132083495;

    public static int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132083496;

    public static int Theme_MaterialComponents_DayNight_Bridge = 2132083497;

    public static int Theme_MaterialComponents_DayNight_DarkActionBar = 2132083498;

    public static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132083499;

    public static int Theme_MaterialComponents_DayNight_Dialog = 2132083500;

    public static int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132083501;

    public static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132083502;

    public static int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132083503;

    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132083504;

    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132083505;

    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132083506;

    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132083507;

    public static int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132083508;

    public static int Theme_MaterialComponents_DayNight_NoActionBar = 2132083509;

    public static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132083510;

    public static int Theme_MaterialComponents_Dialog = 2132083511;

    public static int Theme_MaterialComponents_Dialog_Alert = 2132083512;

    public static int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132083513;

    public static int Theme_MaterialComponents_Dialog_Bridge = 2132083514;

    public static int Theme_MaterialComponents_Dialog_FixedSize = 2132083515;

    public static int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132083516;

    public static int Theme_MaterialComponents_Dialog_MinWidth = 2132083517;

    public static int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132083518;

    public static int Theme_MaterialComponents_DialogWhenLarge = 2132083519;

    public static int Theme_MaterialComponents_Light = 2132083520;

    public static int Theme_MaterialComponents_Light_BottomSheetDialog = 2132083521;

    public static int Theme_MaterialComponents_Light_Bridge = 2132083522;

    public static int Theme_MaterialComponents_Light_DarkActionBar = 2132083523;

    public static int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132083524;

    public static int Theme_MaterialComponents_Light_Dialog = 2132083525;

    public static int Theme_MaterialComponents_Light_Dialog_Alert = 2132083526;

    public static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132083527;

    public static int Theme_MaterialComponents_Light_Dialog_Bridge = 2132083528;

    public static int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132083529;

    public static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132083530;

    public static int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132083531;

    public static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132083532;

    public static int Theme_MaterialComponents_Light_DialogWhenLarge = 2132083533;

    public static int Theme_MaterialComponents_Light_NoActionBar = 2132083534;

    public static int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132083535;

    public static int Theme_MaterialComponents_NoActionBar = 2132083536;

    public static int Theme_MaterialComponents_NoActionBar_Bridge = 2132083537;

    /**
     * The numbers jump from 2132083537 to 2132083554 at the start of the overlay group. Values
     * between them are not declared in this class.
     */
    public static int ThemeOverlay_Material3_ActionBar = 2132083554;

    public static int ThemeOverlay_Material3_AutoCompleteTextView = 2132083555;

    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132083556;

    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132083557;

    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132083558;

    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132083559;

    public static int ThemeOverlay_Material3_BottomAppBar = 2132083560;

    public static int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132083561;

    public static int ThemeOverlay_Material3_BottomSheetDialog = 2132083562;

    public static int ThemeOverlay_Material3_Button = 2132083563;

    public static int ThemeOverlay_Material3_Button_ElevatedButton = 2132083564;

    public static int ThemeOverlay_Material3_Button_IconButton = 2132083565;

    public static int ThemeOverlay_Material3_Button_IconButton_Filled = 2132083566;

    public static int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132083567;

    public static int ThemeOverlay_Material3_Button_TextButton = 2132083568;

    public static int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132083569;

    public static int ThemeOverlay_Material3_Button_TonalButton = 2132083570;

    public static int ThemeOverlay_Material3_Chip = 2132083571;

    public static int ThemeOverlay_Material3_Chip_Assist = 2132083572;

    public static int ThemeOverlay_Material3_Dark = 2132083573;

    public static int ThemeOverlay_Material3_Dark_ActionBar = 2132083574;

    public static int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132083575;

    public static int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132083576;

    public static int ThemeOverlay_Material3_Dialog = 2132083577;

    public static int ThemeOverlay_Material3_Dialog_Alert = 2132083578;

    public static int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132083579;

    public static int ThemeOverlay_Material3_DynamicColors_Dark = 2132083580;

    public static int ThemeOverlay_Material3_DynamicColors_DayNight = 2132083581;

    public static int ThemeOverlay_Material3_DynamicColors_Light = 2132083582;

    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132083583;

    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132083584;

    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132083585;

    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132083586;

    public static int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132083587;

    public static int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132083588;

    public static int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132083589;

    public static int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132083590;

    public static int ThemeOverlay_Material3_HarmonizedColors = 2132083591;

    public static int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132083592;

    public static int ThemeOverlay_Material3_Light = 2132083593;

    public static int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132083594;

    public static int ThemeOverlay_Material3_MaterialAlertDialog = 2132083595;

    public static int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132083596;

    public static int ThemeOverlay_Material3_MaterialCalendar = 2132083597;

    public static int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132083598;

    public static int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132083599;

    public static int ThemeOverlay_Material3_MaterialTimePicker = 2132083600;

    public static int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132083601;

    public static int ThemeOverlay_Material3_NavigationView = 2132083602;

    public static int ThemeOverlay_Material3_PersonalizedColors = 2132083603;

    public static int ThemeOverlay_Material3_Search = 2132083604;

    public static int ThemeOverlay_Material3_SideSheetDialog = 2132083605;

    public static int ThemeOverlay_Material3_Snackbar = 2132083606;

    public static int ThemeOverlay_Material3_TextInputEditText = 2132083607;

    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132083608;

    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132083609;

    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132083610;

    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132083611;

    public static int ThemeOverlay_Material3_Toolbar_Surface = 2132083612;

    /**
     * This name puts MaterialAlertDialog before Material3, unlike its neighbours. It must stay
     * spelled exactly as it is to match its resource.
     */
    public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132083613;

    public static int ThemeOverlay_MaterialComponents = 2132083614;

    public static int ThemeOverlay_MaterialComponents_ActionBar = 2132083615;

    public static int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132083616;

    public static int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132083617;

    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132083618;

    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132083619;

    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132083620;

    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132083621;

    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132083622;

    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132083623;

    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132083624;

    public static int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132083625;

    public static int ThemeOverlay_MaterialComponents_Dark = 2132083626;

    public static int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132083627;

    public static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132083628;

    public static int ThemeOverlay_MaterialComponents_Dialog = 2132083629;

    public static int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132083630;

    public static int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132083631;

    public static int ThemeOverlay_MaterialComponents_Light = 2132083632;

    public static int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132083633;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132083634;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132083635;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132083636;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132083637;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132083638;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132083639;

    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132083640;

    public static int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132083641;

    public static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132083642;

    public static int ThemeOverlay_MaterialComponents_TextInputEditText = 2132083643;

    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132083644;

    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132083645;

    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132083646;

    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132083647;

    public static int ThemeOverlay_MaterialComponents_TimePicker = 2132083648;

    public static int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132083649;

    public static int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132083650;

    public static int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132083651;

    public static int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132083652;

    public static int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132083653;

    /**
     * The numbers jump from 2132083653 to 2132083659 at the start of the widget group. Values
     * between them are not declared in this class.
     */
    public static int Widget_AppCompat_ActionBar = 2132083659;

    public static int Widget_AppCompat_ActionBar_Solid = 2132083660;

    public static int Widget_AppCompat_ActionBar_TabBar = 2132083661;

    public static int Widget_AppCompat_ActionBar_TabText = 2132083662;

    public static int Widget_AppCompat_ActionBar_TabView = 2132083663;

    public static int Widget_AppCompat_ActionButton = 2132083664;

    public static int Widget_AppCompat_ActionButton_CloseMode = 2132083665;

    public static int Widget_AppCompat_ActionButton_Overflow = 2132083666;

    public static int Widget_AppCompat_ActionMode = 2132083667;

    public static int Widget_AppCompat_ActivityChooserView = 2132083668;

    public static int Widget_AppCompat_AutoCompleteTextView = 2132083669;

    public static int Widget_AppCompat_Button = 2132083670;

    public static int Widget_AppCompat_Button_Borderless = 2132083671;

    public static int Widget_AppCompat_Button_Borderless_Colored = 2132083672;

    public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132083673;

    public static int Widget_AppCompat_Button_Colored = 2132083674;

    public static int Widget_AppCompat_Button_Small = 2132083675;

    public static int Widget_AppCompat_ButtonBar = 2132083676;

    public static int Widget_AppCompat_ButtonBar_AlertDialog = 2132083677;

    public static int Widget_AppCompat_CompoundButton_CheckBox = 2132083678;

    public static int Widget_AppCompat_CompoundButton_RadioButton = 2132083679;

    public static int Widget_AppCompat_CompoundButton_Switch = 2132083680;

    public static int Widget_AppCompat_DrawerArrowToggle = 2132083681;

    public static int Widget_AppCompat_DropDownItem_Spinner = 2132083682;

    public static int Widget_AppCompat_EditText = 2132083683;

    public static int Widget_AppCompat_ImageButton = 2132083684;

    public static int Widget_AppCompat_Light_ActionBar = 2132083685;

    public static int Widget_AppCompat_Light_ActionBar_Solid = 2132083686;

    public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132083687;

    public static int Widget_AppCompat_Light_ActionBar_TabBar = 2132083688;

    public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132083689;

    public static int Widget_AppCompat_Light_ActionBar_TabText = 2132083690;

    public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132083691;

    public static int Widget_AppCompat_Light_ActionBar_TabView = 2132083692;

    public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132083693;

    public static int Widget_AppCompat_Light_ActionButton = 2132083694;

    public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2132083695;

    public static int Widget_AppCompat_Light_ActionButton_Overflow = 2132083696;

    public static int Widget_AppCompat_Light_ActionMode_Inverse = 2132083697;

    public static int Widget_AppCompat_Light_ActivityChooserView = 2132083698;

    public static int Widget_AppCompat_Light_AutoCompleteTextView = 2132083699;

    public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2132083700;

    public static int Widget_AppCompat_Light_ListPopupWindow = 2132083701;

    public static int Widget_AppCompat_Light_ListView_DropDown = 2132083702;

    public static int Widget_AppCompat_Light_PopupMenu = 2132083703;

    public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2132083704;

    public static int Widget_AppCompat_Light_SearchView = 2132083705;

    public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132083706;

    public static int Widget_AppCompat_ListMenuView = 2132083707;

    public static int Widget_AppCompat_ListPopupWindow = 2132083708;

    public static int Widget_AppCompat_ListView = 2132083709;

    public static int Widget_AppCompat_ListView_DropDown = 2132083710;

    public static int Widget_AppCompat_ListView_Menu = 2132083711;

    public static int Widget_AppCompat_PopupMenu = 2132083712;

    public static int Widget_AppCompat_PopupMenu_Overflow = 2132083713;

    public static int Widget_AppCompat_PopupWindow = 2132083714;

    public static int Widget_AppCompat_ProgressBar = 2132083715;

    public static int Widget_AppCompat_ProgressBar_Horizontal = 2132083716;

    public static int Widget_AppCompat_RatingBar = 2132083717;

    public static int Widget_AppCompat_RatingBar_Indicator = 2132083718;

    public static int Widget_AppCompat_RatingBar_Small = 2132083719;

    /**
     * This is the last and highest value in the class, 2132083720. A new style added after it
     * would need a higher, unused number that matches the resource table.
     */
    public static int Widget_AppCompat_SearchView = 2132083720;
}
