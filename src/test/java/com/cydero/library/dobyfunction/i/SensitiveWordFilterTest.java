package com.cydero.library.dobyfunction.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welraro.android.sdk.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat text masking: the word lists and pattern kept in preferences, as chat inputs call it (mode 2, "*"). */
@RunWith(RobolectricTestRunner.class)
public class SensitiveWordFilterTest {

    @Test
    public void keywordsAndThePatternAreMaskedToTheirLength() {
        PrefsUtils.putString("keyWord", "keyWord", "bad,badder,a.b");
        PrefsUtils.putString("regular", "regular", "\\d{5,}");
        SensitiveWordFilter filter = new SensitiveWordFilter();

        // the longest word wins in mode 2; the word "a.b" is literal, so "axb" stays
        assertEquals("so ****** and *** axb *********", filter.replaceKeywords("so badder and a.b axb 1234567", 2, "*"));
        assertTrue(filter.containsKeyword("not bad", 2));
        assertFalse(filter.containsKeyword("ba d", 2));
    }

    @Test
    public void textRunningOnAlongALongerWordMasksOnlyTheWordItHolds() {
        PrefsUtils.putString("keyWord", "keyWord", "bad,badder");
        SensitiveWordFilter filter = new SensitiveWordFilter();
        // "badd" is on the way to "badder" but is no word: only "bad" is masked
        assertEquals("so ***d it", filter.replaceKeywords("so badd it", 2, "*"));
    }

    @Test
    public void nicknamesMatchOnlyAWholeListedName() {
        PrefsUtils.putString("nickName", "nickName", "admin");
        SensitiveWordFilter filter = new SensitiveWordFilter();
        // "a" and "adm" only start the listed name: nothing is flagged or masked
        assertFalse(filter.containsNickName("xadm", 2));
        assertEquals("at a cafe", filter.replaceNickNames("at a cafe", 2, "*"));
        assertEquals("Mr *****", filter.replaceNickNames("Mr admin", 2, "*"));
    }
}
