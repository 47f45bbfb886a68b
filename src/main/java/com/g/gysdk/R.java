package com.g.gysdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int gy_anim_loading = 2130772009;
        public static int umcsdk_anim_loading = 2130772021;

        private anim() {
        }
    }

    public static final class attr {
        public static int gtGif = 2130903207;
        public static int gtGifViewStyle = 2130903208;
        public static int gtPaused = 2130903209;

        private attr() {
        }
    }

    public static final class dimen {
        public static int umcsdk_btn_height = 2131099822;
        public static int umcsdk_capaids_margin = 2131099823;
        public static int umcsdk_dimen_eight = 2131099824;
        public static int umcsdk_dimen_fifteen = 2131099825;
        public static int umcsdk_dimen_ten = 2131099826;
        public static int umcsdk_dimen_twenty = 2131099827;
        public static int umcsdk_font_eighteen = 2131099828;
        public static int umcsdk_font_eleven = 2131099829;
        public static int umcsdk_font_fourteen = 2131099830;
        public static int umcsdk_font_seventeen = 2131099831;
        public static int umcsdk_font_sixteen = 2131099832;
        public static int umcsdk_font_ten = 2131099833;
        public static int umcsdk_font_thirteen = 2131099834;
        public static int umcsdk_font_twenteen = 2131099835;
        public static int umcsdk_loginbtn_left = 2131099836;
        public static int umcsdk_loginbtn_margin = 2131099837;
        public static int umcsdk_min_width = 2131099838;
        public static int umcsdk_mobilelogo_margin = 2131099839;
        public static int umcsdk_padding_account = 2131099840;
        public static int umcsdk_padding_container = 2131099841;
        public static int umcsdk_server_checkbox_size = 2131099842;
        public static int umcsdk_server_clause_margin = 2131099843;
        public static int umcsdk_smscode_login_margin = 2131099844;
        public static int umcsdk_smscode_margin = 2131099845;
        public static int umcsdk_title_height = 2131099846;
        public static int umcsdk_version_margin = 2131099847;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int dialog_loading = 2131165384;
        public static int gy_load_dot_white = 2131165392;
        public static int gy_logo = 2131165393;
        public static int gy_one_login_bg = 2131165394;
        public static int gy_one_login_btn_normal = 2131165395;
        public static int gy_one_login_checked = 2131165396;
        public static int gy_one_login_ic_chevron_left_black = 2131165397;
        public static int gy_one_login_unchecked = 2131165398;
        public static int loading = 2131165424;
        public static int umcsdk_check_image = 2131165493;
        public static int umcsdk_exception_bg = 2131165494;
        public static int umcsdk_exception_icon = 2131165495;
        public static int umcsdk_get_smscode_btn_bg = 2131165496;
        public static int umcsdk_load_complete_w = 2131165497;
        public static int umcsdk_load_dot_white = 2131165498;
        public static int umcsdk_login_btn_bg = 2131165499;
        public static int umcsdk_login_btn_normal = 2131165500;
        public static int umcsdk_login_btn_press = 2131165501;
        public static int umcsdk_login_btn_unable = 2131165502;
        public static int umcsdk_mobile_logo = 2131165503;
        public static int umcsdk_return_bg = 2131165504;
        public static int umcsdk_shape_input = 2131165505;
        public static int umcsdk_sms_normal = 2131165506;
        public static int umcsdk_sms_press = 2131165507;
        public static int umcsdk_sms_unable = 2131165508;
        public static int umcsdk_toast_bg = 2131165509;
        public static int umcsdk_uncheck_image = 2131165510;

        private drawable() {
        }
    }

    public static final class id {
        public static int gy_e_login_animate_surface_view = 2131230988;
        public static int gy_e_login_bg_layout = 2131230989;
        public static int gy_e_login_brand = 2131230990;
        public static int gy_e_login_check = 2131230991;
        public static int gy_e_login_fr_nav = 2131230992;
        public static int gy_e_login_logo = 2131230993;
        public static int gy_e_login_main_layout = 2131230994;
        public static int gy_e_login_nav_back = 2131230995;
        public static int gy_e_login_nav_layout = 2131230996;
        public static int gy_e_login_nav_title = 2131230997;
        public static int gy_e_login_number_tv = 2131230998;
        public static int gy_e_login_param_tv = 2131230999;
        public static int gy_e_login_privacy_ll = 2131231000;
        public static int gy_e_login_submit_gif = 2131231001;
        public static int gy_e_login_submit_iv = 2131231002;
        public static int gy_e_login_submit_layout = 2131231003;
        public static int gy_e_login_submit_tv = 2131231004;
        public static int gy_e_login_switch_tv = 2131231005;
        public static int gy_e_login_web = 2131231006;
        public static int gy_e_login_web_bg_layout = 2131231007;

        private id() {
        }
    }

    public static final class layout {
        public static int gy_activity_e_login = 2131427408;
        public static int gy_activity_e_login_web = 2131427409;
        public static int gy_e_login_nav = 2131427410;
        public static int gy_progress_dialog = 2131427411;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131689626;
        public static int umcsdk_account_login = 2131690010;
        public static int umcsdk_account_name = 2131690011;
        public static int umcsdk_auto_login = 2131690012;
        public static int umcsdk_auto_login_ing = 2131690013;
        public static int umcsdk_capability = 2131690014;
        public static int umcsdk_capaids_text = 2131690015;
        public static int umcsdk_cmcc_wap = 2131690017;
        public static int umcsdk_cmcc_wifi = 2131690018;
        public static int umcsdk_get = 2131690019;
        public static int umcsdk_get_sms_code = 2131690020;
        public static int umcsdk_getphonenumber_timeout = 2131690021;
        public static int umcsdk_getsmscode_failure = 2131690022;
        public static int umcsdk_hint_passwd = 2131690023;
        public static int umcsdk_hint_username = 2131690024;
        public static int umcsdk_local_mobile = 2131690025;
        public static int umcsdk_login = 2131690026;
        public static int umcsdk_login_account_info_expire = 2131690027;
        public static int umcsdk_login_failure = 2131690028;
        public static int umcsdk_login_ing = 2131690029;
        public static int umcsdk_login_limit = 2131690030;
        public static int umcsdk_login_other_number = 2131690031;
        public static int umcsdk_login_owner_number = 2131690032;
        public static int umcsdk_login_success = 2131690033;
        public static int umcsdk_network_error = 2131690034;
        public static int umcsdk_oauth_version_name = 2131690035;
        public static int umcsdk_openapi_error = 2131690036;
        public static int umcsdk_other_wap = 2131690037;
        public static int umcsdk_other_wifi = 2131690038;
        public static int umcsdk_permission = 2131690039;
        public static int umcsdk_permission_no = 2131690040;
        public static int umcsdk_permission_ok = 2131690041;
        public static int umcsdk_permission_tips = 2131690042;
        public static int umcsdk_phonenumber_failure = 2131690043;
        public static int umcsdk_pref_about = 2131690044;
        public static int umcsdk_pref_item1 = 2131690045;
        public static int umcsdk_pref_item2 = 2131690046;
        public static int umcsdk_pref_value1 = 2131690047;
        public static int umcsdk_pref_value2 = 2131690048;
        public static int umcsdk_sms_login = 2131690049;
        public static int umcsdk_smscode_error = 2131690050;
        public static int umcsdk_smscode_wait_time = 2131690051;
        public static int umcsdk_smslogin_failure = 2131690052;
        public static int umcsdk_sure = 2131690053;
        public static int umcsdk_switch_account = 2131690054;
        public static int umcsdk_verify_identity = 2131690055;
        public static int umcsdk_version_name = 2131690056;

        private string() {
        }
    }

    public static final class style {
        public static int gtWidget_GifView = 2131755399;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] gtCustomTheme = {2130903208};
        public static int gtCustomTheme_gtGifViewStyle = 0;
        public static int gtGifView_gtGif = 0;
        public static int[] gtGifView = {2130903207, 2130903209};
        public static int gtGifView_gtPaused = 1;

        private styleable() {
        }
    }
}
