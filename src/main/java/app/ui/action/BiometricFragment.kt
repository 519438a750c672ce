/*
 * Adapts a list of cards to RecyclerView rows. items is replaced from outside and read on every
 * count and bind. biometricPrompt is lateinit, so reading it before it is assigned throws.
 */
package app.ui.action

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sollatro.passwd.R
import model.CardRecord

/**
 * The card list: one row a card (holder and bank). Tapping a row asks for biometrics
 * ([ActionClickListener] kind 0); on success [BiometricCallback] hands the card to [onShow].
 */
class BiometricFragment(
    val context: Context,
    val activity: FragmentActivity,
    val onShow: (CardRecord) -> Unit
) : RecyclerView.Adapter<BiometricFragment.CardHolder>() {
    @JvmField
    var items: List<CardRecord> = ArrayList()
    lateinit var biometricPrompt: BiometricPrompt

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails at once when the row layout lacks either id.
         */
        val holderName: TextView = view.findViewById<TextView>(R.id.card_item_holder)!!
        val bankName: TextView = view.findViewById<TextView>(R.id.card_item_bank)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(LayoutInflater.from(context).inflate(R.layout.item_card, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val card = items[position]
        holder.holderName.text = card.cardHolder
        holder.bankName.text = card.bankName
        // A new listener on each bind captures this row's card, so a recycled row acts on the card
        // it now shows.
        holder.itemView.setOnClickListener(ActionClickListener(this, 0, card))
    }
}
