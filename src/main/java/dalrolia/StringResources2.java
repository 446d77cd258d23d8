/*
 * Holds integer identifiers for the prepay-installment flow's text, inside one static nested class
 * whose fields callers read directly. The fields are neither final nor reached through getters, so
 * Java does not inline them into callers; each read sees the current value, and an assignment
 * anywhere changes what later readers get.
 */
package dalrolia;

/**
 * Defines string resource ids.
 */
public final class StringResources2 {

    /**
     * Static, so its fields are reached without any instance of the outer class. Values do not
     * follow declaration order: inside the block from 2131953396 to 2131953485 they rise with the
     * alphabetical order of the field names, so neighbouring declarations can be far apart
     * numerically.
     */
    public static final class PrepayInstallmentStringIds {

        public static int prepay_installment_step = 2131953465;

        /**
         * The title is declared first but holds the highest of these six values, 2131953464, and
         * due_date holds the lowest, 2131953459, in line with name order rather than declaration
         * order.
         */
        public static int prepay_installment_status_title = 2131953464;
        public static int prepay_installment_status_due_date = 2131953459;
        public static int prepay_installment_status_open_invoice = 2131953462;
        public static int prepay_installment_status_due_installment = 2131953460;
        public static int prepay_installment_status_number_and_amount = 2131953461;
        public static int prepay_installment_status_released = 2131953463;

        /**
         * Screen group from 2131953455 to 2131953458; empty_message sorts before empty_title by
         * name and so holds the lower id.
         */
        public static int prepay_installment_screen_title = 2131953458;
        public static int prepay_installment_screen_empty_title = 2131953456;
        public static int prepay_installment_screen_empty_message = 2131953455;
        public static int prepay_installment_screen_item_subtitle = 2131953457;

        /**
         * These twelve quantity-screen ids fill 2131953443 to 2131953454 with no gaps, and
         * check_status and check_status_link take the two lowest.
         */
        public static int prepay_installment_quantity_screen_title = 2131953454;
        public static int prepay_installment_quantity_screen_limit_info_message = 2131953452;
        public static int prepay_installment_quantity_screen_limit_info_title = 2131953453;
        public static int prepay_installment_quantity_screen_limit_info_important = 2131953451;
        public static int prepay_installment_quantity_screen_installment_value = 2131953448;
        public static int prepay_installment_quantity_screen_installment_quantity = 2131953447;
        public static int prepay_installment_quantity_screen_installments_quantity = 2131953449;
        public static int prepay_installment_quantity_screen_installments_value = 2131953450;
        public static int prepay_installment_quantity_screen_installment_prepay_value = 2131953446;
        public static int prepay_installment_quantity_screen_installment_discount_value = 2131953445;
        public static int prepay_installment_quantity_screen_check_status = 2131953443;
        public static int prepay_installment_quantity_screen_check_status_link = 2131953444;

        /**
         * Both prefixes sit side by side. The acessibility names take 2131953399 to 2131953403,
         * and the accessibility names take the lower 2131953397 and 2131953398.
         */
        public static int prepay_installment_acessibility_quantity_screen_check_status = 2131953403;
        public static int prepay_installment_acessibility_increase_button = 2131953400;
        public static int prepay_installment_acessibility_quantity_prepay_amount = 2131953402;
        public static int prepay_installment_acessibility_decrease_button = 2131953399;
        public static int prepay_installment_acessibility_item_subtitle = 2131953401;
        public static int prepay_installment_accessibility_summary_anticipated_months = 2131953397;
        public static int prepay_installment_accessibility_summary_info_message = 2131953398;


        /**
         * Summary ids run from 2131953468 to 2131953482, apart from prepay_advance_title, whose
         * name lacks the installment part and which holds 2131953396, the lowest value in the
         * block.
         */
        public static int prepay_installment_summary_title = 2131953482;
        public static int prepay_installment_summary_product = 2131953481;
        public static int prepay_installment_summary_prepay_installments = 2131953479;
        public static int prepay_installment_summary_prepay_month = 2131953480;
        public static int prepay_installment_summary_prepay_discount = 2131953473;
        public static int prepay_installment_summary_prepay_discount_amount = 2131953474;
        public static int prepay_installment_summary_prepay_amount = 2131953469;
        public static int prepay_installment_summary_prepay_anticipation_period_title = 2131953472;
        public static int prepay_installment_summary_prepay_anticipation_period_message = 2131953470;
        public static int prepay_installment_summary_prepay_anticipation_period_message_single_installment = 2131953471;
        public static int prepay_advance_title = 2131953396;
        public static int prepay_installment_summary_prepay_installment_current_invoice_title = 2131953478;
        public static int prepay_installment_summary_prepay_installment_current_invoice_message = 2131953475;
        public static int prepay_installment_summary_prepay_installment_current_invoice_negative_button = 2131953476;
        public static int prepay_installment_summary_prepay_installment_current_invoice_positive_button = 2131953477;
        public static int prepay_installment_summary_info_message = 2131953468;

