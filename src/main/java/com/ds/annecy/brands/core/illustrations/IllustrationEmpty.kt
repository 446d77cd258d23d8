/*
 * Supplies the empty-variant drawable set for the IllustrationAssets contract: each property
 * resolves to one generated R.drawable id whose resource name ends in _empty. The three list
 * properties then group those same ids into catalogues of AssetModel entries, pairing each id with
 * a PascalCase label, split into illustrations, scenes and allSupports. The class holds no fields
 * or state, so every read of a list rebuilds it from the getters above. The no-argument @Inject
 * constructor lets a javax.inject-based container create it without supplying any dependencies.
 */
package com.ds.annecy.brands.core.illustrations

import javax.inject.Inject

import com.ds.annecy.brands.core.R
import com.ds.annecy.core_ds.attrs.illustrations.AssetModel
import com.ds.annecy.core_ds.attrs.illustrations.IllustrationAssets

/**
 * Referência aos ativos de ilustrações.
 */
class IllustrationEmpty @Inject constructor() : IllustrationAssets {

    // Illustration
    override val accessKey: Int
        get() = R.drawable.ic_access_key_empty

    /**
     * Every property here follows one pattern: a getter with no backing field returning a resource
     * id. Adding an asset means adding an override here, which the IllustrationAssets interface
     * must declare, and an entry in one of the lists further down; otherwise the asset is never
     * enumerated.
     */
    override val adjustLimit: Int
        get() = R.drawable.ic_adjust_limit_empty

    override val airplane: Int
        get() = R.drawable.ic_airplane_empty

    override val bagCard: Int
        get() = R.drawable.ic_bag_card_empty

    override val bankCheckSent: Int
        get() = R.drawable.ic_bank_check_sent_empty

    override val bankCheckTimer: Int
        get() = R.drawable.ic_bank_check_timer_empty

    override val bankDeposit: Int
        get() = R.drawable.ic_bank_deposit_empty

    override val barcodeAndMoney: Int
        get() = R.drawable.ic_barcode_and_money_empty

    override val basketSimple: Int
        get() = R.drawable.ic_basket_simple_empty

    override val bell: Int
        get() = R.drawable.ic_bell_empty

    override val bin: Int
        get() = R.drawable.ic_bin_empty

    override val blockChain: Int
        get() = R.drawable.ic_block_chain_empty

    override val bulb: Int
        get() = R.drawable.ic_bulb_empty

    override val calendarEvent: Int
        get() = R.drawable.ic_calendar_event_empty

    override val camera: Int
        get() = R.drawable.ic_camera_empty

    override val carFront: Int
        get() = R.drawable.ic_car_front_empty

    override val cardActive: Int
        get() = R.drawable.ic_card_active_empty

    override val cardAnnuity: Int
        get() = R.drawable.ic_card_annuity_empty

    override val cardCanceled: Int
        get() = R.drawable.ic_card_canceled_empty

    /**
     * The resource name keeps the single lowercase "lockopen". The separate lockOpen property
     * further down maps to ic_lock_open_empty, so the two are distinct resources, not aliases.
     */
    override val cardLockopen: Int
        get() = R.drawable.ic_card_lockopen_empty

    override val cart: Int
        get() = R.drawable.ic_cart_empty

    override val cheque: Int
        get() = R.drawable.ic_cheque_empty

    override val coins: Int
        get() = R.drawable.ic_coins_empty

    override val comments: Int
        get() = R.drawable.ic_comments_empty

    override val configurationTool: Int
        get() = R.drawable.ic_configuration_tool_empty

    override val credCard: Int
        get() = R.drawable.ic_cred_card_empty

    override val creditCardLocked: Int
        get() = R.drawable.ic_credit_card_locked_empty

    override val creditPix: Int
        get() = R.drawable.ic_credit_pix_empty

    override val cutlery: Int
        get() = R.drawable.ic_cutlery_empty

    override val design: Int
        get() = R.drawable.ic_design_empty

    override val digitalBank: Int
        get() = R.drawable.ic_digital_bank_empty

    /**
     * doted is absent from the illustrations list; it is grouped with square under scenes instead.
     */
    override val doted: Int
        get() = R.drawable.ic_doted_empty

    override val editProfile: Int
        get() = R.drawable.ic_edit_profile_empty

    override val faceRecognition: Int
        get() = R.drawable.ic_face_recognition_empty

    override val faq: Int
        get() = R.drawable.ic_faq_empty

    override val folder: Int
        get() = R.drawable.ic_folder_empty

    override val fuel: Int
        get() = R.drawable.ic_fuel_empty

    override val globe: Int
        get() = R.drawable.ic_globe_empty

    override val handshake: Int
        get() = R.drawable.ic_handshake_empty

    override val headphonesMic: Int
        get() = R.drawable.ic_headphones_mic_empty

    override val home: Int
        get() = R.drawable.ic_home_empty

