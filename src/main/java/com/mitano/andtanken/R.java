package com.mitano.andtanken;

public final class R {

    public static final class array {
        public static final int amount_unit_single = 2131099648;
        public static final int settings_amount_unit = 2131099649;
        public static final int settings_amount_unit_values = 2131099650;
        public static final int settings_calc_method = 2131099651;
        public static final int settings_calc_method_values = 2131099652;
        public static final int settings_currency_unit = 2131099657;
        public static final int settings_currency_unit_values = 2131099658;
        public static final int settings_decimal_point = 2131099653;
        public static final int settings_decimal_point_values = 2131099654;
        public static final int settings_distance_unit = 2131099655;
        public static final int settings_distance_unit_values = 2131099656;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonSize = 2130771974;
        public static final int circleCrop = 2130771973;
        public static final int colorScheme = 2130771975;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
        public static final int scopeUris = 2130771976;
    }

    public static final class color {
        public static final int appBackground = 2131165184;
        public static final int black = 2131165185;
        public static final int common_action_bar_splitter = 2131165186;
        public static final int common_google_signin_btn_text_dark = 2131165215;
        public static final int common_google_signin_btn_text_dark_default = 2131165187;
        public static final int common_google_signin_btn_text_dark_disabled = 2131165188;
        public static final int common_google_signin_btn_text_dark_focused = 2131165189;
        public static final int common_google_signin_btn_text_dark_pressed = 2131165190;
        public static final int common_google_signin_btn_text_light = 2131165216;
        public static final int common_google_signin_btn_text_light_default = 2131165191;
        public static final int common_google_signin_btn_text_light_disabled = 2131165192;
        public static final int common_google_signin_btn_text_light_focused = 2131165193;
        public static final int common_google_signin_btn_text_light_pressed = 2131165194;
        public static final int common_plus_signin_btn_text_dark = 2131165217;
        public static final int common_plus_signin_btn_text_dark_default = 2131165195;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131165196;
        public static final int common_plus_signin_btn_text_dark_focused = 2131165197;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131165198;
        public static final int common_plus_signin_btn_text_light = 2131165218;
        public static final int common_plus_signin_btn_text_light_default = 2131165199;
        public static final int common_plus_signin_btn_text_light_disabled = 2131165200;
        public static final int common_plus_signin_btn_text_light_focused = 2131165201;
        public static final int common_plus_signin_btn_text_light_pressed = 2131165202;
        public static final int darkBlue = 2131165203;
        public static final int darkGrey = 2131165204;
        public static final int darkgreen = 2131165205;
        public static final int green = 2131165206;
        public static final int grey = 2131165207;
        public static final int lightBlue = 2131165208;
        public static final int lightGrey = 2131165209;
        public static final int orange = 2131165210;
        public static final int red = 2131165211;
        public static final int title = 2131165212;
        public static final int transparent = 2131165213;
        public static final int white = 2131165214;
    }

    public static final class drawable {
        public static final int action_bar_icon = 2130837504;
        public static final int app_start_logo = 2130837505;
        public static final int background = 2130837506;
        public static final int common_full_open_on_phone = 2130837507;
        public static final int common_google_signin_btn_icon_dark = 2130837508;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837509;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837510;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837511;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837512;
        public static final int common_google_signin_btn_icon_light = 2130837513;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837514;
        public static final int common_google_signin_btn_icon_light_focused = 2130837515;
        public static final int common_google_signin_btn_icon_light_normal = 2130837516;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837517;
        public static final int common_google_signin_btn_text_dark = 2130837518;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837519;
        public static final int common_google_signin_btn_text_dark_focused = 2130837520;
        public static final int common_google_signin_btn_text_dark_normal = 2130837521;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837522;
        public static final int common_google_signin_btn_text_light = 2130837523;
        public static final int common_google_signin_btn_text_light_disabled = 2130837524;
        public static final int common_google_signin_btn_text_light_focused = 2130837525;
        public static final int common_google_signin_btn_text_light_normal = 2130837526;
        public static final int common_google_signin_btn_text_light_pressed = 2130837527;
        public static final int common_ic_googleplayservices = 2130837528;
        public static final int common_plus_signin_btn_icon_dark = 2130837529;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837530;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837531;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837532;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837533;
        public static final int common_plus_signin_btn_icon_light = 2130837534;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837535;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837536;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837537;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837538;
        public static final int common_plus_signin_btn_text_dark = 2130837539;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837540;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837541;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837542;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837543;
        public static final int common_plus_signin_btn_text_light = 2130837544;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837545;
        public static final int common_plus_signin_btn_text_light_focused = 2130837546;
        public static final int common_plus_signin_btn_text_light_normal = 2130837547;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837548;
        public static final int icon = 2130837549;
        public static final int pump_background = 2130837550;
        public static final int title_bar_shadow = 2130837551;
        public static final int titlebackground = 2130837552;
    }

