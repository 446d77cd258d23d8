/*
 * Maps each filled-style icon name to its Android drawable resource ID and also offers every icon
 * as a labeled list. IconsFilled implements IconsFilledAssets with getter-only properties, so it
 * holds no state, and any two instances return the same IDs. The all property reads those same
 * properties through this and pairs each ID with a fixed label in an IconsModel, building a new
 * list on every access. Code that needs one icon reads its property directly. Code that needs to
 * walk through every icon reads all.
 */
package com.ds.annecy.core_assets.icons

import com.ds.annecy.core_assets.R

/**
 * Each property carries the override modifier, so each must match a member declared in
 * IconsFilledAssets. Nothing in the code ties the all list below to those properties. A new icon
 * therefore needs both a property here and a matching entry in all, or it can be read by name but
 * will not show up when the list is walked.
 */
class IconsFilled : IconsFilledAssets {
    /**
     * Each property uses get() instead of an initializer, so no backing field is stored and every
     * read returns the R.drawable constant directly. The value is an Int resource ID generated
     * from the drawable file, not a loaded image. A caller must pass it to an Android
     * resource-loading API before anything can be drawn.
     */
    override val add get() = R.drawable.ic_add_filled
    override val agencyaccount get() = R.drawable.ic_agencyaccount_filled
    override val airplane get() = R.drawable.ic_airplane_filled
    override val alert get() = R.drawable.ic_alert_filled
    override val antecipation get() = R.drawable.ic_antecipation_filled
    override val antecipationplus get() = R.drawable.ic_antecipationplus_filled
    override val antecipationwarning get() = R.drawable.ic_antecipationwarning_filled
    override val app get() = R.drawable.ic_app_filled
    override val appatc get() = R.drawable.ic_appatc_filled
    override val appsams get() = R.drawable.ic_appsams_filled
    override val atm get() = R.drawable.ic_atm_filled
    /**
     * Resource names follow the pattern ic_<name>_filled, for example backspace reads
     * ic_backspace_filled. If the drawable file is renamed or deleted, its generated R.drawable
     * field disappears too, so the build fails on this line instead of failing at run time.
     */
    override val backspace get() = R.drawable.ic_backspace_filled
    override val badge get() = R.drawable.ic_badge_filled
    override val bank get() = R.drawable.ic_bank_filled
    override val barcode get() = R.drawable.ic_barcode_filled
    override val basket get() = R.drawable.ic_basket_filled
    override val bell get() = R.drawable.ic_bell_filled
    override val bill get() = R.drawable.ic_bill_filled
    override val blockchain get() = R.drawable.ic_blockchain_filled
    override val book get() = R.drawable.ic_book_filled
    override val bulb get() = R.drawable.ic_bulb_filled
    override val bullet get() = R.drawable.ic_bullet_filled
    override val calculator get() = R.drawable.ic_calculator_filled
    override val calendar get() = R.drawable.ic_calendar_filled
    override val camera get() = R.drawable.ic_camera_filled
    override val car get() = R.drawable.ic_car_filled
    override val carfront get() = R.drawable.ic_carfront_filled
    override val cart get() = R.drawable.ic_cart_filled
    override val cashback get() = R.drawable.ic_cashback_filled
    override val check get() = R.drawable.ic_check_filled
    override val clock get() = R.drawable.ic_clock_filled
    override val clover get() = R.drawable.ic_clover_filled
    override val coins get() = R.drawable.ic_coins_filled
    override val comment get() = R.drawable.ic_comment_filled
    override val contactlesscard get() = R.drawable.ic_contactlesscard_filled
    override val contacts get() = R.drawable.ic_contacts_filled
    override val contestedbag get() = R.drawable.ic_contestedbag_filled
    override val coupon get() = R.drawable.ic_coupon_filled
    override val creditadditional get() = R.drawable.ic_creditadditional_filled
    override val creditcard get() = R.drawable.ic_creditcard_filled
    override val creditcardin get() = R.drawable.ic_creditcardin_filled
    override val crediterror get() = R.drawable.ic_crediterror_filled
    override val creditlocked get() = R.drawable.ic_creditlocked_filled
    override val creditproblem get() = R.drawable.ic_creditproblem_filled
    override val creditprotected get() = R.drawable.ic_creditprotected_filled
    override val creditsecondary get() = R.drawable.ic_creditsecondary_filled
    override val custumersupport get() = R.drawable.ic_custumersupport_filled
    override val cutlery get() = R.drawable.ic_cutlery_filled
    override val delete get() = R.drawable.ic_delete_filled
    override val delivery get() = R.drawable.ic_delivery_filled
    override val diploma get() = R.drawable.ic_diploma_filled
    override val directionbus get() = R.drawable.ic_directionbus_filled
    override val discount get() = R.drawable.ic_discount_filled
    override val edit get() = R.drawable.ic_edit_filled
    override val eventcorrect get() = R.drawable.ic_eventcorrect_filled
    override val eventcreat get() = R.drawable.ic_eventcreat_filled
    override val eventerror get() = R.drawable.ic_eventerror_filled
    override val eventfinancial get() = R.drawable.ic_eventfinancial_filled
    override val extract get() = R.drawable.ic_extract_filled
    override val fuel get() = R.drawable.ic_fuel_filled
    override val gridinterface get() = R.drawable.ic_gridinterface_filled
    override val hacker get() = R.drawable.ic_hacker_filled
    override val hat get() = R.drawable.ic_hat_filled
    override val headphones get() = R.drawable.ic_headphones_filled
    override val home get() = R.drawable.ic_home_filled
    override val homefamily get() = R.drawable.ic_homefamily_filled
    override val hospital get() = R.drawable.ic_hospital_filled
    /**
     * Camel-case property names map to snake-case resource names: ilustrationAlert reads
     * ic_ilustration_alert_filled. The same split applies to radioBullet and sendMessage further
     * down, so a new two-word icon must follow it to resolve to the right file.
     */
    override val ilustrationAlert get() = R.drawable.ic_ilustration_alert_filled
    override val ilustrationNegative get() = R.drawable.ic_ilustration_negative_filled
    override val ilustrationPositive get() = R.drawable.ic_ilustration_positive_filled
    override val image get() = R.drawable.ic_image_filled
    override val incognito get() = R.drawable.ic_incognito_filled
    override val info get() = R.drawable.ic_info_filled
    override val insurancelife get() = R.drawable.ic_insurancelife_filled
    override val invoiceprotected get() = R.drawable.ic_invoiceprotected_filled
    override val key get() = R.drawable.ic_key_filled
    override val letter get() = R.drawable.ic_letter_filled
    override val lock get() = R.drawable.ic_lock_filled
    override val lockopen get() = R.drawable.ic_lockopen_filled
    override val machine get() = R.drawable.ic_machine_filled
    override val makeup get() = R.drawable.ic_makeup_filled
    override val maximize get() = R.drawable.ic_maximize_filled
    override val mobilecard get() = R.drawable.ic_mobilecard_filled
    override val mobilerecharge get() = R.drawable.ic_mobilerecharge_filled
    override val money get() = R.drawable.ic_money_filled
    override val moneybag get() = R.drawable.ic_moneybag_filled
    override val mortgate get() = R.drawable.ic_mortgate_filled
    override val phonecall get() = R.drawable.ic_phonecall_filled
    override val phonemobile get() = R.drawable.ic_phonemobile_filled
    override val phonerecharge get() = R.drawable.ic_phonerecharge_filled
    override val piechart get() = R.drawable.ic_piechart_filled
    override val pill get() = R.drawable.ic_pill_filled
    override val pix get() = R.drawable.ic_pix_filled
    override val player get() = R.drawable.ic_player_filled
    override val posmachine get() = R.drawable.ic_posmachine_filled
    override val preferences get() = R.drawable.ic_preferences_filled
    override val question get() = R.drawable.ic_question_filled
    override val radioBullet get() = R.drawable.ic_radio_bullet_filled
    override val reader get() = R.drawable.ic_reader_filled
    override val receive get() = R.drawable.ic_receive_filled
    override val recurringcard get() = R.drawable.ic_recurringcard_filled
    override val rotatecamera get() = R.drawable.ic_rotatecamera_filled
    override val rounddollar get() = R.drawable.ic_rounddollar_filled
    override val searchdollar get() = R.drawable.ic_searchdollar_filled
    override val selfie get() = R.drawable.ic_selfie_filled
    /**
     * sendMessage reads ic_send_message_filled. The word break in the property name becomes an
     * underscore in the resource name, while single-word names such as selfie and settings map
     * with no extra underscore.
     */
    override val sendMessage get() = R.drawable.ic_send_message_filled
    override val settings get() = R.drawable.ic_settings_filled
    override val share get() = R.drawable.ic_share_filled
    override val shieldperson get() = R.drawable.ic_shieldperson_filled
    override val shop get() = R.drawable.ic_shop_filled
    override val shoppingbag get() = R.drawable.ic_shoppingbag_filled
    override val signlanguage get() = R.drawable.ic_signlanguage_filled
    override val singlepurchasecard get() = R.drawable.ic_singlepurchasecard_filled
    override val star get() = R.drawable.ic_star_filled
    override val statusbullet get() = R.drawable.ic_statusbullet_filled
    override val subtraction get() = R.drawable.ic_subtraction_filled
    override val swipeleft get() = R.drawable.ic_swipeleft_filled
    override val swiperight get() = R.drawable.ic_swiperight_filled
    override val tap get() = R.drawable.ic_tap_filled
    override val thumbup get() = R.drawable.ic_thumbup_filled
    override val ticket get() = R.drawable.ic_ticket_filled
    override val tooth get() = R.drawable.ic_tooth_filled
    override val transportcardrecharge get() = R.drawable.ic_transportcardrecharge_filled
    override val trash get() = R.drawable.ic_trash_filled
    override val user get() = R.drawable.ic_user_filled
    override val wallet get() = R.drawable.ic_wallet_filled
    override val webpage get() = R.drawable.ic_webpage_filled
    override val whatsapp get() = R.drawable.ic_whatsapp_filled
    override val withdrawal get() = R.drawable.ic_withdrawal_filled
    override val wrong get() = R.drawable.ic_wrong_filled
    override val zeroannuity get() = R.drawable.ic_zeroannuity_filled
    /**
     * This is the last icon property. Counted from the first, there are 132 of them, and the all
     * list below ends with the matching entry. The two sequences run in the same order with one
     * entry per property.
     */
    override val zeroannuitysams get() = R.drawable.ic_zeroannuitysams_filled