    override val hourglass: Int
        get() = R.drawable.ic_hourglass_empty

    override val inputValue: Int
        get() = R.drawable.ic_input_value_empty

    override val layout: Int
        get() = R.drawable.ic_layout_empty

    override val letter: Int
        get() = R.drawable.ic_letter_empty

    override val location: Int
        get() = R.drawable.ic_location_empty

    override val lock: Int
        get() = R.drawable.ic_lock_empty

    override val lockOpen: Int
        get() = R.drawable.ic_lock_open_empty

    override val logic: Int
        get() = R.drawable.ic_logic_empty

    override val makeup: Int
        get() = R.drawable.ic_makeup_empty

    override val medicalKit: Int
        get() = R.drawable.ic_medical_kit_empty

    override val mobileCard: Int
        get() = R.drawable.ic_mobile_card_empty

    override val mobileContact: Int
        get() = R.drawable.ic_mobile_contact_empty

    override val moneyBag: Int
        get() = R.drawable.ic_money_bag_empty

    override val moneyHands: Int
        get() = R.drawable.ic_money_hands_empty

    override val multipleCard: Int
        get() = R.drawable.ic_multiple_card_empty

    override val openBook: Int
        get() = R.drawable.ic_open_book_empty

    override val openingTimes: Int
        get() = R.drawable.ic_opening_times_empty

    override val password: Int
        get() = R.drawable.ic_password_empty

    override val personToPerson: Int
        get() = R.drawable.ic_person_to_person_empty

    override val pill: Int
        get() = R.drawable.ic_pill_empty

    override val posMachine: Int
        get() = R.drawable.ic_pos_machine_empty

    override val protectedMoney: Int
        get() = R.drawable.ic_protected_money_empty

    override val psync: Int
        get() = R.drawable.ic_psync_empty

    override val qrCode: Int
        get() = R.drawable.ic_qr_code_empty

    override val rate: Int
        get() = R.drawable.ic_rate_empty

    override val receipt: Int
        get() = R.drawable.ic_receipt_empty

    override val registerKey: Int
        get() = R.drawable.ic_register_key_empty

    override val roundDollar: Int
        get() = R.drawable.ic_round_dollar_empty

    override val scanQrCode: Int
        get() = R.drawable.ic_scan_qr_code_empty

    /**
     * snake is excluded from illustrations and appears only in allSupports, next to spark.
     */
    override val snake: Int
        get() = R.drawable.ic_snake_empty

    /**
     * spark, like snake, is reachable by list only through allSupports.
     */
    override val spark: Int
        get() = R.drawable.ic_spark_empty

    /**
     * square is listed under scenes, not illustrations.
     */
    override val square: Int
        get() = R.drawable.ic_square_empty

    override val thumbUp: Int
        get() = R.drawable.ic_thumb_up_empty

    override val timeClock: Int
        get() = R.drawable.ic_time_clock_empty

    override val touchId: Int
        get() = R.drawable.ic_touch_id_empty

    override val user: Int
        get() = R.drawable.ic_user_empty

    override val warningSign: Int
        get() = R.drawable.ic_warning_sign_empty

    override val webPage: Int
        get() = R.drawable.ic_web_page_empty

    override val wheelchairRamp: Int
        get() = R.drawable.ic_wheelchair_ramp_empty

    override val wifiOff: Int
        get() = R.drawable.ic_wifi_off_empty

    override val windowDev: Int
        get() = R.drawable.ic_window_dev_empty

