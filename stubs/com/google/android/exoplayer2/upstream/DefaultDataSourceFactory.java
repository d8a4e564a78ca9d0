// Stand-in for ExoPlayer 2.10's DefaultDataSourceFactory (a type only; nothing is read through it).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
