/*
 * Holds named integer values in nested static classes, one class per category, with no methods or
 * behavior of its own. Callers read a value through its qualified name, such as
 * AppResources.Strings.approval, and nothing in this file reads the values back. Each field is
 * public, static and not final. It is set when its nested class is initialized, and any code can
 * reassign it. It is also not a compile-time constant, so it cannot serve as a switch case label,
 * and other classes see its current value rather than a copy fixed when they were compiled.
 */
package dalrolia;

/**
 * Declared final so no subclass can add groups. With no constructor written it still gets the
 * default public one, but every member is static, so an instance carries nothing. Each nested
 * class is initialized on its own, on the first access to one of its fields, because none of those
 * fields is a constant.
 */
public final class AppResources {

    /**
     * Holds one value, 2131231268, which is below every value in DrawableResourceIds (lowest
     * 2131231302) and equal to none of them, so comparing fields of the two groups never finds a
     * match.
     */
    public static final class Drawables {
        public static int bg_benefits_placeholder = 2131231268;
    }

    /**
     * Twenty values, ascending in the same order as their names. They form three runs of
     * consecutive numbers: 2131165277 to 2131165282, 2131165313 to 2131165315, and 2131165378 to
     * 2131165388. A loop from the first value to the last would therefore also hit numbers that
     * belong to no field here.
     */
    public static final class Dimens2 {
        public static int benefit_list_component_height = 2131165277;
        public static int benefit_list_default_title_padding_bottom = 2131165278;
        public static int benefit_list_item_height = 2131165279;
        public static int benefit_list_item_width = 2131165280;
        public static int benefit_list_spacing = 2131165281;
        public static int benefit_show_offer_height = 2131165282;
        /**
         * Starts the second run, 31 above the 2131165282 just before it, so a new value cannot be
         * derived by adding one to the previous field.
         */
        public static int default_min_box_height_to_benefit_list = 2131165313;
        public static int default_min_box_width_to_benefit_list = 2131165314;
        public static int default_min_size_to_benefit_list_text = 2131165315;
        /**
         * Starts the third run, 63 above the 2131165315 on the line before.
         */
        public static int high_light_arrow_padding_top = 2131165378;
        public static int high_light_benefit_card_height = 2131165379;
        public static int high_light_benefit_card_width = 2131165380;
        public static int high_light_benefit_content_padding = 2131165381;
        public static int high_light_benefit_item_spacing = 2131165382;
        public static int high_light_benefit_logo_height = 2131165383;
        public static int high_light_benefit_logo_width = 2131165384;
        public static int high_light_benefits_min_pager_height = 2131165385;
        public static int high_light_benefits_min_pager_width = 2131165386;
        public static int high_light_benefits_min_title_height = 2131165387;
        public static int high_light_benefits_min_title_width = 2131165388;
    }

    /**
     * Forty-seven values, ascending in name order from 2131951806 to 2131953819. None of them
     * equals any value in StringResourceIds, even though the two ranges interleave. For example,
     * 2131951822 there falls between 2131951817 and 2131951840 here, so a given number matches a
     * field in at most one of these two groups.
     */
    public static final class Strings {
        public static int approval = 2131951806;
        public static int approval_answer = 2131951807;
        public static int avaliable_payment_methods = 2131951816;
        public static int avaliable_payment_methods_answer = 2131951817;
        public static int benefits_back_description = 2131951840;
        public static int benefits_button_back = 2131951841;
        public static int benefits_button_mastercard_message = 2131951842;
        public static int benefits_central_in_progress_button = 2131951843;
        public static int benefits_central_in_progress_message = 2131951844;
        public static int benefits_central_in_progress_title = 2131951845;
        public static int benefits_close_description = 2131951846;
        public static int benefits_discount_title = 2131951847;
        public static int benefits_faq_icon_description = 2131951848;
        public static int benefits_highlight_title = 2131951849;
        public static int benefits_lists = 2131951850;
        public static int benefits_mastercard_surpreenda_button = 2131951851;
        public static int benefits_offers_button = 2131951852;
        public static int benefits_offers_in_progres_button = 2131951853;
        public static int benefits_offers_in_progres_message = 2131951854;
        public static int benefits_offers_in_progres_title = 2131951855;
        public static int benefits_redirect_bottom_sheet_button = 2131951856;
        public static int benefits_redirect_bottom_sheet_message = 2131951857;
        public static int benefits_redirect_bottom_sheet_title = 2131951858;
        public static int benefits_screen_title = 2131951859;
        public static int benefits_shopping_button = 2131951860;
        public static int benefits_shopping_in_progres_button = 2131951861;
        public static int benefits_shopping_in_progres_message = 2131951862;
        public static int benefits_shopping_in_progres_title = 2131951863;
        public static int benefits_shopping_more_benefits = 2131951864;
        public static int benefits_shopping_section_title = 2131951865;
        public static int benefits_toggle_disable_button = 2131951866;
        public static int benefits_toggle_disable_text = 2131951867;
        public static int benefits_toggle_disable_title = 2131951868;
        public static int card_benefit_menu_business_partners_benefits = 2131952007;
        public static int card_benefit_menu_carrefour_benefits = 2131952008;
        public static int card_benefit_menu_more_benefits = 2131952009;
        public static int card_benefit_menu_title_all_options = 2131952010;
        public static int faq_screen_header = 2131952516;
        public static int how_to_cancel = 2131952634;
        public static int how_to_cancel_answer = 2131952635;
        public static int how_to_cancel_answer_text_to_format_important = 2131952636;
        public static int how_to_cancel_answer_text_to_format_my_orders = 2131952637;
        public static int how_to_track = 2131952638;
        public static int how_to_track_answer = 2131952639;
        public static int return_order_to_be_returned = 2131953562;
        public static int return_order_to_be_returned_answer = 2131953563;
        public static int title_faq = 2131953819;
    }

