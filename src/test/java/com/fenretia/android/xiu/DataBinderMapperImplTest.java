package com.fenretia.android.xiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.m95xiu.AboutActivity;
import com.fenretia.android.subanchor.databinding.ActivityMyVideoBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityLoginBinding;
import com.fenretia.android.xiu.databinding.ActivityLoginBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** DataBindingUtil finds each layout's generated binding through the app's mapper and its module mappers. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void appLayoutGetsItsBindingAndTheBindingFillsItsViews() {
        Activity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActivityLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.activity_login, null, false);
        assertTrue(binding instanceof ActivityLoginBindingImpl);
        binding.executePendingBindings();
        assertEquals(screen.getString(R.string.third_login_google_play), binding.thirdLoginText.getText().toString()); // the store flavor's text
        assertEquals(View.VISIBLE, binding.agreementView.getVisibility());
    }

    @Test
    public void moduleLayoutIsFoundThroughTheModuleMapper() {
        Activity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(screen),
                com.fenretia.android.subanchor.R.layout.activity_my_video, null, false);
        assertTrue(String.valueOf(binding), binding instanceof ActivityMyVideoBindingImpl);
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
