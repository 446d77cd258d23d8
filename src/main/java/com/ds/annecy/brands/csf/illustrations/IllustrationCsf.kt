/*
 * Supplies the CSF brand's illustration drawables as the IllustrationAssets contract, which
 * BrandModuleCsf binds under the CSF qualifier. Each named property holds a drawable resource id,
 * and three getters group those ids into lists of AssetModel entries. Each entry pairs an id with
 * a display label that is the property name in PascalCase. Every property lands in exactly one
 * group: two in scenes, two in allSupports and the other 78 in illustrations. The getters build a
 * new list on every read, so no list instance is shared between callers or between reads.
 */
package com.ds.annecy.brands.csf.illustrations

import javax.inject.Inject
import com.ds.annecy.brands.carrefour.R
import com.ds.annecy.core_ds.attrs.illustrations.AssetModel
import com.ds.annecy.core_ds.attrs.illustrations.IllustrationAssets

class IllustrationCsf @Inject constructor(): IllustrationAssets {
    /**
     * Each id comes from the R class of the imported resource package, so every drawable named
     * here must exist in that module or the build fails. The properties are in alphabetical order,
     * and the getters below keep that order within each group. A property added here also needs
     * its own line in one of the getters, because nothing links a field to a list entry.
     */
    override val accessKey = R.drawable.ic_access_key_csf
    override val adjustLimit = R.drawable.ic_adjust_limit_csf
    override val airplane = R.drawable.ic_airplane_csf
    override val bagCard = R.drawable.ic_bag_card_csf
    override val bankCheckSent = R.drawable.ic_bank_check_sent_csf
    override val bankCheckTimer = R.drawable.ic_bank_check_timer_csf
    override val bankDeposit = R.drawable.ic_bank_deposit_csf
    override val barcodeAndMoney = R.drawable.ic_barcode_and_money_csf
    override val basketSimple = R.drawable.ic_basket_simple_csf
    override val bell = R.drawable.ic_bell_csf
    override val bin = R.drawable.ic_bin_csf
    override val blockChain = R.drawable.ic_block_chain_csf
    override val bulb = R.drawable.ic_bulb_csf
    override val calendarEvent = R.drawable.ic_calendar_event_csf
    override val camera = R.drawable.ic_camera_csf
    override val carFront = R.drawable.ic_car_front_csf
    override val cardActive = R.drawable.ic_card_active_csf
    override val cardAnnuity = R.drawable.ic_card_annuity_csf
    override val cardCanceled = R.drawable.ic_card_canceled_csf
    override val cardLockopen = R.drawable.ic_card_lockopen_csf
    override val cart = R.drawable.ic_cart_csf
    override val cheque = R.drawable.ic_cheque_csf
    override val coins = R.drawable.ic_coins_csf
    override val comments = R.drawable.ic_comments_csf
    override val configurationTool = R.drawable.ic_configuration_tool_csf
    override val credCard = R.drawable.ic_cred_card_csf
    override val creditCardLocked = R.drawable.ic_credit_card_locked_csf
    override val creditPix = R.drawable.ic_credit_pix_csf
    override val cutlery = R.drawable.ic_cutlery_csf
    override val design = R.drawable.ic_design_csf
    override val digitalBank = R.drawable.ic_digital_bank_csf
    /**
     * Doted is listed in scenes, not in illustrations, so the illustrations getter skips it.
     */
    override val doted = R.drawable.ic_doted_csf
    override val editProfile = R.drawable.ic_edit_profile_csf
    override val faceRecognition = R.drawable.ic_face_recognition_csf
    override val faq = R.drawable.ic_faq_csf
    override val folder = R.drawable.ic_folder_csf
    override val fuel = R.drawable.ic_fuel_csf
    override val globe = R.drawable.ic_globe_csf
    override val handshake = R.drawable.ic_handshake_csf
    override val headphonesMic = R.drawable.ic_headphones_mic_csf
    override val home = R.drawable.ic_home_csf
    override val hourglass = R.drawable.ic_hourglass_csf
    override val inputValue = R.drawable.ic_input_value_csf
    override val layout = R.drawable.ic_layout_csf
    override val letter = R.drawable.ic_letter_csf
    override val location = R.drawable.ic_location_csf
    override val lock = R.drawable.ic_lock_csf
    override val lockOpen = R.drawable.ic_lock_open_csf
    override val logic = R.drawable.ic_logic_csf
    override val makeup = R.drawable.ic_makeup_csf
    override val medicalKit = R.drawable.ic_medical_kit_csf
    override val mobileCard = R.drawable.ic_mobile_card_csf
    override val mobileContact = R.drawable.ic_mobile_contact_csf
    override val moneyBag = R.drawable.ic_money_bag_csf
    override val moneyHands = R.drawable.ic_money_hands_csf
    override val multipleCard = R.drawable.ic_multiple_card_csf
    override val openBook = R.drawable.ic_open_book_csf
    override val openingTimes = R.drawable.ic_opening_times_csf
    override val password = R.drawable.ic_password_csf
    override val personToPerson = R.drawable.ic_person_to_person_csf
    override val pill = R.drawable.ic_pill_csf
    override val posMachine = R.drawable.ic_pos_machine_csf
    override val protectedMoney = R.drawable.ic_protected_money_csf
    override val psync = R.drawable.ic_psync_csf
    override val qrCode = R.drawable.ic_qr_code_csf
    override val rate = R.drawable.ic_rate_csf
    override val receipt = R.drawable.ic_receipt_csf
    override val registerKey = R.drawable.ic_register_key_csf
    override val roundDollar = R.drawable.ic_round_dollar_csf
    override val scanQrCode = R.drawable.ic_scan_qr_code_csf
    /**
     * Snake and the spark entry below are listed only in allSupports.
     */
    override val snake = R.drawable.ic_snake_csf
    override val spark = R.drawable.ic_spark_csf
    /**
     * Square is listed in scenes together with doted.
     */
    override val square = R.drawable.ic_square_csf
    override val thumbUp = R.drawable.ic_thumb_up_csf
    override val timeClock = R.drawable.ic_time_clock_csf
    override val touchId = R.drawable.ic_touch_id_csf
    override val user = R.drawable.ic_user_csf
    override val warningSign = R.drawable.ic_warning_sign_csf
    override val webPage = R.drawable.ic_web_page_csf
    override val wheelchairRamp = R.drawable.ic_wheelchair_ramp_csf
    override val wifiOff = R.drawable.ic_wifi_off_csf
    override val windowDev = R.drawable.ic_window_dev_csf

