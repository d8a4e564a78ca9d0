/*
 * Sorts ConvertRs_VcaS_Getset items by ascending amount. For example, amounts 5 and 8 give -3, so
 * 5 sorts first.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ConvertRs_VcaS_Getset;

import java.util.Comparator;

public final class GetsetComparator implements Comparator<ConvertRs_VcaS_Getset> {
    public GetsetComparator() {
    }

    public int compare(ConvertRs_VcaS_Getset o1, ConvertRs_VcaS_Getset o2) {
        return o1.amount - o2.amount;
    }
}