    /**
     * Rebuilt on each read, since this is a getter with no cache. Every access allocates a new
     * list holding 132 new IconsModel objects. A caller reading it repeatedly, such as inside a
     * loop, can keep a single copy, because the IDs and labels never change between calls.
     */
    override val all: List<IconsModel> get() {
        // The list is mutable only while it is being filled. It leaves the getter typed as the
        // read-only List. Each call gets its own instance, so a change one caller makes through a
        // cast cannot reach another caller's copy.
        val icons = mutableListOf<IconsModel>()
        // icons.add is MutableList.add, while this.add is the icon property of the same name. The
        // this qualifier, used on every argument, makes that difference explicit and has each
        // entry read the overridden getter above. Each label is the property name with its first
        // letter upper-cased, so the label Add pairs with the ID from R.drawable.ic_add_filled.
        icons.add(IconsModel(this.add, "Add"))
        icons.add(IconsModel(this.agencyaccount, "Agencyaccount"))
        icons.add(IconsModel(this.airplane, "Airplane"))
        icons.add(IconsModel(this.alert, "Alert"))
        icons.add(IconsModel(this.antecipation, "Antecipation"))
        icons.add(IconsModel(this.antecipationplus, "Antecipationplus"))
        icons.add(IconsModel(this.antecipationwarning, "Antecipationwarning"))
        icons.add(IconsModel(this.app, "App"))
        icons.add(IconsModel(this.appatc, "Appatc"))
        icons.add(IconsModel(this.appsams, "Appsams"))
        icons.add(IconsModel(this.atm, "Atm"))
        icons.add(IconsModel(this.backspace, "Backspace"))
        icons.add(IconsModel(this.badge, "Badge"))
        icons.add(IconsModel(this.bank, "Bank"))
        icons.add(IconsModel(this.barcode, "Barcode"))
        icons.add(IconsModel(this.basket, "Basket"))
        icons.add(IconsModel(this.bell, "Bell"))
        icons.add(IconsModel(this.bill, "Bill"))
        icons.add(IconsModel(this.blockchain, "Blockchain"))
        icons.add(IconsModel(this.book, "Book"))
        icons.add(IconsModel(this.bulb, "Bulb"))
        icons.add(IconsModel(this.bullet, "Bullet"))
        icons.add(IconsModel(this.calculator, "Calculator"))
        icons.add(IconsModel(this.calendar, "Calendar"))
        icons.add(IconsModel(this.camera, "Camera"))
        icons.add(IconsModel(this.car, "Car"))
        icons.add(IconsModel(this.carfront, "Carfront"))
        icons.add(IconsModel(this.cart, "Cart"))
        icons.add(IconsModel(this.cashback, "Cashback"))
        icons.add(IconsModel(this.check, "Check"))
        icons.add(IconsModel(this.clock, "Clock"))
        icons.add(IconsModel(this.clover, "Clover"))
        icons.add(IconsModel(this.coins, "Coins"))
        icons.add(IconsModel(this.comment, "Comment"))
        icons.add(IconsModel(this.contactlesscard, "Contactlesscard"))
        icons.add(IconsModel(this.contacts, "Contacts"))
        icons.add(IconsModel(this.contestedbag, "Contestedbag"))
        icons.add(IconsModel(this.coupon, "Coupon"))
        icons.add(IconsModel(this.creditadditional, "Creditadditional"))
        icons.add(IconsModel(this.creditcard, "Creditcard"))
        icons.add(IconsModel(this.creditcardin, "Creditcardin"))
        icons.add(IconsModel(this.crediterror, "Crediterror"))
        icons.add(IconsModel(this.creditlocked, "Creditlocked"))
        icons.add(IconsModel(this.creditproblem, "Creditproblem"))
        icons.add(IconsModel(this.creditprotected, "Creditprotected"))
        icons.add(IconsModel(this.creditsecondary, "Creditsecondary"))
        icons.add(IconsModel(this.custumersupport, "Custumersupport"))
        icons.add(IconsModel(this.cutlery, "Cutlery"))
        icons.add(IconsModel(this.delete, "Delete"))
        icons.add(IconsModel(this.delivery, "Delivery"))
        icons.add(IconsModel(this.diploma, "Diploma"))
        icons.add(IconsModel(this.directionbus, "Directionbus"))
        icons.add(IconsModel(this.discount, "Discount"))
        icons.add(IconsModel(this.edit, "Edit"))
        icons.add(IconsModel(this.eventcorrect, "Eventcorrect"))
        icons.add(IconsModel(this.eventcreat, "Eventcreat"))
        icons.add(IconsModel(this.eventerror, "Eventerror"))
        icons.add(IconsModel(this.eventfinancial, "Eventfinancial"))
        icons.add(IconsModel(this.extract, "Extract"))
        icons.add(IconsModel(this.fuel, "Fuel"))
        icons.add(IconsModel(this.gridinterface, "Gridinterface"))
        icons.add(IconsModel(this.hacker, "Hacker"))
        icons.add(IconsModel(this.hat, "Hat"))
        icons.add(IconsModel(this.headphones, "Headphones"))
        icons.add(IconsModel(this.home, "Home"))
        icons.add(IconsModel(this.homefamily, "Homefamily"))
        icons.add(IconsModel(this.hospital, "Hospital"))
        // For camel-case properties the label keeps the inner capital and adds no space, giving
        // IlustrationAlert. Code that finds icons by matching labels must use these exact strings,
        // including their case.
        icons.add(IconsModel(this.ilustrationAlert, "IlustrationAlert"))
        icons.add(IconsModel(this.ilustrationNegative, "IlustrationNegative"))
        icons.add(IconsModel(this.ilustrationPositive, "IlustrationPositive"))
        icons.add(IconsModel(this.image, "Image"))
        icons.add(IconsModel(this.incognito, "Incognito"))
        icons.add(IconsModel(this.info, "Info"))
        icons.add(IconsModel(this.insurancelife, "Insurancelife"))
        icons.add(IconsModel(this.invoiceprotected, "Invoiceprotected"))
        icons.add(IconsModel(this.key, "Key"))
        icons.add(IconsModel(this.letter, "Letter"))
        icons.add(IconsModel(this.lock, "Lock"))
        icons.add(IconsModel(this.lockopen, "Lockopen"))
        icons.add(IconsModel(this.machine, "Machine"))
        icons.add(IconsModel(this.makeup, "Makeup"))
        icons.add(IconsModel(this.maximize, "Maximize"))
        icons.add(IconsModel(this.mobilecard, "Mobilecard"))
        icons.add(IconsModel(this.mobilerecharge, "Mobilerecharge"))
        icons.add(IconsModel(this.money, "Money"))
        icons.add(IconsModel(this.moneybag, "Moneybag"))
        // Labels are plain string literals, not derived from the property name at run time.
        // Renaming a property, here or elsewhere, leaves its label unchanged unless the string in
        // this list is edited as well.
        icons.add(IconsModel(this.mortgate, "Mortgate"))
        icons.add(IconsModel(this.phonecall, "Phonecall"))
        icons.add(IconsModel(this.phonemobile, "Phonemobile"))
        icons.add(IconsModel(this.phonerecharge, "Phonerecharge"))
        icons.add(IconsModel(this.piechart, "Piechart"))
        icons.add(IconsModel(this.pill, "Pill"))
        icons.add(IconsModel(this.pix, "Pix"))
        icons.add(IconsModel(this.player, "Player"))
        icons.add(IconsModel(this.posmachine, "Posmachine"))
        icons.add(IconsModel(this.preferences, "Preferences"))
        icons.add(IconsModel(this.question, "Question"))
        icons.add(IconsModel(this.radioBullet, "RadioBullet"))
        icons.add(IconsModel(this.reader, "Reader"))
        icons.add(IconsModel(this.receive, "Receive"))
        icons.add(IconsModel(this.recurringcard, "Recurringcard"))
        icons.add(IconsModel(this.rotatecamera, "Rotatecamera"))
        icons.add(IconsModel(this.rounddollar, "Rounddollar"))
        icons.add(IconsModel(this.searchdollar, "Searchdollar"))
        icons.add(IconsModel(this.selfie, "Selfie"))
        icons.add(IconsModel(this.sendMessage, "SendMessage"))
        icons.add(IconsModel(this.settings, "Settings"))
        icons.add(IconsModel(this.share, "Share"))
        icons.add(IconsModel(this.shieldperson, "Shieldperson"))
        icons.add(IconsModel(this.shop, "Shop"))
        icons.add(IconsModel(this.shoppingbag, "Shoppingbag"))
        icons.add(IconsModel(this.signlanguage, "Signlanguage"))
        icons.add(IconsModel(this.singlepurchasecard, "Singlepurchasecard"))
        icons.add(IconsModel(this.star, "Star"))
        // Every entry passes exactly two arguments, the resource ID first and the label second. A
        // new entry that swapped them would not compile, since the ID is an Int and the label a
        // String, assuming IconsModel keeps those parameter types.
        icons.add(IconsModel(this.statusbullet, "Statusbullet"))
        icons.add(IconsModel(this.subtraction, "Subtraction"))
        icons.add(IconsModel(this.swipeleft, "Swipeleft"))
        icons.add(IconsModel(this.swiperight, "Swiperight"))
        icons.add(IconsModel(this.tap, "Tap"))
        icons.add(IconsModel(this.thumbup, "Thumbup"))
        icons.add(IconsModel(this.ticket, "Ticket"))
        icons.add(IconsModel(this.tooth, "Tooth"))
        icons.add(IconsModel(this.transportcardrecharge, "Transportcardrecharge"))
        icons.add(IconsModel(this.trash, "Trash"))
        icons.add(IconsModel(this.user, "User"))
        icons.add(IconsModel(this.wallet, "Wallet"))
        icons.add(IconsModel(this.webpage, "Webpage"))
        icons.add(IconsModel(this.whatsapp, "Whatsapp"))
        icons.add(IconsModel(this.withdrawal, "Withdrawal"))
        icons.add(IconsModel(this.wrong, "Wrong"))
        icons.add(IconsModel(this.zeroannuity, "Zeroannuity"))
        // Entries follow declaration order, which is alphabetical by property name ignoring case.
        // A new icon placed at its alphabetical spot both among the properties and in this list
        // keeps the result sorted without any sort call. The same name may not appear twice among
        // the properties, so duplicate entries can only arise from repeating a line here.
        icons.add(IconsModel(this.zeroannuitysams, "Zeroannuitysams"))
        // Returns the filled list with nothing added afterward. Its size stays at 132 until an
        // entry is added to or removed from the code above. An empty list cannot come back from
        // this getter as written.
        return icons
    }
}
