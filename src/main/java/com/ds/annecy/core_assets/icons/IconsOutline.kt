/*
 * Maps outline-style icon names to drawable references from R.drawable and lists the whole set
 * with display labels, overriding the members declared by IconsOutlineAssets. Each named property
 * is a computed getter with no backing field, so the class holds no state and any two instances
 * return the same values. The all getter reads those same properties one by one, pairs each with a
 * hand-written label in an IconsModel, and returns a freshly built list on every access. Nothing
 * ties the properties to the list automatically, so adding, renaming or removing an icon means
 * editing both places by hand.
 */
package com.ds.annecy.core_assets.icons

import com.ds.annecy.core_assets.R

/**
 * Declares no constructor parameters and no fields, only getters, so creating an instance costs
 * nothing beyond the object itself and instances can be shared or recreated freely; every property
 * here is an override, so a name can only be added if IconsOutlineAssets declares it too, and
 * removing one here fails compilation until the interface member is also removed or given a
 * default.
 */
class IconsOutline : IconsOutlineAssets {
    /**
     * Each property follows the same rule: property name x reads the drawable field ic_x_outline,
     * for example accountmoney reads ic_accountmoney_outline; because the getter uses get() =
     * rather than an initializer, the field is read on each access instead of being stored once at
     * construction.
     */
    override val accountmoney get() = R.drawable.ic_accountmoney_outline
    override val add get() = R.drawable.ic_add_outline
    override val agencyaccount get() = R.drawable.ic_agencyaccount_outline
    override val airplane get() = R.drawable.ic_airplane_outline
    override val alert get() = R.drawable.ic_alert_outline
    override val antecipation get() = R.drawable.ic_antecipation_outline
    override val antecipationplus get() = R.drawable.ic_antecipationplus_outline
    override val antecipationwarning get() = R.drawable.ic_antecipationwarning_outline
    override val app get() = R.drawable.ic_app_outline
    override val appatc get() = R.drawable.ic_appatc_outline
    override val appsams get() = R.drawable.ic_appsams_outline
    override val arrowdown get() = R.drawable.ic_arrowdown_outline
    override val arrowup get() = R.drawable.ic_arrowup_outline
    override val atm get() = R.drawable.ic_atm_outline
    override val backspace get() = R.drawable.ic_backspace_outline
    override val badge get() = R.drawable.ic_badge_outline
    override val bank get() = R.drawable.ic_bank_outline
    override val barcodeticket get() = R.drawable.ic_barcodeticket_outline
    override val basket get() = R.drawable.ic_basket_outline
    override val bell get() = R.drawable.ic_bell_outline
    override val bill get() = R.drawable.ic_bill_outline
    override val blockchain get() = R.drawable.ic_blockchain_outline
    override val book get() = R.drawable.ic_book_outline
    override val bulb get() = R.drawable.ic_bulb_outline
    override val bullet get() = R.drawable.ic_bullet_outline
    override val calculator get() = R.drawable.ic_calculator_outline
    override val calendar get() = R.drawable.ic_calendar_outline
    override val camera get() = R.drawable.ic_camera_outline
    override val car get() = R.drawable.ic_car_outline
    override val carfront get() = R.drawable.ic_carfront_outline
    override val cart get() = R.drawable.ic_cart_outline
    override val cashback get() = R.drawable.ic_cashback_outline
    override val check get() = R.drawable.ic_check_outline
    /**
     * The four chevron directions, like the two arrows and the two swipe icons further down, are
     * separate drawables with separate properties, so each direction has its own asset and its own
     * entry in all rather than one image turned at display time.
     */
    override val chevrondown get() = R.drawable.ic_chevrondown_outline
    override val chevronleft get() = R.drawable.ic_chevronleft_outline
    override val chevronright get() = R.drawable.ic_chevronright_outline
    override val chevronup get() = R.drawable.ic_chevronup_outline
    override val circle get() = R.drawable.ic_circle_outline
    override val clock get() = R.drawable.ic_clock_outline
    override val close get() = R.drawable.ic_close_outline
    override val clover get() = R.drawable.ic_clover_outline
    override val coins get() = R.drawable.ic_coins_outline
    override val comment get() = R.drawable.ic_comment_outline
    override val contactlesscard get() = R.drawable.ic_contactlesscard_outline
    override val contacts get() = R.drawable.ic_contacts_outline
    override val contentcopy get() = R.drawable.ic_contentcopy_outline
    override val contestedbag get() = R.drawable.ic_contestedbag_outline
    override val conversion get() = R.drawable.ic_conversion_outline
    override val coupon get() = R.drawable.ic_coupon_outline
    override val creditadditional get() = R.drawable.ic_creditadditional_outline
    override val creditcard get() = R.drawable.ic_creditcard_outline
    override val creditcardin get() = R.drawable.ic_creditcardin_outline
    override val crediterror get() = R.drawable.ic_crediterror_outline
    override val creditlocked get() = R.drawable.ic_creditlocked_outline
    override val creditprotected get() = R.drawable.ic_creditprotected_outline
    override val creditsecondary get() = R.drawable.ic_creditsecondary_outline
    override val custommenu get() = R.drawable.ic_custommenu_outline
    override val custumersupport get() = R.drawable.ic_custumersupport_outline
    override val cutlery get() = R.drawable.ic_cutlery_outline
    override val delete get() = R.drawable.ic_delete_outline
    override val delivery get() = R.drawable.ic_delivery_outline
    override val diploma get() = R.drawable.ic_diploma_outline
    override val directionbus get() = R.drawable.ic_directionbus_outline
    override val discount get() = R.drawable.ic_discount_outline
    override val doubletap get() = R.drawable.ic_doubletap_outline
    override val edit get() = R.drawable.ic_edit_outline
    override val editlimit get() = R.drawable.ic_editlimit_outline
    override val eventcorrect get() = R.drawable.ic_eventcorrect_outline
    override val eventcreat get() = R.drawable.ic_eventcreat_outline
    override val eventerror get() = R.drawable.ic_eventerror_outline
    override val eventfinancial get() = R.drawable.ic_eventfinancial_outline
    override val extract get() = R.drawable.ic_extract_outline
    /**
     * Open and closed states such as eyeopen and eyeclosed, or lock and lockopen, are independent
     * properties; nothing here switches between them, so any toggling is up to the caller, which
     * picks one property or the other.
     */
    override val eyeclosed get() = R.drawable.ic_eyeclosed_outline
    override val eyeopen get() = R.drawable.ic_eyeopen_outline
    override val filedownload get() = R.drawable.ic_filedownload_outline
    override val fuel get() = R.drawable.ic_fuel_outline
    override val generic get() = R.drawable.ic_generic_outline
    override val globe get() = R.drawable.ic_globe_outline
    override val gridinterface get() = R.drawable.ic_gridinterface_outline
    override val hacker get() = R.drawable.ic_hacker_outline
    override val hamburger get() = R.drawable.ic_hamburger_outline
    override val hat get() = R.drawable.ic_hat_outline
    override val headphones get() = R.drawable.ic_headphones_outline
    override val home get() = R.drawable.ic_home_outline
    override val homefamily get() = R.drawable.ic_homefamily_outline
    override val hospital get() = R.drawable.ic_hospital_outline
    override val image get() = R.drawable.ic_image_outline
    override val incognito get() = R.drawable.ic_incognito_outline
    override val info get() = R.drawable.ic_info_outline
    override val installmentautomatic get() = R.drawable.ic_installmentautomatic_outline
    override val installmentinvoice get() = R.drawable.ic_installmentinvoice_outline
    override val insurancelife get() = R.drawable.ic_insurancelife_outline
    override val insuranceshield get() = R.drawable.ic_insuranceshield_outline
    override val invoiceprotected get() = R.drawable.ic_invoiceprotected_outline
    override val key get() = R.drawable.ic_key_outline
    override val launch get() = R.drawable.ic_launch_outline
    override val letter get() = R.drawable.ic_letter_outline
    override val lock get() = R.drawable.ic_lock_outline
    override val lockopen get() = R.drawable.ic_lockopen_outline
    override val logout get() = R.drawable.ic_logout_outline
    override val lug get() = R.drawable.ic_lug_outline
    override val machine get() = R.drawable.ic_machine_outline
    override val makeup get() = R.drawable.ic_makeup_outline
    override val maximize get() = R.drawable.ic_maximize_outline
    override val mobilecard get() = R.drawable.ic_mobilecard_outline
    override val mobilerecharge get() = R.drawable.ic_mobilerecharge_outline
    override val money get() = R.drawable.ic_money_outline
    override val moneyback get() = R.drawable.ic_moneyback_outline
    override val moneybag get() = R.drawable.ic_moneybag_outline
    override val mortgate get() = R.drawable.ic_mortgate_outline
    override val payments get() = R.drawable.ic_payments_outline
    override val phonecall get() = R.drawable.ic_phonecall_outline
    override val phonemobile get() = R.drawable.ic_phonemobile_outline
    override val phonerecharge get() = R.drawable.ic_phonerecharge_outline
    override val piechart get() = R.drawable.ic_piechart_outline
    override val pill get() = R.drawable.ic_pill_outline
    override val pix get() = R.drawable.ic_pix_outline
    override val player get() = R.drawable.ic_player_outline
    override val posmachine get() = R.drawable.ic_posmachine_outline
    override val preferences get() = R.drawable.ic_preferences_outline
    override val qrcode get() = R.drawable.ic_qrcode_outline
    override val question get() = R.drawable.ic_question_outline
    /**
     * Here the property name is camel case while the drawable field uses an underscore,
     * radioBullet reading ic_radio_bullet_outline, so the ic_x_outline rule does not apply
     * literally; the label in all also keeps the capital B, as RadioBullet.
     */
    override val radioBullet get() = R.drawable.ic_radio_bullet_outline
    override val rate get() = R.drawable.ic_rate_outline
    override val reader get() = R.drawable.ic_reader_outline
    override val receive get() = R.drawable.ic_receive_outline
    override val recurringcard get() = R.drawable.ic_recurringcard_outline
    override val reload get() = R.drawable.ic_reload_outline
    override val rotatecamera get() = R.drawable.ic_rotatecamera_outline
    override val rounddollar get() = R.drawable.ic_rounddollar_outline
    override val search get() = R.drawable.ic_search_outline
    override val searchdollar get() = R.drawable.ic_searchdollar_outline
    override val selfie get() = R.drawable.ic_selfie_outline
    /**
     * Same pattern as radioBullet: the camel-case property sendMessage reads the snake-case field
     * ic_send_message_outline, and its label in all is SendMessage with the inner capital kept,
     * while every single-word name is labelled with only its first letter raised.
     */
    override val sendMessage get() = R.drawable.ic_send_message_outline
    override val settings get() = R.drawable.ic_settings_outline
    override val share get() = R.drawable.ic_share_outline
    override val shieldperson get() = R.drawable.ic_shieldperson_outline
    override val shop get() = R.drawable.ic_shop_outline
    override val shoppingbag get() = R.drawable.ic_shoppingbag_outline
    override val singlepurchasecard get() = R.drawable.ic_singlepurchasecard_outline
    override val star get() = R.drawable.ic_star_outline
    override val stethoscope get() = R.drawable.ic_stethoscope_outline
    override val store get() = R.drawable.ic_store_outline
    override val subtraction get() = R.drawable.ic_subtraction_outline
    override val sum get() = R.drawable.ic_sum_outline
    override val swipeleft get() = R.drawable.ic_swipeleft_outline
    override val swiperight get() = R.drawable.ic_swiperight_outline
    override val tap get() = R.drawable.ic_tap_outline
    override val thumbup get() = R.drawable.ic_thumbup_outline
    override val ticket get() = R.drawable.ic_ticket_outline
    override val tooth get() = R.drawable.ic_tooth_outline
    override val transaction get() = R.drawable.ic_transaction_outline
    override val transportcardrecharge get() = R.drawable.ic_transportcardrecharge_outline
    override val trash get() = R.drawable.ic_trash_outline
    override val user get() = R.drawable.ic_user_outline
    override val wallet get() = R.drawable.ic_wallet_outline
    override val webpage get() = R.drawable.ic_webpage_outline
    override val whatsapp get() = R.drawable.ic_whatsapp_outline
    override val wifi get() = R.drawable.ic_wifi_outline
    override val withdrawal get() = R.drawable.ic_withdrawal_outline
    override val wrong get() = R.drawable.ic_wrong_outline
    override val zeroannuity get() = R.drawable.ic_zeroannuity_outline
    /**
     * Names that extend another name, such as zeroannuitysams next to zeroannuity or appsams next
     * to app, point to their own distinct drawable fields, so changing the base icon's asset
     * leaves the extended one untouched.
     */
    override val zeroannuitysams get() = R.drawable.ic_zeroannuitysams_outline
    override val zoomin get() = R.drawable.ic_zoomin_outline
    /**
     * This is the last of 165 property overrides, declared in alphabetical order by property name;
     * all below adds them in that same order, so a new icon placed alphabetically here should also
     * be placed at the matching spot in all to keep the two lists aligned.
     */
    override val zoomout get() = R.drawable.ic_zoomout_outline

