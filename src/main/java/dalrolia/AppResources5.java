/*
 * Groups integer identifiers into nested holder classes: drawables, two invalid-password entries,
 * one animation and a long list of strings. Callers read each one directly as a public static int
 * field. There are no methods or logic, each value is fixed at its declaration, and nothing checks
 * that an id is read from the right group. Because the fields are not final, Java does not inline
 * them as constants. Each use reads the field at runtime, any code may reassign it, and none of
 * them can serve as a switch case label.
 */
package dalrolia;

/**
 * Resource IDs used by the application.
 */
public final class AppResources5
{
    /**
     * Drawable resource IDs.
     */
    public static final class DrawableIds
    {
        /**
         * The ids are plain ints with no type tying them to their group. Passing a DrawableIds
         * value where a string id is expected still compiles, so the caller must pick the right
         * holder.
         */
        public static int ic_login_header = 2131231792;

        /**
         * ic_logo is exactly one above ic_login_header (2131231793 versus 2131231792), while
         * ic_pre_login_background sits 101 higher at 2131231894.
         */
        public static int ic_logo = 2131231793;

        public static int ic_pre_login_background = 2131231894;
    }

    /**
     * Holds two consecutive ids, 2131820556 and 2131820557. Callers reach them through
     * InvalidPasswordIds, not StringIds, even though StringIds has its own
     * invalid_password_footer_text.
     */
    public static final class InvalidPasswordIds
    {
        public static int invalid_password_content_highlight = 2131820556;

        public static int invalid_password_content_text = 2131820557;
    }


    public static final class AnimationIds 
    {
        /**
         * The only field in AnimationIds. Reassigning it changes the value every later reader of
         * splash_animation sees.
         */
        public static int splash_animation = 2131886082;
    }

    /**
     * String resource IDs.
     */
    public static final class StringIds
    {
        /**
         * Fields are listed alphabetically, and throughout this class that order also matches
         * ascending value order, from 2131951647 here to 2131953949 at wifi_connection. The twelve
         * accept_terms ids run without gaps from 2131951647 to 2131951658.
         */
        public static int accept_terms_button = 2131951647;

        public static int accept_terms_checkbox_content_description_policy = 2131951648;

        public static int accept_terms_checkbox_content_description_terms = 2131951649;

        public static int accept_terms_checkbox_field_custom_content_description = 2131951650;

        public static int accept_terms_checkbox_field_label = 2131951651;

        public static int accept_terms_checkbox_field_label_highlight = 2131951652;

        public static int accept_terms_click_content_description = 2131951653;

        public static int accept_terms_description = 2131951654;

        public static int accept_terms_header = 2131951655;

        public static int accept_terms_text_content_description_policy = 2131951656;

        public static int accept_terms_text_content_description_terms = 2131951657;

        public static int accept_terms_title = 2131951658;

        /**
         * The 42 blocked_card ids form one unbroken run, 2131951869 through 2131951910. Each
         * bold_first, bold_second and bold_third triple sits directly after the bottom_body id it
         * shares a prefix with.
         */
        public static int blocked_card_debt_settlement_url = 2131951869;

        public static int blocked_card_disabled_bottom_body = 2131951870;

        public static int blocked_card_disabled_primary_button = 2131951871;

        public static int blocked_card_disabled_secondary_button = 2131951872;

        public static int blocked_card_disabled_title = 2131951873;

        public static int blocked_card_disabled_top_body = 2131951874;

        public static int blocked_card_disabled_url = 2131951875;

        public static int blocked_card_faked_or_fraud_button = 2131951876;

        public static int blocked_card_faked_or_fraud_title = 2131951877;

        public static int blocked_card_faked_or_fraud_top_body = 2131951878;

        public static int blocked_card_fraud_bottom_body = 2131951879;

        public static int blocked_card_fraud_bottom_body_bold_first = 2131951880;

        public static int blocked_card_fraud_bottom_body_bold_second = 2131951881;

        public static int blocked_card_fraud_bottom_body_bold_third = 2131951882;

        public static int blocked_card_fraud_button = 2131951883;

        public static int blocked_card_fraud_or_loss_bottom_body = 2131951884;

        public static int blocked_card_fraud_or_loss_bottom_body_bold_first = 2131951885;

        public static int blocked_card_fraud_or_loss_bottom_body_bold_second = 2131951886;

        public static int blocked_card_fraud_or_loss_bottom_body_bold_third = 2131951887;

        public static int blocked_card_fraud_or_loss_button = 2131951888;

        public static int blocked_card_fraud_or_loss_title = 2131951889;

        public static int blocked_card_fraud_or_loss_top_body = 2131951890;

        public static int blocked_card_fraud_title = 2131951891;

