/*
 * Holds integer identifiers as public static int fields, grouped into two nested classes, so other
 * code can refer to each value by name instead of by number. None of the fields is final, so none
 * is a compile-time constant: Java reads each one at run time instead of inlining it, none can be
 * a switch case label, and an assignment anywhere changes the value for every reader.
 */
package dalrolia;

public final class AppResourceIds {
    /**
     * Values rise in step with the alphabetical order of the field names, from approval up to
     * working_in_progress. Placing a new field by its name keeps that order.
     */
    public static final class FaqResourceIds {
        public static int approval = 2131951806;
        public static int approval_answer = 2131951807;
        public static int avaliable_payment_methods = 2131951816;
        public static int avaliable_payment_methods_answer = 2131951817;
        public static int back_button = 2131951820;
        public static int back_to_home = 2131951823;
        public static int cart = 2131952056;
        public static int construction_title = 2131952226;
        public static int continue_to_shopping = 2131952234;
        public static int discount = 2131952434;
        public static int doubts = 2131952445;
        public static int error_description = 2131952470;
        public static int error_title = 2131952474;
        public static int go_to_init = 2131952609;
        public static int help_button = 2131952616;
        public static int how_to_cancel = 2131952634;
        public static int how_to_cancel_answer = 2131952635;
        public static int how_to_cancel_answer_text_to_format_important = 2131952636;
        public static int how_to_cancel_answer_text_to_format_my_orders = 2131952637;
        public static int how_to_track = 2131952638;
        public static int how_to_track_answer = 2131952639;
        public static int knowhow = 2131952726;
        public static int mail = 2131952774;
        public static int proceed = 2131953491;
        public static int return_order_to_be_returned = 2131953562;
        public static int return_order_to_be_returned_answer = 2131953563;
        public static int shopping_advantages = 2131953632;
        public static int subtitle_shopping = 2131953742;
        public static int title_faq = 2131953819;
        public static int title_header = 2131953820;
        public static int title_shopping = 2131953823;
        public static int working_in_progress = 2131953950;
    }

    /**
     * Holds a single identifier, whose value is far below every FaqResourceIds value.
     */
    public static final class ShoppingResourceIds {
        public static int shopping = 2131232196;
    }
}
