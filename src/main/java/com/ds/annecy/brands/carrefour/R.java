package com.ds.annecy.brands.carrefour;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    // Brand Colors - Highlight
    public static int csf_brand_highlight_01 = 2131099761;
    public static int csf_brand_highlight_02 = 2131099762;
    public static int csf_brand_highlight_03 = 2131099763;
    public static int csf_brand_highlight_pure = 2131099764;

    // Brand Colors - Primary
    public static int csf_brand_primary_01 = 2131099765;
    public static int csf_brand_primary_02 = 2131099766;
    public static int csf_brand_primary_03 = 2131099767;
    public static int csf_brand_primary_pure = 2131099768;

    // Feedback Colors - Alert
    public static int csf_feedback_alert_01 = 2131099806;
    public static int csf_feedback_alert_02 = 2131099807;
    public static int csf_feedback_alert_03 = 2131099808;
    public static int csf_feedback_alert_pure = 2131099809;

    // Feedback Colors - Danger
    public static int csf_feedback_danger_01 = 2131099810;
    public static int csf_feedback_danger_02 = 2131099811;
    public static int csf_feedback_danger_03 = 2131099812;
    public static int csf_feedback_danger_pure = 2131099813;

    // Feedback Colors - Positive
    public static int csf_feedback_positive_01 = 2131099814;
    public static int csf_feedback_positive_02 = 2131099815;
    public static int csf_feedback_positive_03 = 2131099816;
    public static int csf_feedback_positive_pure = 2131099817;

    // Neutral Colors - Dark
    public static int csf_neutral_dark_01 = 2131099818;
    public static int csf_neutral_dark_02 = 2131099819;
    public static int csf_neutral_dark_03 = 2131099820;
    public static int csf_neutral_dark_pure = 2131099821;

    // Neutral Colors - Light
    public static int csf_neutral_light_01 = 2131099822;
    public static int csf_neutral_light_02 = 2131099823;
    public static int csf_neutral_light_03 = 2131099824;
    public static int csf_neutral_light_pure = 2131099825;

    // Overlay and Transparent
    public static int csf_overlay = 2131099854;
    public static int csf_transparent = 2131099865;
  }

  public static final class style {
    private style() {}

    // Base Styles
    public static int AnnecyTheme = 2132017174;

    // Button Styles
    public static int AnnecyButton = 2132017160;
    public static int AnnecyButton_Primary = 2132017161;
    public static int AnnecyButton_Primary_Large = 2132017162;
    public static int AnnecyButton_Primary_Medium = 2132017163;
    public static int AnnecyButton_Primary_Small = 2132017164;
    public static int AnnecyButton_Secondary = 2132017165;
    public static int AnnecyButton_Secondary_Large = 2132017166;
    public static int AnnecyButton_Secondary_Medium = 2132017167;
    public static int AnnecyButton_Secondary_Small = 2132017168;

    // Text Appearance Styles
    public static int AnnecyTextAppearance = 2132017170;
    public static int AnnecyTextAppearance_Regular = 2132017172;
    public static int AnnecyTextAppearance_SemiBold = 2132017173;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_airplane_csf = 2131231386;
    public static int ic_bank_check_sent_csf = 2131231425;
    public static int ic_bank_check_timer_csf = 2131231429;
    public static int ic_bank_deposit_csf = 2131231433;
    public static int ic_bell_csf = 2131231452;
    public static int ic_bulb_csf = 2131231474;
    public static int ic_calendar_event_csf = 2131231485;
    public static int ic_car_front_csf = 2131231505;
    public static int ic_card_active_csf = 2131231510;
    public static int ic_card_annuity_csf = 2131231514;
    public static int ic_card_canceled_csf = 2131231518;
    public static int ic_card_lockopen_csf = 2131231522;
    public static int ic_cart_csf = 2131231528;
    public static int ic_cheque_csf = 2131231539;
    public static int ic_coins_csf = 2131231564;
    public static int ic_folder_csf = 2131231685;
    public static int ic_globe_csf = 2131231697;
    public static int ic_hourglass_csf = 2131231730;
    public static int ic_layout_csf = 2131231763;
    public static int ic_lock_csf = 2131231777;
    public static int ic_logic_csf = 2131231789;
    public static int ic_mobile_card_csf = 2131231817;
    public static int ic_mobile_contact_csf = 2131231821;
    public static int ic_money_bag_csf = 2131231829;
    public static int ic_pos_machine_csf = 2131231888;
    public static int ic_protected_money_csf = 2131231900;
    public static int ic_psync_csf = 2131231904;
    public static int ic_spark_csf = 2131231977;
    public static int ic_square_csf = 2131231982;
    public static int ic_touch_id_csf = 2131232016;
    public static int ic_warning_sign_csf = 2131232043;
    public static int ic_web_page_csf = 2131232047;

    public static int ic_lock_open_csf = 2131231781;
    public static int ic_money_hands_csf = 2131231834;

    public static int ic_access_key_csf = 2131231371;
    public static int ic_adjust_limit_csf = 2131231379;
    public static int ic_bag_card_csf = 2131231420;
    public static int ic_barcode_and_money_csf = 2131231439;
    public static int ic_basket_simple_csf = 2131231447;
    public static int ic_bin_csf = 2131231462;
    public static int ic_block_chain_csf = 2131231466;
    public static int ic_camera_csf = 2131231498;
    public static int ic_comments_csf = 2131231572;
    public static int ic_configuration_tool_csf = 2131231576;
    public static int ic_cred_card_csf = 2131231591;
    public static int ic_credit_card_locked_csf = 2131231596;
    public static int ic_credit_pix_csf = 2131231599;
    public static int ic_cutlery_csf = 2131231622;
    public static int ic_digital_bank_csf = 2131231636;
    public static int ic_face_recognition_csf = 2131231676;
    public static int ic_headphones_mic_csf = 2131231714;
    public static int ic_letter_csf = 2131231767;
    public static int ic_location_csf = 2131231773;
    public static int ic_multiple_card_csf = 2131231848;
    public static int ic_qr_code_csf = 2131231909;
    public static int ic_user_csf = 2131232026;
    public static int ic_wheelchair_ramp_csf = 2131232055;
    public static int ic_design_csf = 2131231632;
    public static int ic_doted_csf = 2131231648;
    public static int ic_edit_profile_csf = 2131231656;
    public static int ic_faq_csf = 2131231680;
    public static int ic_fuel_csf = 2131231689;
    public static int ic_handshake_csf = 2131231707;
    public static int ic_home_csf = 2131231720;
    public static int ic_input_value_csf = 2131231745;
    public static int ic_makeup_csf = 2131231803;
    public static int ic_medical_kit_csf = 2131231813;
    public static int ic_open_book_csf = 2131231853;
    public static int ic_opening_times_csf = 2131231857;
    public static int ic_password_csf = 2131231861;
    public static int ic_person_to_person_csf = 2131231866;
    public static int ic_pill_csf = 2131231878;
    public static int ic_rate_csf = 2131231918;
    public static int ic_receipt_csf = 2131231925;
    public static int ic_register_key_csf = 2131231933;
    public static int ic_round_dollar_csf = 2131231941;
    public static int ic_scan_qr_code_csf = 2131231947;
    public static int ic_snake_csf = 2131231972;
    public static int ic_thumb_up_csf = 2131232002;
    public static int ic_time_clock_csf = 2131232010;
    public static int touch_id = 2131232201;
    public static int ic_wifi_off_csf = 2131232059;
    public static int ic_window_dev_csf = 2131232064;
    public static int high_light_gradient_bg = 2131231367;
  }

  public static final class font {
    private font() {}

    // Proxima Nova Fonts
    public static int proxima_nova_bold = 2131296259;
    public static int proxima_nova_regular = 2131296260;
    public static int proxima_nova_semi_bold = 2131296261;
  }
}
