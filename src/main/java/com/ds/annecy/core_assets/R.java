package com.ds.annecy.core_assets;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_accountmoney_outline = 2131231374;

    public static int ic_add_filled = 2131231376;

    public static int ic_add_outline = 2131231377;

    public static int ic_agencyaccount_filled = 2131231382;

    public static int ic_agencyaccount_outline = 2131231383;

    public static int ic_agiplan = 2131231384;

    public static int ic_airplane_filled = 2131231388;

    public static int ic_airplane_outline = 2131231389;

    public static int ic_alert_filled = 2131231392;

    public static int ic_alert_outline = 2131231393;

    public static int ic_amex = 2131231394;

    public static int ic_antecipation_filled = 2131231395;

    public static int ic_antecipation_outline = 2131231396;

    public static int ic_antecipationplus_filled = 2131231397;

    public static int ic_antecipationplus_outline = 2131231398;

    public static int ic_antecipationwarning_filled = 2131231399;

    public static int ic_antecipationwarning_outline = 2131231400;

    public static int ic_app_filled = 2131231401;

    public static int ic_app_outline = 2131231402;

    public static int ic_appatc_filled = 2131231403;

    public static int ic_appatc_outline = 2131231404;

    public static int ic_appsams_filled = 2131231405;

    public static int ic_appsams_outline = 2131231406;

    public static int ic_arrowdown_outline = 2131231408;

    public static int ic_arrowup_outline = 2131231409;

    public static int ic_atm_filled = 2131231410;

    public static int ic_atm_outline = 2131231411;

    public static int ic_aura = 2131231412;

    public static int ic_backspace_filled = 2131231415;

    public static int ic_backspace_outline = 2131231416;

    public static int ic_badge_filled = 2131231417;

    public static int ic_badge_outline = 2131231418;

    public static int ic_banescard = 2131231423;

    public static int ic_bank_filled = 2131231436;

    public static int ic_bank_outline = 2131231437;

    public static int ic_barcode_filled = 2131231442;

    public static int ic_barcodeticket_outline = 2131231443;

    public static int ic_basket_filled = 2131231444;

    public static int ic_basket_outline = 2131231445;

    public static int ic_bell_filled = 2131231454;

    public static int ic_bell_outline = 2131231455;

    public static int ic_bill_filled = 2131231459;

    public static int ic_bill_outline = 2131231460;

    public static int ic_blockchain_filled = 2131231469;

    public static int ic_blockchain_outline = 2131231470;

    public static int ic_book_filled = 2131231471;

    public static int ic_book_outline = 2131231472;

    public static int ic_bulb_filled = 2131231476;

    public static int ic_bulb_outline = 2131231477;

    public static int ic_bullet_filled = 2131231479;

    public static int ic_bullet_outline = 2131231480;

    public static int ic_cabal = 2131231481;

    public static int ic_calculator_filled = 2131231482;

    public static int ic_calculator_outline = 2131231483;

    public static int ic_calendar_filled = 2131231488;

    public static int ic_calendar_outline = 2131231489;

    public static int ic_camera_filled = 2131231500;

    public static int ic_camera_outline = 2131231501;

    public static int ic_car_filled = 2131231503;

    public static int ic_car_outline = 2131231508;

    public static int ic_carfront_filled = 2131231525;

    public static int ic_carfront_outline = 2131231526;

    public static int ic_cart_filled = 2131231530;

    public static int ic_cart_outline = 2131231531;

    public static int ic_cashback_filled = 2131231533;

    public static int ic_cashback_outline = 2131231534;

    public static int ic_check_filled = 2131231536;

    public static int ic_check_outline = 2131231537;

    public static int ic_chevrondown_outline = 2131231551;

    public static int ic_chevronleft_outline = 2131231552;

    public static int ic_chevronright_outline = 2131231553;

    public static int ic_chevronup_outline = 2131231554;

    public static int ic_circle_outline = 2131231555;

    public static int ic_clock_filled = 2131231557;

    public static int ic_clock_outline = 2131231558;

    public static int ic_close_outline = 2131231559;

    public static int ic_clover_filled = 2131231561;

    public static int ic_clover_outline = 2131231562;

    public static int ic_coins_filled = 2131231566;

    public static int ic_coins_outline = 2131231567;

    public static int ic_comment_filled = 2131231569;

    public static int ic_comment_outline = 2131231570;

    public static int ic_contactlesscard_filled = 2131231579;

    public static int ic_contactlesscard_outline = 2131231580;

    public static int ic_contacts_filled = 2131231581;

    public static int ic_contacts_outline = 2131231582;

    public static int ic_contentcopy_outline = 2131231583;

    public static int ic_contestedbag_filled = 2131231584;

    public static int ic_contestedbag_outline = 2131231585;

    public static int ic_conversion_outline = 2131231586;

    public static int ic_coupon_filled = 2131231587;

    public static int ic_coupon_outline = 2131231588;

    public static int ic_creditadditional_filled = 2131231602;

    public static int ic_creditadditional_outline = 2131231603;

    public static int ic_creditcard_filled = 2131231604;

    public static int ic_creditcard_outline = 2131231605;

    public static int ic_creditcardin_filled = 2131231606;

    public static int ic_creditcardin_outline = 2131231607;

    public static int ic_crediterror_filled = 2131231608;

    public static int ic_crediterror_outline = 2131231609;

    public static int ic_creditlocked_filled = 2131231610;

    public static int ic_creditlocked_outline = 2131231611;

    public static int ic_creditproblem_filled = 2131231612;

    public static int ic_creditprotected_filled = 2131231613;

    public static int ic_creditprotected_outline = 2131231614;

    public static int ic_creditsecondary_filled = 2131231615;

    public static int ic_creditsecondary_outline = 2131231616;

    public static int ic_credsystem = 2131231617;

    public static int ic_custommenu_outline = 2131231618;

    public static int ic_custumersupport_filled = 2131231619;

    public static int ic_custumersupport_outline = 2131231620;

    public static int ic_cutlery_filled = 2131231624;

    public static int ic_cutlery_outline = 2131231625;

    public static int ic_delete_filled = 2131231627;

    public static int ic_delete_outline = 2131231628;

    public static int ic_delivery_filled = 2131231629;

    public static int ic_delivery_outline = 2131231630;

    public static int ic_dinersclub = 2131231639;

    public static int ic_diploma_filled = 2131231640;

    public static int ic_diploma_outline = 2131231641;

    public static int ic_directionbus_filled = 2131231642;

    public static int ic_directionbus_outline = 2131231643;

    public static int ic_discount_filled = 2131231644;

    public static int ic_discount_outline = 2131231645;

    public static int ic_discover = 2131231646;

    public static int ic_doubletap_outline = 2131231651;

    public static int ic_edit_filled = 2131231653;

    public static int ic_edit_outline = 2131231654;

    public static int ic_editlimit_outline = 2131231659;

    public static int ic_elo = 2131231660;

    public static int ic_eventcorrect_filled = 2131231661;

    public static int ic_eventcorrect_outline = 2131231662;

    public static int ic_eventcreat_filled = 2131231663;

    public static int ic_eventcreat_outline = 2131231664;

    public static int ic_eventerror_filled = 2131231665;

    public static int ic_eventerror_outline = 2131231666;

    public static int ic_eventfinancial_filled = 2131231667;

    public static int ic_eventfinancial_outline = 2131231668;

    public static int ic_extract_filled = 2131231669;

    public static int ic_extract_outline = 2131231670;

    public static int ic_eyeclosed_outline = 2131231673;

    public static int ic_eyeopen_outline = 2131231674;

    public static int ic_filedownload_outline = 2131231683;

    public static int ic_fuel_filled = 2131231691;

    public static int ic_fuel_outline = 2131231692;

    public static int ic_generic = 2131231694;

    public static int ic_generic_outline = 2131231695;

    public static int ic_globe_outline = 2131231699;

    public static int ic_gridinterface_filled = 2131231701;

    public static int ic_gridinterface_outline = 2131231702;

    public static int ic_hacker_filled = 2131231703;

    public static int ic_hacker_outline = 2131231704;

    public static int ic_hamburger_outline = 2131231705;

    public static int ic_hat_filled = 2131231710;

    public static int ic_hat_outline = 2131231711;

    public static int ic_headphones_filled = 2131231712;

    public static int ic_headphones_outline = 2131231717;

    public static int ic_hipercard = 2131231718;

    public static int ic_home_filled = 2131231722;

    public static int ic_home_outline = 2131231723;

    public static int ic_homefamily_filled = 2131231725;

    public static int ic_homefamily_outline = 2131231726;

    public static int ic_hospital_filled = 2131231727;

    public static int ic_hospital_outline = 2131231728;

    public static int ic_ilustration_alert_filled = 2131231734;

    public static int ic_ilustration_negative_filled = 2131231735;

    public static int ic_ilustration_positive_filled = 2131231736;

    public static int ic_image_filled = 2131231737;

    public static int ic_image_outline = 2131231738;

    public static int ic_incognito_filled = 2131231739;

    public static int ic_incognito_outline = 2131231740;

    public static int ic_info_filled = 2131231741;

    public static int ic_info_outline = 2131231742;

    public static int ic_installmentautomatic_outline = 2131231748;

    public static int ic_installmentinvoice_outline = 2131231749;

    public static int ic_insurancelife_filled = 2131231750;

    public static int ic_insurancelife_outline = 2131231751;

    public static int ic_insuranceshield_outline = 2131231752;

    public static int ic_invoiceprotected_filled = 2131231754;

    public static int ic_invoiceprotected_outline = 2131231755;

    public static int ic_jcb = 2131231756;

    public static int ic_key_filled = 2131231757;

    public static int ic_key_outline = 2131231758;

    public static int ic_launch_outline = 2131231760;

    public static int ic_letter_filled = 2131231769;

    public static int ic_letter_outline = 2131231770;

    public static int ic_lock_filled = 2131231779;

    public static int ic_lock_outline = 2131231784;

    public static int ic_lockopen_filled = 2131231786;

    public static int ic_lockopen_outline = 2131231787;

    public static int ic_logout_outline = 2131231794;

    public static int ic_lug_outline = 2131231795;

    public static int ic_machine_filled = 2131231799;

    public static int ic_machine_outline = 2131231800;

    public static int ic_maestro = 2131231801;

    public static int ic_makeup_filled = 2131231805;

    public static int ic_makeup_outline = 2131231806;

    public static int ic_mastercard = 2131231808;

    public static int ic_mastercardoncolor = 2131231809;

    public static int ic_maximize_filled = 2131231810;

    public static int ic_maximize_outline = 2131231811;

    public static int ic_mobilecard_filled = 2131231824;

    public static int ic_mobilecard_outline = 2131231825;

    public static int ic_mobilerecharge_filled = 2131231826;

    public static int ic_mobilerecharge_outline = 2131231827;

    public static int ic_money_filled = 2131231832;

    public static int ic_money_outline = 2131231837;

    public static int ic_moneyback_outline = 2131231838;

    public static int ic_moneybag_filled = 2131231839;

    public static int ic_moneybag_outline = 2131231840;

    public static int ic_mortgate_filled = 2131231841;

    public static int ic_mortgate_outline = 2131231842;

    public static int ic_payments_outline = 2131231864;

    public static int ic_phonecall_filled = 2131231869;

    public static int ic_phonecall_outline = 2131231870;

    public static int ic_phonemobile_filled = 2131231871;

    public static int ic_phonemobile_outline = 2131231872;

    public static int ic_phonerecharge_filled = 2131231873;

    public static int ic_phonerecharge_outline = 2131231874;

    public static int ic_piechart_filled = 2131231875;

    public static int ic_piechart_outline = 2131231876;

    public static int ic_pill_filled = 2131231880;

    public static int ic_pill_outline = 2131231881;

    public static int ic_pix_filled = 2131231883;

    public static int ic_pix_outline = 2131231884;

    public static int ic_player_filled = 2131231885;

    public static int ic_player_outline = 2131231886;

    public static int ic_posmachine_filled = 2131231892;

    public static int ic_posmachine_outline = 2131231893;

    public static int ic_preferences_filled = 2131231895;

    public static int ic_preferences_outline = 2131231896;

    public static int ic_privatelabel = 2131231897;

    public static int ic_qrcode_outline = 2131231912;

    public static int ic_question_filled = 2131231913;

    public static int ic_question_outline = 2131231914;

    public static int ic_radio_bullet_filled = 2131231915;

    public static int ic_radio_bullet_outline = 2131231916;

    public static int ic_rate_outline = 2131231920;

    public static int ic_reader_filled = 2131231922;

    public static int ic_reader_outline = 2131231923;

    public static int ic_receive_filled = 2131231928;

    public static int ic_receive_outline = 2131231929;

    public static int ic_recurringcard_filled = 2131231930;

    public static int ic_recurringcard_outline = 2131231931;

    public static int ic_reload_outline = 2131231937;

    public static int ic_rotatecamera_filled = 2131231938;

    public static int ic_rotatecamera_outline = 2131231939;

    public static int ic_rounddollar_filled = 2131231944;

    public static int ic_rounddollar_outline = 2131231945;

    public static int ic_search_outline = 2131231951;

    public static int ic_searchdollar_filled = 2131231952;

    public static int ic_searchdollar_outline = 2131231953;

    public static int ic_selfie_filled = 2131231954;

    public static int ic_selfie_outline = 2131231955;

    public static int ic_send_message_filled = 2131231956;

    public static int ic_send_message_outline = 2131231957;

    public static int ic_settings_filled = 2131231958;

    public static int ic_settings_outline = 2131231959;

    public static int ic_share_filled = 2131231960;

    public static int ic_share_outline = 2131231961;

    public static int ic_shieldperson_filled = 2131231962;

    public static int ic_shieldperson_outline = 2131231963;

    public static int ic_shop_filled = 2131231964;

    public static int ic_shop_outline = 2131231965;

    public static int ic_shoppingbag_filled = 2131231966;

    public static int ic_shoppingbag_outline = 2131231967;

    public static int ic_signlanguage_filled = 2131231968;

    public static int ic_singlepurchasecard_filled = 2131231969;

    public static int ic_singlepurchasecard_outline = 2131231970;

    public static int ic_sorocred = 2131231975;

    public static int ic_star_filled = 2131231985;

    public static int ic_star_outline = 2131231986;

    public static int ic_statusbullet_filled = 2131231987;

    public static int ic_stethoscope_outline = 2131231988;

    public static int ic_store_outline = 2131231989;

    public static int ic_subtraction_filled = 2131231990;

    public static int ic_subtraction_outline = 2131231991;

    public static int ic_sum_outline = 2131231992;

    public static int ic_swipeleft_filled = 2131231993;

    public static int ic_swipeleft_outline = 2131231994;

    public static int ic_swiperight_filled = 2131231995;

    public static int ic_swiperight_outline = 2131231996;

    public static int ic_tap_filled = 2131231997;

    public static int ic_tap_outline = 2131231998;

    public static int ic_thumbup_filled = 2131232005;

    public static int ic_thumbup_outline = 2131232006;

    public static int ic_ticket_filled = 2131232007;

    public static int ic_ticket_outline = 2131232008;

    public static int ic_tooth_filled = 2131232013;

    public static int ic_tooth_outline = 2131232014;

    public static int ic_transaction_outline = 2131232019;

    public static int ic_transportcardrecharge_filled = 2131232020;

    public static int ic_transportcardrecharge_outline = 2131232021;

    public static int ic_trash_filled = 2131232022;

    public static int ic_trash_outline = 2131232023;

    public static int ic_user_filled = 2131232028;

    public static int ic_user_outline = 2131232029;

    public static int ic_visa = 2131232032;

    public static int ic_visaelectron = 2131232033;

    public static int ic_visaoncolor = 2131232034;

    public static int ic_wallet_filled = 2131232039;

    public static int ic_wallet_outline = 2131232040;

    public static int ic_webpage_filled = 2131232050;

    public static int ic_webpage_outline = 2131232051;

    public static int ic_whatsapp_filled = 2131232052;

    public static int ic_whatsapp_outline = 2131232053;

    public static int ic_wifi_outline = 2131232062;

    public static int ic_withdrawal_filled = 2131232067;

    public static int ic_withdrawal_outline = 2131232068;

    public static int ic_wrong_filled = 2131232069;

    public static int ic_wrong_outline = 2131232071;

    public static int ic_zeroannuity_filled = 2131232072;

    public static int ic_zeroannuity_outline = 2131232073;

    public static int ic_zeroannuitysams_filled = 2131232074;

    public static int ic_zeroannuitysams_outline = 2131232075;

    public static int ic_zoomin_outline = 2131232076;

    public static int ic_zoomout_outline = 2131232077;

    private drawable() {
    }
  }
}
