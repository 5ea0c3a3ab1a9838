/*
 * Holds up to three gift entries named top_100, top_250 and top_500, each with a gift id, a name
 * and a price. No constructor or setter sets the fields, so they are filled by field name, which
 * @Keep preserves, and any entry can be null.
 */
package com.cydero.m95xiu.live2.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public class WSHitEggConfig {

    private Item top_250;
    private Item top_100;
    private Item top_500;

    @Nullable
    public Item getTop_250() {
        return top_250;
    }

    @Nullable
    public Item getTop_100() {
        return top_100;
    }

    @Nullable
    public Item getTop_500() {
        return top_500;
    }

    /**
     * Read-only entry whose fields are filled by name, like those of the outer class.
     */
    @Keep
    public static class Item {

        private int gift_id;
        private String gift_name;
        private int price;

        public int getGift_id() {
            return gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getPrice() {
            return price;
        }
    }
}
