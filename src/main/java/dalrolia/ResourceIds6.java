/*
 * Holds three nested classes of named integer identifiers, DrawableIds, AppStrings and
 * PasswordErrorStrings, which callers read by field name and hand on; no method here computes or
 * checks a value. Each class keeps its names in alphabetical order with values rising alongside
 * them, and the three value ranges do not overlap, so no value repeats across the three. The
 * fields are static but not final, so they are not compile-time constants: every read fetches the
 * current value instead of a copy inlined at build time, and any code can overwrite one.
 */
package dalrolia;

public final class ResourceIds6 {
    /**
     * Five entries span 2131231589 to 2131232170, below both string classes; the gaps between them
     * are uneven, for example 2131231652 to 2131231999, so neighbouring fields here are not
     * consecutive values.
     */
    public static final class DrawableIds {
        public static int ic_cp_smart_card = 2131231589;
        public static int ic_easy_parcel = 2131231652;
        /**
         * ic_thumb_down and ic_thumb_up are the only adjacent pair in this class, 2131231999 and
         * 2131232000, differing by exactly one.
         */
        public static int ic_thumb_down = 2131231999;
        public static int ic_thumb_up = 2131232000;
        public static int placeholder = 2131232170;
    }

    /**
     * The largest class, with values from 2131951824 for barcode up to 2131953949 for
     * wifi_connection and no two fields sharing a value. Related names cluster into runs of
     * consecutive values, broken by skipped numbers at some points; the comments below give each
     * run's bounds so a lookup or a new entry can be checked against them.
     */
    public static final class AppStrings {
        /**
         * Fifteen barcode entries span 2131951824 to 2131951839 with one number missing,
         * 2131951826, between barcode_beneficiary and barcode_copy, so fifteen names cover sixteen
         * slots.
         */
        public static int barcode = 2131951824;
        public static int barcode_beneficiary = 2131951825;
        public static int barcode_copy = 2131951827;
        public static int barcode_copy_code = 2131951828;
        public static int barcode_csf_bank = 2131951829;
        public static int barcode_header_title = 2131951830;
        public static int barcode_info = 2131951831;
        public static int barcode_info_5_days = 2131951832;
        public static int barcode_info_attention = 2131951833;
        public static int barcode_paid_amount = 2131951834;
        public static int barcode_payment_type = 2131951835;
        public static int barcode_see_code = 2131951836;
        public static int barcode_statement_card = 2131951837;
        public static int barcode_subtitle = 2131951838;
        public static int barcode_title = 2131951839;
        /**
         * The six blocked_product entries skip 2131951919 and 2131951924: debit_settlement_label
         * is 2131951920 after capitals_label at 2131951918, and talk_to_chat is 2131951925 after
         * others_label at 2131951923.
         */
        public static int blocked_product_capitals_label = 2131951918;
        public static int blocked_product_debit_settlement_label = 2131951920;
        public static int blocked_product_new_card_label = 2131951921;
        public static int blocked_product_ok_got_it = 2131951922;
        public static int blocked_product_others_label = 2131951923;
        public static int blocked_product_talk_to_chat = 2131951925;
        /**
         * card_status_button and card_status_description are adjacent, but card_status_title jumps
         * to 2131952054, leaving 2131952051 to 2131952053 unused in this class.
         */
        public static int card_status_button = 2131952049;
        public static int card_status_description = 2131952050;
        public static int card_status_title = 2131952054;
        public static int close = 2131952165;
        /**
         * The confirm_address run goes from 2131952197 to 2131952203 without 2131952202; the
         * confirm_go_back run goes from 2131952219 to 2131952224 without 2131952222, and
         * confirm_password_title continues it at 2131952225.
         */
        public static int confirm_address_card = 2131952197;
        public static int confirm_address_header = 2131952198;
        public static int confirm_address_label_button_back = 2131952199;
        public static int confirm_address_primary_button = 2131952200;
        public static int confirm_address_secondary_button = 2131952201;
        public static int confirm_address_title = 2131952203;
        public static int confirm_go_back_body = 2131952219;
        public static int confirm_go_back_confirm_button = 2131952220;
        public static int confirm_go_back_deny_button = 2131952221;
        public static int confirm_go_back_for_card_authentication_body = 2131952223;
        public static int confirm_go_back_header = 2131952224;
        public static int confirm_password_title = 2131952225;
        /**
         * Nineteen create_password entries span 2131952240 to 2131952261; only text_hint breaks
         * the run, jumping from rule_description at 2131952255 to 2131952259.
         */
        public static int create_password = 2131952240;
        public static int create_password_button = 2131952241;
        public static int create_password_capitals_label = 2131952242;
        public static int create_password_central_error_dialog_body = 2131952243;
        public static int create_password_central_error_dialog_button = 2131952244;
        public static int create_password_central_error_dialog_title = 2131952245;
        public static int create_password_description = 2131952246;
        public static int create_password_full_modal_error_body = 2131952247;
        public static int create_password_full_modal_error_button = 2131952248;
        public static int create_password_full_modal_error_title = 2131952249;
        public static int create_password_generic_error_dialog_body = 2131952250;
        public static int create_password_generic_error_dialog_button = 2131952251;
        public static int create_password_generic_error_dialog_title = 2131952252;
        public static int create_password_others_label = 2131952253;
        public static int create_password_place_holder = 2131952254;
        public static int create_password_rule_description = 2131952255;
        public static int create_password_text_hint = 2131952259;
        public static int create_password_text_hint_confirm_password = 2131952260;
        public static int create_password_title = 2131952261;
        /**
         * developer_menu and dial_my_app together form one unbroken run of eleven values,
         * 2131952398 to 2131952408, with no gap where the prefix changes.
         */
        public static int developer_menu_analytics_hud = 2131952398;
        public static int developer_menu_analytics_section = 2131952399;
        public static int developer_menu_title = 2131952400;
        public static int dial_my_app_bottom_sheet_description = 2131952401;
        public static int dial_my_app_bs_button_title = 2131952402;
        public static int dial_my_app_bs_close_button_content_description = 2131952403;
        public static int dial_my_app_bs_permission_body = 2131952404;
        public static int dial_my_app_bs_permission_header = 2131952405;
        public static int dial_my_app_go_to_settings = 2131952406;
        public static int dial_my_app_request_bs_description = 2131952407;
        public static int dial_my_app_request_bs_request_access = 2131952408;
        /**
         * error_button_try sits at 2131952469, then the error_with_reload_card entries resume at
         * 2131952475 and run into evaluate_app without a break up to 2131952485; evaluate_app_yes
         * skips 2131952486 and lands on 2131952487.
         */
        public static int error_button_try = 2131952469;
        public static int error_with_reload_card_exceeded_error_text = 2131952475;
        public static int error_with_reload_card_exceeded_error_text_highlight = 2131952476;
        public static int error_with_reload_card_generic_error_text = 2131952477;
        public static int error_with_reload_card_link_text = 2131952478;
        public static int error_with_reload_card_network_error_text = 2131952479;
        public static int evaluate_app_description = 2131952480;
        public static int evaluate_app_header = 2131952481;
        public static int evaluate_app_negative_label_accessibility = 2131952482;
        public static int evaluate_app_no = 2131952483;
        public static int evaluate_app_positive_label_accessibility = 2131952484;
        public static int evaluate_app_title = 2131952485;
        public static int evaluate_app_yes = 2131952487;
        public static int exclude_account_header_title = 2131952499;
        /**
         * The five expired_session entries are consecutive, 2131952504 to 2131952508.
         */
        public static int expired_session_button = 2131952504;
        public static int expired_session_header = 2131952505;
        public static int expired_session_text = 2131952506;
        public static int expired_session_text_bold_first = 2131952507;
        public static int expired_session_text_bold_second = 2131952508;
        /**
         * The fingerprint entries, 2131952520 to 2131952544, have several holes: 2131952523,
         * 2131952527, 2131952529, 2131952534 to 2131952537 and 2131952539 to 2131952541 are
         * skipped, so the next value in this group cannot be taken as the previous plus one.
         */
        public static int fingerprint_activated_failed_bottom_sheet_body = 2131952520;
        public static int fingerprint_activated_failed_bottom_sheet_body_highlight1 = 2131952521;
        public static int fingerprint_activated_failed_bottom_sheet_body_highlight2 = 2131952522;
        public static int fingerprint_activated_failed_bottom_sheet_title = 2131952524;
        public static int fingerprint_activated_success_bottom_sheet_body = 2131952525;
        public static int fingerprint_activated_success_bottom_sheet_body_highlight = 2131952526;
        public static int fingerprint_activated_success_bottom_sheet_title = 2131952528;
        public static int fingerprint_error_buttom = 2131952530;
        public static int fingerprint_error_content = 2131952531;
        public static int fingerprint_error_content_bold_1 = 2131952532;
        public static int fingerprint_error_content_bold_2 = 2131952533;
        public static int fingerprint_error_title = 2131952538;
        public static int fingerprint_success_buttom = 2131952542;
        public static int fingerprint_success_content_bold = 2131952543;
        public static int fingerprint_success_title = 2131952544;
        /**
         * The four forgot_password entries are consecutive, 2131952562 to 2131952565.
         */
        public static int forgot_password_bottom_sheet_body = 2131952562;
        public static int forgot_password_bottom_sheet_body_highlight1 = 2131952563;
        public static int forgot_password_bottom_sheet_body_highlight2 = 2131952564;
        public static int forgot_password_bottom_sheet_title = 2131952565;
        /**
         * generic_error bottom_sheet entries occupy 2131952586 to 2131952589 and screen entries
         * 2131952599 to 2131952604, with the nine values between them unused here.
         */
        public static int generic_error_bottom_sheet_body = 2131952586;
        public static int generic_error_bottom_sheet_body_bold = 2131952587;
        public static int generic_error_bottom_sheet_button = 2131952588;
        public static int generic_error_bottom_sheet_title = 2131952589;
        public static int generic_error_screen_body = 2131952599;
        public static int generic_error_screen_body_bold1 = 2131952600;
        public static int generic_error_screen_body_bold2 = 2131952601;
        public static int generic_error_screen_button = 2131952602;
        public static int generic_error_screen_title = 2131952603;
        public static int generic_error_screen_title_second = 2131952604;
        /**
         * The three imperva_error_screen entries are consecutive, 2131952649 to 2131952651.
         */
        public static int imperva_error_screen_body = 2131952649;
        public static int imperva_error_screen_button = 2131952650;
        public static int imperva_error_screen_title = 2131952651;
        /**
         * Only the header entries of invalid_app_password and invalid_pin_password are in this
         * class; their body and highlight entries are in PasswordErrorStrings, in a separate value
         * range. invalid_pin_password_bottom_sheet_header at 2131952694 starts a consecutive run
         * through the invalid_token entries to 2131952699.
         */
        public static int invalid_app_password_bottom_sheet_header = 2131952689;
        public static int invalid_pin_password_bottom_sheet_header = 2131952694;
        public static int invalid_token_bottom_sheet_chevron_right_content_description = 2131952695;
        public static int invalid_token_bottom_sheet_description = 2131952696;
        public static int invalid_token_bottom_sheet_description_highlight = 2131952697;
        public static int invalid_token_bottom_sheet_link = 2131952698;
        public static int invalid_token_bottom_sheet_title = 2131952699;
        /**
         * The five keyboard_password entries are consecutive, 2131952721 to 2131952725.
         */
        public static int keyboard_password_button = 2131952721;
        public static int keyboard_password_error = 2131952722;
        public static int keyboard_password_header = 2131952723;
        public static int keyboard_password_link = 2131952724;
        public static int keyboard_password_title = 2131952725;
        /**
         * Holds 2131952733, the same value as AccountResourceIds.AccountStrings.loading, so the
         * two fields compare equal as ints; loading_message follows at 2131952737, and the
         * logout_confirmation entries run consecutively from 2131952757 to 2131952761.
         */
        public static int loading = 2131952733;
        public static int loading_message = 2131952737;
        public static int logout_confirmation_header = 2131952757;
        public static int logout_confirmation_logged_in_body = 2131952758;
        public static int logout_confirmation_logged_out_body = 2131952759;
        public static int logout_confirmation_primary_button = 2131952760;
        public static int logout_confirmation_secondary_button = 2131952761;
        public static int mobile_connection = 2131952808;
        /**
         * network_error bottom_sheet entries run 2131952896 to 2131952900 and screen entries
         * 2131952902 to 2131952905; 2131952901 is skipped between them.
         */
        public static int network_error_bottom_sheet_body = 2131952896;
        public static int network_error_bottom_sheet_body_bold_first = 2131952897;
        public static int network_error_bottom_sheet_body_bold_second = 2131952898;
        public static int network_error_bottom_sheet_button = 2131952899;
        public static int network_error_bottom_sheet_title = 2131952900;
        public static int network_error_screen_body = 2131952902;
        public static int network_error_screen_body_bold = 2131952903;
        public static int network_error_screen_button = 2131952904;
        public static int network_error_screen_title = 2131952905;
        /**
         * The four no_secure_phone entries are consecutive, 2131952910 to 2131952913.
         */
        public static int no_secure_phone_bottomsheet_body = 2131952910;
        public static int no_secure_phone_bottomsheet_body_highlight = 2131952911;
        public static int no_secure_phone_bottomsheet_clickable_link = 2131952912;
        public static int no_secure_phone_bottomsheet_not_registered = 2131952913;
        /**
         * From here through not_received_token_bottom_sheet_title, eighteen entries under three
         * prefixes take the unbroken run 2131952916 to 2131952933.
         */
        public static int not_possible_change_secure_phone_bottom_sheet_body = 2131952916;
        public static int not_possible_change_secure_phone_bottom_sheet_body_highlight = 2131952917;
        public static int not_possible_change_secure_phone_bottom_sheet_link = 2131952918;
        public static int not_possible_change_secure_phone_bottom_sheet_title = 2131952919;
        public static int not_possible_change_this_data_body = 2131952920;
        public static int not_possible_change_this_data_bold_1 = 2131952921;
        public static int not_possible_change_this_data_bold_2 = 2131952922;
        public static int not_possible_change_this_data_bold_3 = 2131952923;
        public static int not_possible_change_this_data_header = 2131952924;
        public static int not_possible_change_this_data_metropolitan_regions = 2131952925;
        public static int not_possible_change_this_data_other_regions = 2131952926;
        public static int not_possible_change_this_data_service = 2131952927;
        public static int not_received_token_bottom_sheet_description1 = 2131952928;
        public static int not_received_token_bottom_sheet_description2 = 2131952929;
        public static int not_received_token_bottom_sheet_description3 = 2131952930;
        public static int not_received_token_bottom_sheet_description4 = 2131952931;
        public static int not_received_token_bottom_sheet_description5 = 2131952932;
        public static int not_received_token_bottom_sheet_title = 2131952933;
        /**
         * ok_got_it and open_chat stand alone, at 2131952946 and 2131952988.
         */
        public static int ok_got_it = 2131952946;
        public static int open_chat = 2131952988;
        /**
         * The seven permission_fingerprint entries are consecutive, 2131953252 to 2131953258, with
         * personalization_header after them at 2131953269.
         */
        public static int permission_fingerprint_content = 2131953252;
        public static int permission_fingerprint_content_bold_1 = 2131953253;
        public static int permission_fingerprint_content_bold_2 = 2131953254;
        public static int permission_fingerprint_content_bold_3 = 2131953255;
        public static int permission_fingerprint_primary_btn = 2131953256;
        public static int permission_fingerprint_secondary_btn = 2131953257;
        public static int permission_fingerprint_title = 2131953258;
        public static int personalization_header = 2131953269;
        /**
         * The phone_number entries come in two triples, capitals at 2131953281 to 2131953283 and
         * others at 2131953285 to 2131953287, with 2131953284 skipped between them.
         */
        public static int phone_number_capitals = 2131953281;
        public static int phone_number_capitals_description = 2131953282;
        public static int phone_number_capitals_to_call = 2131953283;
        public static int phone_number_others = 2131953285;
        public static int phone_number_others_description = 2131953286;
        public static int phone_number_others_to_call = 2131953287;
        /**
         * profile_user_network_error_button_label is 2131953523, two above the generic one,
         * leaving 2131953522 unused here.
         */
        public static int profile_user_generic_error_button_label = 2131953521;
        public static int profile_user_network_error_button_label = 2131953523;
        /**
         * The five rate_app entries are consecutive, 2131953534 to 2131953538.
         */
        public static int rate_app_button = 2131953534;
        public static int rate_app_description = 2131953535;
        public static int rate_app_header = 2131953536;
        public static int rate_app_hint = 2131953537;
        public static int rate_app_title = 2131953538;
        /**
         * The three retype entries are consecutive, 2131953564 to 2131953566.
         */
        public static int retype_create_password = 2131953564;
        public static int retype_password = 2131953565;
        public static int retype_password_error = 2131953566;
        /**
         * The six secure_phone_accordion entries and secure_phone_header form one consecutive run,
         * 2131953578 to 2131953584.
         */
        public static int secure_phone_accordion_first_body = 2131953578;
        public static int secure_phone_accordion_first_body_highlight = 2131953579;
        public static int secure_phone_accordion_first_header = 2131953580;
        public static int secure_phone_accordion_second_body = 2131953581;
        public static int secure_phone_accordion_second_body_highlight = 2131953582;
        public static int secure_phone_accordion_second_header = 2131953583;
        public static int secure_phone_header = 2131953584;
        public static int share_with = 2131953631;
        public static int to_continue = 2131953824;
        /**
         * Eleven entries, unconfirmed_cell through unlock_card_title, run unbroken from 2131953833
         * to 2131953843 across three prefixes; unlocked_card_title then jumps to 2131953850.
         */
        public static int unconfirmed_cell_description = 2131953833;
        public static int unconfirmed_cell_title = 2131953834;
        public static int unknown_connection = 2131953835;
        public static int unlock_card_blocked_by_attempts_body = 2131953836;
        public static int unlock_card_blocked_by_attempts_body_high_light_call_center = 2131953837;
        public static int unlock_card_blocked_by_attempts_header = 2131953838;
        public static int unlock_card_success_body = 2131953839;
        public static int unlock_card_success_body_highlight1 = 2131953840;
        public static int unlock_card_success_finalize = 2131953841;
        public static int unlock_card_success_title = 2131953842;
        public static int unlock_card_title = 2131953843;
        public static int unlocked_card_title = 2131953850;
        /**
         * The nineteen update_address entries form one unbroken run, 2131953853 to 2131953871, so
         * a name inserted in the middle would need a value outside that run or a renumbering of
         * its neighbours to keep values rising with names.
         */
        public static int update_address_button = 2131953853;
        public static int update_address_cep_field = 2131953854;
        public static int update_address_cep_invalid = 2131953855;
        public static int update_address_cep_link = 2131953856;
        public static int update_address_cep_placeholder = 2131953857;
        public static int update_address_city_field = 2131953858;
        public static int update_address_complement_field = 2131953859;
        public static int update_address_complement_field_required = 2131953860;
        public static int update_address_complement_placeholder = 2131953861;
        public static int update_address_header = 2131953862;
        public static int update_address_neighborhood_field = 2131953863;
        public static int update_address_neighborhood_placeholder = 2131953864;
        public static int update_address_no_number_checkbox = 2131953865;
        public static int update_address_number_field = 2131953866;
        public static int update_address_number_placeholder = 2131953867;
        public static int update_address_post_office_url = 2131953868;
        public static int update_address_state_field = 2131953869;
        public static int update_address_street_field = 2131953870;
        public static int update_address_street_placeholder = 2131953871;
        /**
         * The validate_app_password, validate_pin_blocked_title and validate_token entries,
         * twenty-two in all, hold the unbroken run 2131953876 to 2131953897.
         */
        public static int validate_app_password_button = 2131953876;
        public static int validate_app_password_default_header = 2131953877;
        public static int validate_app_password_description = 2131953878;
        public static int validate_app_password_place_holder = 2131953879;
        public static int validate_app_password_text_hint = 2131953880;
        public static int validate_app_password_title = 2131953881;
        public static int validate_app_password_wrong_password_button = 2131953882;
        public static int validate_app_password_wrong_password_header = 2131953883;
        public static int validate_pin_blocked_title = 2131953884;
        public static int validate_token_button = 2131953885;
        public static int validate_token_countdown = 2131953886;
        public static int validate_token_countdown_highlight = 2131953887;
        public static int validate_token_description = 2131953888;
        public static int validate_token_description_accessibility = 2131953889;
        public static int validate_token_header = 2131953890;
        public static int validate_token_not_your_number_link = 2131953891;
        public static int validate_token_resend_link = 2131953892;
        public static int validate_token_resend_link_highlight = 2131953893;
        public static int validate_token_resend_toast = 2131953894;
        public static int validate_token_resend_toast_link_label = 2131953895;
        public static int validate_token_send_accessibility = 2131953896;
        public static int validate_token_title = 2131953897;
        /**
         * At 2131953949, this is the highest value in this class.
         */
        public static int wifi_connection = 2131953949;
    }

