/*
 * A checked exception that always carries an IabResult: constructors given a code and message wrap
 * them in a new result, the exception message is taken from that result, and getResult returns the
 * same object.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

// Thrown by IabHelper's blocking calls; carries the IabResult that failed.
public class IabException extends Exception {
    IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        mResult = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    public IabResult getResult() {
        return mResult;
    }
}
