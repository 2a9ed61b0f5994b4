package app.resources5;

// Resource identifiers for widget style names.
public final class TextStyleIds {
  /**
   * Each field is public static but not final, so any code can reassign it at runtime, and readers
   * see whatever value is current. Because they are not compile-time constants, they cannot be
   * used as switch case labels.
   */
  public static int Widget_AppCompat_SearchView_ActionBar=2132083721;

  public static int Widget_AppCompat_SeekBar=2132083722;

  public static int Widget_AppCompat_SeekBar_Discrete=2132083723;

  public static int Widget_AppCompat_Spinner=2132083724;

  public static int Widget_AppCompat_Spinner_DropDown=2132083725;

  public static int Widget_AppCompat_Spinner_DropDown_ActionBar=2132083726;

  public static int Widget_AppCompat_Spinner_Underlined=2132083727;

  public static int Widget_AppCompat_TextView=2132083728;

  public static int Widget_AppCompat_TextView_SpinnerItem=2132083729;

  public static int Widget_AppCompat_Toolbar=2132083730;

  public static int Widget_AppCompat_Toolbar_Button_Navigation=2132083731;

  public static int Widget_Compat_NotificationActionContainer=2132083732;

  public static int Widget_Compat_NotificationActionText=2132083733;

  public static int Widget_Design_AppBarLayout=2132083734;

  public static int Widget_Design_BottomNavigationView=2132083735;

  public static int Widget_Design_BottomSheet_Modal=2132083736;

  /**
   * The value jumps from 2132083736 on the line above to 2132083738 here. 2132083737 is not
   * assigned in this class, so do not assume every number in the range maps to a field.
   */
  public static int Widget_Design_CollapsingToolbar=2132083738;

  public static int Widget_Design_FloatingActionButton=2132083739;

  public static int Widget_Design_NavigationView=2132083740;

  public static int Widget_Design_ScrimInsetsFrameLayout=2132083741;

  public static int Widget_Design_Snackbar=2132083742;

  public static int Widget_Design_TabLayout=2132083743;

  public static int Widget_Design_TextInputEditText=2132083744;

  public static int Widget_Design_TextInputLayout=2132083745;

  public static int Widget_Material3_ActionBar_Solid=2132083746;

  public static int Widget_Material3_ActionMode=2132083747;

  public static int Widget_Material3_AppBarLayout=2132083748;

  public static int Widget_Material3_AutoCompleteTextView_FilledBox=2132083749;

  public static int Widget_Material3_AutoCompleteTextView_FilledBox_Dense=2132083750;

  public static int Widget_Material3_AutoCompleteTextView_OutlinedBox=2132083751;

  public static int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense=2132083752;

  public static int Widget_Material3_Badge=2132083753;

  public static int Widget_Material3_BottomAppBar=2132083754;

  public static int Widget_Material3_BottomAppBar_Button_Navigation=2132083755;

  public static int Widget_Material3_BottomAppBar_Legacy=2132083756;

  public static int Widget_Material3_BottomNavigationView=2132083757;

  public static int Widget_Material3_BottomNavigationView_ActiveIndicator=2132083758;

  public static int Widget_Material3_BottomSheet=2132083759;

  public static int Widget_Material3_BottomSheet_DragHandle=2132083760;

  public static int Widget_Material3_BottomSheet_Modal=2132083761;

  public static int Widget_Material3_Button=2132083762;

  public static int Widget_Material3_Button_ElevatedButton=2132083763;

  public static int Widget_Material3_Button_ElevatedButton_Icon=2132083764;

  public static int Widget_Material3_Button_Icon=2132083765;

  public static int Widget_Material3_Button_IconButton=2132083766;

  public static int Widget_Material3_Button_IconButton_Filled=2132083767;

  public static int Widget_Material3_Button_IconButton_Filled_Tonal=2132083768;

  public static int Widget_Material3_Button_IconButton_Outlined=2132083769;

  public static int Widget_Material3_Button_OutlinedButton=2132083770;

  public static int Widget_Material3_Button_OutlinedButton_Icon=2132083771;

  public static int Widget_Material3_Button_TextButton=2132083772;

  public static int Widget_Material3_Button_TextButton_Dialog=2132083773;

  public static int Widget_Material3_Button_TextButton_Dialog_Flush=2132083774;

  public static int Widget_Material3_Button_TextButton_Dialog_Icon=2132083775;

  public static int Widget_Material3_Button_TextButton_Icon=2132083776;

  public static int Widget_Material3_Button_TextButton_Snackbar=2132083777;

