package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Calling_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;

import i.b.c.a_2;
import i.b.d.a.d_2;

public final class JsCallListener implements a_2.a_3 {
    public final Calling_Activity activity;

    public JsCallListener(Calling_Activity calling_Activity) {
        this.activity = calling_Activity;
    }

    @Override // i.b.c.a_2.a_3
    public final void d(Object... objArr) {
        ((d_2) objArr[0]).g(Inventory.keyOf((Object) ""), new ExceptionListener(this));
    }
}
