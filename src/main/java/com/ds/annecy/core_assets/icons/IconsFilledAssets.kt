/*
 * Contract for the filled icon set: one drawable resource id per icon, plus an all list that pairs
 * icons with names. AnnecyIcons.filled exposes it, so screens read ids by property name without
 * referring to R.
 */
package com.ds.annecy.core_assets.icons

interface IconsFilledAssets {
    /**
     * The order of declarations here does not set the order or contents of all; both come from the
     * implementing class.
     */
    val all: List<IconsModel>

    /**
     * Each property is a plain Int id rather than a Painter, so it can be read outside composition
     * and turned into a Painter later with AnnecyIcons.toPainter inside a composable.
     */
    val add: Int
    val alert: Int
    val antecipation: Int
    val antecipationplus: Int
    val antecipationwarning: Int
    val app: Int
    val appatc: Int
    val appsams: Int
    val atm: Int
    val badge: Int
    val bell: Int
    val bill: Int
    val blockchain: Int
    val book: Int
    val bulb: Int
    val bullet: Int
    val camera: Int
    val clock: Int
    val coins: Int
    val contactlesscard: Int
    val contacts: Int
    val crediterror: Int
    val creditlocked: Int
    val creditsecondary: Int
    val custumersupport: Int
    val cutlery: Int
    val diploma: Int
    val directionbus: Int
    val discount: Int
    val eventcorrect: Int
    val eventcreat: Int
    val eventerror: Int
    val eventfinancial: Int
    val extract: Int
    val gridinterface: Int
    val hacker: Int
    val home: Int
    val homefamily: Int
    val hospital: Int
    /**
     * Names such as ilustrationAlert and radioBullet keep their exact spelling and casing. Every
     * caller binds to these names, so renaming one means changing every implementation and call
     * site.
     */
    val ilustrationAlert: Int
    val ilustrationNegative: Int
    val ilustrationPositive: Int
    val image: Int
    val insurancelife: Int
    val key: Int
    val letter: Int
    val lockopen: Int
    val machine: Int
    val makeup: Int
    val mobilerecharge: Int
    val moneybag: Int
    val mortgate: Int
    val phonerecharge: Int
    val piechart: Int
    val pill: Int
    val player: Int
    val preferences: Int
    val question: Int
    val radioBullet: Int
    val receive: Int
    val recurringcard: Int
    val rotatecamera: Int
    val searchdollar: Int
    val selfie: Int
    val sendMessage: Int
    val settings: Int
    val share: Int
    val shieldperson: Int
    val shop: Int
    val signlanguage: Int
    val singlepurchasecard: Int
    val star: Int
    val statusbullet: Int
    val subtraction: Int
    val tap: Int
    val thumbup: Int
    val tooth: Int
    val transportcardrecharge: Int
    val trash: Int
    val wallet: Int
    val whatsapp: Int
    val zeroannuity: Int
    val zeroannuitysams: Int
    /**
     * The members from here on are not in alphabetical order, so find a name by searching rather
     * than by its position.
     */
    val calendar: Int
    val edit: Int
    val info: Int
    val lock: Int
    val user: Int
    val creditcard: Int
    val creditproblem: Int
    val cart: Int
    val airplane: Int
    val coupon: Int
    val ticket: Int
    val carfront: Int
    val fuel: Int
    val backspace: Int
    val car: Int
    val pix: Int
    val maximize: Int
    val mobilecard: Int
    val creditcardin: Int
    val barcode: Int
    val wrong: Int
    val check: Int
    val delete: Int
    val comment: Int
    val agencyaccount: Int
    val bank: Int
    val basket: Int
    val calculator: Int
    val cashback: Int
    val clover: Int
    val contestedbag: Int
    val creditadditional: Int
    val creditprotected: Int
    val delivery: Int
    val hat: Int
    val headphones: Int
    val incognito: Int
    val invoiceprotected: Int
    val money: Int
    val phonecall: Int
    val phonemobile: Int
    val posmachine: Int
    val reader: Int
    val rounddollar: Int
    val shoppingbag: Int
    val swipeleft: Int
    val swiperight: Int
    val webpage: Int
    val withdrawal: Int
}