    /**
     * Builds the list on every read: the getter has no cache, so each access creates a new
     * ArrayList and 165 new IconsModel objects and re-reads every property above. Two reads
     * therefore never return the same list instance, and a caller that changes one result does not
     * change the next. The list size is exactly the number of add calls, currently 165, one per
     * property; an icon whose add line is missing stays usable by name but never appears in this
     * list.
     */
    override val all: List<IconsModel> get() {
        // Created with the default constructor and no initial capacity, so the backing array grows
        // as the 165 add calls proceed; the element order is the order of the add calls below and
        // nothing sorts it afterwards.
        val arrayList: ArrayList<IconsModel> = ArrayList()
        // Each entry passes the value read through the property, not the R.drawable field
        // directly, so the list always agrees with the getters above; the label is a string
        // literal written by hand, formed here by raising the first letter of the property name,
        // accountmoney becoming Accountmoney, and a property rename does not change it.
        arrayList.add(IconsModel(accountmoney, "Accountmoney"))
        arrayList.add(IconsModel(add, "Add"))
        arrayList.add(IconsModel(agencyaccount, "Agencyaccount"))
        arrayList.add(IconsModel(airplane, "Airplane"))
        arrayList.add(IconsModel(alert, "Alert"))
        arrayList.add(IconsModel(antecipation, "Antecipation"))
        arrayList.add(IconsModel(antecipationplus, "Antecipationplus"))
        arrayList.add(IconsModel(antecipationwarning, "Antecipationwarning"))
        arrayList.add(IconsModel(app, "App"))
        arrayList.add(IconsModel(appatc, "Appatc"))
        arrayList.add(IconsModel(appsams, "Appsams"))
        arrayList.add(IconsModel(arrowdown, "Arrowdown"))
        arrayList.add(IconsModel(arrowup, "Arrowup"))
        arrayList.add(IconsModel(atm, "Atm"))
        arrayList.add(IconsModel(backspace, "Backspace"))
        arrayList.add(IconsModel(badge, "Badge"))
        arrayList.add(IconsModel(bank, "Bank"))
        arrayList.add(IconsModel(barcodeticket, "Barcodeticket"))
        arrayList.add(IconsModel(basket, "Basket"))
        arrayList.add(IconsModel(bell, "Bell"))
        arrayList.add(IconsModel(bill, "Bill"))
        arrayList.add(IconsModel(blockchain, "Blockchain"))
        arrayList.add(IconsModel(book, "Book"))
        arrayList.add(IconsModel(bulb, "Bulb"))
        arrayList.add(IconsModel(bullet, "Bullet"))
        arrayList.add(IconsModel(calculator, "Calculator"))
        arrayList.add(IconsModel(calendar, "Calendar"))
        arrayList.add(IconsModel(camera, "Camera"))
        arrayList.add(IconsModel(car, "Car"))
        arrayList.add(IconsModel(carfront, "Carfront"))
        arrayList.add(IconsModel(cart, "Cart"))
        arrayList.add(IconsModel(cashback, "Cashback"))
        arrayList.add(IconsModel(check, "Check"))
        arrayList.add(IconsModel(chevrondown, "Chevrondown"))
        arrayList.add(IconsModel(chevronleft, "Chevronleft"))
        arrayList.add(IconsModel(chevronright, "Chevronright"))
        // Labels join words without spaces and lower-case every letter after the first, so
        // chevronup becomes Chevronup rather than two separate words; a caller that shows these
        // labels gets that exact text.
        arrayList.add(IconsModel(chevronup, "Chevronup"))
        arrayList.add(IconsModel(circle, "Circle"))
        arrayList.add(IconsModel(clock, "Clock"))
        arrayList.add(IconsModel(close, "Close"))
        arrayList.add(IconsModel(clover, "Clover"))
        arrayList.add(IconsModel(coins, "Coins"))
        arrayList.add(IconsModel(comment, "Comment"))
        arrayList.add(IconsModel(contactlesscard, "Contactlesscard"))
        arrayList.add(IconsModel(contacts, "Contacts"))
        arrayList.add(IconsModel(contentcopy, "Contentcopy"))
        arrayList.add(IconsModel(contestedbag, "Contestedbag"))
        arrayList.add(IconsModel(conversion, "Conversion"))
        arrayList.add(IconsModel(coupon, "Coupon"))
        arrayList.add(IconsModel(creditadditional, "Creditadditional"))
        arrayList.add(IconsModel(creditcard, "Creditcard"))
        arrayList.add(IconsModel(creditcardin, "Creditcardin"))
        arrayList.add(IconsModel(crediterror, "Crediterror"))
        arrayList.add(IconsModel(creditlocked, "Creditlocked"))
        arrayList.add(IconsModel(creditprotected, "Creditprotected"))
        arrayList.add(IconsModel(creditsecondary, "Creditsecondary"))
        arrayList.add(IconsModel(custommenu, "Custommenu"))
        arrayList.add(IconsModel(custumersupport, "Custumersupport"))
        arrayList.add(IconsModel(cutlery, "Cutlery"))
        arrayList.add(IconsModel(delete, "Delete"))
        arrayList.add(IconsModel(delivery, "Delivery"))
        arrayList.add(IconsModel(diploma, "Diploma"))
        arrayList.add(IconsModel(directionbus, "Directionbus"))
        arrayList.add(IconsModel(discount, "Discount"))
        arrayList.add(IconsModel(doubletap, "Doubletap"))
        arrayList.add(IconsModel(edit, "Edit"))
        arrayList.add(IconsModel(editlimit, "Editlimit"))
        arrayList.add(IconsModel(eventcorrect, "Eventcorrect"))
        arrayList.add(IconsModel(eventcreat, "Eventcreat"))
        arrayList.add(IconsModel(eventerror, "Eventerror"))
        arrayList.add(IconsModel(eventfinancial, "Eventfinancial"))
        arrayList.add(IconsModel(extract, "Extract"))
        arrayList.add(IconsModel(eyeclosed, "Eyeclosed"))
        arrayList.add(IconsModel(eyeopen, "Eyeopen"))
        arrayList.add(IconsModel(filedownload, "Filedownload"))
        arrayList.add(IconsModel(fuel, "Fuel"))
        arrayList.add(IconsModel(generic, "Generic"))
        arrayList.add(IconsModel(globe, "Globe"))
        arrayList.add(IconsModel(gridinterface, "Gridinterface"))
        arrayList.add(IconsModel(hacker, "Hacker"))
        arrayList.add(IconsModel(hamburger, "Hamburger"))
        arrayList.add(IconsModel(hat, "Hat"))
        arrayList.add(IconsModel(headphones, "Headphones"))
        arrayList.add(IconsModel(home, "Home"))
        arrayList.add(IconsModel(homefamily, "Homefamily"))
        arrayList.add(IconsModel(hospital, "Hospital"))
        arrayList.add(IconsModel(image, "Image"))
        arrayList.add(IconsModel(incognito, "Incognito"))
        arrayList.add(IconsModel(info, "Info"))
        arrayList.add(IconsModel(installmentautomatic, "Installmentautomatic"))
        arrayList.add(IconsModel(installmentinvoice, "Installmentinvoice"))
        arrayList.add(IconsModel(insurancelife, "Insurancelife"))
        arrayList.add(IconsModel(insuranceshield, "Insuranceshield"))
        arrayList.add(IconsModel(invoiceprotected, "Invoiceprotected"))
        arrayList.add(IconsModel(key, "Key"))
        arrayList.add(IconsModel(launch, "Launch"))
        arrayList.add(IconsModel(letter, "Letter"))
        arrayList.add(IconsModel(lock, "Lock"))
        arrayList.add(IconsModel(lockopen, "Lockopen"))
        arrayList.add(IconsModel(logout, "Logout"))
        arrayList.add(IconsModel(lug, "Lug"))
        arrayList.add(IconsModel(machine, "Machine"))
        arrayList.add(IconsModel(makeup, "Makeup"))
        arrayList.add(IconsModel(maximize, "Maximize"))
        arrayList.add(IconsModel(mobilecard, "Mobilecard"))
        arrayList.add(IconsModel(mobilerecharge, "Mobilerecharge"))
        arrayList.add(IconsModel(money, "Money"))
        arrayList.add(IconsModel(moneyback, "Moneyback"))
        arrayList.add(IconsModel(moneybag, "Moneybag"))
        arrayList.add(IconsModel(mortgate, "Mortgate"))
        arrayList.add(IconsModel(payments, "Payments"))
        arrayList.add(IconsModel(phonecall, "Phonecall"))
        arrayList.add(IconsModel(phonemobile, "Phonemobile"))
        arrayList.add(IconsModel(phonerecharge, "Phonerecharge"))
        arrayList.add(IconsModel(piechart, "Piechart"))
        arrayList.add(IconsModel(pill, "Pill"))
        arrayList.add(IconsModel(pix, "Pix"))
        arrayList.add(IconsModel(player, "Player"))
        arrayList.add(IconsModel(posmachine, "Posmachine"))
        arrayList.add(IconsModel(preferences, "Preferences"))
        arrayList.add(IconsModel(qrcode, "Qrcode"))
        arrayList.add(IconsModel(question, "Question"))
        // One of only two entries whose label keeps an inner capital letter, because the property
        // itself is camel case; a caller matching icons by label must use RadioBullet here, not
        // Radiobullet.
        arrayList.add(IconsModel(radioBullet, "RadioBullet"))
        arrayList.add(IconsModel(rate, "Rate"))
        arrayList.add(IconsModel(reader, "Reader"))
        arrayList.add(IconsModel(receive, "Receive"))
        arrayList.add(IconsModel(recurringcard, "Recurringcard"))
        arrayList.add(IconsModel(reload, "Reload"))
        arrayList.add(IconsModel(rotatecamera, "Rotatecamera"))
        arrayList.add(IconsModel(rounddollar, "Rounddollar"))
        arrayList.add(IconsModel(search, "Search"))
        arrayList.add(IconsModel(searchdollar, "Searchdollar"))
        arrayList.add(IconsModel(selfie, "Selfie"))
        // The second camel-case label, SendMessage; every other label in this list raises only its
        // first letter, so a lookup by label that lower-cases everything but the first character
        // would miss exactly these two entries.
        arrayList.add(IconsModel(sendMessage, "SendMessage"))
        arrayList.add(IconsModel(settings, "Settings"))
        arrayList.add(IconsModel(share, "Share"))
        arrayList.add(IconsModel(shieldperson, "Shieldperson"))
        arrayList.add(IconsModel(shop, "Shop"))
        arrayList.add(IconsModel(shoppingbag, "Shoppingbag"))
        arrayList.add(IconsModel(singlepurchasecard, "Singlepurchasecard"))
        arrayList.add(IconsModel(star, "Star"))
        arrayList.add(IconsModel(stethoscope, "Stethoscope"))
        arrayList.add(IconsModel(store, "Store"))
        arrayList.add(IconsModel(subtraction, "Subtraction"))
        arrayList.add(IconsModel(sum, "Sum"))
        arrayList.add(IconsModel(swipeleft, "Swipeleft"))
        arrayList.add(IconsModel(swiperight, "Swiperight"))
        arrayList.add(IconsModel(tap, "Tap"))
        arrayList.add(IconsModel(thumbup, "Thumbup"))
        arrayList.add(IconsModel(ticket, "Ticket"))
        arrayList.add(IconsModel(tooth, "Tooth"))
        arrayList.add(IconsModel(transaction, "Transaction"))
        arrayList.add(IconsModel(transportcardrecharge, "Transportcardrecharge"))
        arrayList.add(IconsModel(trash, "Trash"))
        arrayList.add(IconsModel(user, "User"))
        arrayList.add(IconsModel(wallet, "Wallet"))
        arrayList.add(IconsModel(webpage, "Webpage"))
        arrayList.add(IconsModel(whatsapp, "Whatsapp"))
        arrayList.add(IconsModel(wifi, "Wifi"))
        arrayList.add(IconsModel(withdrawal, "Withdrawal"))
        arrayList.add(IconsModel(wrong, "Wrong"))
        arrayList.add(IconsModel(zeroannuity, "Zeroannuity"))
        arrayList.add(IconsModel(zeroannuitysams, "Zeroannuitysams"))
        arrayList.add(IconsModel(zoomin, "Zoomin"))
        // Final add call, matching the last property zoomout; after it the list holds 165 entries
        // whose order mirrors the declarations, so index positions are stable only as long as no
        // icon is inserted before them in this sequence.
        arrayList.add(IconsModel(zoomout, "Zoomout"))
        // The ArrayList is returned through the read-only List type declared by the override, so
        // callers see no add or remove methods; each caller still receives its own newly built
        // list, so one caller's result is never shared with another.
        return arrayList
    }
}
