/*
 * Immutable after construction: queries and IabException return the same object, and the helper's
 * own negative codes sit beside service codes in mResponse.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

// The result of an in-app billing operation: a response code (0 = OK, as the billing service
// answers) and a message.
public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * Only response 0 counts as success, so every nonzero service code and every helper code
     * reports failure.
     */
    public boolean isSuccess() {
        return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
