package com.ds.annecy.brands.core;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_access_key_empty = 2131231372;

        public static int ic_adjust_limit_empty = 2131231380;

        public static int ic_airplane_empty = 2131231387;

        public static int ic_bag_card_empty = 2131231421;

        public static int ic_bank_check_sent_empty = 2131231426;

        public static int ic_bank_check_timer_empty = 2131231430;

        public static int ic_bank_deposit_empty = 2131231434;

        public static int ic_barcode_and_money_empty = 2131231440;

        public static int ic_basket_simple_empty = 2131231448;

        public static int ic_bell_empty = 2131231453;

        public static int ic_bin_empty = 2131231463;

        public static int ic_block_chain_empty = 2131231467;

        public static int ic_bulb_empty = 2131231475;

        public static int ic_calendar_event_empty = 2131231486;

        public static int ic_camera_empty = 2131231499;

        public static int ic_car_front_empty = 2131231506;

        public static int ic_card_active_empty = 2131231511;

        public static int ic_card_annuity_empty = 2131231515;

        public static int ic_card_canceled_empty = 2131231519;

        public static int ic_card_lockopen_empty = 2131231523;

        public static int ic_cart_empty = 2131231529;

        public static int ic_cheque_empty = 2131231540;

        public static int ic_coins_empty = 2131231565;

        public static int ic_comments_empty = 2131231573;

        public static int ic_configuration_tool_empty = 2131231577;

        public static int ic_cred_card_empty = 2131231592;

        public static int ic_credit_card_locked_empty = 2131231597;

        public static int ic_credit_pix_empty = 2131231600;

        public static int ic_cutlery_empty = 2131231623;

        public static int ic_design_empty = 2131231633;

        public static int ic_digital_bank_empty = 2131231637;

        public static int ic_doted_empty = 2131231649;

        public static int ic_edit_profile_empty = 2131231657;

        public static int ic_face_recognition_empty = 2131231677;

        public static int ic_faq_empty = 2131231681;

        public static int ic_folder_empty = 2131231686;

        public static int ic_fuel_empty = 2131231690;

        public static int ic_globe_empty = 2131231698;

        public static int ic_handshake_empty = 2131231708;

        public static int ic_headphones_mic_empty = 2131231715;

        public static int ic_home_empty = 2131231721;

        public static int ic_hourglass_empty = 2131231731;

        public static int ic_input_value_empty = 2131231746;

        public static int ic_layout_empty = 2131231764;

        public static int ic_letter_empty = 2131231768;

        public static int ic_location_empty = 2131231774;

        public static int ic_lock_empty = 2131231778;

        public static int ic_lock_open_empty = 2131231782;

        public static int ic_logic_empty = 2131231790;

        public static int ic_makeup_empty = 2131231804;

        public static int ic_medical_kit_empty = 2131231814;

        public static int ic_mobile_card_empty = 2131231818;

        public static int ic_mobile_contact_empty = 2131231822;

        public static int ic_money_bag_empty = 2131231830;

        public static int ic_money_hands_empty = 2131231835;

        public static int ic_multiple_card_empty = 2131231849;

        public static int ic_open_book_empty = 2131231854;

        public static int ic_opening_times_empty = 2131231858;

        public static int ic_password_empty = 2131231862;

        public static int ic_person_to_person_empty = 2131231867;

        public static int ic_pill_empty = 2131231879;

        public static int ic_pos_machine_empty = 2131231889;

        public static int ic_protected_money_empty = 2131231901;

        public static int ic_psync_empty = 2131231905;

        public static int ic_qr_code_empty = 2131231910;

        public static int ic_rate_empty = 2131231919;

        public static int ic_receipt_empty = 2131231926;

        public static int ic_register_key_empty = 2131231934;

        public static int ic_round_dollar_empty = 2131231942;

        public static int ic_scan_qr_code_empty = 2131231948;

        public static int ic_snake_empty = 2131231973;

        public static int ic_spark_empty = 2131231978;

        public static int ic_square_empty = 2131231983;

        public static int ic_thumb_up_empty = 2131232003;

        public static int ic_time_clock_empty = 2131232011;

        public static int ic_touch_id_empty = 2131232017;

        public static int ic_user_empty = 2131232027;

        public static int ic_warning_sign_empty = 2131232044;

        public static int ic_web_page_empty = 2131232048;

        public static int ic_wheelchair_ramp_empty = 2131232056;

        public static int ic_wifi_off_empty = 2131232060;

        public static int ic_window_dev_empty = 2131232065;

        private drawable() {
        }
    }
}
