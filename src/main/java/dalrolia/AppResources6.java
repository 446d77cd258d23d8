/*
 * Holds a table of named integer identifiers for text entries, one public static int per name, all
 * inside the nested StringIds class. Nothing here computes or looks anything up; other code reads
 * a field to get the number bound to that name. The fields are not final, so every reader sees
 * whatever value the field holds at that moment.
 */
package dalrolia;

/**
 * Final and with only a nested class, it acts as a namespace; the outer class declares no fields
 * or methods of its own.
 */
public final class AppResources6 {

    /**
     * Fields are declared in alphabetical order of name, and their values rise in the same order,
     * so the listing reads as a sorted name-to-number map.
     */
    public static final class StringIds {
        /**
         * Because these ints are not final they are not constant expressions, so they cannot serve
         * as case labels in a switch and must be compared at run time. The four key_limit_ values
         * are consecutive, 2131952717 through 2131952720.
         */
        public static int key_limit_bottom_sheet_button_1 = 2131952717;
        public static int key_limit_bottom_sheet_button_2 = 2131952718;
        public static int key_limit_header = 2131952719;
        public static int key_limit_text = 2131952720;
        /**
         * Values jump between groups, from 2131952720 to 2131952733 here and on to 2131952876
         * next, so the numbers are not contiguous across the whole class.
         */
        public static int loading = 2131952733;
        public static int my_pix_keys_header = 2131952876;
        /**
         * From pix_actions to pix_you_have_reached_the_limit_registered_keys the 92 values are
         * contiguous, each one greater by one than the field above it, from 2131953291 to
         * 2131953382.
         */
        public static int pix_actions = 2131953291;
        public static int pix_bank_info = 2131953292;
        public static int pix_contacts_subtitle = 2131953293;
        public static int pix_contacts_title = 2131953294;
        public static int pix_copy_and_paste = 2131953295;
        public static int pix_generate_qrcode = 2131953296;
        public static int pix_header = 2131953297;
        public static int pix_help_contact_capitals_phone_number = 2131953298;
        public static int pix_help_contact_regions_phone_number = 2131953299;
        public static int pix_help_screen_title = 2131953300;
        public static int pix_help_screen_toolbar_title = 2131953301;
        public static int pix_help_subtitle = 2131953302;
        /**
         * The help accordion entries come as numbered families: content_1 to content_6,
         * talk_us_text_1 to talk_us_text_3 and, further down, title_1 to title_7, so no content_7
         * field pairs with title_7.
         */
        public static int pix_help_text_accordion_content_1 = 2131953303;
        public static int pix_help_text_accordion_content_2 = 2131953304;
        public static int pix_help_text_accordion_content_3 = 2131953305;
        public static int pix_help_text_accordion_content_4 = 2131953306;
        public static int pix_help_text_accordion_content_5 = 2131953307;
        public static int pix_help_text_accordion_content_6 = 2131953308;
        public static int pix_help_text_accordion_talk_us_text_1 = 2131953309;
        public static int pix_help_text_accordion_talk_us_text_2 = 2131953310;
        public static int pix_help_text_accordion_talk_us_text_3 = 2131953311;
        public static int pix_help_text_accordion_title_1 = 2131953312;
        public static int pix_help_text_accordion_title_2 = 2131953313;
        public static int pix_help_text_accordion_title_3 = 2131953314;
        public static int pix_help_text_accordion_title_4 = 2131953315;
        public static int pix_help_text_accordion_title_5 = 2131953316;
        public static int pix_help_text_accordion_title_6 = 2131953317;
        public static int pix_help_text_accordion_title_7 = 2131953318;
        public static int pix_help_title = 2131953319;
        public static int pix_keys = 2131953320;
        public static int pix_keys_subtitle = 2131953321;
        public static int pix_keys_title = 2131953322;
        public static int pix_limits_subtitle = 2131953323;
        public static int pix_limits_title = 2131953324;
        public static int pix_loading_information = 2131953325;
        /**
         * The my_key entries come in description and title pairs for the delete and share options,
         * followed by single success_copy and toolbar_title entries.
         */
        public static int pix_my_key_option_delete_my_key_description = 2131953326;
        public static int pix_my_key_option_delete_my_key_title = 2131953327;
        public static int pix_my_key_option_share_my_key_description = 2131953328;
        public static int pix_my_key_option_share_my_key_title = 2131953329;
        public static int pix_my_key_success_copy = 2131953330;
        public static int pix_my_key_toolbar_title = 2131953331;
        public static int pix_qrcode = 2131953332;
        public static int pix_receive = 2131953333;
        public static int pix_receive_transfers_in_a_practical_and_safe = 2131953334;
        public static int pix_register_confirm_pix_key_cpf_description = 2131953335;
        public static int pix_register_confirm_pix_key_title = 2131953336;
        public static int pix_register_key_bottom_sheet_confirm_button = 2131953337;
        public static int pix_register_key_bottom_sheet_dismiss_button = 2131953338;
        public static int pix_register_key_toolbar_title = 2131953339;
        public static int pix_register_label_description = 2131953340;
        public static int pix_register_pix_key = 2131953341;
        public static int pix_register_your_key = 2131953342;
        public static int pix_remove_key_bottom_sheet_confirm_button = 2131953343;
        public static int pix_remove_key_bottom_sheet_description = 2131953344;
        public static int pix_remove_key_bottom_sheet_dismiss_button = 2131953345;
        public static int pix_remove_key_bottom_sheet_title = 2131953346;
        public static int pix_safety_tips_screen_title = 2131953347;
        public static int pix_safety_tips_screen_toolbar_title = 2131953348;
        /**
         * The safety tips accordion has matching families of nine, content_1 to content_9 and
         * title_1 to title_9, so number N of one lines up with number N of the other.
         */
        public static int pix_safety_tips_text_accordion_content_1 = 2131953349;
        public static int pix_safety_tips_text_accordion_content_2 = 2131953350;
        public static int pix_safety_tips_text_accordion_content_3 = 2131953351;
        public static int pix_safety_tips_text_accordion_content_4 = 2131953352;
        public static int pix_safety_tips_text_accordion_content_5 = 2131953353;
        public static int pix_safety_tips_text_accordion_content_6 = 2131953354;
        public static int pix_safety_tips_text_accordion_content_7 = 2131953355;
        public static int pix_safety_tips_text_accordion_content_8 = 2131953356;
        public static int pix_safety_tips_text_accordion_content_9 = 2131953357;
        public static int pix_safety_tips_text_accordion_title_1 = 2131953358;
        public static int pix_safety_tips_text_accordion_title_2 = 2131953359;
        public static int pix_safety_tips_text_accordion_title_3 = 2131953360;
        public static int pix_safety_tips_text_accordion_title_4 = 2131953361;
        public static int pix_safety_tips_text_accordion_title_5 = 2131953362;
        public static int pix_safety_tips_text_accordion_title_6 = 2131953363;
        public static int pix_safety_tips_text_accordion_title_7 = 2131953364;
        public static int pix_safety_tips_text_accordion_title_8 = 2131953365;
        public static int pix_safety_tips_text_accordion_title_9 = 2131953366;
        public static int pix_send = 2131953367;
        public static int pix_tips_subtitle = 2131953368;
        public static int pix_tips_title = 2131953369;
        public static int pix_transfer = 2131953370;
        /**
         * The walkthrough block holds three button entries, then texts 1 to 4 and titles 1 to 4,
         * with matching numbers.
         */
        public static int pix_walkthrough_continue_button = 2131953371;
        public static int pix_walkthrough_register_key_button = 2131953372;
        public static int pix_walkthrough_return_button = 2131953373;
        public static int pix_walkthrough_text_1 = 2131953374;
        public static int pix_walkthrough_text_2 = 2131953375;
        public static int pix_walkthrough_text_3 = 2131953376;
        public static int pix_walkthrough_text_4 = 2131953377;
        public static int pix_walkthrough_title_1 = 2131953378;
        public static int pix_walkthrough_title_2 = 2131953379;
        public static int pix_walkthrough_title_3 = 2131953380;
        public static int pix_walkthrough_title_4 = 2131953381;
        public static int pix_you_have_reached_the_limit_registered_keys = 2131953382;
        /**
         * After the contiguous run, values jump again, to 2131953547, 2131953816 and 2131953930
         * for the last three fields.
         */
        public static int register_pix_key_header = 2131953547;
        public static int title_activity_home = 2131953816;
        public static int welcome_message = 2131953930;
    }
}
