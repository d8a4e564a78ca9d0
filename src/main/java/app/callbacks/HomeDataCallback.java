/*
 * Retrofit callback that loads the home screen. On a successful response it copies the call
 * settings, the coin balance and up to two coin packs from the body into Preference. It then
 * updates the coin text and passes the call counts and balance to screen.bindHomeData. While the
 * static strShow_VcaS_PopupDialog flag reads "show", it may also open the reward dialog. The
 * progress dialog is closed first on both success and failure, and any exception while reading the
 * body is printed and stops the remaining updates.
 */
package app.callbacks;


import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Home_VcaS_GetData;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.JoinRen_VcaS_domCall;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeDataCallback implements Callback<Home_VcaS_GetData> {

    @Override
    public void onResponse(Call<Home_VcaS_GetData> call, Response<Home_VcaS_GetData> response) {
        Utils_VcaS_.dismissProgressDialog();
        try {
            if (response.isSuccessful()) {
                Preference.setRandomGirlCall(response.body().getRandomGirlCall());
                // The balance arrives as a string. A non-numeric value such as "12a" throws
                // NumberFormatException, so the coin text, packs and call counts below are not
                // updated.
                Preference.setCoins(Integer.parseInt(response.body().getBalance()));
                // The same balance is parsed again and shown as plain digits; for example "007" is
                // shown as "7".
                screen.coinText.setText(new StringBuilder().insert(0, "").append(Integer.parseInt(response.body().getBalance())).toString());
                List<Home_VcaS_GetData.CoinList> coinLists = response.body().getCoinList();
                // Only the first two entries are used. An empty list keeps the stored pack values,
                // and a one-item list updates only the first pack.
                if (coinLists.size() > 0) {
                    Preference.setFirstCoin(coinLists.get(0).getCoin());
                    Preference.setFirstPrice(coinLists.get(0).getRs());
                    Preference.setFirstProductId(coinLists.get(0).getProductId());
                    if (coinLists.size() > 1) {
                        Preference.setSecondCoin(coinLists.get(1).getCoin());
                        Preference.setSecondPrice(coinLists.get(1).getRs());
                        Preference.setSecondProductId(coinLists.get(1).getProductId());
                    }
                }
                // getMaleCall is stored as the random call value and getFemaleCall as the premium
                // call value, and the same three values are passed to bindHomeData.
                Preference.setAllCall(response.body().getAllCall());
                Preference.setRandomCall(response.body().getMaleCall());
                Preference.setPremiumCall(response.body().getFemaleCall());
                screen.bindHomeData(screen, response.body().getAllCall(), response.body().getMaleCall(), response.body().getFemaleCall(), response.body().getBalance());
                // The flag is set to "notshow" before the user checks run, so later successful
                // loads skip this block until the flag reads "show" again, even if no dialog was
                // shown.
                if (Utils_VcaS_.strShow_VcaS_PopupDialog.equals("show")) {
                    Utils_VcaS_.strShow_VcaS_PopupDialog = "notshow";
                    // The reward dialog opens only when the user type differs from one decoded
                    // value and the popup state equals another.
                    if (!Preference.getUserType().equals(Inventory.decodeString((Object) "")) && Preference.getPopupState().equals(JoinRen_VcaS_domCall.decodeString((Object) ""))) {
                        screen.showRewardDialog(screen);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<Home_VcaS_GetData> call, Throwable t) {
        // A failure only closes the spinner, and the screen keeps the values it already shows.
        Utils_VcaS_.dismissProgressDialog();
    }

    public HomeDataCallback(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    public final Home_VcaS_Screen screen;
}