  public static int Widget_Material3_Button_TonalButton=2132083778;

  public static int Widget_Material3_Button_TonalButton_Icon=2132083779;

  public static int Widget_Material3_Button_UnelevatedButton=2132083780;

  public static int Widget_Material3_CardView_Elevated=2132083781;

  public static int Widget_Material3_CardView_Filled=2132083782;

  public static int Widget_Material3_CardView_Outlined=2132083783;

  public static int Widget_Material3_CheckedTextView=2132083784;

  /**
   * Fields are sorted by name in character order, not by value. "ChipGroup" comes before
   * "Chip_Assist" because 'G' sorts before '_'. Its value of 2132083795 is still higher than the
   * ten Chip_ entries below it, 2132083785 to 2132083794, so neighbouring lines do not carry
   * neighbouring values.
   */
  public static int Widget_Material3_ChipGroup=2132083795;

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

  public static int Widget_Material3_CircularProgressIndicator=2132083796;

  public static int Widget_Material3_CircularProgressIndicator_ExtraSmall=2132083797;

  public static int Widget_Material3_CircularProgressIndicator_Medium=2132083798;

  public static int Widget_Material3_CircularProgressIndicator_Small=2132083799;

  public static int Widget_Material3_CollapsingToolbar=2132083800;

  public static int Widget_Material3_CollapsingToolbar_Large=2132083801;

  public static int Widget_Material3_CollapsingToolbar_Medium=2132083802;

  public static int Widget_Material3_CompoundButton_CheckBox=2132083803;

  public static int Widget_Material3_CompoundButton_MaterialSwitch=2132083804;

  public static int Widget_Material3_CompoundButton_RadioButton=2132083805;

  public static int Widget_Material3_CompoundButton_Switch=2132083806;

  public static int Widget_Material3_DrawerLayout=2132083807;

  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary=2132083808;

  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary=2132083809;

  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface=2132083810;

  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary=2132083811;

  public static int Widget_Material3_ExtendedFloatingActionButton_Primary=2132083812;

  public static int Widget_Material3_ExtendedFloatingActionButton_Secondary=2132083813;

  public static int Widget_Material3_ExtendedFloatingActionButton_Surface=2132083814;

  public static int Widget_Material3_ExtendedFloatingActionButton_Tertiary=2132083815;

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

  public static int Widget_Material3_Light_ActionBar_Solid=2132083828;

  public static int Widget_Material3_LinearProgressIndicator=2132083829;

  public static int Widget_Material3_MaterialButtonToggleGroup=2132083830;

  public static int Widget_Material3_MaterialCalendar=2132083831;

  public static int Widget_Material3_MaterialCalendar_Day=2132083832;

  /**
   * As with ChipGroup, "DayOfWeekLabel" and "DayTextView" sort ahead of the "Day_" names. Their
   * values, 2132083836 and 2132083837, come after Day_Invalid, Day_Selected and Day_Today, which
   * hold 2132083833 to 2132083835.
   */
  public static int Widget_Material3_MaterialCalendar_DayOfWeekLabel=2132083836;

  public static int Widget_Material3_MaterialCalendar_DayTextView=2132083837;

  public static int Widget_Material3_MaterialCalendar_Day_Invalid=2132083833;

  public static int Widget_Material3_MaterialCalendar_Day_Selected=2132083834;

  public static int Widget_Material3_MaterialCalendar_Day_Today=2132083835;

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

  public static int Widget_Material3_MaterialCalendar_Year=2132083850;

  /**
   * YearNavigationButton is declared before Year_Selected and Year_Today but holds the larger
   * value. It is 2132083853, while those two hold 2132083851 and 2132083852.
   */
  public static int Widget_Material3_MaterialCalendar_YearNavigationButton=2132083853;

  public static int Widget_Material3_MaterialCalendar_Year_Selected=2132083851;

  public static int Widget_Material3_MaterialCalendar_Year_Today=2132083852;

  public static int Widget_Material3_MaterialDivider=2132083854;

  public static int Widget_Material3_MaterialDivider_Heavy=2132083855;

  public static int Widget_Material3_MaterialTimePicker=2132083856;

  public static int Widget_Material3_MaterialTimePicker_Button=2132083857;

  public static int Widget_Material3_MaterialTimePicker_Clock=2132083858;

  public static int Widget_Material3_MaterialTimePicker_Display=2132083859;

  public static int Widget_Material3_MaterialTimePicker_Display_Divider=2132083860;

