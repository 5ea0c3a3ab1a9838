// Stands in for Glide's com.bumptech.glide.load.Key under the name the original build gave it
// (com.bumptech.glide.load.g); it is a real Key. b_4 = Key.CHARSET.
package com.bumptech.glide.load;

import java.nio.charset.Charset;

public interface g extends Key {
    Charset b_4 = Key.CHARSET;
}
