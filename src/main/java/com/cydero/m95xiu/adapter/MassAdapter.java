/*
 * Shows each string in tv_mass_item after a line break is inserted before the first 集结 marker. The
 * text between the first and last double quote is colored secondary gray, and every quote is
 * turned into a space.
 */
package com.cydero.m95xiu.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;

import java.util.List;

public class MassAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MassAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        StringBuilder sb = new StringBuilder(item);
        int match = sb.indexOf("集结");
        // The line break goes in before the quote indices are read, so those indices already count
        // the inserted character.
        sb.insert(match, '\n');
        int firstIndex = sb.indexOf("\"");
        int lastIndex = sb.lastIndexOf("\"");
        // Swapping each quote for a space keeps the length the same, so indices taken from sb
        // still point at the same places in replace. For 'a"bc"集结', the text becomes 'a bc \n集结'
        // with first=1 and last=4, and the exclusive span colors positions 1 to 3.
        String replace = sb.toString().replaceAll("\"", " ");
        SpannableString spannableString = new SpannableString(replace);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.secondary_text_666666)), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_mass_item, spannableString);
    }
}