    public static final class id {
        public static final int ActionBar = 2131427337;
        public static final int ActionBarAppIcon = 2131427338;
        public static final int ActionBarTitle = 2131427339;
        public static final int AverageText = 2131427340;
        public static final int adView = 2131427351;
        public static final int adjust_height = 2131427328;
        public static final int adjust_width = 2131427329;
        public static final int amountEditText = 2131427348;
        public static final int auto = 2131427334;
        public static final int dark = 2131427335;
        public static final int distanceEditText = 2131427349;
        public static final int fillEntryAmount = 2131427343;
        public static final int fillEntryDate = 2131427341;
        public static final int fillEntryDifference = 2131427346;
        public static final int fillEntryDistance = 2131427344;
        public static final int fillEntryMileage = 2131427345;
        public static final int fillEntryPrice = 2131427342;
        public static final int icon_only = 2131427331;
        public static final int light = 2131427336;
        public static final int menuSettings = 2131427352;
        public static final int none = 2131427330;
        public static final int priceEditText = 2131427347;
        public static final int standard = 2131427332;
        public static final int tankenButton = 2131427350;
        public static final int wide = 2131427333;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int action_bar = 2130903040;
        public static final int fill_entry = 2130903041;
        public static final int main = 2130903042;
    }

    public static final class menu {
        public static final int options_menu = 2131361792;
    }

    public static final class string {
        public static final int accept = 2131034166;
        public static final int advertisement = 2131034167;
        public static final int app_name = 2131034143;
        public static final int common_google_play_services_api_unavailable_text = 2131034112;
        public static final int common_google_play_services_enable_button = 2131034113;
        public static final int common_google_play_services_enable_text = 2131034114;
        public static final int common_google_play_services_enable_title = 2131034115;
        public static final int common_google_play_services_install_button = 2131034116;
        public static final int common_google_play_services_install_text_phone = 2131034117;
        public static final int common_google_play_services_install_text_tablet = 2131034118;
        public static final int common_google_play_services_install_title = 2131034119;
        public static final int common_google_play_services_invalid_account_text = 2131034120;
        public static final int common_google_play_services_invalid_account_title = 2131034121;
        public static final int common_google_play_services_network_error_text = 2131034122;
        public static final int common_google_play_services_network_error_title = 2131034123;
        public static final int common_google_play_services_notification_ticker = 2131034124;
        public static final int common_google_play_services_resolution_required_text = 2131034125;
        public static final int common_google_play_services_resolution_required_title = 2131034126;
        public static final int common_google_play_services_restricted_profile_text = 2131034127;
        public static final int common_google_play_services_restricted_profile_title = 2131034128;
        public static final int common_google_play_services_sign_in_failed_text = 2131034129;
        public static final int common_google_play_services_sign_in_failed_title = 2131034130;
        public static final int common_google_play_services_unknown_issue = 2131034131;
        public static final int common_google_play_services_unsupported_text = 2131034132;
        public static final int common_google_play_services_unsupported_title = 2131034133;
        public static final int common_google_play_services_update_button = 2131034134;
        public static final int common_google_play_services_update_text = 2131034135;
        public static final int common_google_play_services_update_title = 2131034136;
        public static final int common_google_play_services_updating_text = 2131034137;
        public static final int common_google_play_services_updating_title = 2131034138;
        public static final int common_google_play_services_wear_update_text = 2131034139;
        public static final int common_open_on_phone = 2131034140;
        public static final int common_signin_button_text = 2131034141;
        public static final int common_signin_button_text_long = 2131034142;
        public static final int create_calendar_message = 2131034168;
        public static final int create_calendar_title = 2131034169;
        public static final int decline = 2131034170;
        public static final int default_web_client_id = 2131034171;
        public static final int delete_sure = 2131034144;
        public static final int dollar_sign = 2131034172;
        public static final int driven_distance = 2131034145;
        public static final int euro = 2131034173;
        public static final int firebase_database_url = 2131034174;
        public static final int gallons = 2131034146;
        public static final int gallons_abr = 2131034147;
        public static final int gcm_defaultSenderId = 2131034175;
        public static final int google_api_key = 2131034176;
        public static final int google_app_id = 2131034177;
        public static final int google_crash_reporting_api_key = 2131034178;
        public static final int google_storage_bucket = 2131034179;
        public static final int kilometers = 2131034148;
        public static final int kilometers_abr = 2131034149;
        public static final int liters = 2131034150;
        public static final int liters_abr = 2131034151;
        public static final int miles = 2131034152;
        public static final int miles_abr = 2131034153;
        public static final int no = 2131034154;
        public static final int please_input = 2131034155;
        public static final int price = 2131034156;
        public static final int settings = 2131034157;
        public static final int settings_amount_unit = 2131034158;
        public static final int settings_calc_method = 2131034159;
        public static final int settings_currency_unit = 2131034160;
        public static final int settings_decimal_point = 2131034161;
        public static final int settings_distance_unit = 2131034162;
        public static final int store_picture_message = 2131034180;
        public static final int store_picture_title = 2131034181;
        public static final int tank_up = 2131034163;
        public static final int units = 2131034164;
        public static final int yes = 2131034165;
    }

    public static final class style {
        public static final int AndTankenTheme = 2131296256;
        public static final int CustomDialogStyle = 2131296257;
        public static final int CustomDialogWindowTitle = 2131296258;
        public static final int CustomWindowTitleBackground = 2131296259;
        public static final int CustomWindowTitleStyle = 2131296260;
        public static final int DefaultTextAppearance = 2131296261;
        public static final int DialogTextAppearance = 2131296262;
        public static final int List = 2131296263;
        public static final int ListItem = 2131296264;
        public static final int Theme_IAPTheme = 2131296265;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
    }

    public static final class xml {
        public static final int settings = 2130968576;
    }
}