    /**
     * Holds one value, 2130903047, the smallest number in the file, below even the lowest entry of
     * PluralsResourceIds, 2131820544.
     */
    public static final class ArrayResourceIds {
        public static int dependent_degree_of_kinship_list = 2130903047;
    }

    /**
     * Seven values, ascending with name order, from 2131231302 to 2131232173. The step from
     * 2131231361 to 2131232168 is 807, the largest gap in the group, so the values are far from
     * contiguous.
     */
    public static final class DrawableResourceIds {
        public static int clover_not_in_ds = 2131231302;
        public static int custumer_support_not_in_ds = 2131231327;
        public static int discount_not_in_ds = 2131231335;
        public static int financial_protection = 2131231361;
        public static int personal_accident = 2131232168;
        public static int photo_unlock = 2131232169;
        public static int protected_card = 2131232173;
    }

    /**
     * Six values, ascending by name and starting at 2131820544. The steps of three from 2131820544
     * to 2131820547 to 2131820550 mean the numbers are not one contiguous block.
     */
    public static final class PluralsResourceIds {
        public static int back_to_screen = 2131820544;
        public static int csf_atc_name = 2131820547;
        public static int for_only_number = 2131820550;
        public static int for_only_percentage = 2131820551;
        public static int hiring_footer_text = 2131820552;
        public static int hiring_value_text = 2131820553;
    }

