/*
 * Holds integer resource identifiers as public static fields, grouped into nested classes for
 * layouts, plurals, strings and drawables, so callers use a name rather than a raw number. Nothing
 * here computes or checks a value; code reads a field wherever it needs that resource. The fields
 * are not final, so they are read at runtime rather than inlined as constants, cannot serve as
 * switch case labels, and can be reassigned by any code.
 */
package dalrolia;

/**
 * Resource IDs.
 */
public final class ResourceIds {
    /**
     * In this class and each of the others, fields are listed alphabetically and their numbers
     * rise in the same order, but not contiguously; here 2130903043 is followed by 2130903049.
     */
    public static final class Layouts {
        /**
         * Shares its prefix with the four body_bottom_sheet_delete_recurring_bold strings further
         * down.
         */
        public static int body_bottom_sheet_delete_recurring = 2130903041;
        public static int body_bottom_sheet_delete_single_purchase = 2130903042;
        public static int body_info_vc_bottom_sheet = 2130903043;
        public static int title_info_vc_bottom_sheet = 2130903049;
    }

    /**
     * Plurals IDs.
     */
    public static final class Plurals {
        /**
         * The hour and minute variants sit on consecutive numbers, 2131820548 and 2131820549, and
         * use a number range separate from the Strings class.
         */
        public static int expiration_time_hours_text = 2131820548;
        public static int expiration_time_minutes_text = 2131820549;
    }

