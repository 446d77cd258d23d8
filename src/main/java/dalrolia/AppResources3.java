/*
 * Holds int identifiers for two groups, images and texts, each kept as public static fields of its
 * own nested class and read as AppResources3.DrawableResources.name or
 * AppResources3.StringResources.name. The outer class declares nothing of its own and only groups
 * the two nested classes. No field is final, so none is a compile-time constant. Readers fetch the
 * current value from the field at run time, the values cannot serve as switch case labels, and any
 * code may reassign a field, which every later reader would then see. No method here computes,
 * checks or maps any value, so each id is simply the number written beside its name.
 */
package dalrolia;

/**
 * Final, so it cannot be subclassed, but with no declared constructor the implicit public one
 * still lets code create an instance. Such an instance carries no state, because every field lives
 * as a static member of a nested class.
 */
public final class AppResources3 {
    /**
     * Thirteen image ids. Values rise in the same order as the field names, from 2131231263 for
     * apag_benefits_image to 2131232164 for onboarding_background_4. The gaps between neighbours
     * are uneven, for example 2131231264 to 2131231324, so no id can be worked out by counting
     * from the first; each must be read from its own field.
     */
    public static final class DrawableResources {
        /**
         * apag_benefits_image and atc_card_benefits_image are adjacent values, 2131231263 and
         * 2131231264. They line up by name with the apag_benefits_* and card_benefits_* texts
         * below, but the shared name part is the only link, as nothing in this class ties an image
         * to its text.
         */
        public static int apag_benefits_image = 2131231263;
        public static int atc_card_benefits_image = 2131231264;
        /**
         * The three credit_card_background fields are consecutive, 2131231324 to 2131231326, and
         * differ only in the suffix alpha, default or white. There is no lookup from a suffix to a
         * value, so a caller picks the field directly.
         */
        public static int credit_card_background_alpha = 2131231324;
        public static int credit_card_background_default = 2131231325;
        public static int credit_card_background_white = 2131231326;
        public static int edit_profile_icon = 2131231360;
        public static int home_bank_background = 2131231368;
        /**
         * At 2131231968, ic_signlanguage_filled sits 600 above home_bank_background, 2131231368.
         * The values are therefore not packed, and the next field by name need not hold the next
         * integer.
         */
        public static int ic_signlanguage_filled = 2131231968;
        public static int logo_symbol_brand = 2131232089;
        /**
         * The four onboarding backgrounds run 2131232161 to 2131232164, one apart, and share their
         * trailing digit with onboarding_title_n, onboarding_description_n and the onboarding
         * image content descriptions. Pages are numbered 1 to 4 in the names, so a zero-based page
         * index needs plus one to match by name, and an index outside that range has no field.
         */
        public static int onboarding_background_1 = 2131232161;
        public static int onboarding_background_2 = 2131232162;
        public static int onboarding_background_3 = 2131232163;
        public static int onboarding_background_4 = 2131232164;
    }

