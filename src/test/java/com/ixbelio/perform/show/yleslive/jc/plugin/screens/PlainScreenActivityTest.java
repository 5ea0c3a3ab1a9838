package com.ixbelio.perform.show.yleslive.jc.plugin.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlainScreenActivityTest {
    @Test
    public void showsItsOwnLayout() {
        PlainScreenActivity screen = Robolectric.buildActivity(PlainScreenActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void failureHelpersWrapTheCheckedException() {
        try {
            new PlainScreenActivity().raiseFailureOne();
        } catch (RuntimeException e) {
            assertEquals("Failed", e.getCause().getMessage());
            assertSame(Exception.class, e.getCause().getClass());
            return;
        }
        throw new AssertionError("raiseFailureOne returned normally");
    }
}
