package com.airbnb.lottie.c1;

import androidx.annotation.RestrictTo;

/**
 * Marker interface for library-internal use.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
interface d {
}
