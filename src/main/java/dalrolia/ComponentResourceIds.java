/*
 * Groups integer identifiers into two nested classes, one with 104 fields and one with five. Every
 * field is public, static and non-final, so each is read at run time and none can serve as a
 * switch case label or an annotation value. An assignment anywhere changes the value for every
 * reader. Within each nested class the values ascend as the field names run alphabetically.
 */
package dalrolia;

public final class ComponentResourceIds {

    /**
     * Every value here falls between 2131951661 and 2131953708 and increases down the list. There
     * are gaps, so no value can be derived from its neighbour by a fixed offset:
     * barcode_beneficiary is 2131951825, while barcode_copy, next in order, is 2131951827.
     */
    public static final class StatementStringResourceIds {
        /**
         * The collapse and expand entries each come as a pair with a _cd twin whose value is
         * exactly one higher, such as 2131951661 and 2131951662.
         */
        public static int accordion_component_collapse = 2131951661;
        public static int accordion_component_collapse_cd = 2131951662;
        public static int accordion_component_expand = 2131951663;
        public static int accordion_component_expand_cd = 2131951664;
        /**
         * The fifteen barcode fields run from 2131951824 to 2131951839, with 2131951826 left out
         * between barcode_beneficiary and barcode_copy.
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
         * The four button_shortcut values are consecutive, 2131951959 through 2131951962.
         */
        public static int button_shortcut_date = 2131951959;
        public static int button_shortcut_date_description = 2131951960;
        public static int button_shortcut_reload = 2131951961;
        public static int button_shortcut_send = 2131951962;
        /**
         * The details group spans thirteen consecutive values, 2131952385 to 2131952397, one per
         * field in name order.
         */
        public static int details_body_contestation_bottomsheet = 2131952385;
        public static int details_button_dont_know = 2131952386;
        public static int details_button_installment = 2131952387;
        public static int details_button_label = 2131952388;
        public static int details_header_contestation_bottomsheet = 2131952389;
        public static int details_header_title = 2131952390;
        public static int details_info_contested_buy = 2131952391;
        public static int details_info_notification = 2131952392;
        public static int details_info_store_contested = 2131952393;
        public static int details_internet_buy = 2131952394;
        public static int details_label_auth = 2131952395;
        public static int details_label_final = 2131952396;
        public static int details_shop_buy = 2131952397;
        public static int download_pdf_error_description = 2131952448;
        public static int download_pdf_error_final_description = 2131952449;
        /**
         * The three empty_state values are consecutive, 2131952464 to 2131952466.
         */
        public static int empty_state_amount_body = 2131952464;
        public static int empty_state_amount_link = 2131952465;
        public static int empty_state_content_recharge = 2131952466;
        /**
         * The fields from generic_error_button through generic_error_got_to_statement are
         * consecutive, 2131952590 to 2131952596. generic_error_title then jumps to 2131952606, a
         * gap of nine values.
         */
        public static int generic_error_button = 2131952590;
        public static int generic_error_button_try = 2131952591;
        public static int generic_error_description = 2131952592;
        /**
         * Three description variants share the generic_error_description prefix; the _bold and
         * _final_bold fields take the two values right after the base one.
         */
        public static int generic_error_description_bold = 2131952593;
        public static int generic_error_description_final_bold = 2131952594;
        public static int generic_error_final_description = 2131952595;
        public static int generic_error_got_to_statement = 2131952596;
        public static int generic_error_title = 2131952606;
        public static int loading_message = 2131952737;
        /**
         * From here to the end of the class the statement_ fields are consecutive, 2131953655
         * through 2131953708, one value for each of the 54 fields in order.
         */
        public static int statement_amount_current = 2131953655;
        public static int statement_amount_current_positive = 2131953656;
        public static int statement_amount_date = 2131953657;
        public static int statement_amount_date_close = 2131953658;
        public static int statement_amount_date_due = 2131953659;
        public static int statement_amount_due_date = 2131953660;
        public static int statement_amount_expired_date = 2131953661;
        public static int statement_amount_head = 2131953662;
        public static int statement_amount_minimum = 2131953663;
        public static int statement_amount_total = 2131953664;
        public static int statement_amount_total_positive = 2131953665;
        public static int statement_button_parcel = 2131953666;
        public static int statement_button_payment = 2131953667;
        public static int statement_detail_loading_entries = 2131953668;
        public static int statement_entries_loading_completed_from = 2131953669;
        public static int statement_flow_title = 2131953670;
        public static int statement_loading_entries = 2131953671;
        public static int statement_next_releases = 2131953672;
        public static int statement_next_releases_info_message = 2131953673;
        public static int statement_next_releases_info_title = 2131953674;
        public static int statement_next_releases_label_button = 2131953675;
        public static int statement_releases_by_month = 2131953676;
        public static int statement_releases_card_type_number = 2131953677;
        public static int statement_releases_discount = 2131953678;
        public static int statement_releases_empty_state_info = 2131953679;
        public static int statement_releases_empty_state_info_bold = 2131953680;
        public static int statement_releases_installment = 2131953681;
        public static int statement_releases_payment_desc = 2131953682;
        public static int statement_releases_processing_info_title = 2131953683;
        public static int statement_resume_board = 2131953684;
        public static int statement_resume_board_before = 2131953685;
        public static int statement_resume_board_collapse = 2131953686;
        public static int statement_resume_board_credit = 2131953687;
        public static int statement_resume_board_current = 2131953688;
        public static int statement_resume_board_deliver = 2131953689;
        public static int statement_resume_board_discount = 2131953690;
        /**
         * Two fields carry an _accessibility_message suffix, and each sits directly after its base
         * field with the next value: discount is 2131953690 and its variant 2131953691; tax is
         * 2131953698 and its variant 2131953699.
         */
        public static int statement_resume_board_discount_accessibility_message = 2131953691;
        public static int statement_resume_board_icon_content = 2131953692;
        public static int statement_resume_board_in_process = 2131953693;
        public static int statement_resume_board_paid_value = 2131953694;
        public static int statement_resume_board_positive_balance = 2131953695;
        public static int statement_resume_board_positive_total = 2131953696;
        public static int statement_resume_board_share = 2131953697;
        public static int statement_resume_board_tax = 2131953698;
        public static int statement_resume_board_tax_accessibility_message = 2131953699;
        public static int statement_resume_board_total_current = 2131953700;
        public static int statement_resume_board_total_open = 2131953701;
        public static int statement_resume_board_total_paid = 2131953702;
        public static int statement_resume_board_total_pay = 2131953703;
        /**
         * The five statement_state values close the group at 2131953704 through 2131953708.
         */
        public static int statement_state_closed = 2131953704;
        public static int statement_state_late = 2131953705;
        public static int statement_state_next = 2131953706;
        public static int statement_state_open = 2131953707;
        public static int statement_state_paid = 2131953708;
    }

    /**
     * These five values, 2131231265 to 2131232082, are all lower than every string value above, so
     * the two nested classes share no value.
     */
    public static final class DrawableResourceIds {
        public static int atc_com_icone = 2131231265;
        public static int ic_check = 2131231535;
        public static int ic_insurence_banner = 2131231753;
        public static int ic_reload = 2131231936;
        public static int insurence_banner_icon_bg = 2131232082;
    }
}
