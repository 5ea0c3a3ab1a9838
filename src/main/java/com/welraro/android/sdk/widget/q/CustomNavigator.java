package com.welraro.android.sdk.widget.q;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.g.d.b.a;

/**
 * A common navigator with a row of background views behind its titles and indicator: one per
 * title, from an {@link IconTitleAdapterBase}. The row is rebuilt whenever the titles are.
 */
public class CustomNavigator extends CommonNavigator {

    private LinearLayout titleBg;
    private a observedAdapter;
    private final DataSetObserver backgroundObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildBackgrounds();
        }
    };

    public CustomNavigator(Context context) {
        super(context);
    }

    /**
     * The row of background views, one per title in title order (empty before the titles are
     * built).
     */
    public LinearLayout getTitleBg() {
        if (titleBg == null) titleBg = newRow();
        return titleBg;
    }

    @Override
    public void setAdapter(a adapter) {
        if (observedAdapter != null && observedAdapter != adapter) {
            observedAdapter.unregisterDataSetObserver(backgroundObserver);
            observedAdapter = null;
        }
        super.setAdapter(adapter);
        // Registered after the navigator's own observer, so the titles exist when this runs.
        if (adapter != null && observedAdapter != adapter) {
            adapter.registerDataSetObserver(backgroundObserver);
            observedAdapter = adapter;
        }
        buildBackgrounds();
    }

    @Override
    public void onAttachToMagicIndicator() {
        super.onAttachToMagicIndicator();
        buildBackgrounds();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        super.onDetachFromMagicIndicator();
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(backgroundObserver);
            observedAdapter = null;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        buildBackgrounds();
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private void buildBackgrounds() {
        LinearLayout row = getTitleBg();
        row.removeAllViews();
        if (row.getParent() instanceof ViewGroup) {
            ((ViewGroup) row.getParent()).removeView(row);
        }
        LinearLayout titles = getTitleContainer();
        if (titles == null || !(titles.getParent() instanceof FrameLayout)) return;
        a adapter = getAdapter();
        if (adapter instanceof IconTitleAdapterBase) {
            IconTitleAdapterBase iconAdapter = (IconTitleAdapterBase) adapter;
            for (int i = 0; i < titles.getChildCount(); i++) {
                View background = iconAdapter.getBackgroundView(getContext(), i);
                if (background == null) background = new View(getContext());
                row.addView(background, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        // Behind the indicator and the titles, laid out like the title row.
        ViewGroup.LayoutParams titleParams = titles.getLayoutParams();
        ((FrameLayout) titles.getParent()).addView(row, 0, new FrameLayout.LayoutParams(
                titleParams != null ? titleParams.width : FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