    /**
     * The largest group, with 115 values ascending in name order from 2131951644 to 2131953898.
     * The top value is still 15529749 below Integer.MAX_VALUE, 2147483647, so every value fits an
     * int without wrapping to a negative number.
     */
    public static final class StringResourceIds {
        public static int about_insurance_message_check = 2131951644;
        public static int about_insurance_with_value = 2131951645;
        public static int additional_benefits = 2131951695;
        public static int address_footer_continue_button = 2131951710;
        public static int address_form_city_label = 2131951711;
        public static int address_form_complement_label = 2131951712;
        public static int address_form_neighborhood_label = 2131951713;
        public static int address_form_number_label = 2131951714;
        public static int address_form_publica_place_label = 2131951715;
        public static int address_form_state_label = 2131951716;
        public static int address_form_zipcode_error = 2131951717;
        public static int address_form_zipcode_error_min_length = 2131951718;
        public static int address_form_zipcode_error_not_found = 2131951719;
        public static int address_form_zipcode_error_required = 2131951720;
        public static int address_form_zipcode_label = 2131951721;
        public static int address_heading = 2131951722;
        public static int address_help_text = 2131951723;
        public static int agree = 2131951728;
        public static int agree_term = 2131951729;
        public static int all_days = 2131951730;
        public static int back_to_Insurance = 2131951822;
        public static int call = 2131951963;
        public static int cancel_insurance = 2131952000;
        public static int cancellation_download_error = 2131952001;
        public static int cancellation_phone_capital_metropolitan = 2131952002;
        public static int cancellation_phone_hearing_impaired = 2131952003;
        public static int cancellation_text_content = 2131952004;
        public static int cancellation_title = 2131952005;
        public static int capitals_metropolitan_regions = 2131952006;
        public static int check_data_message = 2131952161;
        public static int continue_without_insurance = 2131952235;
        public static int contracted_insurance = 2131952236;
        public static int coverage_text = 2131952239;
        /**
         * Begins a run of 21 consecutive values, 2131952349 through 2131952369, covering every
         * dependent_ field in order.
         */
        public static int dependent_action_cancel = 2131952349;
        public static int dependent_action_delete = 2131952350;
        public static int dependent_action_edit = 2131952351;
        public static int dependent_action_save = 2131952352;
        public static int dependent_add_success = 2131952353;
        public static int dependent_birthday_placeholder = 2131952354;
        public static int dependent_button_add_dependents = 2131952355;
        public static int dependent_button_continue_without_dependents = 2131952356;
        public static int dependent_cpf_text_input = 2131952357;
        public static int dependent_cpf_text_placeholder = 2131952358;
        public static int dependent_date_born_text_input = 2131952359;
        public static int dependent_degree_text_input = 2131952360;
        public static int dependent_degree_text_placeholder = 2131952361;
        public static int dependent_edit_info_title = 2131952362;
        public static int dependent_edit_success = 2131952363;
        public static int dependent_name_mother_text_input = 2131952364;
        public static int dependent_name_mother_text_placeholder = 2131952365;
        public static int dependent_name_text_input = 2131952366;
        public static int dependent_name_text_placeholder = 2131952367;
        public static int dependent_screen_body = 2131952368;
        public static int dependent_screen_title = 2131952369;
        public static int detail_screen_company_information_internet = 2131952381;
        public static int detail_screen_company_information_phone = 2131952382;
        public static int detail_screen_company_information_time = 2131952383;
        public static int detail_screen_title = 2131952384;
        public static int do_not_worry_message_check = 2131952444;
        public static int download_error_title = 2131952446;
        public static int download_insurance_policy = 2131952447;
        public static int download_term_message = 2131952450;
        public static int empty = 2131952463;
        public static int error_button_try = 2131952469;
        public static int error_in_our_system = 2131952473;
        public static int finalizing_accession = 2131952519;
        public static int finish_hire_insurance = 2131952547;
        public static int generic_error_title = 2131952606;
        public static int header_title = 2131952614;
        public static int hearing_speech_impaired = 2131952615;
        public static int hiring_footer_button_hiring_text = 2131952623;
        public static int hiring_footer_subtitle = 2131952624;
        public static int hiring_insurance_coverage_and_protection_title = 2131952625;
        public static int insurance_accessibility_learn_more = 2131952675;
        public static int insurance_accessibility_learn_more_about_the = 2131952676;
        public static int insurance_accessibility_text_add_a_dependent = 2131952677;
        public static int insurance_accessibility_text_add_dependent = 2131952678;
        public static int insurance_accessibility_text_continue = 2131952679;
        public static int insurance_accessibility_text_edit_dependent = 2131952680;
        public static int insurance_accessibility_text_insurance_detail = 2131952681;
        public static int insurance_accessibility_text_make_download = 2131952682;
        public static int insurance_accessibility_text_to_hire_without_dependent = 2131952683;
        public static int learn_more = 2131952727;
        public static int loading_insurance = 2131952736;
        public static int loading_terms = 2131952738;
        public static int message_about_quantity_insurance = 2131952805;
        public static int message_body_bottomSheet_confirm_delete_dependent = 2131952806;
        public static int message_confirm_delete_dependent = 2131952807;
        public static int monthly_draw = 2131952809;
        public static int network_error_message = 2131952901;
        public static int no_eligibility_message = 2131952909;
        public static int not_has_insurance = 2131952914;
        public static int ok_got_it = 2131952946;
        public static int pharmacy_discount = 2131953270;
        public static int protect_card = 2131953525;
        public static int protection_card_text_title = 2131953526;
        public static int quantity_insurance_contract = 2131953529;
        public static int radio_button_message_one_insurance = 2131953530;
        public static int radio_button_message_two_insurance = 2131953531;
        public static int recommendation_text = 2131953541;
        public static int section_recommended_banner = 2131953576;
        public static int section_recommended_banner_error = 2131953577;
        public static int status_type_a_message = 2131953710;
        public static int status_type_c_message = 2131953711;
        public static int status_type_pa_message = 2131953712;
        public static int status_type_pc_message = 2131953713;
        public static int subtitle_protection = 2131953741;
        public static int system_unavailable = 2131953756;
        public static int tab_all_insurance = 2131953758;
        public static int tab_contracted_insurance = 2131953759;
        public static int theft_assistance = 2131953803;
        public static int title_insurance_detail_accordion = 2131953821;
        public static int title_protection = 2131953822;
        public static int unlock_header_title = 2131953844;
        /**
         * 2131953898 is the highest number in the file, 54 above unlock_header_title just before
         * it.
         */
        public static int value_complement = 2131953898;
    }
}
