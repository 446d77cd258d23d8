/*
 * Supplies one brand's set of illustration drawables through the IllustrationAssets contract, so
 * shared design-system code can ask for an asset by role without knowing the brand's resource
 * names. Each single-asset property returns a drawable resource ID from this module's R class. The
 * three list properties regroup those same properties into named AssetModel entries: a large
 * illustrations catalogue, a two-item scenes group and a two-item allSupports group. Every one of
 * the 82 single-asset properties appears in exactly one of the three lists. No state is held and
 * there is no required call order.
 */
package com.ds.annecy.brands.sams.illustrations

import javax.inject.Inject

import com.ds.annecy.brands.sams.R
import com.ds.annecy.core_ds.attrs.illustrations.AssetModel
import com.ds.annecy.core_ds.attrs.illustrations.IllustrationAssets

/**
 * The injectable constructor takes no arguments, so a dependency-injection graph can create this
 * implementation with no other bindings and hand it out wherever IllustrationAssets is requested.
 */
class IllustrationSams @Inject constructor() : IllustrationAssets {

    /**
     * Each property in this block is a custom getter rather than a stored field, so it reads the
     * R.drawable constant on every access and keeps no per-instance data. The values are Android
     * resource IDs, so a caller must resolve them through a Context or painter before drawing.
     * Renaming or removing a drawable file breaks compilation here instead of failing at runtime.
     */
    override val accessKey: Int
        get() = R.drawable.ic_access_key_sams

    override val adjustLimit: Int
        get() = R.drawable.ic_adjust_limit_sams

    override val airplane: Int
        get() = R.drawable.ic_airplane_sams

    override val bagCard: Int
        get() = R.drawable.ic_bag_card_sams

    override val bankCheckSent: Int
        get() = R.drawable.ic_bank_check_sent_sams

    override val bankCheckTimer: Int
        get() = R.drawable.ic_bank_check_timer_sams

    override val bankDeposit: Int
        get() = R.drawable.ic_bank_deposit_sams

    override val barcodeAndMoney: Int
        get() = R.drawable.ic_barcode_and_money_sams

    override val basketSimple: Int
        get() = R.drawable.ic_basket_simple_sams

    override val bell: Int
        get() = R.drawable.ic_bell_sams

    override val bin: Int
        get() = R.drawable.ic_bin_sams

    override val blockChain: Int
        get() = R.drawable.ic_block_chain_sams

    override val bulb: Int
        get() = R.drawable.ic_bulb_sams

    override val calendarEvent: Int
        get() = R.drawable.ic_calendar_event_sams

    override val camera: Int
        get() = R.drawable.ic_camera_sams

    override val carFront: Int
        get() = R.drawable.ic_car_front_sams

    override val cardActive: Int
        get() = R.drawable.ic_card_active_sams

    override val cardAnnuity: Int
        get() = R.drawable.ic_card_annuity_sams

    override val cardCanceled: Int
        get() = R.drawable.ic_card_canceled_sams

    override val cardLockopen: Int
        get() = R.drawable.ic_card_lockopen_sams

    override val cart: Int
        get() = R.drawable.ic_cart_sams

    override val cheque: Int
        get() = R.drawable.ic_cheque_sams

    override val coins: Int
        get() = R.drawable.ic_coins_sams

    override val comments: Int
        get() = R.drawable.ic_comments_sams

    override val configurationTool: Int
        get() = R.drawable.ic_configuration_tool_sams

    override val credCard: Int
        get() = R.drawable.ic_cred_card_sams

    override val creditCardLocked: Int
        get() = R.drawable.ic_credit_card_locked

    override val creditPix: Int
        get() = R.drawable.ic_credit_pix_sams

    override val cutlery: Int
        get() = R.drawable.ic_cutlery_sams

    override val design: Int
        get() = R.drawable.ic_design_sams

    override val digitalBank: Int
        get() = R.drawable.ic_digital_bank_sams

    /**
     * doted is left out of illustrations and is exposed in a list only through scenes.
     */
    override val doted: Int
        get() = R.drawable.ic_doted_sams

    override val editProfile: Int
        get() = R.drawable.ic_edit_profile_sams

    override val faceRecognition: Int
        get() = R.drawable.ic_face_recognition_sams

    override val faq: Int
        get() = R.drawable.ic_faq_sams

    override val folder: Int
        get() = R.drawable.ic_folder_sams

    override val fuel: Int
        get() = R.drawable.ic_fuel_sams

    override val globe: Int
        get() = R.drawable.ic_globe_sams

    override val handshake: Int
        get() = R.drawable.ic_handshake_sams

    override val headphonesMic: Int
        get() = R.drawable.ic_headphones_mic_sams

    override val home: Int
        get() = R.drawable.ic_home_sams

    override val hourglass: Int
        get() = R.drawable.ic_hourglass_sams

    override val inputValue: Int
        get() = R.drawable.ic_input_value_sams

    override val layout: Int
        get() = R.drawable.ic_layout_sams

    override val letter: Int
        get() = R.drawable.ic_letter_sams

    override val location: Int
        get() = R.drawable.ic_location_sams

    override val lock: Int
        get() = R.drawable.ic_lock_sams

    override val lockOpen: Int
        get() = R.drawable.ic_lock_open_sams

    override val logic: Int
        get() = R.drawable.ic_logic_sams

    override val makeup: Int
        get() = R.drawable.ic_makeup_sams

    override val medicalKit: Int
        get() = R.drawable.ic_medical_kit_sams

