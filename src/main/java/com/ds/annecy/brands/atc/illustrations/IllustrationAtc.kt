/*
 * Supplies the ATC brand's drawable resource ids through the IllustrationAssets interface. Each id
 * property returns a generated R.drawable id from this brand module. The three list properties
 * pair those ids with a name string in AssetModel entries, grouped as illustrations, scenes and
 * supports. There is no stored state, so each list read builds a fresh list in the order of its
 * add calls. The no-argument injectable constructor lets Dagger create the instance for the @Binds
 * method in BrandModuleAtc.
 */
package com.ds.annecy.brands.atc.illustrations

import javax.inject.Inject
import com.ds.annecy.brands.atc.R
import com.ds.annecy.core_ds.attrs.illustrations.AssetModel
import com.ds.annecy.core_ds.attrs.illustrations.IllustrationAssets

/**
 * Takes no dependencies, so any instance gives the same ids and lists as any other, and injection
 * needs nothing else in the graph.
 */
class IllustrationAtc @Inject constructor() :
    IllustrationAssets {

    /**
     * Builds a new MutableList of 78 entries on every read, exposed as List; changing a returned
     * list does not affect the next read. Entries are in alphabetical order by name. The four ids
     * doted, square, snake and spark are left out here and appear only in scenes or allSupports,
     * so the 82 id properties below are split across the three lists with none repeated.
     */
    override val illustrations: List<AssetModel>
        get() = mutableListOf<AssetModel>().apply {
            // Each name is a literal written by hand, not derived from the property. Renaming a
            // property leaves its name string as it is. Adding a new id to the interface needs a
            // matching add here, or the id will not appear in this list.
            this.add(AssetModel(accessKey, "AccessKey"))
            this.add(AssetModel(adjustLimit, "AdjustLimit"))
            this.add(AssetModel(airplane, "Airplane"))
            this.add(AssetModel(bagCard, "BagCard"))
            this.add(AssetModel(bankCheckSent, "BankCheckSent"))
            this.add(AssetModel(bankCheckTimer, "BankCheckTimer"))
            this.add(AssetModel(bankDeposit, "BankDeposit"))
            this.add(AssetModel(barcodeAndMoney, "BarcodeAndMoney"))
            this.add(AssetModel(basketSimple, "BasketSimple"))
            this.add(AssetModel(bell, "Bell"))
            this.add(AssetModel(bin, "Bin"))
            this.add(AssetModel(blockChain, "BlockChain"))
            this.add(AssetModel(bulb, "Bulb"))
            this.add(AssetModel(calendarEvent, "CalendarEvent"))
            this.add(AssetModel(camera, "Camera"))
            this.add(AssetModel(carFront, "CarFront"))
            this.add(AssetModel(cardActive, "CardActive"))
            this.add(AssetModel(cardAnnuity, "CardAnnuity"))
            this.add(AssetModel(cardCanceled, "CardCanceled"))
            // The name "CardLockopen" follows the property cardLockopen, lowercase o included,
            // whereas lockOpen below is listed as "LockOpen".
            this.add(AssetModel(cardLockopen, "CardLockopen"))
            this.add(AssetModel(cart, "Cart"))
            this.add(AssetModel(cheque, "Cheque"))
            this.add(AssetModel(coins, "Coins"))
            this.add(AssetModel(comments, "Comments"))
            this.add(AssetModel(configurationTool, "ConfigurationTool"))
            this.add(AssetModel(credCard, "CredCard"))
            this.add(AssetModel(creditCardLocked, "CreditCardLocked"))
            this.add(AssetModel(creditPix, "CreditPix"))
            this.add(AssetModel(cutlery, "Cutlery"))
            this.add(AssetModel(design, "Design"))
            this.add(AssetModel(digitalBank, "DigitalBank"))
            this.add(AssetModel(editProfile, "EditProfile"))
            this.add(AssetModel(faceRecognition, "FaceRecognition"))
            this.add(AssetModel(faq, "Faq"))
            this.add(AssetModel(folder, "Folder"))
            this.add(AssetModel(fuel, "Fuel"))
            this.add(AssetModel(globe, "Globe"))
            this.add(AssetModel(handshake, "Handshake"))
            this.add(AssetModel(headphonesMic, "HeadphonesMic"))
            this.add(AssetModel(home, "Home"))
            this.add(AssetModel(hourglass, "Hourglass"))
            this.add(AssetModel(inputValue, "InputValue"))
            this.add(AssetModel(layout, "Layout"))
            this.add(AssetModel(letter, "Letter"))
            this.add(AssetModel(location, "Location"))
            this.add(AssetModel(lock, "Lock"))
            this.add(AssetModel(lockOpen, "LockOpen"))
            this.add(AssetModel(logic, "Logic"))
            this.add(AssetModel(makeup, "Makeup"))
            this.add(AssetModel(medicalKit, "MedicalKit"))
            this.add(AssetModel(mobileCard, "MobileCard"))
            this.add(AssetModel(mobileContact, "MobileContact"))
            this.add(AssetModel(moneyBag, "MoneyBag"))
            this.add(AssetModel(moneyHands, "MoneyHands"))
            this.add(AssetModel(multipleCard, "MultipleCard"))
            this.add(AssetModel(openBook, "OpenBook"))
            this.add(AssetModel(openingTimes, "OpeningTimes"))
            this.add(AssetModel(password, "Password"))
            this.add(AssetModel(personToPerson, "PersonToPerson"))
            this.add(AssetModel(pill, "Pill"))
            this.add(AssetModel(posMachine, "PosMachine"))
            this.add(AssetModel(protectedMoney, "ProtectedMoney"))
            // The name is the property name with its first letter raised, so psync gives "Psync",
            // just as qrCode gives "QrCode".
            this.add(AssetModel(psync, "Psync"))
            this.add(AssetModel(qrCode, "QrCode"))
            this.add(AssetModel(rate, "Rate"))
            this.add(AssetModel(receipt, "Receipt"))
            this.add(AssetModel(registerKey, "RegisterKey"))
            this.add(AssetModel(roundDollar, "RoundDollar"))
            this.add(AssetModel(scanQrCode, "ScanQrCode"))
            this.add(AssetModel(thumbUp, "ThumbUp"))
            this.add(AssetModel(timeClock, "TimeClock"))
            this.add(AssetModel(touchId, "TouchId"))
            this.add(AssetModel(user, "User"))
            this.add(AssetModel(warningSign, "WarningSign"))
            this.add(AssetModel(webPage, "WebPage"))
            this.add(AssetModel(wheelchairRamp, "WheelchairRamp"))
            this.add(AssetModel(wifiOff, "WifiOff"))
            // Last entry of the alphabetical run; a new illustration added in order would go
            // before or after this line depending on its name.
            this.add(AssetModel(windowDev, "WindowDev"))
        }

    /**
     * Two entries, also rebuilt on each read. Doted and square are kept out of illustrations, so a
     * consumer that iterates only illustrations never sees them.
     */
    override val scenes: List<AssetModel>
        get() = mutableListOf<AssetModel>().apply {
            this.add(AssetModel(doted, "Doted"))
            this.add(AssetModel(square, "Square"))
        }

    /**
     * Same pattern as scenes, holding snake and spark. These are the only other two ids not listed
     * in illustrations.
     */
    override val allSupports: List<AssetModel>
        get() = mutableListOf<AssetModel>().apply {
            this.add(AssetModel(snake, "Snake"))
            this.add(AssetModel(spark, "Spark"))
        }

    /**
     * Every id getter returns the constant for a drawable named ic_, then the property name in
     * snake case, then _atc; for example, accessKey maps to ic_access_key_atc. The ints are
     * generated at build time, so code should compare them to these properties rather than to
     * fixed numbers.
     */
    override val accessKey: Int get() = R.drawable.ic_access_key_atc

    override val adjustLimit: Int get() = R.drawable.ic_adjust_limit_atc

    override val airplane: Int get() = R.drawable.ic_airplane_atc

    override val bagCard: Int get() = R.drawable.ic_bag_card_atc

    override val bankCheckSent: Int get() = R.drawable.ic_bank_check_sent_atc

    override val bankCheckTimer: Int get() = R.drawable.ic_bank_check_timer_atc

    override val bankDeposit: Int get() = R.drawable.ic_bank_deposit_atc

    override val barcodeAndMoney: Int get() = R.drawable.ic_barcode_and_money_atc

    override val basketSimple: Int get() = R.drawable.ic_basket_simple_atc

    override val bell: Int get() = R.drawable.ic_bell_atc

    override val bin: Int get() = R.drawable.ic_bin_atc

    override val blockChain: Int get() = R.drawable.ic_block_chain_atc

    override val bulb: Int get() = R.drawable.ic_bulb_atc

    override val calendarEvent: Int get() = R.drawable.ic_calendar_event_atc

    override val camera: Int get() = R.drawable.ic_camera_atc

    override val carFront: Int get() = R.drawable.ic_car_front_atc

    override val cardActive: Int get() = R.drawable.ic_card_active_atc

    override val cardAnnuity: Int get() = R.drawable.ic_card_annuity_atc

    override val cardCanceled: Int get() = R.drawable.ic_card_canceled_atc

    /**
     * The resource name ic_card_lockopen_atc keeps lockopen as one word, matching the property,
     * while lockOpen maps to ic_lock_open_atc with an underscore.
     */
    override val cardLockopen: Int get() = R.drawable.ic_card_lockopen_atc

    override val cart: Int get() = R.drawable.ic_cart_atc

    override val cheque: Int get() = R.drawable.ic_cheque_atc

    override val coins: Int get() = R.drawable.ic_coins_atc

    override val comments: Int get() = R.drawable.ic_comments_atc

    override val configurationTool: Int get() = R.drawable.ic_configuration_tool_atc

    /**
     * credCard and creditCardLocked point to two separate drawables, ic_cred_card_atc and
     * ic_credit_card_locked_atc, each with its own list entry.
     */
    override val credCard: Int get() = R.drawable.ic_cred_card_atc

    override val creditCardLocked: Int get() = R.drawable.ic_credit_card_locked_atc

    override val creditPix: Int get() = R.drawable.ic_credit_pix_atc

    override val cutlery: Int get() = R.drawable.ic_cutlery_atc

    override val design: Int get() = R.drawable.ic_design_atc

    override val digitalBank: Int get() = R.drawable.ic_digital_bank_atc

    /**
     * Listed only in scenes, not in illustrations, although it sits among the other ids in
     * alphabetical order here.
     */
    override val doted: Int get() = R.drawable.ic_doted_atc

    override val editProfile: Int get() = R.drawable.ic_edit_profile_atc

    override val faceRecognition: Int get() = R.drawable.ic_face_recognition_atc

    override val faq: Int get() = R.drawable.ic_faq_atc

    override val folder: Int get() = R.drawable.ic_folder_atc

    override val fuel: Int get() = R.drawable.ic_fuel_atc

    override val globe: Int get() = R.drawable.ic_globe_atc

    override val handshake: Int get() = R.drawable.ic_handshake_atc

    override val headphonesMic: Int get() = R.drawable.ic_headphones_mic_atc

    override val home: Int get() = R.drawable.ic_home_atc

    override val hourglass: Int get() = R.drawable.ic_hourglass_atc

    override val inputValue: Int get() = R.drawable.ic_input_value_atc

    override val layout: Int get() = R.drawable.ic_layout_atc

    override val letter: Int get() = R.drawable.ic_letter_atc

    override val location: Int get() = R.drawable.ic_location_atc

    override val lock: Int get() = R.drawable.ic_lock_atc

    /**
     * Paired with lock above; both are separate drawables and separate entries in illustrations.
     */
    override val lockOpen: Int get() = R.drawable.ic_lock_open_atc

    override val logic: Int get() = R.drawable.ic_logic_atc

    override val makeup: Int get() = R.drawable.ic_makeup_atc

    override val medicalKit: Int get() = R.drawable.ic_medical_kit_atc

    override val mobileCard: Int get() = R.drawable.ic_mobile_card_atc

    override val mobileContact: Int get() = R.drawable.ic_mobile_contact_atc

    override val moneyBag: Int get() = R.drawable.ic_money_bag_atc

    override val moneyHands: Int get() = R.drawable.ic_money_hands_atc

    override val multipleCard: Int get() = R.drawable.ic_multiple_card_atc

    override val openBook: Int get() = R.drawable.ic_open_book_atc

    override val openingTimes: Int get() = R.drawable.ic_opening_times_atc

    override val password: Int get() = R.drawable.ic_password_atc

    override val personToPerson: Int get() = R.drawable.ic_person_to_person_atc

    override val pill: Int get() = R.drawable.ic_pill_atc

    override val posMachine: Int get() = R.drawable.ic_pos_machine_atc

    override val protectedMoney: Int get() = R.drawable.ic_protected_money_atc

    /**
     * Follows the naming rule with a single-word name, giving ic_psync_atc.
     */
    override val psync: Int get() = R.drawable.ic_psync_atc

    override val qrCode: Int get() = R.drawable.ic_qr_code_atc

    override val rate: Int get() = R.drawable.ic_rate_atc

    override val receipt: Int get() = R.drawable.ic_receipt_atc

    override val registerKey: Int get() = R.drawable.ic_register_key_atc

    override val roundDollar: Int get() = R.drawable.ic_round_dollar_atc

    override val scanQrCode: Int get() = R.drawable.ic_scan_qr_code_atc

    /**
     * Listed only in allSupports, together with spark just below.
     */
    override val snake: Int get() = R.drawable.ic_snake_atc

    override val spark: Int get() = R.drawable.ic_spark_atc

    /**
     * Listed only in scenes, together with doted.
     */
    override val square: Int get() = R.drawable.ic_square_atc

    override val thumbUp: Int get() = R.drawable.ic_thumb_up_atc

    override val timeClock: Int get() = R.drawable.ic_time_clock_atc

    override val touchId: Int get() = R.drawable.ic_touch_id_atc

    override val user: Int get() = R.drawable.ic_user_atc

    override val warningSign: Int get() = R.drawable.ic_warning_sign_atc

    override val webPage: Int get() = R.drawable.ic_web_page_atc

    override val wheelchairRamp: Int get() = R.drawable.ic_wheelchair_ramp_atc

    override val wifiOff: Int get() = R.drawable.ic_wifi_off_atc

    /**
     * The last id; like the others, it is read through the interface and also appears as the final
     * "WindowDev" entry of illustrations.
     */
    override val windowDev: Int get() = R.drawable.ic_window_dev_atc
}
