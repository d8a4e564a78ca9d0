/*
 * Fills the price and total text views of the activity reached through holder.connection. It
 * strips a marker from the price text, truncates the rest to an int and adds tax at the stored
 * percent plus one. Both numbers are shown after the given prefix.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

public final class PriceUpdateRunnable implements Runnable {
    public final BillingDetailsTask holder;
    public final String text;
    public final String prefix;

    public PriceUpdateRunnable(BillingDetailsTask h, String text, String prefix) {
        this.holder = h;
        this.text = text;
        this.prefix = prefix;
    }

    @Override
    public void run() {
        try {
            // The float parse and int cast drop the fraction, so "9.99" becomes 9.
            int base =(int)  Float.parseFloat(text.replace(Utils.decodeString(""), ""));
            // Integer division rounds the tax down: base 9 at 18 percent gives 9*18=162 and
            // 162/100=1, so the total is 9+1+1=11.
            int tax = base * Integer.parseInt(Preference.getTaxPercent()) / 100;
            int total = base + tax + 1;

            holder.connection.activity.priceText.setText(new StringBuilder().insert(0, prefix).append(base).toString());
            holder.connection.activity.totalText.setText(new StringBuilder().insert(0, prefix).append(total).toString());

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
