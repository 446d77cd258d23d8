/*
 * A catalog of illustration images, each exposed as an Int property, plus three lists of
 * AssetModel entries that pair such Ints with names. The interface does not tie the lists to the
 * individual properties. An asset added as a property appears in a list only if the implementation
 * also puts it there. Likewise, a list entry may point to an image that has no named property.
 */
package com.ds.annecy.core_ds.attrs.illustrations

interface IllustrationAssets {
    /**
     * Each property returns an Int for one image. The interface sets no range or uniqueness rule,
     * so two properties may return the same value.
     */
    val barcodeAndMoney: Int
    val airplane: Int
    val faceRecognition: Int
    val qrCode: Int
    val comments: Int
    val bell: Int
    val credCard: Int
    val psync: Int
    val webPage: Int
    val location: Int
    val headphonesMic: Int
    val password: Int
    val home: Int
    val accessKey: Int
    val inputValue: Int
    val scanQrCode: Int
    val faq: Int
    val registerKey: Int
    val bagCard: Int
    val rate: Int
    val cardAnnuity: Int
    val handshake: Int
    val medicalKit: Int
    val carFront: Int
    val protectedMoney: Int
    val snake: Int
    val thumbUp: Int
    val openBook: Int
    val makeup: Int
    val logic: Int
    val bankDeposit: Int
    val hourglass: Int
    val touchId: Int
    val letter: Int
    val bankCheckSent: Int
    val basketSimple: Int
    val multipleCard: Int
    val mobileCard: Int
    val timeClock: Int
    val pill: Int
    val mobileContact: Int
    val bankCheckTimer: Int
    val wheelchairRamp: Int
    val posMachine: Int
    val adjustLimit: Int
    val bin: Int
    val blockChain: Int
    val bulb: Int
    val calendarEvent: Int
    val camera: Int
    val cardActive: Int
    val cardCanceled: Int
    val cardLockopen: Int
    val cart: Int
    val cheque: Int
    val coins: Int
    val configurationTool: Int
    val creditCardLocked: Int
    val creditPix: Int
    val cutlery: Int
    val design: Int
    val digitalBank: Int
    val doted: Int
    val editProfile: Int
    val folder: Int
    val fuel: Int
    val globe: Int
    val layout: Int
    val lock: Int
    val lockOpen: Int
    val moneyBag: Int
    val moneyHands: Int
    val openingTimes: Int
    val personToPerson: Int
    val receipt: Int
    val roundDollar: Int
    val spark: Int
    val square: Int
    val user: Int
    val warningSign: Int
    val wifiOff: Int
    val windowDev: Int
    /**
     * scenes, illustrations and allSupports are separate lists. Nothing here fixes their order,
     * whether they overlap, or whether they may be empty.
     */
    val scenes: List<AssetModel>
    val illustrations: List<AssetModel>
    val allSupports: List<AssetModel>
}
