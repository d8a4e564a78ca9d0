package app.callbacks;

import i.b.c.a_2;

public final class ErrorCallbackListener implements a_2.a_3 {
    public final ChatListCallHandler handler;

    public ErrorCallbackListener(ChatListCallHandler handler) {
        this.handler = handler;
    }

    @Override
    public void d(Object... args) {
        Exception e = (Exception) args[0];
    }
}
