/*
 * Holds named int values in two static nested classes: one entry in Disclaimer and all the rest in
 * StringIds. Other code reads them through qualified names such as
 * StringResourceIds.StringIds.parcele_title. No method here reads or changes them, and the fields
 * themselves are the only shared state. Every field is public static but not final, so each use
 * fetches the value from the field at run time instead of having the number copied into the
 * calling class as a compile-time constant. For the same reason the fields cannot be used as
 * switch case labels, and any code that can see them may assign them.
 */
package dalrolia;

/**
 * The outer class declares no fields of its own and only groups the two nested classes. Being
 * final, it cannot be subclassed, so the grouping cannot be extended through inheritance.
 */
public final class StringResourceIds {

    /**
     * Disclaimer is a static nested class, so its single field is reached without any instance of
     * the outer class, as StringResourceIds.Disclaimer.parcele_installment_disclamer.
     */
    public static final class Disclaimer {
        /**
         * The value 2131820561 lies well below every value in StringIds. The smallest value there,
         * 2131952162, is 131601 higher, so this entry sits in a numeric range of its own and never
         * collides with the other class's numbers.
         */
        public static int parcele_installment_disclamer = 2131820561;
    }

    /**
     * Within StringIds the values rise strictly as the names rise in ASCII order, where uppercase
     * letters sort before lowercase ones and underscore sorts between them. As a result no two
     * fields here share a number. Because the fields are not final, the compiler does not inline
     * them into callers. A reference such as StringIds.simulate_title is therefore bound to this
     * field and read when the code runs.
     */
    public static final class StringIds {
        /**
         * The first pair, check_simulate_description and check_simulate_title, holds 2131952162
         * and 2131952163. The next entry jumps by 510, to 2131952673, so the numbering is not
         * continuous across the whole class.
         */
        public static int check_simulate_description = 2131952162;
        public static int check_simulate_title = 2131952163;
        /**
         * installments_description and installments_title hold 2131952673 and 2131952674.
         * new_simulation follows at 2131952908, a step of 234.
         */
        public static int installments_description = 2131952673;
        public static int installments_title = 2131952674;
        public static int new_simulation = 2131952908;
        /**
         * From this entry through parcele_your_parcel_confirmed_within_5_working_days, every value
         * is exactly one above the one before. That gives 248 consecutive numbers, from 2131952992
         * to 2131953239, with no unused number between any two neighbours. This entry is 84 above
         * new_simulation. Its name begins parcele_I with an uppercase I, which sorts before
         * lowercase letters, so it comes ahead of parcele_accessibility_de.
         */
        public static int parcele_I_declare_to_have_prior_knowledge_of_the_minimum_mandatory_information_made_available = 2131952992;
        /**
         * Inside the consecutive run, a value minus 2131952992 gives the field's position in the
         * run. For example, parcele_accessibility_toggle is 2131952994, which is position 2, and
         * this field is position 1.
         */
        public static int parcele_accessibility_de = 2131952993;
        public static int parcele_accessibility_toggle = 2131952994;
        public static int parcele_amount_on_the_contracted_balance = 2131952995;
        public static int parcele_amount_related_to_insurance = 2131952996;
        public static int parcele_attention = 2131952997;
        public static int parcele_boldText = 2131952998;
        /**
         * parcele_button_access_invoice is 2131952999 and the next field is 2131953000, so the run
         * crosses a thousand boundary without a gap.
         */
        public static int parcele_button_access_invoice = 2131952999;
        public static int parcele_button_access_my_installments = 2131953000;
        public static int parcele_button_new_simulation = 2131953001;
        public static int parcele_button_ok_got_it = 2131953002;
        public static int parcele_button_pay_entry = 2131953003;
        public static int parcele_button_simulate_with_protection = 2131953004;
        public static int parcele_button_simulate_without_protection = 2131953005;
        public static int parcele_button_text_fatura_atual = 2131953006;
        public static int parcele_button_text_saldo_parcial = 2131953007;
        public static int parcele_button_text_saldo_total = 2131953008;
        public static int parcele_button_try_again = 2131953009;
        public static int parcele_change_payment_to_bill = 2131953010;
        public static int parcele_check_all_installments = 2131953011;
        public static int parcele_check_installments_acessibility_installment_payment = 2131953012;
        public static int parcele_check_installments_acessibility_installment_payment_to_due = 2131953013;
        public static int parcele_check_installments_content_description_empty_message = 2131953014;
        public static int parcele_check_your_simulation = 2131953015;
        public static int parcele_choose = 2131953016;
        public static int parcele_choose_down_payment = 2131953017;
        public static int parcele_choose_quantity_of_installments = 2131953018;
        public static int parcele_choose_the_number_of_installments = 2131953019;
        public static int parcele_code_copied = 2131953020;
        public static int parcele_concat_negative_values_accessibility = 2131953021;
        /**
         * This identifier contains a ç, which Java accepts as a letter in names. javac must decode
         * the file with the right character encoding, for example through its -encoding option, or
         * the name it compiles will differ from the one written here. The field still fits the
         * consecutive run at 2131953022, between parcele_concat_negative_values_accessibility at
         * 2131953021 and parcele_consult_general_conditions at 2131953023.
         */
        public static int parcele_conferir_lançamentos_fatura_atual = 2131953022;
        public static int parcele_consult_general_conditions = 2131953023;
        public static int parcele_consult_legal_information = 2131953024;
        public static int parcele_content_description_decrease_installment_button = 2131953025;
        public static int parcele_content_description_increase_installment_button = 2131953026;
        public static int parcele_content_description_loading_simulation = 2131953027;
        public static int parcele_content_description_pending_contracts_text = 2131953028;
        public static int parcele_contracted_easy_installment_description = 2131953029;
        public static int parcele_contracted_easy_installment_description_atention_highlight = 2131953030;
        public static int parcele_contracted_easy_installment_description_email_highlight = 2131953031;
        public static int parcele_contracted_easy_installment_title = 2131953032;
        public static int parcele_copy_code = 2131953033;
        public static int parcele_do_you_want_to_go_without_financial_protection = 2131953034;
        public static int parcele_down_payment_range = 2131953035;
        public static int parcele_easy_installment_insurance = 2131953036;
        public static int parcele_easy_installment_insurance_subtitle_death = 2131953037;
        public static int parcele_easy_installment_insurance_subtitle_invalidity = 2131953038;
        public static int parcele_easy_installment_insurance_subtitle_involuntary_unemployment = 2131953039;
        /**
         * The names with a trailing _id are separate fields from their counterparts without it.
         * Here ..._involuntary_unemployment holds 2131953039 and ..._involuntary_unemployment_id
         * holds 2131953040, so one cannot be used in place of the other.
         */
        public static int parcele_easy_installment_insurance_subtitle_involuntary_unemployment_id = 2131953040;
        public static int parcele_easy_installment_insurance_title_death = 2131953041;
        public static int parcele_easy_installment_insurance_title_invalidity = 2131953042;
        public static int parcele_easy_installment_insurance_title_involuntary_unemployment = 2131953043;
        public static int parcele_easy_installment_insurance_title_involuntary_unemployment_id = 2131953044;
        public static int parcele_entry_barcode = 2131953045;
        public static int parcele_entry_due = 2131953046;
        public static int parcele_error = 2131953047;
        public static int parcele_error_an_unexpected_error_occurred = 2131953048;
        public static int parcele_error_generating_barcode = 2131953049;
        public static int parcele_error_message_with_phone = 2131953050;
        public static int parcele_error_unable_to_complete_payment = 2131953051;
        public static int parcele_error_unable_to_complete_payment_with_phone = 2131953052;
        public static int parcele_financial_protection_tailored_to_you = 2131953053;
        public static int parcele_firstText = 2131953054;
        public static int parcele_fixed_bar_content_description_negative_value = 2131953055;
        public static int parcele_future_releases = 2131953056;
        public static int parcele_hire_insurance_content_description_selected_option = 2131953057;
        public static int parcele_hire_insurance_content_description_unselected_option = 2131953058;
        public static int parcele_home_description = 2131953059;
        public static int parcele_home_title = 2131953060;
        public static int parcele_in_cases_of_involuntary_unemployment_or_temporary_total_physical_disability = 2131953061;
        public static int parcele_input_down_payment = 2131953062;
        /**
         * Some names mix camelCase parts such as emptyState with underscores. Java identifiers are
         * case-sensitive, so this field, holding 2131953063, must be referenced exactly as
         * written. A spelling such as emptystate would name a field that does not exist.
         */
        public static int parcele_installment_button_emptyState = 2131953063;
        public static int parcele_installment_button_text = 2131953064;
        public static int parcele_installment_button_text_warning = 2131953065;
        public static int parcele_installment_emptyState_body = 2131953066;
        public static int parcele_installment_emptyState_title = 2131953067;
        public static int parcele_installment_emptyState_title_bankslip_button_update_to_payment = 2131953068;
        public static int parcele_installment_emptyState_title_pix = 2131953069;
        public static int parcele_installment_emptyState_title_pix_button_try_again = 2131953070;
        public static int parcele_installment_emptyState_title_pix_button_update_to_payment = 2131953071;
        public static int parcele_installment_my_simulations_emptyState_body_bankslip = 2131953072;
        public static int parcele_installment_my_simulations_emptyState_body_pix = 2131953073;
        public static int parcele_installment_payment = 2131953074;
        public static int parcele_installment_payment_to_due = 2131953075;
        public static int parcele_installment_simulate_emptyState_body_bankslip = 2131953076;
        public static int parcele_installment_simulate_emptyState_body_pix = 2131953077;
        public static int parcele_installment_subtitle = 2131953078;
        public static int parcele_installment_taxes = 2131953079;
        public static int parcele_installment_title = 2131953080;
        public static int parcele_interest_will_be_charged_for_the_postponement_period = 2131953081;
        /**
         * Digits may appear in a name after its first character, as in _60_days here. This field
         * holds 2131953082 and keeps the one-step spacing of its neighbours.
         */
        public static int parcele_jump_cycle_first_installment_60_days = 2131953082;
        public static int parcele_jump_cycle_learn_how_this_works = 2131953083;
        public static int parcele_jump_cycle_more_info = 2131953084;
        public static int parcele_jump_cycle_options = 2131953085;
        public static int parcele_jump_cycle_title = 2131953086;
        public static int parcele_jump_down_payment = 2131953087;
        public static int parcele_jump_first_month = 2131953088;
        public static int parcele_jump_important_info = 2131953089;
        public static int parcele_jump_installment_payment = 2131953090;
        public static int parcele_jump_payment_exemption = 2131953091;
        public static int parcele_jump_second_month = 2131953092;
        public static int parcele_jump_third_month = 2131953093;
        public static int parcele_legal_information = 2131953094;
        public static int parcele_load_more_simulations = 2131953095;
        public static int parcele_loading_message = 2131953096;
        public static int parcele_loading_message_bankslip = 2131953097;
        public static int parcele_loading_message_qr_pix = 2131953098;
        public static int parcele_loading_message_qr_pix_acess = 2131953099;
        public static int parcele_loading_processing = 2131953100;
        public static int parcele_make_installment_simulation = 2131953101;
        public static int parcele_min_value_to_continue_bottom_sheet_description = 2131953102;
        public static int parcele_min_value_to_continue_bottom_sheet_title = 2131953103;
        public static int parcele_more_breath_for_you_to_organize_the_bills = 2131953104;
        public static int parcele_more_deadline_for_you_to_start_paying_your_installment = 2131953105;
        public static int parcele_my_simulations = 2131953106;
        public static int parcele_my_simulations_check_parcele_simulations = 2131953107;
        public static int parcele_no_protection = 2131953108;
        public static int parcele_no_simulation_pending = 2131953109;
        public static int parcele_now_you_just_need_to_pay_the_entry_fee = 2131953110;
        public static int parcele_now_you_just_need_to_pay_the_entry_fee_sub = 2131953111;
        public static int parcele_number_of_installments = 2131953112;
        /**
         * parcele_number_of_instalments_with_amount (2131953113) directly follows
         * parcele_number_of_installments (2131953112). The two spell the shared word differently,
         * so a text search for one spelling will not find the other field.
         */
        public static int parcele_number_of_instalments_with_amount = 2131953113;
        public static int parcele_pay_attention_to_the_following_points = 2131953114;
        public static int parcele_pay_with_pix = 2131953115;
        public static int parcele_pay_with_pix_coming_soon = 2131953116;
        public static int parcele_pay_with_ticket = 2131953117;
        public static int parcele_payment_invoice = 2131953118;
        public static int parcele_pix_atention = 2131953119;
        public static int parcele_pix_button_copy_code = 2131953120;
        public static int parcele_pix_button_share_code = 2131953121;
        public static int parcele_pix_by_email = 2131953122;
        public static int parcele_pix_copy_code = 2131953123;
        public static int parcele_pix_copy_entrance = 2131953124;
        public static int parcele_pix_key_pix = 2131953125;
        public static int parcele_pix_valid_today = 2131953126;
        public static int parcele_selecione_as_outras_compras_que_deseja_parcelar = 2131953127;
        public static int parcele_select_the_entry_payment_method = 2131953128;
        public static int parcele_share_code = 2131953129;
        public static int parcele_simulate_installment = 2131953130;
        public static int parcele_simulation = 2131953131;
        public static int parcele_simulation_detail = 2131953132;
        /**
         * The parcele_simulation_summary_ fields form a block of 68 consecutive values, from
         * 2131953133 up to 2131953200. Names spelled accessibility sort before the acessibility
         * one, because at the third letter c comes before e. That is why
         * parcele_simulation_summary_acessibility_entry_value takes 2131953140, after
         * ..._accessibility_total_payable at 2131953139.
         */
        public static int parcele_simulation_summary_accessibility_installment_numbers_without_insurance = 2131953133;
        public static int parcele_simulation_summary_accessibility_interest_rate = 2131953134;
        public static int parcele_simulation_summary_accessibility_invoice_due_date = 2131953135;
        public static int parcele_simulation_summary_accessibility_iof = 2131953136;
        public static int parcele_simulation_summary_accessibility_payment_of_the_first_installment = 2131953137;
        public static int parcele_simulation_summary_accessibility_total_effective = 2131953138;
        public static int parcele_simulation_summary_accessibility_total_payable = 2131953139;
        public static int parcele_simulation_summary_acessibility_entry_value = 2131953140;
        public static int parcele_simulation_summary_after_due_date = 2131953141;
        public static int parcele_simulation_summary_after_the_invoice_expires = 2131953142;
        public static int parcele_simulation_summary_alert = 2131953143;
        public static int parcele_simulation_summary_alert_with_down_payment = 2131953144;
        public static int parcele_simulation_summary_annuity = 2131953145;
        public static int parcele_simulation_summary_attention = 2131953146;
        public static int parcele_simulation_summary_bank_slip_message = 2131953147;
        public static int parcele_simulation_summary_bottom_sheet_amount_referring_to_your_installment = 2131953148;
        public static int parcele_simulation_summary_bottom_sheet_amount_to_be_paid_in_installments = 2131953149;
        public static int parcele_simulation_summary_bottom_sheet_end_text_with_add_percentage = 2131953150;
        public static int parcele_simulation_summary_bottom_sheet_fees = 2131953151;
        public static int parcele_simulation_summary_bottom_sheet_fees_charged = 2131953152;
        public static int parcele_simulation_summary_bottom_sheet_installment_details = 2131953153;
        public static int parcele_simulation_summary_bottom_sheet_insurance_amount = 2131953154;
        public static int parcele_simulation_summary_bottom_sheet_interest_rate = 2131953155;
        public static int parcele_simulation_summary_bottom_sheet_interest_rate_with_month = 2131953156;
        public static int parcele_simulation_summary_bottom_sheet_iof = 2131953157;
        public static int parcele_simulation_summary_bottom_sheet_iof_daily = 2131953158;
        public static int parcele_simulation_summary_bottom_sheet_linked_expense_details = 2131953159;
        public static int parcele_simulation_summary_bottom_sheet_related_expenses = 2131953160;
        public static int parcele_simulation_summary_bottom_sheet_tariff = 2131953161;
        public static int parcele_simulation_summary_bottom_sheet_taxes_on_financial_operations = 2131953162;
        public static int parcele_simulation_summary_bottom_sheet_total_amount_payable = 2131953163;
        public static int parcele_simulation_summary_bottom_sheet_total_effective_cost_cet = 2131953164;
        public static int parcele_simulation_summary_bottom_sheet_total_effective_cost_cet_with_year = 2131953165;
        public static int parcele_simulation_summary_bottom_sheet_total_will_be_divided_into_installments = 2131953166;
        public static int parcele_simulation_summary_bottom_sheet_understand_the_fees_charged = 2131953167;
        public static int parcele_simulation_summary_bottom_sheet_values_shown_may_change_in_new_simulations = 2131953168;
        public static int parcele_simulation_summary_button_contract_installment = 2131953169;
        public static int parcele_simulation_summary_button_select_payment_method = 2131953170;
        public static int parcele_simulation_summary_caution = 2131953171;
        public static int parcele_simulation_summary_entry_pay_up_to = 2131953172;
        public static int parcele_simulation_summary_entry_value = 2131953173;
        public static int parcele_simulation_summary_entry_value_with_pay_up_to = 2131953174;
        public static int parcele_simulation_summary_entry_value_without_pay_up_to = 2131953175;
        public static int parcele_simulation_summary_if_the_contract_is = 2131953176;
        public static int parcele_simulation_summary_insurance_amount = 2131953177;
        public static int parcele_simulation_summary_interest_rate = 2131953178;
        public static int parcele_simulation_summary_invoice_due_date = 2131953179;
        public static int parcele_simulation_summary_iof = 2131953180;
        public static int parcele_simulation_summary_iof_interest_rate_total_effective_cost_invoice_due_date = 2131953181;
        public static int parcele_simulation_summary_late_fees_and_change_will_be_charged = 2131953182;
        public static int parcele_simulation_summary_late_fees_and_charges_will_apply = 2131953183;
        public static int parcele_simulation_summary_make_new_simulation = 2131953184;
        public static int parcele_simulation_summary_pay_from = 2131953185;
        public static int parcele_simulation_summary_pay_in = 2131953186;
        public static int parcele_simulation_summary_pay_until = 2131953187;
        public static int parcele_simulation_summary_pay_with_bank_slip = 2131953188;
        public static int parcele_simulation_summary_pay_with_pix = 2131953189;
        public static int parcele_simulation_summary_payment_of_the_first_installment = 2131953190;
        public static int parcele_simulation_summary_payment_of_the_first_installment_title = 2131953191;
        /**
         * The longest names still follow the same order. This one extends
         * ..._payment_of_the_first_installment (2131953190) and
         * ..._payment_of_the_first_installment_title (2131953191), and takes 2131953192 because
         * _with sorts after _title.
         */
        public static int parcele_simulation_summary_payment_of_the_first_installment_with_term_extended_to_60_days = 2131953192;
        public static int parcele_simulation_summary_price_plus_price_insurance = 2131953193;
        public static int parcele_simulation_summary_show_fee_details = 2131953194;
        public static int parcele_simulation_summary_show_parcel_details = 2131953195;
        public static int parcele_simulation_summary_term_extended_to_60_days = 2131953196;
        public static int parcele_simulation_summary_total_effective_cost = 2131953197;
        public static int parcele_simulation_summary_total_payable = 2131953198;
        public static int parcele_simulation_summary_values = 2131953199;
        public static int parcele_simulation_summary_warning_payment_after_due_date = 2131953200;
        public static int parcele_skip_installments = 2131953201;
        public static int parcele_step = 2131953202;
        public static int parcele_subtitle_fatura_atual = 2131953203;
        public static int parcele_subtitle_saldo_parcial = 2131953204;
        public static int parcele_subtitle_saldo_total = 2131953205;
        public static int parcele_subtitle_these_are_the_purchases_that_go_into_your_installment = 2131953206;
        public static int parcele_subtitle_these_are_the_purchases_that_will_enter_your_installment = 2131953207;
        public static int parcele_subtitle_what_do_you_want_installment = 2131953208;
        public static int parcele_text_button_simulate = 2131953209;
        public static int parcele_the_amount_to_be_paid_must_be_greater_than = 2131953210;
        public static int parcele_this_QR_Code_is_available_only_in_our_application_and_by_email = 2131953211;
        public static int parcele_this_bank_slip_is_available_only_in_our_application_and_by_email = 2131953212;
        public static int parcele_title = 2131953213;
        public static int parcele_title_and_subtitle = 2131953214;
        public static int parcele_title_closed_current_invoice = 2131953215;
        public static int parcele_title_fatura_atual = 2131953216;
        public static int parcele_title_installment_of_the_partial_balance = 2131953217;
        public static int parcele_title_installment_total_balance = 2131953218;
        public static int parcele_title_saldo_parcial = 2131953219;
        public static int parcele_title_saldo_total = 2131953220;
        public static int parcele_title_what_do_you_want_installment = 2131953221;
        /**
         * Even this long name takes only the next number in the run, 2131953222. Name length has
         * no effect on the value, only the name's place in the sort order.
         */
        public static int parcele_title_your_installment_is_included_in_your_current_invoice_selected_purchases = 2131953222;
        public static int parcele_toast_partial_balance = 2131953223;
        public static int parcele_total_price = 2131953224;
        public static int parcele_unforeseen_happen_ensure_your_financial_protection = 2131953225;
        public static int parcele_unlocked_title = 2131953226;
        public static int parcele_valor = 2131953227;
        public static int parcele_valor_a_parcelar = 2131953228;
        public static int parcele_we_are_almost_there = 2131953229;
        public static int parcele_we_are_loading_qr_code_pix = 2131953230;
        public static int parcele_what_do_you_want_to_do = 2131953231;
        public static int parcele_with_insurance_you_guarantee_the_payment_of_the_installment_in_case = 2131953232;
        public static int parcele_with_protection = 2131953233;
        public static int parcele_x_of = 2131953234;
        public static int parcele_x_of_with_price = 2131953235;
        /**
         * This name ends with an underscore, which Java allows, so every reference must include
         * that trailing underscore. The field holds 2131953236.
         */
        public static int parcele_you_will_receive_in_your_email_a_copy_of_the_contract_and_your_entrance_ticket_that_will_be_compensated_in_up_to_5_working_days_ = 2131953236;
        public static int parcele_your_entry_ticket_will_be_cleared_within_5_working_days = 2131953237;
        public static int parcele_your_installment_confirmed_in_a_few_minutes = 2131953238;
        /**
         * This entry closes the consecutive run at 2131953239. The next value, 2131953249, is 10
         * higher, so the one-step spacing stops here.
         */
        public static int parcele_your_parcel_confirmed_within_5_working_days = 2131953239;
        /**
         * pending_contract_title, pending_contracts_text and pending_details hold 2131953249 to
         * 2131953251. They sort after every parcele_ name because pe is greater than pa at the
         * second letter.
         */
        public static int pending_contract_title = 2131953249;
        public static int pending_contracts_text = 2131953250;
        public static int pending_details = 2131953251;
        /**
         * simulate_description and simulate_title end the class with the two largest values,
         * 2131953646 and 2131953647. The first is 395 above pending_details.
         */
        public static int simulate_description = 2131953646;
        /**
         * As the last field, this one holds the maximum value in StringIds, 2131953647. It is 1
         * above simulate_description, matching the pattern of paired description and title entries
         * earlier in the class.
         */
        public static int simulate_title = 2131953647;
    }
}
