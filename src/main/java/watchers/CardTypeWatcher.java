/*
 * Runs as a one-argument Kotlin function on each card type text. It lowercases the text in the
 * device locale, picks the logo drawable that matches an exact brand name, and passes that
 * drawable with the activity to AddCardActivity.showCardIcon.
 */
package watchers;

import com.sollatro.passwd.R;
import com.sollatro.passwd.cards.card.AddCardActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the card type of the add-card form and, for a known brand, shows its logo on the
 * preview (AddCardActivity.showCardIcon). Any other text leaves the preview as it is. The kind is
 * not read here.
 */
public final class CardTypeWatcher extends Lambda implements Function1 {
    public final AddCardActivity activity;

    public CardTypeWatcher(int kind, AddCardActivity activity) {
        // super(1) gives the Kotlin Lambda its arity of one parameter.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object type) {
        int logo;
        // Only whole names match after lowercasing: "VISA" and "Visa" both give ic_visa, but "Visa
        // " with a trailing space or "amex" falls to the default. The cast throws
        // ClassCastException for an argument that is not a String.
        switch (((String) type).toLowerCase(Locale.getDefault())) {
            case "visa":
                logo = R.drawable.ic_visa;
                break;
            case "mastercard":
                logo = R.drawable.ic_mastercard;
                break;
            case "american express":
                logo = R.drawable.amex_logo;
                break;
            case "rupay":
                logo = R.drawable.rupay_logo;
                break;
            case "discover":
                logo = R.drawable.discover_logo;
                break;
            case "union pay":
                logo = R.drawable.unionpay_logo;
                break;
            case "jcb (japan credit bureau)":
                logo = R.drawable.jcb_logo;
                break;
            default:
                return Unit.INSTANCE;
        }
        AddCardActivity.showCardIcon(activity, logo);
        // Kotlin callers expect Unit back, so both paths return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
