package br.com.cysanex.dalrolia.legacy.features.voucher

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.cysanex.dalrolia.legacy.R

/**
 * Steps through the voucher tutorial pages; after the last one it opens the voucher itself,
 * passing on the "args" bundle it was started with.
 */
class VoucherTutorialActivity : AppCompatActivity() {

    private val pages = listOf(
        R.string.voucher_tutorial_page_one_heading to R.string.voucher_tutorial_page_one_description,
        R.string.voucher_tutorial_page_two_heading to R.string.voucher_tutorial_page_two_description,
        R.string.voucher_tutorial_page_three_heading to R.string.voucher_tutorial_page_three_description,
    )

    private var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_tutorial)

        findViewById<View>(R.id.voucher_tutorial_help_button).setOnClickListener(VoucherTutorialActivityLambda0(this))
        findViewById<View>(R.id.voucher_tutorial_next_button).setOnClickListener(VoucherTutorialActivityLambda1(this))
        findViewById<View>(R.id.voucher_tutorial_back_button).setOnClickListener(VoucherTutorialActivityLambda2(this))

        currentPage = savedInstanceState?.getInt(CURRENT_PAGE_KEY) ?: 0
        if (savedInstanceState == null) showPage(currentPage)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_PAGE_KEY, currentPage)
    }

    fun onHelpClick(view: View) {
        startActivity(Intent(this, VoucherHelpActivity::class.java))
    }

    fun onNextClick(view: View) {
        if (currentPage < pages.lastIndex) {
            showPage(currentPage + 1)
        } else {
            startActivity(Intent(this, VoucherCodeActivity::class.java).putExtra("args", intent.getBundleExtra("args")))
            finish()
        }
    }

    fun onBackClick(view: View) {
        if (currentPage > 0) showPage(currentPage - 1) else finish()
    }

    private fun showPage(page: Int) {
        currentPage = page
        val (heading, description) = pages[page]
        supportFragmentManager.beginTransaction()
            .replace(R.id.voucher_tutorial_page_container, VoucherTutorialPageFragment.newInstance(null, heading, description))
            .commit()
    }

    private companion object {
        const val CURRENT_PAGE_KEY = "current_page"
    }
}