  public static int Widget_Material3_MaterialTimePicker_Display_HelperText=2132083861;

  public static int Widget_Material3_MaterialTimePicker_Display_TextInputEditText=2132083862;

  public static int Widget_Material3_MaterialTimePicker_Display_TextInputLayout=2132083863;

  public static int Widget_Material3_MaterialTimePicker_ImageButton=2132083864;

  public static int Widget_Material3_NavigationRailView=2132083865;

  public static int Widget_Material3_NavigationRailView_ActiveIndicator=2132083866;

  public static int Widget_Material3_NavigationView=2132083867;

  public static int Widget_Material3_PopupMenu=2132083868;

  public static int Widget_Material3_PopupMenu_ContextMenu=2132083869;

  public static int Widget_Material3_PopupMenu_ListPopupWindow=2132083870;

  public static int Widget_Material3_PopupMenu_Overflow=2132083871;

  /**
   * The SearchBar and SearchView entries start at 2132083874. The two "Search_" names declared
   * after them hold 2132083872 and 2132083873, which fill the numbers between PopupMenu_Overflow
   * and SearchBar.
   */
  public static int Widget_Material3_SearchBar=2132083874;

  public static int Widget_Material3_SearchBar_Outlined=2132083875;

  public static int Widget_Material3_SearchView=2132083876;

  public static int Widget_Material3_SearchView_Prefix=2132083877;

  public static int Widget_Material3_SearchView_Toolbar=2132083878;

  /**
   * "Search_" sorts after "SearchView" because '_' comes after the capital letters. Its value,
   * 2132083872, is still smaller than every SearchBar and SearchView value above it.
   */
  public static int Widget_Material3_Search_ActionButton_Overflow=2132083872;

  public static int Widget_Material3_Search_Toolbar_Button_Navigation=2132083873;

  public static int Widget_Material3_SideSheet=2132083879;

  public static int Widget_Material3_SideSheet_Detached=2132083880;

  public static int Widget_Material3_SideSheet_Modal=2132083881;

  public static int Widget_Material3_SideSheet_Modal_Detached=2132083882;

  public static int Widget_Material3_Slider=2132083883;

  public static int Widget_Material3_Slider_Label=2132083884;

  public static int Widget_Material3_Snackbar=2132083885;

  public static int Widget_Material3_Snackbar_FullWidth=2132083886;

  public static int Widget_Material3_Snackbar_TextView=2132083887;

  public static int Widget_Material3_TabLayout=2132083888;

  public static int Widget_Material3_TabLayout_OnSurface=2132083889;

  public static int Widget_Material3_TabLayout_Secondary=2132083890;

  public static int Widget_Material3_TextInputEditText_FilledBox=2132083891;

  public static int Widget_Material3_TextInputEditText_FilledBox_Dense=2132083892;

  public static int Widget_Material3_TextInputEditText_OutlinedBox=2132083893;

  public static int Widget_Material3_TextInputEditText_OutlinedBox_Dense=2132083894;

  public static int Widget_Material3_TextInputLayout_FilledBox=2132083895;

  public static int Widget_Material3_TextInputLayout_FilledBox_Dense=2132083896;

  public static int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=2132083897;

  public static int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=2132083898;

  public static int Widget_Material3_TextInputLayout_OutlinedBox=2132083899;

  public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense=2132083900;

  public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=2132083901;

  public static int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=2132083902;

  public static int Widget_Material3_Toolbar=2132083903;

  public static int Widget_Material3_Toolbar_OnSurface=2132083904;

  public static int Widget_Material3_Toolbar_Surface=2132083905;

  public static int Widget_Material3_Tooltip=2132083906;

  public static int Widget_MaterialComponents_ActionBar_Primary=2132083907;

  public static int Widget_MaterialComponents_ActionBar_PrimarySurface=2132083908;

  public static int Widget_MaterialComponents_ActionBar_Solid=2132083909;

  public static int Widget_MaterialComponents_ActionBar_Surface=2132083910;

  public static int Widget_MaterialComponents_ActionMode=2132083911;

  public static int Widget_MaterialComponents_AppBarLayout_Primary=2132083912;

  public static int Widget_MaterialComponents_AppBarLayout_PrimarySurface=2132083913;

  public static int Widget_MaterialComponents_AppBarLayout_Surface=2132083914;

  public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=2132083915;

  public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=2132083916;

  public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=2132083917;

  public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=2132083918;

  public static int Widget_MaterialComponents_Badge=2132083919;

  public static int Widget_MaterialComponents_BottomAppBar=2132083920;