    /**
     * Built anew on each access: the apply block fills a fresh ArrayList and returns it typed as
     * List. Callers therefore cannot change what later reads return, and each read allocates a new
     * list. Entries run in the same alphabetical order as the property declarations, 78 in total;
     * the four properties not listed here go to scenes or allSupports.
     */
    override val illustrations: List<AssetModel>
        get() = ArrayList<AssetModel>().apply {
            // Each AssetModel pairs the id read through its getter with a label, which is the
            // property name with its first letter capitalised; for example, accessKey becomes
            // "AccessKey". The label is a literal, so renaming a property does not update it.
            add(AssetModel(accessKey, "AccessKey"))
            add(AssetModel(adjustLimit, "AdjustLimit"))
            add(AssetModel(airplane, "Airplane"))
            add(AssetModel(bagCard, "BagCard"))
            add(AssetModel(bankCheckSent, "BankCheckSent"))
            add(AssetModel(bankCheckTimer, "BankCheckTimer"))
            add(AssetModel(bankDeposit, "BankDeposit"))
            add(AssetModel(barcodeAndMoney, "BarcodeAndMoney"))
            add(AssetModel(basketSimple, "BasketSimple"))
            add(AssetModel(bell, "Bell"))
            add(AssetModel(bin, "Bin"))
            add(AssetModel(blockChain, "BlockChain"))
            add(AssetModel(bulb, "Bulb"))
            add(AssetModel(calendarEvent, "CalendarEvent"))
            add(AssetModel(camera, "Camera"))
            add(AssetModel(carFront, "CarFront"))
            add(AssetModel(cardActive, "CardActive"))
            add(AssetModel(cardAnnuity, "CardAnnuity"))
            add(AssetModel(cardCanceled, "CardCanceled"))
            // The label follows the property spelling exactly, hence "CardLockopen" with a
            // lowercase o, unlike "LockOpen" below.
            add(AssetModel(cardLockopen, "CardLockopen"))
            add(AssetModel(cart, "Cart"))
            add(AssetModel(cheque, "Cheque"))
            add(AssetModel(coins, "Coins"))
            add(AssetModel(comments, "Comments"))
            add(AssetModel(configurationTool, "ConfigurationTool"))
            add(AssetModel(credCard, "CredCard"))
            add(AssetModel(creditCardLocked, "CreditCardLocked"))
            add(AssetModel(creditPix, "CreditPix"))
            add(AssetModel(cutlery, "Cutlery"))
            add(AssetModel(design, "Design"))
            add(AssetModel(digitalBank, "DigitalBank"))
            // doted would sort between digitalBank and editProfile but is skipped here; it lives
            // in scenes.
            add(AssetModel(editProfile, "EditProfile"))
            add(AssetModel(faceRecognition, "FaceRecognition"))
            add(AssetModel(faq, "Faq"))
            add(AssetModel(folder, "Folder"))
            add(AssetModel(fuel, "Fuel"))
            add(AssetModel(globe, "Globe"))
            add(AssetModel(handshake, "Handshake"))
            add(AssetModel(headphonesMic, "HeadphonesMic"))
            add(AssetModel(home, "Home"))
            add(AssetModel(hourglass, "Hourglass"))
            add(AssetModel(inputValue, "InputValue"))
            add(AssetModel(layout, "Layout"))
            add(AssetModel(letter, "Letter"))
            add(AssetModel(location, "Location"))
            add(AssetModel(lock, "Lock"))
            add(AssetModel(lockOpen, "LockOpen"))
            add(AssetModel(logic, "Logic"))
            add(AssetModel(makeup, "Makeup"))
            add(AssetModel(medicalKit, "MedicalKit"))
            add(AssetModel(mobileCard, "MobileCard"))
            add(AssetModel(mobileContact, "MobileContact"))
            add(AssetModel(moneyBag, "MoneyBag"))
            add(AssetModel(moneyHands, "MoneyHands"))
            add(AssetModel(multipleCard, "MultipleCard"))
            add(AssetModel(openBook, "OpenBook"))
            add(AssetModel(openingTimes, "OpeningTimes"))
            add(AssetModel(password, "Password"))
            add(AssetModel(personToPerson, "PersonToPerson"))
            add(AssetModel(pill, "Pill"))
            add(AssetModel(posMachine, "PosMachine"))
            add(AssetModel(protectedMoney, "ProtectedMoney"))
            add(AssetModel(psync, "Psync"))
            add(AssetModel(qrCode, "QrCode"))
            add(AssetModel(rate, "Rate"))
            add(AssetModel(receipt, "Receipt"))
            add(AssetModel(registerKey, "RegisterKey"))
            add(AssetModel(roundDollar, "RoundDollar"))
            add(AssetModel(scanQrCode, "ScanQrCode"))
            // snake, spark and square would fall between scanQrCode and thumbUp alphabetically but
            // are left out of this list.
            add(AssetModel(thumbUp, "ThumbUp"))
            add(AssetModel(timeClock, "TimeClock"))
            add(AssetModel(touchId, "TouchId"))
            add(AssetModel(user, "User"))
            add(AssetModel(warningSign, "WarningSign"))
            add(AssetModel(webPage, "WebPage"))
            add(AssetModel(wheelchairRamp, "WheelchairRamp"))
            add(AssetModel(wifiOff, "WifiOff"))
            // windowDev closes the list; because an ArrayList keeps insertion order, any entry
            // added after this line appears last to consumers.
            add(AssetModel(windowDev, "WindowDev"))
        }

    // Scenes
    override val scenes: List<AssetModel>
        get() = ArrayList<AssetModel>().apply {
            // scenes holds only two entries, doted then square. It is built the same way as
            // illustrations: a fresh two-element ArrayList per read.
            add(AssetModel(doted, "Doted"))
            add(AssetModel(square, "Square"))
        }

    // Allsupports
    override val allSupports: List<AssetModel>
        get() = ArrayList<AssetModel>().apply {
            // allSupports likewise returns a new two-element list each time, containing snake then
            // spark. Together with scenes, it covers the four ids the illustrations list omits, so
            // each of the 82 properties appears in exactly one of the three lists.
            add(AssetModel(snake, "Snake"))
            add(AssetModel(spark, "Spark"))
        }
}
