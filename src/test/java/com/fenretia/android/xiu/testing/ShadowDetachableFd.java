package com.fenretia.android.xiu.testing;

import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's ParcelFileDescriptor plus detachFd, which it lacks (the platform's reads the descriptor through a
 * libcore-only member): the open file's descriptor number, now the caller's to close, so this object is kept from
 * closing it when it is collected. Enabled in robolectric.properties.
 */
@Implements(ParcelFileDescriptor.class)
public class ShadowDetachableFd extends ShadowParcelFileDescriptor {
    private static final List<ShadowDetachableFd> DETACHED = new ArrayList<>();

    @Implementation
    protected int detachFd() {
        synchronized (DETACHED) {
            DETACHED.add(this);
        }
        return getFd();
    }
}