        /**
         * The pix error title, 2131953442, lies far from the bank-slip title, 2131953404, even
         * though the two are declared next to each other.
         */
        public static int prepay_installment_generation_error_message = 2131953405;
        public static int prepay_installment_bank_slip_error_title = 2131953404;
        public static int prepay_installment_pix_error_title = 2131953442;

        /**
         * Payment-method choices, loading texts, limit notices and bottom-sheet texts. Each
         * personal_credit variant follows its base id by name order, for example limit_pix_payment
         * 2131953411 then limit_pix_payment_personal_credit 2131953412.
         */
        public static int prepay_installment_payment_method_title = 2131953426;
        public static int prepay_installment_payment_method_message = 2131953415;
        public static int prepay_installment_payment_method_pay_with_bank_slip = 2131953417;
        public static int prepay_installment_payment_method_pay_with_open_invoice = 2131953418;
        public static int prepay_installment_payment_method_pay_with_amount_added_to_invoice = 2131953416;
        public static int prepay_installment_payment_method_pay_with_pix = 2131953419;
        public static int prepay_installment_payment_method_slip_loading = 2131953425;
        public static int prepay_installment_payment_method_pix_loading = 2131953422;
        public static int prepay_installment_payment_method_limit_slip_payment = 2131953413;
        public static int prepay_installment_payment_method_limit_pix_payment = 2131953411;
        public static int prepay_installment_payment_method_limit_slip_payment_personal_credit = 2131953414;
        public static int prepay_installment_payment_method_limit_pix_payment_personal_credit = 2131953412;
        public static int prepay_installment_payment_method_pix_bottomsheet_title = 2131953421;
        public static int prepay_installment_payment_method_pix_bottomsheet_message = 2131953420;
        public static int prepay_installment_payment_method_single_bill_title = 2131953424;
        public static int prepay_installment_payment_method_single_bill_message = 2131953423;

        /**
         * These detail labels span 2131953408 to 2131953440 and are interleaved numerically with
         * the pix and copy ids declared further down.
         */
        public static int prepay_installment_payment_prepay_beneficiary = 2131953432;
        public static int prepay_installment_payment_prepay_invoice_due_date = 2131953434;
        public static int prepay_installment_payment_prepay_value = 2131953438;
        public static int prepay_installment_payment_prepay_value_added_to_invoice = 2131953439;
        public static int prepay_installment_payment_prepay_about_transaction = 2131953430;
        public static int prepay_installment_payment_prepay_beneficiary_value = 2131953433;
        public static int prepay_installment_payment_prepay_slip_due_date = 2131953437;
        public static int prepay_installment_payment_prepay_attention = 2131953431;
        public static int prepay_installment_payment_bardcode = 2131953408;
        public static int prepay_installment_payment_bardcode_message = 2131953409;
        public static int prepay_installment_payment_share = 2131953440;

        public static int prepay_installment_payment_pix_message_copy_paste = 2131953429;
        public static int prepay_installment_payment_pix_message = 2131953428;
        public static int prepay_installment_payment_pix_copy_paste = 2131953427;

        /**
         * invoice_info_message has no success part in its name and so takes the much lower
         * 2131953406.
         */
        public static int prepay_installment_success_info_message = 2131953466;
        public static int prepay_installment_success_invoice_info_message = 2131953467;
        public static int prepay_installment_invoice_info_message = 2131953406;


        public static int prepay_installment_payment_copy_code = 2131953410;
        public static int prepay_installment_payment_bankslip_code_copied = 2131953407;

        public static int prepay_installment_payment_share_pix = 2131953441;

        /**
         * The installments prefix sorts after every installment_ name, so these three take the top
         * of the block, 2131953483 to 2131953485.
         */
        public static int prepay_installments_acessibility_quantity_without_discount = 2131953485;
        public static int prepay_installments_acessibility_quantity_discount = 2131953483;
        public static int prepay_installments_acessibility_quantity_prepay_amount = 2131953484;


        public static int prepay_installment_payment_prepay_made = 2131953435;

        /**
         * Generic ids outside the prepay block, from 2131952232 for continue_label up to
         * 2131953829 for try_again, kept in the same nested class as the flow-specific ids.
         */
        public static int service_unavailable_title = 2131953628;
        public static int service_unavailable_message = 2131953627;
        public static int service_unavailable_try_again_later = 2131953629;
        public static int try_again = 2131953829;
        public static int ok_understood = 2131952947;
        /**
         * A flow-specific id declared among the generic ones; its value, 2131953436, lies inside
         * the payment_prepay range declared further up.
         */
        public static int prepay_installment_payment_prepay_pix_due_date = 2131953436;

        /**
         * Generic labels for new items, continue and loading states, all below the start of the
         * prepay block.
         */
        public static int new_label = 2131952907;
        public static int continue_label = 2131952232;
        public static int loading_message = 2131952737;
        public static int loading_info = 2131952734;

    }
}
