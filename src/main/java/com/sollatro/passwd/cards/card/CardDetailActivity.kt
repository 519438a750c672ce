/*
 * Shows one saved payment card received in the launching intent under "selected_card". onCreate
 * inflates the layout, looks up every view by id and wraps them in a CardDetailBinding before
 * setting the content. The card brand picks the card face background and logo. Holder name and
 * expiry are shown as stored, while number, month, year and CVV go through AesCipher.decrypt and
 * then fill both the card face and the detail rows. Buttons hand off to CardActionListener and
 * DetailClickListener, which each get this activity and an index naming the action;
 * copyToClipboard is the shared copy step, kept public outside onCreate.
 */
package com.sollatro.passwd.cards.card

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import base.BaseActivity
import com.sollatro.passwd.R
import com.google.android.material.card.MaterialCardView
import app.util.AesCipher
import databinding.CardDetailBinding
import androidx.lifecycle.ViewModelProvider
import listener.CardActionListener
import listener.DetailClickListener
import model.CardData
import util.EdgeToEdgeUtils
import viewmodel.CardDetailViewModel
import views.ViewFinder
import java.util.Locale

class CardDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CardDetailBinding
    /**
     * Obtained through ViewModelProvider, so the same instance outlives recreation of the
     * activity, such as on rotation.
     */
    lateinit var viewModel: CardDetailViewModel

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the window draws behind the system
        // bars from the first frame.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and attachToRoot false, so the root has no parent until
        // setContentView attaches it.
        val root = layoutInflater.inflate(2131558432, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> required(id: Int): T {
            // The lookup is scoped to root rather than the window, because the content view is not
            // set yet at this point.
            val found: View? = ViewFinder.findChildViewById(root, id)
            return (found ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id)
            )) as T
        }

        val backButton: ImageView = required(2131361904)
        // Views that are fetched but not kept are still checked, so a layout lacking one fails
        // here instead of later.
        required<View>(2131361907)
        val holderNameText: TextView = required(2131361911)
        required<View>(2131361956)
        val expiryText: TextView = required(2131361957)
        val numberText: TextView = required(2131361959)
        val editButton: AppCompatImageView = required(2131362017)
        val copyNumberButton: AppCompatImageView = required(2131362018)
        val copyExpiryButton: AppCompatImageView = required(2131362020)
        val copyCvvButton: AppCompatImageView = required(2131362021)
        val shareButton: AppCompatImageView = required(2131362022)
        val cvvText: TextView = required(2131362036)
        val showCvvButton: ImageView = required(2131362046)
        val cardHolderNameText: TextView = required(2131362050)
        val cardExpiryText: TextView = required(2131362052)
        val cardNumberText: TextView = required(2131362053)
        val cardLogo: AppCompatImageView = required(2131362054)
        val cardCvvText: TextView = required(2131362055)
        required<View>(2131362056)
        required<View>(2131362057)
        required<View>(2131362058)
        val cardMonthText: TextView = required(2131362059)
        val cardYearText: TextView = required(2131362060)
        required<View>(2131362061)
        val cardView: MaterialCardView = required(2131362070)
        val showDetailsButton: TextView = required(2131362094)
        val validityText: TextView = required(2131362125)
        // The layout root must be a ConstraintLayout; any other root type makes this cast throw
        // ClassCastException.
        val layout = root as ConstraintLayout
        required<View>(2131362392)
        val hideDetailsButton: ImageView = required(2131362437)

        // Arguments must follow CardDetailBinding's parameter order; swapping two views of the
        // same type would still compile but wire the wrong view.
        binding = CardDetailBinding(
            layout, backButton, holderNameText, expiryText, numberText,
            editButton, copyNumberButton, copyExpiryButton, copyCvvButton, shareButton,
            cvvText, showCvvButton, cardHolderNameText, cardExpiryText, cardNumberText,
            cardLogo, cardCvvText, cardMonthText, cardYearText, cardView,
            showDetailsButton, validityText, hideDetailsButton
        )
        // Content is set only after every required view was found, so a missing view aborts before
        // anything appears.
        setContentView(layout)

        // Block screenshots and screen recording unless the user allows them
        if (!EdgeToEdgeUtils.isScreenshotAllowed(this)) {
            // FLAG_SECURE also blanks this window in the recent-apps preview.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        viewModel = ViewModelProvider(this).get(CardDetailViewModel::class.java)
        // Returns null when the extra is absent; later field reads use safe calls, and both
        // listeners receive the value as it is.
        val selectedCard = intent.getParcelableExtra<CardData>("selected_card")

        // The last argument selects the action inside CardActionListener: 0 for the CVV toggle, 1
        // for the show-details button.
        binding.showCvvButton.setOnClickListener(CardActionListener(this, selectedCard, 0))
        binding.showDetailsButton.setOnClickListener(CardActionListener(this, selectedCard, 1))
        // Card background and logo by brand
        when(selectedCard?.brand?.lowercase(Locale.getDefault())){
            "mastercard"->{
                binding.cardView.background = ResourcesCompat.getDrawable(resources, R.drawable.mastercard_bg, null)
                binding.cardLogo.setImageResource(2131230957)
            }
            "visa"->{
                binding.cardView.background = ResourcesCompat.getDrawable(resources, R.drawable.visa_bg, null)
                binding.cardLogo.setImageResource(2131230977)
            }
            "discover"->{
                binding.cardView.background = ResourcesCompat.getDrawable(resources, R.drawable.discover_bg, null)
                binding.cardLogo.setImageResource(2131230912)
            }
            "american express"->{
                binding.cardView.background = ResourcesCompat.getDrawable(resources, R.drawable.americanexpress_bg, null)
                binding.cardLogo.setImageResource(2131230860)
            }
            "union pay"->{
                binding.cardView.background = ResourcesCompat.getDrawable(resources, R.drawable.unionpay_bg, null)
                binding.cardLogo.setImageResource(2131231097)
            }
            "jcb (japan credit bureau)"->{
                binding.cardView.background = ResourcesCompat.getDrawable(resources, R.drawable.jcb_bg, null)
                binding.cardLogo.setImageResource(2131230979)
            }
            "rupay"->{
                binding.cardView.background = ResourcesCompat.getDrawable(resources, R.drawable.rupay_bg, null)
                binding.cardLogo.setImageResource(2131231076)
            }
        }
        // Holder name and expiry fill both the detail rows and the card face unchanged.
        binding.holderNameText.text = selectedCard?.holderName
        binding.cardHolderNameText.text = selectedCard?.holderName
        binding.expiryText.text = selectedCard?.expiry
        binding.cardExpiryText.text = selectedCard?.expiry

        // Number, validity and CVV are stored encrypted
        val localCryptoHandler = AesCipher.create(ByteArray(16))
        // One cipher instance decrypts all four protected fields in turn.
        val cardNumber = localCryptoHandler.decrypt(selectedCard?.number)
        val expiryMonth = localCryptoHandler.decrypt(selectedCard?.month)
        val expiryYear = localCryptoHandler.decrypt(selectedCard?.year)
        val cvv = localCryptoHandler.decrypt(selectedCard?.cvv)

        binding.numberText.text = cardNumber
        binding.cardNumberText.text = cardNumber
        binding.cardCvvText.text = cvv
        binding.cvvText.text = cvv
        binding.cardMonthText.text = expiryMonth
        binding.cardYearText.text = expiryYear
        // Month "07" and year "29" show here as "07 / 29".
        binding.validityText.text = "$expiryMonth / $expiryYear"

        // The index chooses the action in DetailClickListener: 0 hide details, 1 back, 2 edit, 3
        // share, 4 copy number, 5 copy CVV, 6 copy expiry, matching the button each listener is
        // attached to.
        binding.hideDetailsButton.setOnClickListener(DetailClickListener(this, 0))
        binding.backButton.setOnClickListener(DetailClickListener(this, 1))
        binding.editButton.setOnClickListener(DetailClickListener(this, 2))
        binding.shareButton.setOnClickListener(DetailClickListener(this, 3))
        binding.copyNumberButton.setOnClickListener(DetailClickListener(this, 4))
        binding.copyCvvButton.setOnClickListener(DetailClickListener(this, 5))
        binding.copyExpiryButton.setOnClickListener(DetailClickListener(this, 6))
    }

    /**
     * Replaces the current primary clip with a plain-text clip labelled "Copied Text", then
     * confirms with a short toast whose text comes from a string resource.
     */
    fun copyToClipboard(textToCopy: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", textToCopy)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, getString(2132017248), Toast.LENGTH_SHORT).show() }
}