        public static int blocked_card_fraud_top_body = 2131951892;

        public static int blocked_card_generic_bottom_body = 2131951893;

        public static int blocked_card_generic_bottom_body_bold_first = 2131951894;

        public static int blocked_card_generic_bottom_body_bold_second = 2131951895;

        public static int blocked_card_generic_bottom_body_bold_third = 2131951896;

        public static int blocked_card_generic_button = 2131951897;

        public static int blocked_card_generic_title = 2131951898;

        public static int blocked_card_generic_top_body = 2131951899;

        public static int blocked_card_inactive_button = 2131951900;

        public static int blocked_card_inactive_title = 2131951901;

        public static int blocked_card_inactive_top_body = 2131951902;

        public static int blocked_card_lack_of_use_bottom_body = 2131951903;

        public static int blocked_card_lack_of_use_bottom_body_bold_first = 2131951904;

        public static int blocked_card_lack_of_use_bottom_body_bold_second = 2131951905;

        public static int blocked_card_lack_of_use_bottom_body_bold_third = 2131951906;

        public static int blocked_card_lack_of_use_button = 2131951907;

        public static int blocked_card_lack_of_use_title = 2131951908;

        public static int blocked_card_lack_of_use_top_body = 2131951909;

        public static int blocked_card_webview_title = 2131951910;

        /**
         * The four blocked_password ids take 2131951911 to 2131951914, one above
         * blocked_card_webview_title.
         */
        public static int blocked_password_body = 2131951911;

        public static int blocked_password_body_bold = 2131951912;

        public static int blocked_password_button_label = 2131951913;

        public static int blocked_password_heading = 2131951914;

        /**
         * The eight blocked_product ids run from 2131951918 to 2131951925 in steps of one.
         */
        public static int blocked_product_capitals_label = 2131951918;

        public static int blocked_product_close = 2131951919;

        public static int blocked_product_debit_settlement_label = 2131951920;

        public static int blocked_product_new_card_label = 2131951921;

        public static int blocked_product_ok_got_it = 2131951922;

        public static int blocked_product_others_label = 2131951923;

        public static int blocked_product_quit_app = 2131951924;

        public static int blocked_product_talk_to_chat = 2131951925;

        /**
         * Thirteen cell_phone_confirmation ids occupy 2131952063 through 2131952075 in a row.
         */
        public static int cell_phone_confirmation_body_text = 2131952063;

        public static int cell_phone_confirmation_button_text = 2131952064;

        public static int cell_phone_confirmation_cell_phone_error_message = 2131952065;

        public static int cell_phone_confirmation_cell_phone_hint = 2131952066;

        public static int cell_phone_confirmation_cell_phone_place_holder = 2131952067;

        public static int cell_phone_confirmation_create_new_password = 2131952068;

        public static int cell_phone_confirmation_ddi_hint = 2131952069;

        public static int cell_phone_confirmation_ddi_text = 2131952070;

        public static int cell_phone_confirmation_error_body_text = 2131952071;

        public static int cell_phone_confirmation_error_btn = 2131952072;

        public static int cell_phone_confirmation_heading_text = 2131952073;

        public static int cell_phone_confirmation_link_text = 2131952074;

        public static int cell_phone_confirmation_remember_cpf_label = 2131952075;

        public static int confirm_go_back_confirm_button = 2131952220;

        public static int confirm_go_back_deny_button = 2131952221;

        public static int confirm_go_back_for_app_authentication_body = 2131952222;

        public static int confirm_go_back_header = 2131952224;

        /**
         * The three create_password_success ids are consecutive, ending at 2131952258.
         */
        public static int create_password_success_btn = 2131952256;

        public static int create_password_success_description = 2131952257;

        public static int create_password_success_title = 2131952258;

        public static int fingerprint_activated_failed_bottom_sheet_button = 2131952523;

        public static int fingerprint_activated_success_bottom_sheet_button = 2131952527;

        /**
         * The eleven gate ids cover 2131952572 to 2131952582, with gate_body first and gate_title
         * last, as the alphabetical order puts them.
         */
        public static int gate_body = 2131952572;

        public static int gate_card_description = 2131952573;

        public static int gate_card_description_not_identified = 2131952574;

        public static int gate_card_label = 2131952575;

        public static int gate_digital_account_label = 2131952576;

        public static int gate_heading = 2131952577;

        public static int gate_selected_card_validation_dialog_body = 2131952578;

        public static int gate_selected_card_validation_dialog_primary_button = 2131952579;

        public static int gate_selected_card_validation_dialog_secondary_button = 2131952580;

        public static int gate_selected_card_validation_dialog_title = 2131952581;

        public static int gate_title = 2131952582;

