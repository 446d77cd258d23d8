package br.com.cysanex.dalrolia.legacy.features.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import br.com.cysanex.dalrolia.legacy.R

/**
 * One page of the voucher tutorial, showing an image, a heading and a description, each taken from
 * a resource id.
 */
class VoucherTutorialPageFragment : Fragment() {
    private var headingTextResource: Int? = null
    private var descriptionTextResource: Int? = null
    private var imageResource: Int? = null

    /**
     * {@inheritDoc}.
     * Get the parameters from Arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Values are read from the arguments bundle, which the framework restores when the
        // fragment is recreated.
        arguments?.let {
            // getInt returns 0 for a key that was never put, so the text fields stay null when
            // their key is missing.
            headingTextResource = if (it.containsKey(HEADING_ARGUMENT_KEY)) it.getInt(HEADING_ARGUMENT_KEY) else null
            descriptionTextResource = if (it.containsKey(DESCRIPTION_ARGUMENT_KEY)) it.getInt(DESCRIPTION_ARGUMENT_KEY) else null
            imageResource = it.getInt(IMAGE_ARGUMENT_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_voucher_tutorial_page, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view is made visible only when its field is non-null; otherwise it keeps the
        // visibility set in the layout.
        imageResource?.let {
            view.findViewById<AppCompatImageView>(R.id.voucher_tutorial_page_image).apply {
                setImageResource(it)
                visibility = View.VISIBLE
            }
        }

        headingTextResource?.let {
            view.findViewById<TextView>(R.id.voucher_tutorial_page_heading).apply {
                setText(it)
                visibility = View.VISIBLE
            }
        }

        descriptionTextResource?.let {
            view.findViewById<TextView>(R.id.voucher_tutorial_page_description).apply {
                setText(it)
                visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val HEADING_ARGUMENT_KEY = "headingTextResource"
        private const val DESCRIPTION_ARGUMENT_KEY = "descriptionTextResource"
        private const val IMAGE_ARGUMENT_KEY = "imageResource"
        /**
         * Create a VoucherTutorialPageFragment of a page of the tutorial.
         * @param imageResource A drawable resource for the image in the tutorial page
         * @param headingTextResource A String resource to heading a tutorial page
         * @param descriptionTextResource A String resource to describe the tutorial page
         * @return A instance of VoucherTutorialPageFragment fragment.
         */
        fun newInstance(
                @DrawableRes imageResource: Int?,
                @StringRes headingTextResource: Int?,
                @StringRes descriptionTextResource: Int?
        ) = VoucherTutorialPageFragment().apply {
                // A null parameter leaves its key out of the bundle.
                arguments = Bundle().apply {
                    headingTextResource?.let {
                        putInt(HEADING_ARGUMENT_KEY, it)
                    }
                    descriptionTextResource?.let {
                        putInt(DESCRIPTION_ARGUMENT_KEY, it)
                    }
                    imageResource?.let {
                        putInt(IMAGE_ARGUMENT_KEY, it)
                    }
                }
            }
    }
}
