package com.fenretia.android.mmshow.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.android.arouter.exception.HandlerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Path rules the forced-login check and the path replacer rest on. */
@RunWith(RobolectricTestRunner.class)
public class RouterPathsTest {
    @Test
    public void loginPagesAreSkippedWhateverTheirGroup() {
        assertFalse(RouterPaths.isSkipPath("/95xiu/activity/login"));
        assertFalse(RouterPaths.isSkipPath("/app/activity/login"));
        assertTrue(RouterPaths.isSkipPath("/95xiu/activity/about"));
        assertTrue(RouterPaths.isSkipPath(""));
    }

    @Test
    public void groupIsTheFirstSegmentAndCanBeSwapped() {
        assertEquals("95xiu", RouterPaths.extractGroup("/95xiu/activity/login"));
        assertEquals("/activity/login", RouterPaths.extractPath("/95xiu/activity/login"));
        assertEquals("/app/activity/login", RouterPaths.replaceGroup("app", "/95xiu/activity/login"));
        assertEquals("/95xiu/activity/login", RouterPaths.replaceGroup("", "/95xiu/activity/login"));
        assertEquals("", RouterPaths.replaceGroup("app", "/welcome"));
        try {
            RouterPaths.extractGroup("95xiu/activity/login");
            fail("a path without a leading '/' has no group");
        } catch (HandlerException expected) {
        }
    }
}
