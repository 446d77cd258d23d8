package dalrolia;

/**
 * Every field is an integer resource identifier grouped by resource kind. Pass it to a resource
 * lookup; the number itself is not a size, image or text.
 */
public final class AppResources {

    /**
     * The fields are static but not final, so any assignment changes the identifier for every
     * reader. Treat them as constants.
     */
    public static final class Drawables {
        public static int bg_benefits_placeholder = 2131231268;
    }

    /**
     * Dimension identifiers must be resolved through a dimension lookup to get a size. Using the
     * raw number as pixels gives meaningless layouts.
     */
    public static final class Dimens2 {
        public static int benefit_list_component_height = 2131165277;
        public static int benefit_list_default_title_padding_bottom = 2131165278;
        public static int benefit_list_item_height = 2131165279;
        public static int benefit_list_item_width = 2131165280;
        public static int benefit_list_spacing = 2131165281;
        public static int benefit_show_offer_height = 2131165282;
        public static int default_min_box_height_to_benefit_list = 2131165313;
        public static int default_min_box_width_to_benefit_list = 2131165314;
        public static int default_min_size_to_benefit_list_text = 2131165315;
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
     * String identifiers must be resolved through a string lookup to get display text.
     * Concatenating the raw number prints digits instead.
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
}
