package br.sistem.swiftalarm;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int am_pm = 2130903040;
    public static final int com_google_android_gms_fonts_certs = 2130903041;
    public static final int com_google_android_gms_fonts_certs_dev = 2130903042;
    public static final int com_google_android_gms_fonts_certs_prod = 2130903043;
    public static final int form_colors = 2130903044;
    public static final int preloaded_fonts = 2130903045;
    public static final int set_date_title = 2130903046;
    public static final int set_date_values = 2130903047;
    public static final int set_nap_titles = 2130903048;
    public static final int set_nap_values = 2130903049;
    public static final int turn_types = 2130903050;
  }

  public static final class color {
    private color() {}

    public static final int azul_claro = 2131099677;
    public static final int black = 2131099682;
    public static final int blue_100 = 2131099683;
    public static final int blue_200 = 2131099684;
    public static final int blue_300 = 2131099685;
    public static final int blue_500 = 2131099686;
    public static final int blue_700 = 2131099687;
    public static final int blue_900 = 2131099688;
    public static final int chip_back = 2131099707;
    public static final int example_1_bg = 2131099763;
    public static final int example_1_bg_light = 2131099764;
    public static final int example_1_white = 2131099765;
    public static final int example_1_white_light = 2131099766;
    public static final int example_2_black = 2131099767;
    public static final int example_2_red = 2131099768;
    public static final int example_2_white = 2131099769;
    public static final int example_3_black = 2131099770;
    public static final int example_3_blue = 2131099771;
    public static final int example_3_blue_light = 2131099772;
    public static final int example_3_statusbar_color = 2131099773;
    public static final int example_3_toolbar_color = 2131099774;
    public static final int example_3_white = 2131099775;
    public static final int example_4_green = 2131099776;
    public static final int example_4_grey = 2131099777;
    public static final int example_4_grey_past = 2131099778;
    public static final int example_5_item_view_bg_color = 2131099779;
    public static final int example_5_page_bg_color = 2131099780;
    public static final int example_5_text_grey = 2131099781;
    public static final int example_5_text_grey_light = 2131099782;
    public static final int example_5_toolbar_color = 2131099783;
    public static final int example_6_month_bg_color = 2131099784;
    public static final int green_900 = 2131099787;
    public static final int ic_launcher_background = 2131099790;
    public static final int neon_green = 2131100414;
    public static final int orange = 2131100418;
    public static final int purple_200 = 2131100428;
    public static final int purple_500 = 2131100429;
    public static final int purple_700 = 2131100430;
    public static final int shine_blue_100 = 2131100437;
    public static final int shine_blue_light = 2131100438;
    public static final int shine_green_100 = 2131100439;
    public static final int shine_green_light = 2131100440;
    public static final int teal_200 = 2131100447;
    public static final int teal_700 = 2131100448;
    public static final int white = 2131100451;
  }

  public static final class dimen {
    private dimen() {}

    public static final int form_height = 2131165340;
    public static final int list_image = 2131165351;
    public static final int navbar_width = 2131165947;
    public static final int tool_name = 2131165974;
  }

  public static final class drawable {
    private drawable() {}

    public static final int alarm_screen_background = 2131230841;
    public static final int circle_button = 2131230852;
    public static final int circle_more_days = 2131230853;
    public static final int example_1_selected_bg = 2131230878;
    public static final int example_1_today_bg = 2131230879;
    public static final int ic_about = 2131230882;
    public static final int ic_add = 2131230883;
    public static final int ic_calendario = 2131230886;
    public static final int ic_cancel = 2131230893;
    public static final int ic_delete = 2131230897;
    public static final int ic_icon = 2131230898;
    public static final int ic_launcher = 2131230900;
    public static final int ic_launcher_foreground = 2131230901;
    public static final int ic_list = 2131230902;
    public static final int ic_minus = 2131230906;
    public static final int ic_moon = 2131230907;
    public static final int ic_save = 2131230912;
    public static final int ic_setting = 2131230914;
    public static final int ic_sun = 2131230915;
    public static final int ic_time = 2131230916;
    public static final int ic_wake_up = 2131230917;
    public static final int layout_bgl = 2131230918;
    public static final int layout_bgn = 2131230919;
    public static final int rounded_button = 2131230992;
    public static final int rounded_nap_button = 2131230993;
    public static final int splash_screen = 2131230994;
  }

  public static final class font {
    private font() {}

    public static final int roboto = 2131296256;
  }

  public static final class id {
    private id() {}

    public static final int aboutFragment = 2131361806;
    public static final int about_credits = 2131361807;
    public static final int about_email = 2131361808;
    public static final int about_text1 = 2131361809;
    public static final int about_text2 = 2131361810;
    public static final int about_text3 = 2131361811;
    public static final int about_title = 2131361812;
    public static final int about_title2 = 2131361813;
    public static final int action_addUpdateFragment_to_home_fragment = 2131361852;
    public static final int action_home_fragment_to_addUpdateFragment = 2131361863;
    public static final int action_home_fragment_to_listFragment = 2131361864;
    public static final int action_list_Fragmento_to_addUpdateFragment = 2131361866;
    public static final int adView_alarm = 2131361875;
    public static final int adView_main = 2131361876;
    public static final int addUpdateFragment = 2131361878;
    public static final int add_bt_cancel = 2131361879;
    public static final int add_bt_color = 2131361880;
    public static final int add_bt_date = 2131361881;
    public static final int add_bt_delete = 2131361882;
    public static final int add_bt_repeat_minus = 2131361883;
    public static final int add_bt_repeat_plus = 2131361884;
    public static final int add_bt_save = 2131361885;
    public static final int add_bt_time = 2131361886;
    public static final int add_cg_week = 2131361887;
    public static final int add_cl_data = 2131361888;
    public static final int add_cl_form = 2131361889;
    public static final int add_cl_main = 2131361890;
    public static final int add_cp_fri = 2131361891;
    public static final int add_cp_mon = 2131361892;
    public static final int add_cp_sat = 2131361893;
    public static final int add_cp_sun = 2131361894;
    public static final int add_cp_tue = 2131361895;
    public static final int add_cp_tur = 2131361896;
    public static final int add_cp_wed = 2131361897;
    public static final int add_cv_date = 2131361898;
    public static final int add_cv_time = 2131361899;
    public static final int add_et_date = 2131361900;
    public static final int add_et_time = 2131361901;
    public static final int add_et_title = 2131361902;
    public static final int add_lb_color = 2131361903;
    public static final int add_lb_date = 2131361904;
    public static final int add_lb_hour = 2131361905;
    public static final int add_lb_repeat_1 = 2131361906;
    public static final int add_lb_repeat_2 = 2131361907;
    public static final int add_lb_title = 2131361908;
    public static final int add_lb_type = 2131361909;
    public static final int add_lb_week = 2131361910;
    public static final int add_ll_buttons = 2131361911;
    public static final int add_np_repeat = 2131361912;
    public static final int add_spinner = 2131361913;
    public static final int calendarDayText = 2131361953;
    public static final int calendarView = 2131361954;
    public static final int data_item = 2131361998;
    public static final int data_item_active = 2131361999;
    public static final int data_item_description = 2131362000;
    public static final int data_item_hour = 2131362001;
    public static final int data_item_image = 2131362002;
    public static final int data_item_title = 2131362003;
    public static final int exOneAppBarLayout = 2131362048;
    public static final int exOneMonthText = 2131362049;
    public static final int exOneYearText = 2131362050;
    public static final int home_calendarList = 2131362086;
    public static final int home_fragment = 2131362087;
    public static final int home_list_button = 2131362088;
    public static final int legendLayout = 2131362116;
    public static final int legendText1 = 2131362117;
    public static final int legendText2 = 2131362118;
    public static final int legendText3 = 2131362119;
    public static final int legendText4 = 2131362120;
    public static final int legendText5 = 2131362121;
    public static final int legendText6 = 2131362122;
    public static final int legendText7 = 2131362123;
    public static final int listFragment = 2131362128;
    public static final int list_calendarList = 2131362130;
    public static final int list_text_null_1 = 2131362132;
    public static final int list_text_null_2 = 2131362133;
    public static final int mainFragment = 2131362137;
    public static final int main_fragment = 2131362138;
    public static final int nav_content = 2131362199;
    public static final int nav_host_fragment_container_content = 2131362202;
    public static final int nav_host_fragment_content_main = 2131362203;
    public static final int nav_main = 2131362204;
    public static final int nav_view = 2131362205;
    public static final int set_dark_mode_desc = 2131362303;
    public static final int set_dark_mode_layout = 2131362304;
    public static final int set_dark_mode_switch = 2131362305;
    public static final int set_dark_mode_title = 2131362306;
    public static final int set_data_desc = 2131362307;
    public static final int set_data_layout = 2131362308;
    public static final int set_data_spinner = 2131362309;
    public static final int set_data_title = 2131362310;
    public static final int set_hora_layout = 2131362311;
    public static final int set_hour_desc = 2131362312;
    public static final int set_hour_switch = 2131362313;
    public static final int set_hour_title = 2131362314;
    public static final int set_nap_desc = 2131362315;
    public static final int set_nap_layout = 2131362316;
    public static final int set_nap_spinner = 2131362317;
    public static final int set_nap_title = 2131362318;
    public static final int set_ringtones_desc = 2131362319;
    public static final int set_ringtones_layout = 2131362320;
    public static final int set_ringtones_title = 2131362321;
    public static final int set_title_data_hour = 2131362322;
    public static final int set_title_nap = 2131362323;
    public static final int set_title_others = 2131362324;
    public static final int settingsFragment = 2131362325;
    public static final int sid_about = 2131362332;
    public static final int sid_add = 2131362333;
    public static final int sid_home = 2131362334;
    public static final int sid_lista = 2131362335;
    public static final int sid_settings = 2131362336;
    public static final int tool_add = 2131362410;
    public static final int tool_name = 2131362411;
    public static final int tool_sw_noc = 2131362412;
    public static final int toolbar = 2131362413;
    public static final int tools_img_noc = 2131362414;
    public static final int wak_hour = 2131362441;
    public static final int wak_linear = 2131362442;
    public static final int wak_nap = 2131362443;
    public static final int wak_title = 2131362444;
    public static final int wak_wake = 2131362445;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_alarm = 2131558428;
    public static final int activity_main = 2131558429;
    public static final int activity_splash_screen = 2131558430;
    public static final int calendar_day_layout = 2131558434;
    public static final int calendar_day_legend = 2131558435;
    public static final int content_main = 2131558438;
    public static final int data_item_layout = 2131558440;
    public static final int fragment_about = 2131558458;
    public static final int fragment_add_update = 2131558459;
    public static final int fragment_home = 2131558460;
    public static final int fragment_list = 2131558461;
    public static final int fragment_main = 2131558462;
    public static final int fragment_settings = 2131558463;
    public static final int nav_header = 2131558515;
    public static final int spinner_dropdown_item = 2131558550;
    public static final int spinner_item = 2131558551;
  }

  public static final class menu {
    private menu() {}

    public static final int sidebar = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_round = 2131755009;
    public static final int small_icon = 2131755010;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_content = 2131820544;
    public static final int nav_main = 2131820545;
  }

  public static final class string {
    private string() {}

    public static final int about_email = 2131951643;
    public static final int about_text = 2131951644;
    public static final int about_text1 = 2131951645;
    public static final int about_text2 = 2131951646;
    public static final int about_text3 = 2131951647;
    public static final int about_title2 = 2131951648;
    public static final int ada_desc_all = 2131951649;
    public static final int ada_desc_swift1 = 2131951650;
    public static final int ada_desc_swift2 = 2131951651;
    public static final int ada_week_err = 2131951652;
    public static final int ada_week_none = 2131951653;
    public static final int add_add_message = 2131951654;
    public static final int add_bt_cancel = 2131951655;
    public static final int add_bt_color_desc = 2131951656;
    public static final int add_bt_date_text = 2131951657;
    public static final int add_bt_delete = 2131951658;
    public static final int add_bt_save = 2131951659;
    public static final int add_bt_time = 2131951660;
    public static final int add_bt_title = 2131951661;
    public static final int add_cp_fri = 2131951662;
    public static final int add_cp_mon = 2131951663;
    public static final int add_cp_sat = 2131951664;
    public static final int add_cp_sun = 2131951665;
    public static final int add_cp_tue = 2131951666;
    public static final int add_cp_tur = 2131951667;
    public static final int add_cp_wed = 2131951668;
    public static final int add_date_mandatory = 2131951669;
    public static final int add_et_date_text = 2131951670;
    public static final int add_et_time_text = 2131951671;
    public static final int add_et_title = 2131951672;
    public static final int add_lb_color_text = 2131951673;
    public static final int add_lb_date_text = 2131951674;
    public static final int add_lb_hour = 2131951675;
    public static final int add_lb_repeat_1 = 2131951676;
    public static final int add_lb_repeat_2 = 2131951677;
    public static final int add_lb_type = 2131951678;
    public static final int add_lb_week = 2131951679;
    public static final int add_minus_desc = 2131951680;
    public static final int add_np_mandatory = 2131951681;
    public static final int add_plus_desc = 2131951682;
    public static final int add_remove_cancel = 2131951683;
    public static final int add_remove_message = 2131951684;
    public static final int add_remove_yes = 2131951685;
    public static final int add_spin_err = 2131951686;
    public static final int add_title_mandatory = 2131951687;
    public static final int add_titulo = 2131951688;
    public static final int all_ad_id = 2131951689;
    public static final int all_ad_main_id = 2131951690;
    public static final int all_ad_wak_id = 2131951691;
    public static final int all_day_fri = 2131951692;
    public static final int all_day_mon = 2131951693;
    public static final int all_day_sat = 2131951694;
    public static final int all_day_sun = 2131951695;
    public static final int all_day_thu = 2131951696;
    public static final int all_day_tue = 2131951697;
    public static final int all_day_wed = 2131951698;
    public static final int all_ok = 2131951699;
    public static final int app_name = 2131951701;
    public static final int cal_day_fri = 2131951709;
    public static final int cal_day_mon = 2131951710;
    public static final int cal_day_sat = 2131951711;
    public static final int cal_day_sun = 2131951712;
    public static final int cal_day_thu = 2131951713;
    public static final int cal_day_tue = 2131951714;
    public static final int cal_day_wed = 2131951715;
    public static final int data_item_image_description = 2131951748;
    public static final int home_list_button_text = 2131951762;
    public static final int list_text_null_1 = 2131951767;
    public static final int list_text_null_2 = 2131951768;
    public static final int list_text_null_3 = 2131951769;
    public static final int navigation_drawer_close = 2131951874;
    public static final int navigation_drawer_open = 2131951875;
    public static final int not_action = 2131951877;
    public static final int not_day = 2131951878;
    public static final int not_desc = 2131951879;
    public static final int not_null = 2131951880;
    public static final int not_today = 2131951882;
    public static final int set_dark_mode_desc_false = 2131951912;
    public static final int set_dark_mode_desc_true = 2131951913;
    public static final int set_dark_mode_title = 2131951914;
    public static final int set_data_title = 2131951915;
    public static final int set_date_desc_dmy = 2131951916;
    public static final int set_date_desc_mdy = 2131951917;
    public static final int set_date_desc_ydm = 2131951918;
    public static final int set_date_desc_ymd = 2131951919;
    public static final int set_date_title_1 = 2131951920;
    public static final int set_date_title_2 = 2131951921;
    public static final int set_date_title_3 = 2131951922;
    public static final int set_date_title_4 = 2131951923;
    public static final int set_hour_desc_false = 2131951924;
    public static final int set_hour_desc_true = 2131951925;
    public static final int set_hour_title = 2131951926;
    public static final int set_nap_desc = 2131951927;
    public static final int set_nap_time_10 = 2131951928;
    public static final int set_nap_time_15 = 2131951929;
    public static final int set_nap_time_20 = 2131951930;
    public static final int set_nap_time_30 = 2131951931;
    public static final int set_nap_time_5 = 2131951932;
    public static final int set_nap_title = 2131951933;
    public static final int set_ringtones_title = 2131951934;
    public static final int set_title_data_hour = 2131951935;
    public static final int set_title_nap = 2131951936;
    public static final int set_title_others = 2131951937;
    public static final int sid_about = 2131951938;
    public static final int sid_add = 2131951939;
    public static final int sid_home = 2131951940;
    public static final int sid_list = 2131951941;
    public static final int sid_settings = 2131951942;
    public static final int sql_create_success = 2131951945;
    public static final int sql_delete = 2131951946;
    public static final int sql_delete_error = 2131951947;
    public static final int sql_error = 2131951948;
    public static final int tool_add = 2131951953;
    public static final int tools_img_noc_lig = 2131951954;
    public static final int tools_img_noc_noc = 2131951955;
    public static final int type_every_day = 2131951956;
    public static final int type_one = 2131951957;
    public static final int type_swift = 2131951958;
    public static final int type_week = 2131951959;
    public static final int wak_nap = 2131951962;
    public static final int wak_wake = 2131951963;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme_AppBarOverlay = 2132017161;
    public static final int AppTheme_PopupOverlay = 2132017162;
    public static final int DeleteButton = 2132017438;
    public static final int Example4ToolbarTheme = 2132017440;
    public static final int MaterialAlertDialog_App = 2132017441;
    public static final int MaterialAlertDialog_App_Body_Text = 2132017442;
    public static final int MaterialAlertDialog_App_Title_Text = 2132017443;
    public static final int ShapeAppearance_App_MediumComponent = 2132017526;
    public static final int ShapeAppearance_App_SmallComponent = 2132017527;
    public static final int Standard = 2132017587;
    public static final int Standard_List = 2132017588;
    public static final int ThemeOverlay_App_Button = 2132017818;
    public static final int ThemeOverlay_App_Button_TextButton = 2132017819;
    public static final int ThemeOverlay_App_MaterialAlertDialog = 2132017820;
    public static final int Theme_SwiftAlarm = 2132017817;
    public static final int Widget_App_Button = 2132017932;
    public static final int about_text = 2132018307;
    public static final int add_btn = 2132018308;
    public static final int add_btn_pm = 2132018309;
    public static final int add_btn_theme = 2132018310;
    public static final int add_chip = 2132018311;
    public static final int add_chip_theme = 2132018312;
    public static final int add_container_data = 2132018313;
    public static final int add_container_main = 2132018314;
    public static final int add_et = 2132018315;
    public static final int add_text = 2132018316;
    public static final int cal_day = 2132018317;
    public static final int cal_week_day = 2132018318;
    public static final int data_theme = 2132018319;
    public static final int main_background = 2132018320;
    public static final int main_menu = 2132018321;
    public static final int main_toolbar = 2132018322;
    public static final int set_desc = 2132018323;
    public static final int set_desc_theme = 2132018324;
    public static final int set_layout = 2132018325;
    public static final int set_layout_theme = 2132018326;
    public static final int set_text_theme = 2132018327;
    public static final int set_title = 2132018328;
    public static final int set_title2 = 2132018329;
    public static final int set_title_theme = 2132018330;
    public static final int spinner = 2132018331;
    public static final int spinner_theme = 2132018332;
  }
}
