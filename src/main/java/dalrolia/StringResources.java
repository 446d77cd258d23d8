/*
 * Groups integer identifiers for text entries into two nested holders, one with two
 * invalid-app-password entries and one with the rest, each field named after the entry it
 * identifies. Callers read them as StringResources.ProfileStrings.name and so on. The fields are
 * static but not final, so they are not compile-time constants: every read goes through the field
 * at run time rather than being copied into the caller, and an assignment anywhere would change
 * what all readers see. Within each holder the fields appear in alphabetical order of name with
 * strictly ascending values, and no value repeats in the file.
 */
package dalrolia;

public final class StringResources {

    /**
     * Holds the two invalid-app-password entries whose values sit below every ProfileStrings
     * value; the header entry with the same prefix lives in ProfileStrings instead.
     */
    public static final class InvalidAppPasswordStrings {
        public static int invalid_app_password_bottom_sheet_body = 2131820554;
        public static int invalid_app_password_bottom_sheet_body_highlight = 2131820555;
    }

    /**
     * Within this holder the values rise with the names but are not contiguous, so the next value
     * cannot be derived from its neighbour; for instance confirm_address_primary_button is
     * followed two entries later by a value that skips one number.
     */
    public static final class ProfileStrings {
        /**
         * Entries prefixed app_settings_ come in primary and secondary pairs per option, plus a
         * single header.
         */
        public static int app_settings_create_new_password_text_primary = 2131951796;
        public static int app_settings_create_new_password_text_secondary = 2131951797;
        public static int app_settings_delete_access_text_primary = 2131951798;
        public static int app_settings_delete_access_text_secondary = 2131951799;
        public static int app_settings_fingerprint_text_primary = 2131951800;
        public static int app_settings_fingerprint_text_secondary = 2131951801;
        public static int app_settings_header = 2131951802;
        public static int app_settings_notification_text_primary = 2131951803;
        public static int app_settings_notification_text_secondary = 2131951804;
        /**
         * The three automatic_limit_increase_ bottom-sheet entries (body, highlight, header) are
         * separate from the card_settings_ automatic-limit entries that follow.
         */
        public static int automatic_limit_increase_bottom_sheet_body = 2131951813;
        public static int automatic_limit_increase_bottom_sheet_body_highlight = 2131951814;
        public static int automatic_limit_increase_bottom_sheet_header = 2131951815;
        /**
         * card_settings_ entries include separate button labels for the generic-error and
         * network-error cases.
         */
        public static int card_settings_automatic_limit_increase_information_text_link = 2131952040;
        public static int card_settings_automatic_limit_increase_text_primary = 2131952041;
        public static int card_settings_automatic_limit_increase_text_secondary = 2131952042;
        public static int card_settings_button = 2131952043;
        public static int card_settings_data_usage_communication_text_primary = 2131952044;
        public static int card_settings_data_usage_communication_text_secondary = 2131952045;
        public static int card_settings_generic_error_button_label = 2131952046;
        public static int card_settings_header = 2131952047;
        public static int card_settings_network_error_button_label = 2131952048;
        /**
         * change_ entries cover app password, cell phone number, email and nickname; the phone and
         * email groups mirror each other with back button, header, mockcard, title and toast.
         */
        public static int change_app_password_header = 2131952076;
        public static int change_app_password_success_btn = 2131952077;
        public static int change_app_password_success_description = 2131952078;
        public static int change_app_password_success_title = 2131952079;
        public static int change_cellphone_number_back_to_profile_button = 2131952080;
        public static int change_cellphone_number_header = 2131952081;
        public static int change_cellphone_number_mockcard = 2131952082;
        public static int change_cellphone_number_title = 2131952083;
        public static int change_cellphone_number_toast_message = 2131952084;
        public static int change_email_back_to_profile_button = 2131952085;
        public static int change_email_header = 2131952086;
        public static int change_email_mockcard = 2131952087;
        public static int change_email_title = 2131952088;
        public static int change_email_toast_message = 2131952089;
        public static int change_nickname_button = 2131952090;
        public static int change_nickname_description = 2131952091;
        public static int change_nickname_header = 2131952092;
        public static int change_nickname_hint = 2131952093;
        public static int change_nickname_placeholder = 2131952094;
        public static int change_nickname_toast_message = 2131952095;
        /**
         * confirm_ entries for address, cell phone and email; the cell phone group alone adds
         * bottom-sheet entries and a card-number entry shared in form with email.
         */
        public static int confirm_address_card = 2131952197;
        public static int confirm_address_header = 2131952198;
        public static int confirm_address_label_button_back = 2131952199;
        public static int confirm_address_primary_button = 2131952200;
        public static int confirm_address_secondary_button = 2131952201;
        public static int confirm_address_title = 2131952203;
        public static int confirm_cellphone_number_bottomsheet_header = 2131952204;
        public static int confirm_cellphone_number_bottomsheet_primary_button = 2131952205;
        public static int confirm_cellphone_number_bottomsheet_secondary_button = 2131952206;
        public static int confirm_cellphone_number_bottomsheet_title = 2131952207;
        public static int confirm_cellphone_number_card_number = 2131952208;
        public static int confirm_cellphone_number_header = 2131952209;
        public static int confirm_cellphone_number_no_confirmation_button = 2131952210;
        public static int confirm_cellphone_number_title = 2131952211;
        public static int confirm_cellphone_number_yes_confirmation_button = 2131952212;
        public static int confirm_email_card_number = 2131952214;
        public static int confirm_email_header = 2131952215;
        public static int confirm_email_no_confirmation_button = 2131952216;
        public static int confirm_email_title = 2131952217;
        public static int confirm_email_yes_confirmation_button = 2131952218;
        /**
         * The four disable_login_with_finger_print_ entries form one bottom sheet: body, confirm,
         * deny and title.
         */
        public static int disable_login_with_finger_print_bottom_sheet_body = 2131952430;
        public static int disable_login_with_finger_print_bottom_sheet_confirm_button = 2131952431;
        public static int disable_login_with_finger_print_bottom_sheet_deny_button = 2131952432;
        public static int disable_login_with_finger_print_bottom_sheet_title = 2131952433;
        /**
         * edit_ entries for cell phone and email each carry an error message, a hint or label and
         * a placeholder.
         */
        public static int edit_cellphone_number_alert_label = 2131952452;
        public static int edit_cellphone_number_error_message = 2131952453;
        public static int edit_cellphone_number_field_hint = 2131952454;
        public static int edit_cellphone_number_field_placeholder = 2131952455;
        public static int edit_cellphone_number_save_button = 2131952456;
        public static int edit_email_button = 2131952457;
        public static int edit_email_error_message = 2131952458;
        public static int edit_email_header = 2131952459;
        public static int edit_email_label = 2131952460;
        public static int edit_email_placeholder = 2131952461;
        /**
         * error_button_try stands alone; its value is not adjacent to either neighbouring group.
         */
        public static int error_button_try = 2131952469;
        /**
         * exclude_account_ entries split into confirmation, content, header and success groups;
         * the content group has two numbered highlight entries.
         */
        public static int exclude_account_confirmation_button = 2131952489;
        public static int exclude_account_confirmation_content_title = 2131952490;
        public static int exclude_account_confirmation_content_top_body = 2131952491;
        public static int exclude_account_content_body = 2131952492;
        public static int exclude_account_content_body_highlight1 = 2131952493;
        public static int exclude_account_content_body_highlight2 = 2131952494;
        public static int exclude_account_content_checkbox = 2131952495;
        public static int exclude_account_content_continue_button = 2131952496;
        public static int exclude_account_content_privacy_policy = 2131952497;
        public static int exclude_account_content_title = 2131952498;
        public static int exclude_account_header_title = 2131952499;
        public static int exclude_account_success_body_title = 2131952500;
        public static int exclude_account_success_footer_button = 2131952501;
        public static int exclude_account_success_top_body = 2131952502;
        /**
         * info_bottom_sheet_ and information_ entries follow, with information_home_ items each
         * split into title and subtitle.
         */
        public static int info_bottom_sheet_body = 2131952654;
        public static int info_bottom_sheet_primary_btn = 2131952655;
        public static int info_bottom_sheet_secondary_btn = 2131952656;
        public static int info_bottom_sheet_title = 2131952657;
        public static int information_home_app_version_subtitle = 2131952658;
        public static int information_home_app_version_title = 2131952659;
        public static int information_home_header = 2131952660;
        public static int information_home_privacy_policy_subtitle = 2131952661;
        public static int information_home_privacy_policy_title = 2131952662;
        public static int information_home_talk_to_us_subtitle = 2131952663;
        public static int information_home_talk_to_us_title = 2131952664;
        public static int information_home_terms_subtitle = 2131952665;
        public static int information_home_terms_title = 2131952666;
        public static int information_terms_account_terms_title = 2131952667;
        public static int information_terms_apag_label = 2131952668;
        public static int information_terms_apag_title = 2131952669;
        public static int information_terms_app_terms_title = 2131952670;
        public static int information_terms_header = 2131952671;
        public static int information_terms_revoke_app_terms_title = 2131952672;
        /**
         * This header belongs to the same prefix as the two fields in InvalidAppPasswordStrings
         * but is kept here.
         */
        public static int invalid_app_password_bottom_sheet_header = 2131952689;
        /**
         * Single entries for loading, logout confirmation, acknowledgement and password mismatch;
         * the logout group skips two values between header and primary button.
         */
        public static int loading_message = 2131952737;
        public static int logout_confirmation_body = 2131952756;
        public static int logout_confirmation_header = 2131952757;
        public static int logout_confirmation_primary_button = 2131952760;
        public static int logout_confirmation_secondary_button = 2131952761;
        public static int ok_got_it = 2131952946;
        public static int password_not_equals_error = 2131953240;
        /**
         * privacy_policy_title_label is distinct from the information_home_privacy_policy_ and
         * exclude_account_content_privacy_policy entries above.
         */
        public static int privacy_policy_title_label = 2131953490;
        /**
         * profile_ entries include menu items and separate generic-error and network-error button
         * labels, matching the pattern used by card_settings_.
         */
        public static int profile_edit_nickname = 2131953514;
        public static int profile_edit_nickname_content_description = 2131953515;
        public static int profile_header = 2131953516;
        public static int profile_user_account_info_menu = 2131953517;
        public static int profile_user_configure_app_menu = 2131953518;
        public static int profile_user_configure_card_menu = 2131953519;
        public static int profile_user_exit_app_menu = 2131953520;
        public static int profile_user_generic_error_button_label = 2131953521;
        public static int profile_user_info_menu = 2131953522;
        public static int profile_user_network_error_button_label = 2131953523;
        /**
         * registration_data_ entries name the header and the address, email and phone menu items.
         */
        public static int registration_data_address_menu_item = 2131953548;
        public static int registration_data_email_menu_item = 2131953549;
        public static int registration_data_header = 2131953550;
        public static int registration_data_phone_menu_item = 2131953551;
        /**
         * request_app_password_bottom_sheet_ entries describe one bottom sheet with body,
         * highlight, button, header and input.
         */
        public static int request_app_password_bottom_sheet_body = 2131953553;
        public static int request_app_password_bottom_sheet_body_highlight = 2131953554;
        public static int request_app_password_bottom_sheet_button = 2131953555;
        public static int request_app_password_bottom_sheet_header = 2131953556;
        public static int request_app_password_bottom_sheet_input = 2131953557;
        /**
         * select_ entries for address, cell phone and email share card, digital account, header
         * and title; only cell phone adds error entries.
         */
        public static int select_address_card = 2131953587;
        public static int select_address_digital_account = 2131953588;
        public static int select_address_header = 2131953589;
        public static int select_address_title = 2131953590;
        public static int select_cellphone_number_card = 2131953591;
        public static int select_cellphone_number_digital_account = 2131953592;
        public static int select_cellphone_number_error_button = 2131953593;
        public static int select_cellphone_number_error_message = 2131953594;
        public static int select_cellphone_number_header = 2131953595;
        public static int select_cellphone_number_title = 2131953596;
        public static int select_email_card = 2131953597;
        public static int select_email_digital_account = 2131953598;
        public static int select_email_header = 2131953599;
        public static int select_email_title = 2131953600;
        /**
         * success_address_change_ entries cover button, card, header, title and toast for one
         * screen.
         */
        public static int success_address_change_button = 2131953743;
        public static int success_address_change_card = 2131953744;
        public static int success_address_change_header = 2131953745;
        public static int success_address_change_title = 2131953746;
        public static int success_address_change_toast = 2131953747;
        /**
         * update_address_ entries pair field names with placeholders, plus validation messages, a
         * checkbox, a link and update_address_post_office_url, which is stored as an identifier
         * like the rest rather than as text.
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
         * use_terms_title_label closes the holder and keeps the alphabetical, ascending order of
         * the entries before it.
         */
        public static int use_terms_title_label = 2131953873;
    }
}