    /**
     * A new list is built on each read from 78 of the 82 properties: every one except doted,
     * square, snake and spark. They are added in the same alphabetical order as the fields, so a
     * caller that shows them in list order shows them alphabetically. The label string is free
     * text and nothing checks it against the field, so a renamed property also needs its label
     * edited by hand.
     */
    override val illustrations: List<AssetModel> get() {
        // The list starts empty and gets one entry per line below. No entry is filtered out or
        // reordered after it is added.
        val list = mutableListOf<AssetModel>()
        // The label is the property name with its first letter upper-cased, for example accessKey
        // becomes AccessKey and credCard becomes CredCard.
        list.add(AssetModel(accessKey, "AccessKey"))
        list.add(AssetModel(adjustLimit, "AdjustLimit"))
        list.add(AssetModel(airplane, "Airplane"))
        list.add(AssetModel(bagCard, "BagCard"))
        list.add(AssetModel(bankCheckSent, "BankCheckSent"))
        list.add(AssetModel(bankCheckTimer, "BankCheckTimer"))
        list.add(AssetModel(bankDeposit, "BankDeposit"))
        list.add(AssetModel(barcodeAndMoney, "BarcodeAndMoney"))
        list.add(AssetModel(basketSimple, "BasketSimple"))
        list.add(AssetModel(bell, "Bell"))
        list.add(AssetModel(bin, "Bin"))
        list.add(AssetModel(blockChain, "BlockChain"))
        list.add(AssetModel(bulb, "Bulb"))
        list.add(AssetModel(calendarEvent, "CalendarEvent"))
        list.add(AssetModel(camera, "Camera"))
        list.add(AssetModel(carFront, "CarFront"))
        list.add(AssetModel(cardActive, "CardActive"))
        list.add(AssetModel(cardAnnuity, "CardAnnuity"))
        list.add(AssetModel(cardCanceled, "CardCanceled"))
        list.add(AssetModel(cardLockopen, "CardLockopen"))
        list.add(AssetModel(cart, "Cart"))
        list.add(AssetModel(cheque, "Cheque"))
        list.add(AssetModel(coins, "Coins"))
        list.add(AssetModel(comments, "Comments"))
        list.add(AssetModel(configurationTool, "ConfigurationTool"))
        list.add(AssetModel(credCard, "CredCard"))
        list.add(AssetModel(creditCardLocked, "CreditCardLocked"))
        list.add(AssetModel(creditPix, "CreditPix"))
        list.add(AssetModel(cutlery, "Cutlery"))
        list.add(AssetModel(design, "Design"))
        list.add(AssetModel(digitalBank, "DigitalBank"))
        // Doted sorts between digitalBank and editProfile but belongs to scenes, so these two
        // entries are adjacent here.
        list.add(AssetModel(editProfile, "EditProfile"))
        list.add(AssetModel(faceRecognition, "FaceRecognition"))
        list.add(AssetModel(faq, "Faq"))
        list.add(AssetModel(folder, "Folder"))
        list.add(AssetModel(fuel, "Fuel"))
        list.add(AssetModel(globe, "Globe"))
        list.add(AssetModel(handshake, "Handshake"))
        list.add(AssetModel(headphonesMic, "HeadphonesMic"))
        list.add(AssetModel(home, "Home"))
        list.add(AssetModel(hourglass, "Hourglass"))
        list.add(AssetModel(inputValue, "InputValue"))
        list.add(AssetModel(layout, "Layout"))
        list.add(AssetModel(letter, "Letter"))
        list.add(AssetModel(location, "Location"))
        list.add(AssetModel(lock, "Lock"))
        list.add(AssetModel(lockOpen, "LockOpen"))
        list.add(AssetModel(logic, "Logic"))
        list.add(AssetModel(makeup, "Makeup"))
        list.add(AssetModel(medicalKit, "MedicalKit"))
        list.add(AssetModel(mobileCard, "MobileCard"))
        list.add(AssetModel(mobileContact, "MobileContact"))
        list.add(AssetModel(moneyBag, "MoneyBag"))
        list.add(AssetModel(moneyHands, "MoneyHands"))
        list.add(AssetModel(multipleCard, "MultipleCard"))
        list.add(AssetModel(openBook, "OpenBook"))
        list.add(AssetModel(openingTimes, "OpeningTimes"))
        list.add(AssetModel(password, "Password"))
        list.add(AssetModel(personToPerson, "PersonToPerson"))
        list.add(AssetModel(pill, "Pill"))
        list.add(AssetModel(posMachine, "PosMachine"))
        list.add(AssetModel(protectedMoney, "ProtectedMoney"))
        list.add(AssetModel(psync, "Psync"))
        list.add(AssetModel(qrCode, "QrCode"))
        list.add(AssetModel(rate, "Rate"))
        list.add(AssetModel(receipt, "Receipt"))
        list.add(AssetModel(registerKey, "RegisterKey"))
        list.add(AssetModel(roundDollar, "RoundDollar"))
        list.add(AssetModel(scanQrCode, "ScanQrCode"))
        // Snake, spark and square sort between scanQrCode and thumbUp, but they go to allSupports
        // and scenes, so they are left out here.
        list.add(AssetModel(thumbUp, "ThumbUp"))
        list.add(AssetModel(timeClock, "TimeClock"))
        list.add(AssetModel(touchId, "TouchId"))
        list.add(AssetModel(user, "User"))
        list.add(AssetModel(warningSign, "WarningSign"))
        list.add(AssetModel(webPage, "WebPage"))
        list.add(AssetModel(wheelchairRamp, "WheelchairRamp"))
        list.add(AssetModel(wifiOff, "WifiOff"))
        list.add(AssetModel(windowDev, "WindowDev"))
        // The list is returned through the read-only List type, so callers see the entries in the
        // order they were added.
        return list
    }

    /**
     * The list holds doted and then square, in field order. Like illustrations, it is rebuilt on
     * each read, so two reads give equal but distinct lists.
     */
    override val scenes: List<AssetModel> get() {
        val list = mutableListOf<AssetModel>()
        list.add(AssetModel(doted, "Doted"))
        list.add(AssetModel(square, "Square"))
        return list
    }

    /**
     * The list holds snake and then spark, in field order. These two ids appear in no other group,
     * so a caller that reads only illustrations never sees them.
     */
    override val allSupports: List<AssetModel> get() {
        val list = mutableListOf<AssetModel>()
        list.add(AssetModel(snake, "Snake"))
        list.add(AssetModel(spark, "Spark"))
        return list
    }
}