    override val mobileCard: Int
        get() = R.drawable.ic_mobile_card_sams

    override val mobileContact: Int
        get() = R.drawable.ic_mobile_contact_sams

    override val moneyBag: Int
        get() = R.drawable.ic_money_bag_sams

    override val moneyHands: Int
        get() = R.drawable.ic_money_hands_sams

    override val multipleCard: Int
        get() = R.drawable.ic_multiple_card_sams

    override val openBook: Int
        get() = R.drawable.ic_open_book_sams

    override val openingTimes: Int
        get() = R.drawable.ic_opening_times_sams

    override val password: Int
        get() = R.drawable.ic_password_sams

    override val personToPerson: Int
        get() = R.drawable.ic_person_to_person_sams

    override val pill: Int
        get() = R.drawable.ic_pill_sams

    override val posMachine: Int
        get() = R.drawable.ic_pos_machine_sams

    override val protectedMoney: Int
        get() = R.drawable.ic_protected_money_sams

    override val psync: Int
        get() = R.drawable.ic_psync_sams

    override val qrCode: Int
        get() = R.drawable.ic_qr_code_sams

    override val rate: Int
        get() = R.drawable.ic_rate_sams

    override val receipt: Int
        get() = R.drawable.ic_receipt_sams

    override val registerKey: Int
        get() = R.drawable.ic_register_key_sams

    override val roundDollar: Int
        get() = R.drawable.ic_round_dollar_sams

    override val scanQrCode: Int
        get() = R.drawable.ic_scan_qr_code_sams

    /**
     * snake and the following spark are left out of illustrations and are listed only in
     * allSupports.
     */
    override val snake: Int
        get() = R.drawable.ic_snake_sams

    override val spark: Int
        get() = R.drawable.ic_spark_sams

    /**
     * square is the second and last entry of scenes and does not appear in illustrations.
     */
    override val square: Int
        get() = R.drawable.ic_square_sams

    override val thumbUp: Int
        get() = R.drawable.ic_thumb_up_sams

    override val timeClock: Int
        get() = R.drawable.ic_time_clock_sams

    override val touchId: Int
        get() = R.drawable.ic_touch_id_sams

    override val user: Int
        get() = R.drawable.ic_user_sams

    override val warningSign: Int
        get() = R.drawable.ic_warning_sign_sams

    override val webPage: Int
        get() = R.drawable.ic_web_page_sams

    override val wheelchairRamp: Int
        get() = R.drawable.ic_wheelchair_ramp_sams

    override val wifiOff: Int
        get() = R.drawable.ic_wifi_off_sams

    override val windowDev: Int
        get() = R.drawable.ic_window_dev_sams

    /**
     * Lists 78 assets in the same alphabetical order as the property declarations. Each entry
     * pairs the resource ID read from the matching property with a label formed by capitalising
     * the property name. For example, bankCheckSent becomes
     * AssetModel(R.drawable.ic_bank_check_sent_sams, "BankCheckSent"). Because the entries read
     * the properties and do not repeat the R constants, a change to any single-asset property
     * carries into this list automatically.
     */
    override val illustrations: List<AssetModel>
        get() {
            // A new ArrayList is built on every read of the property, so two reads return distinct
            // lists with equal contents. A caller that casts the result and mutates it does not
            // affect later reads. Callers reading it often, for example during recomposition, pay
            // for 78 allocations each time, so keep the result if it is needed more than once.
            val list: ArrayList<AssetModel> = ArrayList()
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
            // The label keeps the property's casing exactly, with a lowercase o, so any code
            // matching on labels must use "CardLockopen" and not "CardLockOpen".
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
            // doted is not entered between digitalBank and editProfile, even though it sits there
            // alphabetically, because it belongs to scenes.
            list.add(AssetModel(digitalBank, "DigitalBank"))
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
            // snake, spark and square are not entered between scanQrCode and thumbUp, because they
            // belong to allSupports or scenes. If any of them is added here, it is listed twice
            // across the groups.
            list.add(AssetModel(scanQrCode, "ScanQrCode"))
            list.add(AssetModel(thumbUp, "ThumbUp"))
            list.add(AssetModel(timeClock, "TimeClock"))
            list.add(AssetModel(touchId, "TouchId"))
            list.add(AssetModel(user, "User"))
            list.add(AssetModel(warningSign, "WarningSign"))
            list.add(AssetModel(webPage, "WebPage"))
            list.add(AssetModel(wheelchairRamp, "WheelchairRamp"))
            list.add(AssetModel(wifiOff, "WifiOff"))
            list.add(AssetModel(windowDev, "WindowDev"))
            // The list is returned under the read-only List type, so the compiler blocks callers
            // from adding or removing entries through this reference.
            return list
        }

    /**
     * Holds the two scene assets, doted and square, in declaration order. The list is rebuilt on
     * each access in the same way as illustrations.
     */
    override val scenes: List<AssetModel>
        get() {
            val list: ArrayList<AssetModel> = ArrayList()
            list.add(AssetModel(doted, "Doted"))
            list.add(AssetModel(square, "Square"))
            return list
        }

    /**
     * Holds the two support assets, snake and spark, in declaration order. Like the other groups,
     * it is built fresh on each read, and its entries take their IDs from the single-asset
     * properties above.
     */
    override val allSupports: List<AssetModel>
        get() {
            val list: ArrayList<AssetModel> = ArrayList()
            list.add(AssetModel(snake, "Snake"))
            list.add(AssetModel(spark, "Spark"))
            return list
        }
}
