/*
 * Holds integer identifiers in one nested class, AccountStrings, whose public static fields
 * callers read by name. The fields are not final, so they are not compile-time constants: each
 * read fetches the current value instead of a copy inlined at build time, and any code can
 * reassign them.
 */
package dalrolia;

public final class AccountResourceIds {
    /**
     * Names are in alphabetical order and values rise with them; the twelve account_management
     * entries are consecutive, 2131951678 to 2131951689.
     */
    public static final class AccountStrings {
        public static int account_management_balance_component_title = 2131951678;
        public static int account_management_balance_default_currency = 2131951679;
        public static int account_management_balance_hide_currency = 2131951680;
        public static int account_management_balance_icon_content_description = 2131951681;
        public static int account_management_balance_screen_title = 2131951682;
        public static int account_management_error_description = 2131951683;
        public static int account_management_error_title = 2131951684;
        public static int account_management_transaction_error_description = 2131951685;
        public static int account_management_transaction_error_title = 2131951686;
        public static int account_management_transaction_primary_button_action = 2131951687;
        public static int account_management_transaction_secondary_button_action = 2131951688;
        public static int account_management_try_again_label = 2131951689;
        public static int copy_data = 2131952237;
        /**
         * The ten deposit entries run 2131952370 to 2131952379, with deposit_screen_title next at
         * 2131952380.
         */
        public static int deposit_bank_transfer_subtitle = 2131952370;
        public static int deposit_bank_transfer_title = 2131952371;
        public static int deposit_bill_subtitle = 2131952372;
        public static int deposit_bill_title = 2131952373;
        public static int deposit_cash_subtitle = 2131952374;
        public static int deposit_cash_title = 2131952375;
        public static int deposit_pix_subtitle = 2131952376;
        public static int deposit_pix_title = 2131952377;
        public static int deposit_qrcode_subtitle = 2131952378;
        public static int deposit_qrcode_title = 2131952379;
        public static int deposit_screen_title = 2131952380;
        /**
         * Shares the value 2131952733 with loading in ResourceIds6.AppStrings, so the two fields
         * compare equal as ints.
         */
        public static int loading = 2131952733;
        /**
         * The nine ted_deposit entries are consecutive, 2131953793 to 2131953801.
         */
        public static int ted_deposit_account = 2131953793;
        public static int ted_deposit_agency = 2131953794;
        public static int ted_deposit_bank = 2131953795;
        public static int ted_deposit_copy_all_data = 2131953796;
        public static int ted_deposit_copy_bank_name = 2131953797;
        public static int ted_deposit_copy_data = 2131953798;
        public static int ted_deposit_info = 2131953799;
        public static int ted_deposit_label_item_copy = 2131953800;
        public static int ted_deposit_try_other_deposit_method = 2131953801;
        public static int title_activity_home = 2131953816;
        public static int welcome_message = 2131953930;
    }
}
