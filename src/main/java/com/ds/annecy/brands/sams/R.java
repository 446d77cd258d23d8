package com.ds.annecy.brands.sams;

public final class R {
    private R() {
    }

    public static final class color {
        public static int sams_brand_highlight_01 = 2131100453;

        public static int sams_brand_highlight_02 = 2131100454;

        public static int sams_brand_highlight_03 = 2131100455;

        public static int sams_brand_highlight_pure = 2131100456;

        public static int sams_brand_primary_01 = 2131100457;

        public static int sams_brand_primary_02 = 2131100458;

        public static int sams_brand_primary_03 = 2131100459;

        public static int sams_brand_primary_pure = 2131100460;

        public static int sams_feedback_alert_01 = 2131100461;

        public static int sams_feedback_alert_02 = 2131100462;

        public static int sams_feedback_alert_03 = 2131100463;

        public static int sams_feedback_alert_pure = 2131100464;

        public static int sams_feedback_danger_01 = 2131100465;

        public static int sams_feedback_danger_02 = 2131100466;

        public static int sams_feedback_danger_03 = 2131100467;

        public static int sams_feedback_danger_pure = 2131100468;

        public static int sams_feedback_positive_01 = 2131100469;

        public static int sams_feedback_positive_02 = 2131100470;

        public static int sams_feedback_positive_03 = 2131100471;

        public static int sams_feedback_positive_pure = 2131100472;

        public static int sams_neutral_dark_01 = 2131100473;

        public static int sams_neutral_dark_02 = 2131100474;

        public static int sams_neutral_dark_03 = 2131100475;

        public static int sams_neutral_dark_pure = 2131100476;

        public static int sams_neutral_light_01 = 2131100477;

        public static int sams_neutral_light_02 = 2131100478;

        public static int sams_neutral_light_03 = 2131100479;

        public static int sams_neutral_light_pure = 2131100480;

        private color() {
        }
    }

    public static final class drawable {
        public static int high_light_gradient_bg = 2131231367;

        public static int ic_access_key_sams = 2131231373;

        public static int ic_adjust_limit_sams = 2131231381;

        public static int ic_airplane_sams = 2131231390;

        public static int ic_bag_card_sams = 2131231422;

        public static int ic_bank_check_sent_sams = 2131231427;

        public static int ic_bank_check_timer_sams = 2131231431;

        public static int ic_bank_deposit_sams = 2131231435;

        public static int ic_barcode_and_money_sams = 2131231441;

        public static int ic_basket_simple_sams = 2131231449;

        public static int ic_bell_sams = 2131231456;

        public static int ic_bin_sams = 2131231464;

        public static int ic_block_chain_sams = 2131231468;

        public static int ic_bulb_sams = 2131231478;

        public static int ic_calendar_event_sams = 2131231487;

        public static int ic_camera_sams = 2131231502;

        public static int ic_car_front_sams = 2131231507;

        public static int ic_card_active_sams = 2131231512;

        public static int ic_card_annuity_sams = 2131231516;

        public static int ic_card_canceled_sams = 2131231520;

        public static int ic_card_lockopen_sams = 2131231524;

        public static int ic_cart_sams = 2131231532;

        public static int ic_cheque_sams = 2131231541;

        public static int ic_coins_sams = 2131231568;

        public static int ic_comments_sams = 2131231574;

        public static int ic_configuration_tool_sams = 2131231578;

        public static int ic_cred_card_sams = 2131231593;

        public static int ic_credit_card_locked = 2131231594;

        public static int ic_credit_pix_sams = 2131231601;

        public static int ic_cutlery_sams = 2131231626;

        public static int ic_design_sams = 2131231634;

        public static int ic_digital_bank_sams = 2131231638;

        public static int ic_doted_sams = 2131231650;

        public static int ic_edit_profile_sams = 2131231658;

        public static int ic_face_recognition_sams = 2131231678;

        public static int ic_faq_sams = 2131231682;

