/*
 * Orders Currency objects by ISO 4217 code using String.compareTo, so EUR sorts before USD.
 */
package app.callbacks;

import java.util.Comparator;
import java.util.Currency;

public final class CurrencyCodeComparator implements Comparator<Currency> {
    public CurrencyCodeComparator() {
    }

    public int compare(Currency currency, Currency currency2) {
        return currency.getCurrencyCode().compareTo(currency2.getCurrencyCode());
    }
}
