package com.ds.annecy.brands.atc;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    // Brand Colors - Highlight
    public static int atc_brand_highlight_01 = 2131099678;
    public static int atc_brand_highlight_02 = 2131099679;
    public static int atc_brand_highlight_03 = 2131099680;
    public static int atc_brand_highlight_pure = 2131099681;

    // Brand Colors - Primary
    public static int atc_brand_primary_01 = 2131099682;
    public static int atc_brand_primary_02 = 2131099683;
    public static int atc_brand_primary_03 = 2131099684;
    public static int atc_brand_primary_pure = 2131099685;

    // Feedback Colors - Alert
    public static int atc_feedback_alert_01 = 2131099686;
    public static int atc_feedback_alert_02 = 2131099687;
    public static int atc_feedback_alert_03 = 2131099688;
    public static int atc_feedback_alert_pure = 2131099689;

    // Feedback Colors - Danger
    public static int atc_feedback_danger_01 = 2131099690;
    public static int atc_feedback_danger_02 = 2131099691;
    public static int atc_feedback_danger_03 = 2131099692;
    public static int atc_feedback_danger_pure = 2131099693;

    // Feedback Colors - Positive
    public static int atc_feedback_positive_01 = 2131099694;
    public static int atc_feedback_positive_02 = 2131099695;
    public static int atc_feedback_positive_03 = 2131099696;
    public static int atc_feedback_positive_pure = 2131099697;

    // Neutral Colors - Dark
    public static int atc_neutral_dark_01 = 2131099698;
    public static int atc_neutral_dark_02 = 2131099699;
    public static int atc_neutral_dark_03 = 2131099700;
    public static int atc_neutral_dark_pure = 2131099701;

    // Neutral Colors - Light
    public static int atc_neutral_light_01 = 2131099702;
    public static int atc_neutral_light_02 = 2131099703;
    public static int atc_neutral_light_03 = 2131099704;
    public static int atc_neutral_light_pure = 2131099705;

    // Overlay and Transparent
    public static int atc_overlay = 2131099706;
    public static int atc_transparent = 2131099707;
  }

  public static final class style {
    private style() {}

    // Base Styles
    public static int AnnecyTheme = 2132017174;

    // Text Appearance Styles
    public static int AnnecyTextAppearance = 2132017170;
    public static int AnnecyTextAppearance_Bold = 2132017171;
    public static int AnnecyTextAppearance_Regular = 2132017172;
    public static int AnnecyTextAppearance_SemiBold = 2132017173;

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
  }

  public static final class drawable {
    private drawable() {}

    public static int high_light_gradient_bg = 2131231367;

    public static int ic_barcode_and_money_atc = 2131231438;
    public static int ic_basket_simple_atc = 2131231446;
    public static int ic_bell_atc = 2131231451;
    public static int ic_bin_atc = 2131231461;
    public static int ic_block_chain_atc = 2131231465;
    public static int ic_bulb_atc = 2131231473;
    public static int ic_calendar_event_atc = 2131231484;
    public static int ic_camera_atc = 2131231496;
    public static int ic_car_front_atc = 2131231504;
    public static int ic_card_active_atc = 2131231509;
    public static int ic_card_annuity_atc = 2131231513;
    public static int ic_card_canceled_atc = 2131231517;
    public static int ic_card_lockopen_atc = 2131231521;
    public static int ic_cart_atc = 2131231527;
    public static int ic_cheque_atc = 2131231538;
    public static int ic_coins_atc = 2131231563;
    public static int ic_comments_atc = 2131231571;
    public static int ic_configuration_tool_atc = 2131231575;
    public static int ic_cred_card_atc = 2131231590;
    public static int ic_credit_card_locked_atc = 2131231595;
    public static int ic_credit_pix_atc = 2131231598;
    public static int ic_cutlery_atc = 2131231621;
    public static int ic_digital_bank_atc = 2131231635;
    public static int ic_face_recognition_atc = 2131231675;
    public static int ic_folder_atc = 2131231684;
    public static int ic_headphones_mic_atc = 2131231713;
    public static int ic_hourglass_atc = 2131231729;
    public static int ic_layout_atc = 2131231762;
    public static int ic_letter_atc = 2131231766;
    public static int ic_location_atc = 2131231772;
    public static int ic_logic_atc = 2131231788;
    public static int ic_mobile_card_atc = 2131231816;
    public static int ic_mobile_contact_atc = 2131231820;
    public static int ic_money_bag_atc = 2131231828;
    public static int ic_money_hands_atc = 2131231833;
    public static int ic_pos_machine_atc = 2131231887;
    public static int ic_protected_money_atc = 2131231899;
    public static int ic_psync_atc = 2131231903;
    public static int ic_qr_code_atc = 2131231908;
    public static int ic_spark_atc = 2131231976;
    public static int ic_square_atc = 2131231981;
    public static int ic_touch_id_atc = 2131232015;
    public static int ic_warning_sign_atc = 2131232042;
    public static int ic_web_page_atc = 2131232046;

    public static int ic_access_key_atc = 2131231370;
    public static int ic_adjust_limit_atc = 2131231378;
    public static int ic_airplane_atc = 2131231385;
    public static int ic_bag_card_atc = 2131231419;
    public static int ic_bank_check_sent_atc = 2131231424;
    public static int ic_bank_check_timer_atc = 2131231428;
    public static int ic_bank_deposit_atc = 2131231432;
    public static int ic_design_atc = 2131231631;
    public static int ic_doted_atc = 2131231647;
    public static int ic_edit_profile_atc = 2131231655;
    public static int ic_faq_atc = 2131231679;
    public static int ic_fuel_atc = 2131231688;
    public static int ic_globe_atc = 2131231696;
    public static int ic_handshake_atc = 2131231706;
    public static int ic_home_atc = 2131231719;
    public static int ic_input_value_atc = 2131231744;
    public static int ic_lock_atc = 2131231776;
    public static int ic_lock_open_atc = 2131231780;
    public static int ic_makeup_atc = 2131231802;
    public static int ic_medical_kit_atc = 2131231812;
    public static int ic_multiple_card_atc = 2131231847;
    public static int ic_open_book_atc = 2131231852;
    public static int ic_opening_times_atc = 2131231856;
    public static int ic_password_atc = 2131231860;
    public static int ic_person_to_person_atc = 2131231865;
    public static int ic_pill_atc = 2131231877;
    public static int ic_rate_atc = 2131231917;
    public static int ic_receipt_atc = 2131231924;
    public static int ic_register_key_atc = 2131231932;
    public static int ic_round_dollar_atc = 2131231940;
    public static int ic_scan_qr_code_atc = 2131231946;
    public static int ic_snake_atc = 2131231971;
    public static int ic_thumb_up_atc = 2131232001;
    public static int ic_time_clock_atc = 2131232009;
    public static int ic_user_atc = 2131232025;
    public static int ic_wheelchair_ramp_atc = 2131232054;
    public static int ic_wifi_off_atc = 2131232058;
    public static int ic_window_dev_atc = 2131232063;
  }

  public static final class font {
    private font() {}

    // Raleway Fonts
    public static int raleway_bold = 2131296262;
    public static int raleway_regular = 2131296263;
    public static int raleway_semi_bold = 2131296264;

    // Proxima Nova Fonts
    public static int proxima_nova_bold = 2131296259;
    public static int proxima_nova_regular = 2131296260;
    public static int proxima_nova_semi_bold = 2131296261;
  }
}