    /**
     * Eight entries whose values, 2131820554 to 2131820565, lie below every AppStrings value,
     * though their names share prefixes with AppStrings entries such as
     * invalid_app_password_bottom_sheet_header, so those name groups are split between two
     * classes.
     */
    public static final class PasswordErrorStrings {
        /**
         * Each body entry is followed by its highlight at the next value, for example
         * invalid_app_password_bottom_sheet_body at 2131820554 and its highlight at 2131820555;
         * this pairing holds for all four pairs.
         */
        public static int invalid_app_password_bottom_sheet_body = 2131820554;
        public static int invalid_app_password_bottom_sheet_body_highlight = 2131820555;
        /**
         * The pairs are not contiguous with each other: 2131820556 and 2131820557 are skipped
         * before this pair, and 2131820560 and 2131820561 before the validate_app_password pair.
         */
        public static int invalid_pin_password_bottom_sheet_body = 2131820558;
        public static int invalid_pin_password_bottom_sheet_body_highlight = 2131820559;
        public static int validate_app_password_wrong_password_body = 2131820562;
        public static int validate_app_password_wrong_password_body_highlight = 2131820563;
        public static int validate_pin_blocked_description = 2131820564;
        public static int validate_pin_blocked_description_highlight = 2131820565;
    }
}