    /**
     * Text ids, listed by field name with values rising in the same order, from 2131951659 for
     * access_cards_accessibility to 2131953953 for zero_amount. Because the order is strict, no
     * two fields here share a value. The smallest value is above the largest image value,
     * 2131232164, so the two groups do not overlap.
     */
    public static final class StringResources {
        public static int access_cards_accessibility = 2131951659;
        public static int access_cards_accessibility_click = 2131951660;
        public static int account_balance_heading = 2131951665;
        /**
         * The account_data_* fields form an unbroken run of twelve, 2131951666 to 2131951677. Each
         * headline and support pair, change_password and check_rates, sits side by side because
         * the names differ only in their last word.
         */
        public static int account_data_agency = 2131951666;
        public static int account_data_change_password_headline = 2131951667;
        public static int account_data_change_password_support = 2131951668;
        public static int account_data_check_rates_headline = 2131951669;
        public static int account_data_check_rates_support = 2131951670;
        public static int account_data_checking_account = 2131951671;
        public static int account_data_copy_icon_content_description = 2131951672;
        public static int account_data_header = 2131951673;
        public static int account_data_institution_name = 2131951674;
        public static int account_data_navigation_action_description = 2131951675;
        public static int account_data_title = 2131951676;
        public static int account_data_toast_message = 2131951677;
        /**
         * Two notifications each have an action and a text field, request_second_copy and unblock,
         * at 2131951696 to 2131951699. Within each pair the action comes first, one value below
         * its text, because action sorts before text.
         */
        public static int additional_card_request_second_copy_notification_action = 2131951696;
        public static int additional_card_request_second_copy_notification_text = 2131951697;
        public static int additional_card_unblock_notification_action = 2131951698;
        public static int additional_card_unblock_notification_text = 2131951699;
        public static int apag_balance_amount_obfuscated = 2131951734;
        public static int apag_balance_link = 2131951735;
        public static int apag_balance_total_received_obfuscated_value = 2131951736;
        public static int apag_balance_total_received_text = 2131951737;
        public static int apag_balance_total_sales_obfuscated_value = 2131951738;
        public static int apag_balance_total_sales_text = 2131951739;
        /**
         * apag_benefits_* spans 2131951740 to 2131951759. Six body texts (cashback, cnpj,
         * digital_acocunt, money, rent, tax) are each followed by a _bold sibling one value
         * higher, such as money 2131951748 and money_text_bold 2131951749. The subtitle has three
         * bold parts, first, second and third, at 2131951753 to 2131951755, so code using every
         * subtitle part reads four fields.
         */
        public static int apag_benefits_button = 2131951740;
        public static int apag_benefits_cashback_text = 2131951741;
        public static int apag_benefits_cashback_text_bold = 2131951742;
        public static int apag_benefits_cnpj_text = 2131951743;
        public static int apag_benefits_cnpj_text_bold = 2131951744;
        public static int apag_benefits_digital_acocunt_text = 2131951745;
        public static int apag_benefits_digital_acocunt_text_bold = 2131951746;
        public static int apag_benefits_header = 2131951747;
        public static int apag_benefits_money_text = 2131951748;
        public static int apag_benefits_money_text_bold = 2131951749;
        public static int apag_benefits_rent_text = 2131951750;
        public static int apag_benefits_rent_text_bold = 2131951751;
        public static int apag_benefits_subtitle = 2131951752;
        public static int apag_benefits_subtitle_bold_first = 2131951753;
        public static int apag_benefits_subtitle_bold_second = 2131951754;
        public static int apag_benefits_subtitle_bold_third = 2131951755;
        public static int apag_benefits_tax_text = 2131951756;
        public static int apag_benefits_tax_text_bold = 2131951757;
        public static int apag_benefits_title = 2131951758;
        public static int apag_benefits_url = 2131951759;
        public static int apag_cashback_title = 2131951760;
        public static int apag_cashin_amount_cashback = 2131951761;
        public static int apag_cashin_amount_received = 2131951762;
        public static int apag_cashin_amount_received_not_obfuscated_days = 2131951763;
        public static int apag_cashin_amount_received_obfuscated_days = 2131951764;
        public static int apag_cashin_amount_to_receive = 2131951765;
        public static int apag_cashin_close_resume = 2131951766;
        public static int apag_cashin_open_resume = 2131951767;
        public static int apag_cashin_title = 2131951768;
        public static int apag_obfuscated_amount = 2131951769;
        public static int apag_obfuscated_amount_content_description = 2131951770;
        public static int apag_obfuscated_sales_made = 2131951771;
        public static int apag_obfuscated_sales_made_content_description = 2131951772;
        public static int apag_sales_made = 2131951773;
        public static int apag_sub_home_balance_content_description = 2131951774;
        public static int apag_sub_home_balance_content_description_obfuscated_value = 2131951775;
        public static int apag_sub_home_balance_empty_content_description = 2131951776;
        public static int apag_sub_home_balance_link = 2131951777;
        public static int apag_sub_home_balance_link_content_description = 2131951778;
        public static int apag_sub_home_balance_total_received_obfuscated_value = 2131951779;
        public static int apag_sub_home_balance_total_received_text = 2131951780;
        public static int apag_sub_home_balance_total_sales_obfuscated_value = 2131951781;
        public static int apag_sub_home_balance_total_sales_text = 2131951782;
        /**
         * Most apag_sub_home_* labels have a _content_description sibling one value higher, for
         * example apag_sub_home_header 2131951783 and apag_sub_home_header_content_description
         * 2131951784. The last_sales empty secondary text follows the same pattern at 2131951786
         * and 2131951787.
         */
        public static int apag_sub_home_header = 2131951783;
        public static int apag_sub_home_header_content_description = 2131951784;
        public static int apag_sub_home_last_sales_empty_primary_text = 2131951785;
        public static int apag_sub_home_last_sales_empty_secondary_text = 2131951786;
        public static int apag_sub_home_last_sales_empty_secondary_text_content_description = 2131951787;
        public static int apag_sub_home_last_sales_header = 2131951788;
        public static int apag_sub_home_last_sales_link = 2131951789;
        public static int apag_sub_home_last_sales_link_content_description = 2131951790;
        /**
         * apag_title, 2131951791, and apag_title_content_description, 2131951792, are a visible
         * and a described form of one label. Editing the wording of one leaves the other
         * unchanged, since nothing here links the two.
         */
        public static int apag_title = 2131951791;
        public static int apag_title_content_description = 2131951792;
        public static int apag_total_received_today = 2131951793;
        public static int ask_before_quit_description_label = 2131951808;
        public static int ask_before_quit_label = 2131951809;
        public static int ask_before_quit_no_label = 2131951810;
        public static int ask_before_quit_yes_label = 2131951811;
        public static int back_chevron_content_description = 2131951821;
        /**
         * The names give two bottom sheet titles, with_blocked and with_canceled, but only one
         * description, 2131951915, so both states share that description.
         */
        public static int blocked_pix_bottom_sheet_description = 2131951915;
        public static int blocked_pix_with_blocked_bottom_sheet_title = 2131951916;
        public static int blocked_pix_with_canceled_bottom_sheet_title = 2131951917;
        public static int call_center_card_bottomsheet_header = 2131951964;
        public static int call_center_card_bottomsheet_phone_capitals = 2131951965;
        public static int call_center_card_bottomsheet_phone_other = 2131951966;
        /**
         * card_benefits_* runs 2131952011 to 2131952024 with subtitle and title pairs for cart,
         * discount, gas and installment. Unlike the apag_benefits bold fields, each _subtitle here
         * is one below its _title because subtitle sorts first, for example cart 2131952013 and
         * 2131952014.
         */
        public static int card_benefits_button = 2131952011;
        public static int card_benefits_button_text = 2131952012;
        public static int card_benefits_cart_subtitle = 2131952013;
        public static int card_benefits_cart_title = 2131952014;
        public static int card_benefits_discount_subtitle = 2131952015;
        public static int card_benefits_discount_title = 2131952016;
        public static int card_benefits_gas_subtitle = 2131952017;
        public static int card_benefits_gas_title = 2131952018;
        public static int card_benefits_header = 2131952019;
        public static int card_benefits_installment_subtitle = 2131952020;
        public static int card_benefits_installment_title = 2131952021;
        public static int card_benefits_subtitle = 2131952022;
        public static int card_benefits_title = 2131952023;
        public static int card_benefits_url = 2131952024;
        public static int card_content_description = 2131952026;
        public static int card_heading = 2131952032;
        public static int card_limit_available_label = 2131952033;
        public static int card_limit_available_obfuscated = 2131952034;
        public static int card_limit_content_description_obfuscated = 2131952035;
        public static int card_limit_unavailable_label = 2131952036;
        public static int card_status_inactive_label = 2131952051;
        public static int card_status_inactive_message = 2131952052;
        public static int card_status_nrpp_label = 2131952053;
        public static int card_total_limit_content_description_obfuscated = 2131952055;
        public static int cashin_future_amount = 2131952057;
        public static int cashin_future_amount_not_obfuscated = 2131952058;
        public static int cashin_future_amount_obfuscated = 2131952059;
        public static int cashin_obfuscated_days = 2131952060;
        public static int cashin_obfuscated_days_activate = 2131952061;
        public static int cashin_obfuscated_days_not_obfuscated = 2131952062;
        public static int complete_registration_body = 2131952188;
        public static int complete_registration_primary_button = 2131952189;
        public static int complete_registration_secondary_button = 2131952190;
        public static int complete_registration_title = 2131952191;
        public static int content_description_drag_button = 2131952228;
        /**
         * credit_card_* runs 2131952262 to 2131952286 with no gap, twenty-five fields. The
         * settings entries for blocked and canceled each have a _content_description neighbour one
         * higher, at 2131952271 and 2131952272, then 2131952273 and 2131952274.
         */
        public static int credit_card_available_limit_label_prefix = 2131952262;
        public static int credit_card_closed_subtitle = 2131952263;
        public static int credit_card_info_label_closed_prefix = 2131952264;
        public static int credit_card_installment_btn_label = 2131952265;
        public static int credit_card_obfuscated_available_limit_content_description = 2131952266;
        public static int credit_card_obfuscated_invoice_value_content_description = 2131952267;
        public static int credit_card_open_subtitle = 2131952268;
        public static int credit_card_payment_btn_label = 2131952269;
        public static int credit_card_settings_card_additional = 2131952270;
        public static int credit_card_settings_card_blocked = 2131952271;
        public static int credit_card_settings_card_blocked_content_description = 2131952272;
        public static int credit_card_settings_card_canceled = 2131952273;
        public static int credit_card_settings_card_canceled_content_description = 2131952274;
        public static int credit_card_settings_card_content_description = 2131952275;
        public static int credit_card_settings_card_holder = 2131952276;
        public static int credit_card_settings_card_last_digits = 2131952277;
        public static int credit_card_settings_card_request_additional = 2131952278;
        public static int credit_card_settings_general = 2131952279;
        public static int credit_card_settings_header = 2131952280;
        public static int credit_card_settings_increase_limit = 2131952281;
        public static int credit_card_settings_invoice_due = 2131952282;
        public static int credit_card_settings_invoice_due_day = 2131952283;
        public static int credit_card_settings_invoice_send = 2131952284;
        public static int credit_card_settings_physical_card = 2131952285;
        public static int credit_card_unavailable_limit_label = 2131952286;
        public static int digital_account_complete_registration = 2131952421;
        public static int digital_account_current_balance = 2131952422;
        public static int digital_account_obfuscated_current_balance = 2131952423;
        public static int digital_account_obfuscated_current_balance_content_description = 2131952424;
        public static int digital_account_resume_link_string = 2131952425;
        public static int digital_account_resume_link_string_content_description = 2131952426;
        public static int digital_account_send_documents = 2131952427;
        public static int digital_account_sub_home_header = 2131952428;
        public static int digital_account_title = 2131952429;
        public static int edit_item_btn_content_description = 2131952462;
        public static int evaluate_app_description = 2131952480;
        public static int evaluate_app_header = 2131952481;
        /**
         * evaluate_app_header is 2131952481 but evaluate_app_title is 2131952485, four apart with
         * nothing in between here. Values keep their order by name but are not packed.
         */
        public static int evaluate_app_title = 2131952485;
        public static int evaluate_app_toast_message = 2131952486;
        /**
         * eye_close_content_description and eye_open_content_description, 2131952510 and
         * 2131952511, form a two-state pair, like the home_header visibility hide and show texts
         * at 2131952630 and 2131952631.
         */
        public static int eye_close_content_description = 2131952510;
        public static int eye_open_content_description = 2131952511;
        public static int fixed_shortcut_content_description = 2131952554;
        public static int fixed_shortcut_info_label = 2131952555;
        public static int go_to_home_screen = 2131952608;
        public static int help_menu_chat_label = 2131952617;
        public static int help_menu_header = 2131952618;
        public static int help_menu_libras_label = 2131952619;
        public static int help_menu_phone_label = 2131952620;
        public static int help_menu_title = 2131952621;
        public static int home_header_content_description = 2131952626;
        /**
         * The two greetings, empty_nickname at 2131952627 and filled_nickname at 2131952628, cover
         * a blank and a set nickname. This class does not decide which one applies.
         */
        public static int home_header_empty_nickname_greetings = 2131952627;
        public static int home_header_filled_nickname_greetings = 2131952628;
        public static int home_header_menu_icon_content_description = 2131952629;
        public static int home_header_visibility_icon_content_description_hide = 2131952630;
        public static int home_header_visibility_icon_content_description_show = 2131952631;
        public static int insurance_contracts_content_description = 2131952684;
        public static int insurance_contracts_header = 2131952685;
        public static int insurance_contracts_hide_link = 2131952686;
        public static int insurance_contracts_show_link = 2131952687;
        public static int insurance_header = 2131952688;
        /**
         * invoice_* runs 2131952700 to 2131952715 with no gap, sixteen fields. It has close and
         * open forms of the badge, description, subtitle and subtitle-with-credit texts, each
         * chosen by field name.
         */
        public static int invoice_badge_close_label = 2131952700;
        public static int invoice_badge_open_label = 2131952701;
        public static int invoice_btn_tertiary_label = 2131952702;
        public static int invoice_change_limit_clickable_area_content_description = 2131952703;
        public static int invoice_closed_default_subtitle_label = 2131952704;
        public static int invoice_closed_subtitle_with_credit_label = 2131952705;
        public static int invoice_description_label_closed = 2131952706;
        public static int invoice_description_label_open = 2131952707;
        public static int invoice_installment_btn_label = 2131952708;
        public static int invoice_limit_content_description = 2131952709;
        public static int invoice_opened_default_subtitle_label = 2131952710;
        public static int invoice_opened_subtitle_with_credit_label = 2131952711;
        public static int invoice_payment_btn_label = 2131952712;
        public static int invoice_total_limit_text_label = 2131952713;
        public static int invoice_total_limit_text_label_obfuscated = 2131952714;
        public static int invoice_value_content_description_obfuscated = 2131952715;
        /**
         * libras_bottomsheet_* covers 2131952728 to 2131952732, and loading, 2131952733, follows
         * straight after because it sorts next by name.
         */
        public static int libras_bottomsheet_body_bottom = 2131952728;
        public static int libras_bottomsheet_body_top = 2131952729;
        public static int libras_bottomsheet_button = 2131952730;
        public static int libras_bottomsheet_heading = 2131952731;
        public static int libras_bottomsheet_title = 2131952732;
        public static int loading = 2131952733;
        /**
         * The move_item_dialog_* values run 2131952810 to 2131952818. Because the change, confirm,
         * move, sub_title and title entries sort between them, _down at 2131952813 and _up at
         * 2131952818 are not adjacent.
         */
        public static int move_item_dialog_change_confirm = 2131952810;
        public static int move_item_dialog_change_to_my_shortctus = 2131952811;
        public static int move_item_dialog_change_to_others_shortctus = 2131952812;
        public static int move_item_dialog_down = 2131952813;
        public static int move_item_dialog_move_description = 2131952814;
        public static int move_item_dialog_move_limit = 2131952815;
        public static int move_item_dialog_sub_title = 2131952816;
        public static int move_item_dialog_title = 2131952817;
        public static int move_item_dialog_up = 2131952818;
        /**
         * my_cards_menu_header, 2131952875, sorts before mycards_base_additional, 2131952877,
         * because an underscore orders before the letter c. The two spellings are different names,
         * so a search for one misses the other.
         */
        public static int my_cards_menu_header = 2131952875;
        public static int mycards_base_additional = 2131952877;
        public static int mycards_base_blocked = 2131952878;
        public static int mycards_base_blocked_content_description = 2131952879;
        public static int mycards_base_canceled = 2131952880;
        public static int mycards_base_canceled_content_description = 2131952881;
        public static int mycards_base_credit = 2131952882;
        public static int mycards_base_default = 2131952883;
        public static int mycards_base_default_content_description = 2131952884;
        public static int mycards_base_hidden_dots = 2131952885;
        public static int mycards_button_tertiary_label = 2131952886;
        public static int mycards_heading = 2131952887;
        public static int mycards_lines_ornament = 2131952888;
        public static int mycards_request_additional_card = 2131952889;
        public static int mycards_request_additional_card_content_description = 2131952890;
        public static int mycards_unblock_card_label = 2131952891;
        public static int mycards_unblock_card_label_content_description = 2131952892;
        public static int new_badge_label = 2131952906;
        public static int obfuscated_current_balance = 2131952939;
        public static int obfuscated_value = 2131952940;
        public static int offer_apag_body = 2131952942;
        public static int offer_apag_body_highlight = 2131952943;
        public static int offer_apag_find_the_nearest_store_link = 2131952944;
        public static int offer_apag_title = 2131952945;
        public static int ok_got_it = 2131952946;
        public static int onboarding_button_back = 2131952949;
        public static int onboarding_button_continue = 2131952950;
        public static int onboarding_button_skip = 2131952951;
        public static int onboarding_close_button_content_description = 2131952952;
        /**
         * Each onboarding page n from 1 to 4 has a description, an image content description, a
         * title and a title content description. Within one kind the four values are consecutive;
         * for example onboarding_title_1 to onboarding_title_4 are 2131952975 to 2131952978. The
         * kinds are spaced apart, though, so adding 1 moves to the next page only within one kind.
         */
        public static int onboarding_description_1 = 2131952953;
        public static int onboarding_description_2 = 2131952954;
        public static int onboarding_description_3 = 2131952955;
        public static int onboarding_description_4 = 2131952956;
        public static int onboarding_image_content_description_1 = 2131952961;
        public static int onboarding_image_content_description_2 = 2131952962;
        public static int onboarding_image_content_description_3 = 2131952963;
        public static int onboarding_image_content_description_4 = 2131952964;
        public static int onboarding_input_text_content_description = 2131952965;
        public static int onboarding_skip_dialog_confirm_button = 2131952969;
        public static int onboarding_skip_dialog_deny_buttom = 2131952970;
        public static int onboarding_skip_dialog_description = 2131952971;
        public static int onboarding_skip_dialog_title = 2131952972;
        public static int onboarding_title_1 = 2131952975;
        public static int onboarding_title_2 = 2131952976;
        public static int onboarding_title_3 = 2131952977;
        public static int onboarding_title_4 = 2131952978;
        public static int onboarding_title_content_description_1 = 2131952979;
        public static int onboarding_title_content_description_2 = 2131952980;
        public static int onboarding_title_content_description_3 = 2131952981;
        public static int onboarding_title_content_description_4 = 2131952982;
        public static int onboarding_username_button_save = 2131952983;
        public static int onboarding_username_description = 2131952984;
        public static int onboarding_username_hint = 2131952985;
        public static int onboarding_username_placeholder = 2131952986;
        public static int onboarding_username_title = 2131952987;
        public static int other_available_shortcuts = 2131952991;
        public static int pay_account_header = 2131953246;
        public static int payment_with_account_label = 2131953247;
        public static int payment_with_card_label = 2131953248;
        public static int personal_credit_body_secondary = 2131953262;
        public static int personal_credit_body_secondary_highlight = 2131953263;
        public static int personal_credit_link = 2131953264;
        public static int personal_credit_obfuscated_value = 2131953265;
        public static int personal_credit_obfuscated_value_content_description = 2131953266;
        public static int personal_credit_obfuscated_value_highlight = 2131953267;
        public static int personal_credit_title = 2131953268;
        public static int phone_bottomsheet_call_center_header = 2131953271;
        public static int phone_bottomsheet_call_center_subtitle = 2131953272;
        public static int phone_bottomsheet_capitals_title = 2131953273;
        public static int phone_bottomsheet_ombudsman_header = 2131953274;
        public static int phone_bottomsheet_ombudsman_subtitle = 2131953275;
        public static int phone_bottomsheet_other_locations_title = 2131953276;
        public static int phone_bottomsheet_sac_header = 2131953277;
        public static int phone_bottomsheet_sac_hearing_impaired = 2131953278;
        public static int phone_bottomsheet_sac_subtitle = 2131953279;
        public static int phone_bottomsheet_title = 2131953280;
        public static int phone_number_capitals = 2131953281;
        public static int phone_number_ombudsman = 2131953284;
        public static int phone_number_others = 2131953285;
        public static int phone_number_sac = 2131953288;
        public static int phone_number_sac_hearing_impaired = 2131953289;
        public static int phone_recharge_header = 2131953290;
        public static int save_shortcuts_success_toast_message = 2131953573;
        /**
         * service_menu_* spans 2131953606 to 2131953626 with no gap, twenty-one fields. It mixes
         * item labels with the header and three section titles, app_configuration, products and
         * services. The titles sort among the labels by name, so a field's place in this list
         * gives no menu order.
         */
        public static int service_menu_account_label = 2131953606;
        public static int service_menu_apag_label = 2131953607;
        public static int service_menu_app_configuration_title = 2131953608;
        public static int service_menu_cards_label = 2131953609;
        public static int service_menu_close_button_description = 2131953610;
        public static int service_menu_debt_settlement_label = 2131953611;
        public static int service_menu_developer_menu_label = 2131953612;
        public static int service_menu_evaluate_label = 2131953613;
        public static int service_menu_exit_app_label = 2131953614;
        public static int service_menu_header = 2131953615;
        public static int service_menu_help_label = 2131953616;
        public static int service_menu_insurance_label = 2131953617;
        public static int service_menu_item_content_description = 2131953618;
        public static int service_menu_pay_account_label = 2131953619;
        public static int service_menu_personal_credit_label = 2131953620;
        public static int service_menu_phone_recharge_label = 2131953621;
        public static int service_menu_products_title = 2131953622;
        public static int service_menu_profile_label = 2131953623;
        public static int service_menu_services_title = 2131953624;
        public static int service_menu_transfer_label = 2131953625;
        public static int service_menu_transport_recharge_label = 2131953626;
        public static int shortcut_badge_new_label = 2131953633;
        public static int shortcut_change_list_limit_annoucement = 2131953634;
        public static int shortcut_content_description = 2131953635;
        public static int shortcut_new_content_description = 2131953636;
        public static int shortcut_order_body = 2131953637;
        public static int shortcut_order_close_btn_content_description = 2131953638;
        public static int shortcut_order_drag_info_message = 2131953639;
        public static int shortcut_order_drag_info_selected_section_message = 2131953640;
        public static int shortcut_order_drag_tooltip = 2131953641;
        public static int shortcut_order_drag_tooltip_for_accessibility = 2131953642;
        public static int shortcut_order_heading = 2131953643;
        public static int shortcut_order_save_btn_label = 2131953644;
        public static int shortcut_order_title = 2131953645;
        /**
         * The show and hide texts each have an _accessibility sibling one higher: hide at
         * 2131953715 and 2131953716, show at 2131953727 and 2131953728.
         */
        public static int subhome_credit_card_header = 2131953714;
        public static int subhome_credit_card_hide = 2131953715;
        public static int subhome_credit_card_hide_accessibility = 2131953716;
        public static int subhome_credit_card_preferences_content_description = 2131953717;
        public static int subhome_credit_card_processing_status_bottomsheet_body = 2131953718;
        public static int subhome_credit_card_processing_status_bottomsheet_button = 2131953719;
        public static int subhome_credit_card_processing_status_bottomsheet_title = 2131953720;
        public static int subhome_credit_card_recent_activities_canceled_status = 2131953721;
        public static int subhome_credit_card_recent_activities_empty_state_subtitle = 2131953722;
        public static int subhome_credit_card_recent_activities_empty_state_title = 2131953723;
        public static int subhome_credit_card_recent_activities_parcel_amount = 2131953724;
        public static int subhome_credit_card_recent_activities_processing_status = 2131953725;
        public static int subhome_credit_card_services_title = 2131953726;
        public static int subhome_credit_card_show = 2131953727;
        public static int subhome_credit_card_show_accessibility = 2131953728;
        public static int subhome_digital_account_balance_content_description = 2131953729;
        public static int subhome_digital_account_balance_content_description_obsfuscated = 2131953730;
        public static int subhome_digital_account_blocked_balance = 2131953731;
        public static int subhome_digital_account_blocked_balance_obfuscated = 2131953732;
        public static int subhome_digital_account_header = 2131953733;
        public static int subhome_digital_account_last_releases_empty_state_body = 2131953734;
        public static int subhome_digital_account_last_releases_empty_state_title = 2131953735;
        public static int subhome_digital_account_last_releases_extract_button = 2131953736;
        public static int subhome_digital_account_last_releases_extract_button_content_description = 2131953737;
        public static int subhome_digital_account_last_releases_title = 2131953738;
        public static int subhome_digital_account_preferences_content_description = 2131953739;
        public static int subhome_digital_account_services_label = 2131953740;
        public static int transport_recharge_header = 2131953828;
        public static int unlocked_card_bottom_sheet_body = 2131953845;
        public static int unlocked_card_bottom_sheet_heading = 2131953846;
        public static int unlocked_card_bottom_sheet_text_format = 2131953847;
        public static int unlocked_card_bottom_unlocked_button_text = 2131953848;
        public static int unlocked_card_bottom_unlocked_later_button_text = 2131953849;
        public static int unlocked_card_title = 2131953850;
        /**
         * visible_value, 2131953900, and zero_amount, 2131953953, close the list with its two
         * largest values. Name order and rising values hold right up to this last field.
         */
        public static int visible_value = 2131953900;
        public static int zero_amount = 2131953953;
    }
}
