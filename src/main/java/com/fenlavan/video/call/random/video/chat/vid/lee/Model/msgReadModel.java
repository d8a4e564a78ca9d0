/*
 * Tracks message counts for one sender, holding a sender id with read and total tallies. It is
 * Serializable so instances can be passed in serialized form. Each constructor sets only some
 * fields and leaves the rest at null or 0.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Model;

import java.io.Serializable;

public final class msgReadModel implements Serializable {
    public String frome_id;
    public int readCount;
    public int totalCount;

    public void setTotalCount(int i) {
        this.totalCount = i;
    }

    public void setFromeId(String str) {
        this.frome_id = str;
    }

    public int getReadCount() {
        return this.readCount;
    }

    public void setReadCount(int i) {
        this.readCount = i;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public String getFromeId() {
        return this.frome_id;
    }

    public msgReadModel(String str, int i, int i2) {
        this.frome_id = str;
        this.totalCount = i;
        this.readCount = i2;
    }

    /**
     * Leaves frome_id null and readCount 0, so callers reading the sender id must handle null.
     */
    public msgReadModel(int i) {
        this.totalCount = i;
    }

    public msgReadModel(String str, int i) {
        this.frome_id = str;
        this.readCount = i;
    }
}
