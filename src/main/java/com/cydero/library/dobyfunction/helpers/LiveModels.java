/*
 * Plain data holders grouped as static nested classes. There is a model state with offset,
 * priority and an opaque payload, and an item with title, code and two flags. There is also a
 * numeric live status with an index, a boolean toggle event, and a layout change event holding the
 * previous and current status. They expose public mutable fields and carry no logic beyond
 * constructors and equality checks. Building the layout event also logs its two values.
 */
package com.cydero.library.dobyfunction.helpers;

import com.welraro.android.sdk.util.LogUtils;

public class LiveModels {
    /**
     * Extends the outer LiveModels class. With the single-argument constructor, offset stays at
     * its default of 0.
     */
    public static class ModelState extends LiveModels {
        public int offset = 0;
        public int priority = 5;
        public Object payload;

        public ModelState(int offset, int priority) {
            this.offset = offset;
            this.priority = priority;
        }

        public ModelState(int priority) {
            this.priority = priority;
        }
    }

    public static class ItemInfo {
        public String title;
        public int code;
        public boolean visible;
        public boolean enabled;

        public ItemInfo(String title, int code, boolean visible, boolean enabled) {
            this.title = title;
            this.code = code;
            this.visible = visible;
            this.enabled = enabled;
        }

        /**
         * Only a code of exactly 100 counts as success; every other value, including 0, does not.
         */
        public boolean isSuccess() {
            return this.code == 100;
        }
    }

    public static class LiveStatus {
        /**
         * The default of 5 is always overwritten by the constructor. None of the four checks below
         * matches 5 or any value outside 1 to 4.
         */
        public int status = 5;
        public int index;

        public LiveStatus(int status, int index) {
            super();
            this.status = status;
            this.index = index;
        }

        public boolean isStatus2() {
            return this.status == 2;
        }

        public boolean isStatus4() {
            return this.status == 4;
        }

        public boolean isStatus1() {
            return this.status == 1;
        }

        public boolean isStatus3() {
            return this.status == 3;
        }
    }

    public static class ToggleEvent {
        public boolean flag;
        public ToggleEvent(boolean flag) {
            super();
            this.flag = flag;
        }
    }

    public static class LayoutStatusEvent{
        public int previousStatus;
        public int currentStatus;

        public LayoutStatusEvent(int previousStatus, int currentStatus) {
            super();
            this.previousStatus = previousStatus;
            this.currentStatus = currentStatus;

            // Logged under the onGlobalLayout tag every time an event is constructed.
            LogUtils.logWarnWithTag("onGlobalLayout", "LiveLayoutStatusEvent--> previousStatus:"+previousStatus+" currentStatus:"+currentStatus);
        }
    }
}
