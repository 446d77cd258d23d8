package dalrolia

/**
 * Questions and answers of the Pix FAQ, in the order the FAQ shows them.
 */
object PixOpenJson {
    val faqs: List<Pair<String, String>> = listOf(
        "What is Pix" to "Pix is the instant payment of the Central Bank.",
        "How do I pay with Pix" to "Read the QR code or paste the Pix code in your bank's app.",
        "When is my payment confirmed" to "A Pix payment is confirmed within a few minutes.",
        "Until when can I pay" to "The Pix code is valid until the due date shown on the screen."
    )
}
