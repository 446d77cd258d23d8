/*
 * Declares what a provider of outlined icons must supply: one read-only Int property per icon,
 * plus a single `all` property of type List<IconsModel>. No values live here, because every
 * property is abstract and an implementing class provides each one. Code that reads icons through
 * this type works with whichever implementation it is given. There is no shared state and no
 * required call order.
 */
package com.ds.annecy.core_assets.icons

/**
 * Because every member is an abstract val, adding a property here stops every implementing class
 * from compiling until it overrides the new name. Removing or renaming a property breaks every
 * override and every reader of it.
 */
interface IconsOutlineAssets {

    //Outlined Asset
    val accountmoney: Int
    val add: Int
    val agencyaccount: Int
    val airplane: Int
    val alert: Int
    /**
     * `all` is the only member that is not an Int. Nothing in the interface requires its list to
     * match the individual icon properties, so each implementation has to keep the two in step
     * itself.
     */
    val all: List<IconsModel>
    val antecipation: Int
    val antecipationplus: Int
    val antecipationwarning: Int
    val app: Int
    val appatc: Int
    val appsams: Int
    val arrowdown: Int
    val arrowup: Int
    val atm: Int
    val backspace: Int
    val badge: Int
    val bank: Int
    val barcodeticket: Int
    val basket: Int
    val bell: Int
    val bill: Int
    val blockchain: Int
    val book: Int
    val bulb: Int
    val bullet: Int
    val calculator: Int
    val calendar: Int
    val camera: Int
    val car: Int
    val carfront: Int
    val cart: Int
    val cashback: Int
    val check: Int
    val chevrondown: Int
    val chevronleft: Int
    val chevronright: Int
    val chevronup: Int
    val circle: Int
    val clock: Int
    val close: Int
    val clover: Int
    val coins: Int
    val comment: Int
    val contactlesscard: Int
    val contacts: Int
    val contentcopy: Int
    val contestedbag: Int
    val conversion: Int
    val coupon: Int
    val creditadditional: Int
    val creditcard: Int
    val creditcardin: Int
    val crediterror: Int
    val creditlocked: Int
    val creditprotected: Int
    val creditsecondary: Int
    val custommenu: Int
    val custumersupport: Int
    val cutlery: Int
    val delete: Int
    val delivery: Int
    val diploma: Int
    val directionbus: Int
    val discount: Int
    val doubletap: Int
    val edit: Int
    val editlimit: Int
    val eventcorrect: Int
    val eventcreat: Int
    val eventerror: Int
    val eventfinancial: Int
    val extract: Int
    val eyeclosed: Int
    val eyeopen: Int
    val filedownload: Int
    val fuel: Int
    val generic: Int
    val globe: Int
    val gridinterface: Int
    val hacker: Int
    val hamburger: Int
    val hat: Int
    val headphones: Int
    val home: Int
    val homefamily: Int
    val hospital: Int
    val image: Int
    val incognito: Int
    val info: Int
    val installmentautomatic: Int
    val installmentinvoice: Int
    val insurancelife: Int
    val insuranceshield: Int
    val invoiceprotected: Int
    val key: Int
    val launch: Int
    val letter: Int
    val lock: Int
    val lockopen: Int
    val logout: Int
    val lug: Int
    val machine: Int
    val makeup: Int
    val maximize: Int
    val mobilecard: Int
    val mobilerecharge: Int
    val money: Int
    val moneyback: Int
    val moneybag: Int
    val mortgate: Int
    val payments: Int
    val phonecall: Int
    val phonemobile: Int
    val phonerecharge: Int
    val piechart: Int
    val pill: Int
    val pix: Int
    val player: Int
    val posmachine: Int
    val preferences: Int
    val qrcode: Int
    val question: Int
    /**
     * Overrides must match these exact names, including the camelCase of radioBullet and
     * sendMessage next to the all-lowercase names around them, or the implementing class will not
     * compile.
     */
    val radioBullet: Int
    val rate: Int
    val reader: Int
    val receive: Int
    val recurringcard: Int
    val reload: Int
    val rotatecamera: Int
    val rounddollar: Int
    val search: Int
    val searchdollar: Int
    val selfie: Int
    val sendMessage: Int
    val settings: Int
    val share: Int
    val shieldperson: Int
    val shop: Int
    val shoppingbag: Int
    val singlepurchasecard: Int
    val star: Int
    val stethoscope: Int
    val store: Int
    val subtraction: Int
    val sum: Int
    val swipeleft: Int
    val swiperight: Int
    val tap: Int
    val thumbup: Int
    val ticket: Int
    val tooth: Int
    val transaction: Int
    val transportcardrecharge: Int
    val trash: Int
    val user: Int
    val wallet: Int
    val webpage: Int
    val whatsapp: Int
    val wifi: Int
    val withdrawal: Int
    val wrong: Int
    val zeroannuity: Int
    val zeroannuitysams: Int
    val zoomin: Int
    val zoomout: Int
}
