/*
 * Reacts to a card brand name by restyling the card preview held in the fragment's view binding. A
 * recognised brand swaps the preview background and logo and makes the preview and the extra
 * container visible. An unrecognised name changes nothing. It is a Kotlin Lambda of arity one, so
 * it can be passed wherever a Function1 is expected, and always returns Unit.
 */
package app.cards.save;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import app.binding.EntryFormViews;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function1;

import com.sollatro.passwd.R;
import com.sollatro.passwd.cards.card.CardDetialsAddFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.Locale;

public final class CardBrandUpdater extends Lambda
        implements Function1 {
    public final CardDetialsAddFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null String; another type fails the cast and null fails the
        // check that follows.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        int i = CardDetialsAddFragment.INITIAL_VALUE;
        CardDetialsAddFragment cardDetialsAddFragment = this.fragment;
        cardDetialsAddFragment.getClass();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(
                locale, "getDefault()");
        // Lowercasing with the device's default locale makes the match case-insensitive, so "VISA"
        // and "Visa" both select the "visa" case.
        String lowerCase = it.toLowerCase(locale);
        String str = "this as java.lang.String).toLowerCase(locale)";
        Intrinsics.checkNotNullExpressionValue(lowerCase, str);
        int logo;
        // Each recognised brand sets its own background drawable on cardView and picks a logo
        // resource; the shared steps after the switch apply that logo.
        switch (lowerCase) {
            case "visa":
                EntryFormViews entryFormViews =
                        cardDetialsAddFragment.binding;
                // checkNotNull throws a NullPointerException if the fragment's binding is null
                // when a brand is chosen.
                Intrinsics.checkNotNull(entryFormViews);
                Drawable drawable = ResourcesCompat.getDrawable(cardDetialsAddFragment.getResources(), R.drawable.visa_bg, null);
                entryFormViews.cardView.setBackground(drawable);
                logo = R.drawable.ic_visa;
                break;
            case "mastercard":
                EntryFormViews entryFormViews2 =
                        cardDetialsAddFragment.binding;
                Intrinsics.checkNotNull(entryFormViews2);
                Drawable drawable2 = ResourcesCompat.getDrawable(cardDetialsAddFragment.getResources(), R.drawable.mastercard_bg, null);
                entryFormViews2.cardView.setBackground(drawable2);
                logo = R.drawable.ic_mastercard;
                break;
            case "american express":
                EntryFormViews entryFormViews3 =
                        cardDetialsAddFragment.binding;
                Intrinsics.checkNotNull(entryFormViews3);
                Drawable drawable3 = ResourcesCompat.getDrawable(cardDetialsAddFragment.getResources(), R.drawable.americanexpress_bg, null);
                entryFormViews3.cardView.setBackground(drawable3);
                logo = R.drawable.amex_logo;
                break;
            case "rupay":
                EntryFormViews entryFormViews4 =
                        cardDetialsAddFragment.binding;
                Intrinsics.checkNotNull(entryFormViews4);
                Drawable drawable4 = ResourcesCompat.getDrawable(cardDetialsAddFragment.getResources(), R.drawable.rupay_bg, null);
                entryFormViews4.cardView.setBackground(drawable4);
                logo = R.drawable.rupay_logo;
                break;
            // An unmatched name, such as "discover", returns at once, leaving the previous
            // background, logo and visibility as they were.
            default:
                return Unit.INSTANCE;
        }
        // Reached only after a match: the chosen logo goes on cardIcon, and visibility 0
        // (View.VISIBLE) shows both the card preview and the extra container.
        EntryFormViews entryFormViews5 =
                cardDetialsAddFragment.binding;
        Intrinsics.checkNotNull(entryFormViews5);
        entryFormViews5.cardIcon.setImageResource(logo);
        EntryFormViews entryFormViews6 =
                cardDetialsAddFragment.binding;
        Intrinsics.checkNotNull(entryFormViews6);
        entryFormViews6.cardView.setVisibility(0);
        EntryFormViews entryFormViews7 =
                cardDetialsAddFragment.binding;
        Intrinsics.checkNotNull(entryFormViews7);
        entryFormViews7.extraContainer.setVisibility(0);
        return Unit.INSTANCE;
    }

    /**
     * super(1) records the lambda's arity of one argument.
     */
    public CardBrandUpdater(CardDetialsAddFragment cardDetialsAddFragment) {
        super(1);
        this.fragment = cardDetialsAddFragment;
    }
}