    /**
     * String IDs.
     */
    public static final class Strings {
        /**
         * back and back_btn_txt are separate entries, 2131951818 and 2131951819, so each call site
         * picks one of them explicitly.
         */
        public static int back = 2131951818;
        public static int back_btn_txt = 2131951819;
        /**
         * The four bold entries, suffixed 1 to 4, take the consecutive numbers 2131951941 to
         * 2131951944.
         */
        public static int body_bottom_sheet_delete_recurring_bold1 = 2131951941;
        public static int body_bottom_sheet_delete_recurring_bold2 = 2131951942;
        public static int body_bottom_sheet_delete_recurring_bold3 = 2131951943;
        public static int body_bottom_sheet_delete_recurring_bold4 = 2131951944;
        /**
         * The brand names use the suffixes atc, csf and sams, while the drawables below use sms
         * for the third one.
         */
        public static int brand_atc = 2131951955;
        public static int brand_csf = 2131951956;
        public static int brand_sams = 2131951957;
        public static int bullet = 2131951958;
        /**
         * FAQ entries come as a question field plus an _answer field on the next number, such as
         * 2131951998 and 2131951999 here; later questions add _answer_2 to _answer_4.
         */
        public static int can_i_pay_in_installments = 2131951998;
        public static int can_i_pay_in_installments_answer = 2131951999;
        public static int card_ending_mask_text = 2131952030;
        public static int card_ending_semantics = 2131952031;
        public static int card_number_copied = 2131952037;
        public static int card_number_text_mask = 2131952038;
        public static int card_number_title = 2131952039;
        public static int continue_button = 2131952231;
        public static int copy_text = 2131952238;
        /**
         * The daily-limit texts come in a recurring and a single-purchase set, each with a
         * description, one or two _bold pieces and a title.
         */
        public static int daily_limit_exceeded_desc_recurring = 2131952304;
        public static int daily_limit_exceeded_desc_recurring_bold = 2131952305;
        public static int daily_limit_exceeded_desc_single_purchase = 2131952306;
        public static int daily_limit_exceeded_desc_single_purchase_bold = 2131952307;
        public static int daily_limit_exceeded_desc_single_purchase_bold2 = 2131952308;
        public static int daily_limit_exceeded_title_recurring = 2131952309;
        public static int daily_limit_exceeded_title_single = 2131952310;
        public static int delete_card_title = 2131952348;
        /**
         * empty is an ordinary entry with its own number, 2131952463, not a zero or missing
         * identifier.
         */
        public static int empty = 2131952463;
        public static int faq_header = 2131952514;
        public static int faq_info = 2131952515;
        public static int faq_title = 2131952517;
        public static int finish = 2131952546;
        public static int generate_recurring_card_title = 2131952584;
        public static int generate_single_purchase_card_title = 2131952585;
        public static int generic_error_text = 2131952605;
        public static int how_does_the_virtual_card_bill_work = 2131952632;
        public static int how_does_the_virtual_card_bill_work_answer = 2131952633;
        public static int if_i_delet_or_expire_my_virtual_card_whats_happens = 2131952647;
        public static int if_i_delet_or_expire_my_virtual_card_whats_happens_answer = 2131952648;
        public static int loading_info_text = 2131952735;
        public static int not_now = 2131952915;
        /**
         * Each onboarding step has a subtitle and a title. Because numbers follow alphabetical
         * order, the steps run first, fourth, second, third (2131952957 to 2131952974), not in
         * step order.
         */
        public static int onboarding_first_subtitle = 2131952957;
        public static int onboarding_first_title = 2131952958;
        public static int onboarding_fourth_subtitle = 2131952959;
        public static int onboarding_fourth_title = 2131952960;
        public static int onboarding_second_subtitle = 2131952967;
        public static int onboarding_second_title = 2131952968;
        public static int onboarding_third_subtitle = 2131952973;
        public static int onboarding_third_title = 2131952974;
        /**
         * recurring_card_support_text and recurring_card_support_txt are distinct fields,
         * 2131953543 and 2131953544.
         */
        public static int recurring_card_deleted = 2131953542;
        public static int recurring_card_support_text = 2131953543;
        public static int recurring_card_support_txt = 2131953544;
        public static int recurring_card_title = 2131953545;
        public static int recurring_virtual_card_txt = 2131953546;
        public static int security_code_copied = 2131953585;
        public static int security_code_title = 2131953586;
        public static int single_card_supporting_txt = 2131953648;
        public static int single_purchase_card_deleted = 2131953649;
        public static int single_purchase_card_info_text = 2131953650;
        public static int single_purchase_title = 2131953651;
        public static int single_purchase_virtual_card_txt = 2131953652;
        public static int start = 2131953654;
        /**
         * These per-card-kind delete titles are separate from delete_card_title (2131952348)
         * above.
         */
        public static int title_delete_recurring_card = 2131953817;
        public static int title_delete_single_card = 2131953818;
        public static int total_daily_mask = 2131953827;
        public static int valid_for_24_hrs_txt = 2131953874;
        public static int valid_until_title = 2131953875;
        public static int virtual_card_title = 2131953899;
        /**
         * The single-purchase and recurring FAQ answers each run to four parts on consecutive
         * numbers, such as 2131953932 to 2131953935 here.
         */
        public static int what_is_a_single_purchase_virtual_card = 2131953931;
        public static int what_is_a_single_purchase_virtual_card_answer = 2131953932;
        public static int what_is_a_single_purchase_virtual_card_answer_2 = 2131953933;
        public static int what_is_a_single_purchase_virtual_card_answer_3 = 2131953934;
        public static int what_is_a_single_purchase_virtual_card_answer_4 = 2131953935;
        public static int what_is_recurring_use_virtual_card = 2131953936;
        public static int what_is_recurring_use_virtual_card_answer = 2131953937;
        public static int what_is_recurring_use_virtual_card_answer_2 = 2131953938;
        public static int what_is_recurring_use_virtual_card_answer_3 = 2131953939;
        public static int what_is_recurring_use_virtual_card_answer_4 = 2131953940;
        public static int what_is_the_limit_on_my_virtual_card = 2131953941;
        public static int what_is_the_limit_on_my_virtual_card_answer = 2131953942;
        public static int what_is_the_validity_cards = 2131953943;
        public static int what_is_the_validity_cards_answer = 2131953944;
        public static int what_is_virtual_card = 2131953945;
        public static int what_is_virtual_card_answer = 2131953946;
        public static int where_can_i_use_my_virtual_card = 2131953947;
        public static int where_can_i_use_my_virtual_card_answer = 2131953948;
        public static int yes_i_wish_to_delete = 2131953952;
    }

    /**
     * Drawable IDs.
     */
    public static final class Drawables {
        /**
         * Drawables form two sets, card_ and logo_, each covering atc, csf and sms on consecutive
         * numbers, for example 2131231281 to 2131231283.
         */
        public static int card_atc = 2131231281;
        public static int card_csf = 2131231282;
        public static int card_sms = 2131231283;
        /**
         * Outline icons for the two card kinds, recurring and single purchase.
         */
        public static int ic_recurringcard_outline = 2131231931;
        public static int ic_singlepurchasecard_outline = 2131231970;
        public static int logo_atc = 2131232086;
        public static int logo_csf = 2131232087;
        public static int logo_sms = 2131232088;
    }
}