  public static int Widget_MaterialComponents_BottomAppBar_Colored=2132083921;

  public static int Widget_MaterialComponents_BottomAppBar_PrimarySurface=2132083922;

  public static int Widget_MaterialComponents_BottomNavigationView=2132083923;

  public static int Widget_MaterialComponents_BottomNavigationView_Colored=2132083924;

  public static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=2132083925;

  public static int Widget_MaterialComponents_BottomSheet=2132083926;

  public static int Widget_MaterialComponents_BottomSheet_Modal=2132083927;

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

  public static int Widget_MaterialComponents_CardView=2132083940;

  public static int Widget_MaterialComponents_CheckedTextView=2132083941;

  /**
   * The same name-ordering rule applies to the MaterialComponents chips. ChipGroup holds
   * 2132083946, after Chip_Action to Chip_Filter at 2132083942 to 2132083945.
   */
  public static int Widget_MaterialComponents_ChipGroup=2132083946;

  public static int Widget_MaterialComponents_Chip_Action=2132083942;

  public static int Widget_MaterialComponents_Chip_Choice=2132083943;

  public static int Widget_MaterialComponents_Chip_Entry=2132083944;

  public static int Widget_MaterialComponents_Chip_Filter=2132083945;

  public static int Widget_MaterialComponents_CircularProgressIndicator=2132083947;

  public static int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=2132083948;

  public static int Widget_MaterialComponents_CircularProgressIndicator_Medium=2132083949;

  public static int Widget_MaterialComponents_CircularProgressIndicator_Small=2132083950;

  public static int Widget_MaterialComponents_CollapsingToolbar=2132083951;

  public static int Widget_MaterialComponents_CompoundButton_CheckBox=2132083952;

  public static int Widget_MaterialComponents_CompoundButton_RadioButton=2132083953;

  public static int Widget_MaterialComponents_CompoundButton_Switch=2132083954;

  public static int Widget_MaterialComponents_ExtendedFloatingActionButton=2132083955;

  public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=2132083956;

  public static int Widget_MaterialComponents_FloatingActionButton=2132083957;

  public static int Widget_MaterialComponents_Light_ActionBar_Solid=2132083958;

  public static int Widget_MaterialComponents_LinearProgressIndicator=2132083959;

  public static int Widget_MaterialComponents_MaterialButtonToggleGroup=2132083960;

  public static int Widget_MaterialComponents_MaterialCalendar=2132083961;

  public static int Widget_MaterialComponents_MaterialCalendar_Day=2132083962;

  /**
   * DayOfWeekLabel and DayTextView hold 2132083966 and 2132083967, after the three Day_ variants
   * at 2132083963 to 2132083965. This mirrors the Material3 calendar group.
   */
  public static int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel=2132083966;

  public static int Widget_MaterialComponents_MaterialCalendar_DayTextView=2132083967;

  public static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=2132083963;

  public static int Widget_MaterialComponents_MaterialCalendar_Day_Selected=2132083964;

  public static int Widget_MaterialComponents_MaterialCalendar_Day_Today=2132083965;

  public static int Widget_MaterialComponents_MaterialCalendar_Fullscreen=2132083968;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=2132083969;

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

  /**
   * YearNavigationButton holds 2132083984, after Year_Selected and Year_Today at 2132083982 and
   * 2132083983, even though it is declared before them.
   */
  public static int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=2132083984;

  public static int Widget_MaterialComponents_MaterialCalendar_Year_Selected=2132083982;

  public static int Widget_MaterialComponents_MaterialCalendar_Year_Today=2132083983;

  public static int Widget_MaterialComponents_MaterialDivider=2132083985;

  public static int Widget_MaterialComponents_NavigationRailView=2132083986;

  public static int Widget_MaterialComponents_NavigationRailView_Colored=2132083987;

  public static int Widget_MaterialComponents_NavigationRailView_Colored_Compact=2132083988;

  public static int Widget_MaterialComponents_NavigationRailView_Compact=2132083989;

  public static int Widget_MaterialComponents_NavigationRailView_PrimarySurface=2132083990;

  public static int Widget_MaterialComponents_NavigationView=2132083991;

  public static int Widget_MaterialComponents_PopupMenu=2132083992;

  /**
   * This is the highest value in the class, 2132083993. Any entry added after it in value order
   * would continue from 2132083994 unless it reuses the one unassigned number noted above.
   */
  public static int Widget_MaterialComponents_PopupMenu_ContextMenu=2132083993;
}