        /**
         * invalid_cpf_or_password_header, the two invalid_credentials_fingerprint ids and
         * invalid_password_footer_text hold consecutive values, 2131952690 to 2131952693.
         */
        public static int invalid_cpf_or_password_header = 2131952690;

        public static int invalid_credentials_fingerprint_content_text = 2131952691;

        public static int invalid_credentials_fingerprint_header = 2131952692;

        public static int invalid_password_footer_text = 2131952693;

        public static int loading = 2131952733;

        /**
         * The 17 login ids run one apart from 2131952739 to 2131952755. The entry just before
         * them, loading, is six lower.
         */
        public static int login_button_text = 2131952739;

        public static int login_card_formatted_text = 2131952740;

        public static int login_card_formatted_text_highlight = 2131952741;

        public static int login_card_link_content_description = 2131952742;

        public static int login_card_link_label = 2131952743;

        public static int login_forgot_password_chevron_content_description = 2131952744;

        public static int login_forgot_password_label = 2131952745;

        public static int login_header_flow_title = 2131952746;

        public static int login_remember_cpf_label = 2131952747;

        public static int login_top_body_highlight = 2131952748;

        public static int login_top_body_text = 2131952749;

        public static int login_user_cpf_error_message = 2131952750;

        public static int login_user_cpf_info_message = 2131952751;

        public static int login_user_cpf_place_holder = 2131952752;

        public static int login_user_cpf_text_hint = 2131952753;

        public static int login_user_password_place_holder = 2131952754;

        public static int login_user_password_text_hint = 2131952755;

        /**
         * mobile_connection, unknown_connection and wifi_connection are not grouped together in
         * the list or in value, because placement follows the field names.
         */
        public static int mobile_connection = 2131952808;

        /**
         * ok_got_it is a separate field from blocked_product_ok_got_it and has its own value,
         * 2131952946. Changing one leaves the other as it was.
         */
        public static int ok_got_it = 2131952946;

        public static int ops_something_wrong = 2131952990;

        /**
         * password_not_equals_error sits at 2131953240, twelve below the first
         * permission_fingerprint id.
         */
        public static int password_not_equals_error = 2131953240;

        /**
         * The seven permission_fingerprint ids are consecutive, 2131953252 to 2131953258. The
         * three permission_notification ids follow at 2131953259 to 2131953261.
         */
        public static int permission_fingerprint_content = 2131953252;

        public static int permission_fingerprint_content_bold_1 = 2131953253;

        public static int permission_fingerprint_content_bold_2 = 2131953254;

        public static int permission_fingerprint_content_bold_3 = 2131953255;

        public static int permission_fingerprint_primary_btn = 2131953256;

        public static int permission_fingerprint_secondary_btn = 2131953257;

        public static int permission_fingerprint_title = 2131953258;

        public static int permission_notification_body = 2131953259;

        public static int permission_notification_btn_primary = 2131953260;

        public static int permission_notification_title = 2131953261;

        /**
         * The six phone_number ids fall into two runs of three, 2131953281 to 2131953283 and
         * 2131953285 to 2131953287.
         */
        public static int phone_number_capitals = 2131953281;

        public static int phone_number_capitals_description = 2131953282;

        public static int phone_number_capitals_to_call = 2131953283;

        public static int phone_number_others = 2131953285;

        public static int phone_number_others_description = 2131953286;

        public static int phone_number_others_to_call = 2131953287;

        /**
         * The eight pre_login ids are consecutive, 2131953388 to 2131953395. Each _with_username
         * id is one below its _without_username partner.
         */
        public static int pre_login_button = 2131953388;

        public static int pre_login_chevron_right_content_description = 2131953389;

        public static int pre_login_link_with_username = 2131953390;

        public static int pre_login_link_without_username = 2131953391;

        public static int pre_login_phone_icon_content_description = 2131953392;

        public static int pre_login_subtitle = 2131953393;

        public static int pre_login_title_with_username = 2131953394;

        public static int pre_login_title_without_username = 2131953395;

        /**
         * The five privacy_policy ids run in a row from 2131953486 to 2131953490.
         */
        public static int privacy_policy_checkbox_field_click_content_description = 2131953486;

        public static int privacy_policy_checkbox_field_custom_content_description = 2131953487;

        public static int privacy_policy_checkbox_field_label = 2131953488;

        public static int privacy_policy_checkbox_field_label_highlight = 2131953489;

        public static int privacy_policy_title_label = 2131953490;

        /**
         * unknown_connection, use_terms_title_label and wifi_connection close the class with its
         * three highest values, the last being 2131953949.
         */
        public static int unknown_connection = 2131953835;

        public static int use_terms_title_label = 2131953873;

        public static int wifi_connection = 2131953949;
    }
}