        public static int ic_folder_sams = 2131231687;

        public static int ic_fuel_sams = 2131231693;

        public static int ic_globe_sams = 2131231700;

        public static int ic_handshake_sams = 2131231709;

        public static int ic_headphones_mic_sams = 2131231716;

        public static int ic_home_sams = 2131231724;

        public static int ic_hourglass_sams = 2131231732;

        public static int ic_input_value_sams = 2131231747;

        public static int ic_layout_sams = 2131231765;

        public static int ic_letter_sams = 2131231771;

        public static int ic_location_sams = 2131231775;

        public static int ic_lock_open_sams = 2131231783;

        public static int ic_lock_sams = 2131231785;

        public static int ic_logic_sams = 2131231791;

        public static int ic_makeup_sams = 2131231807;

        public static int ic_medical_kit_sams = 2131231815;

        public static int ic_mobile_card_sams = 2131231819;

        public static int ic_mobile_contact_sams = 2131231823;

        public static int ic_money_bag_sams = 2131231831;

        public static int ic_money_hands_sams = 2131231836;

        public static int ic_multiple_card_sams = 2131231850;

        public static int ic_open_book_sams = 2131231855;

        public static int ic_opening_times_sams = 2131231859;

        public static int ic_password_sams = 2131231863;

        public static int ic_person_to_person_sams = 2131231868;

        public static int ic_pill_sams = 2131231882;

        public static int ic_pos_machine_sams = 2131231890;

        public static int ic_protected_money_sams = 2131231902;

        public static int ic_psync_sams = 2131231906;

        public static int ic_qr_code_sams = 2131231911;

        public static int ic_rate_sams = 2131231921;

        public static int ic_receipt_sams = 2131231927;

        public static int ic_register_key_sams = 2131231935;

        public static int ic_round_dollar_sams = 2131231943;

        public static int ic_scan_qr_code_sams = 2131231949;

        public static int ic_snake_sams = 2131231974;

        public static int ic_spark_sams = 2131231979;

        public static int ic_square_sams = 2131231984;

        public static int ic_thumb_up_sams = 2131232004;

        public static int ic_time_clock_sams = 2131232012;

        public static int ic_touch_id_sams = 2131232018;

        public static int ic_user_sams = 2131232030;

        public static int ic_warning_sign_sams = 2131232045;

        public static int ic_web_page_sams = 2131232049;

        public static int ic_wheelchair_ramp_sams = 2131232057;

        public static int ic_wifi_off_sams = 2131232061;

        public static int ic_window_dev_sams = 2131232066;

        private drawable() {
        }
    }

    public static final class font {
        public static int gibson_medium = 2131296256;

        public static int gibson_regular = 2131296257;

        public static int gibson_semi_bold = 2131296258;

        public static int proxima_nova_bold = 2131296259;

        public static int proxima_nova_regular = 2131296260;

        public static int proxima_nova_semi_bold = 2131296261;

        private font() {
        }
    }

    public static final class layout {
        public static int rwr = 2131558597;

        private layout() {
        }
    }

    public static final class style {
        public static int AnnecyButton = 2132017160;

        public static int AnnecyButton_Primary = 2132017161;

        public static int AnnecyButton_Primary_Large = 2132017162;

        public static int AnnecyButton_Primary_Medium = 2132017163;

        public static int AnnecyButton_Primary_Small = 2132017164;

        public static int AnnecyButton_Secondary = 2132017165;

        public static int AnnecyButton_Secondary_Large = 2132017166;

        public static int AnnecyButton_Secondary_Medium = 2132017167;

        public static int AnnecyButton_Secondary_Small = 2132017168;

        public static int AnnecyTextAppearance = 2132017170;

        public static int AnnecyTextAppearance_Regular = 2132017172;

        public static int AnnecyTextAppearance_SemiBold = 2132017173;

        public static int AnnecyTheme = 2132017174;

        private style() {
        }
    }
}
