/*
 * Full-width popup that lets the user pick a city from a five-column grid, with the current city
 * shown in tv_location. Showing it beside an anchor places the arrow indicator, then either
 * fetches the city list from /discovery/city_wide.php or redraws the list it already holds. The
 * current city reaches tv_location in two ways: directly from the response, and through the
 * main-looper handler whenever the grid binds the city whose id matches
 * LibraryConfig.getRequestCode(). Every pick, from a grid cell or from tv_location, goes through
 * onClick, which reads the CityBean tag, dismisses, and only then reports the city to the
 * CityPickListener.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.viewholder.BaseRecyclerViewHolder;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseCityView extends DobyPopupWindow implements Handler.Callback, View.OnClickListener {

    @BindView(R.id.iv_up_indicator)
    ImageView iv_up_indicator;

    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.rl)
    RecyclerView rl;

    @BindView(R.id.ll)
    View ll;

    @BindView(R.id.rlyt_city)
    RelativeLayout rlytCity;


    private GridViewAdapter adapter;
    private CityPickListener listener;

    private Context context2;

    public ChooseCityView(Context context, CityPickListener listener) {
        super(context);
        this.listener = listener;
        this.context2 = context;

        final View view = LayoutInflater.from(context).inflate(R.layout.choose_city_view, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Transparent background. Together with focusable and outside-touchable, this lets a touch
        // outside the content dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        //初始化属性
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // Width is the full display width and height comes from t_2.d. Disabling clipping lets the
        // window be placed without being held inside the screen bounds.
        int with = LokApp.app().getResources().getDisplayMetrics().widthPixels;
        int height = t_2.d(context);
        //设置窗体宽高
        setWidth(with);
        setHeight(height);
        setClippingEnabled(false);
        tv_location.setText("获取中...");
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        rl.setLayoutManager(layoutManager);
        // The adapter gets this view as its cell click listener, and a handler on the main looper
        // that calls back into handleMessage.
        adapter = new GridViewAdapter(context, this, new SafeHandler<>(Looper.getMainLooper(), this));
        rl.setAdapter(adapter);
        rl.setHasFixedSize(true);
        rl.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                rect.bottom = (int) (parent.getContext().getResources().getDimension(R.dimen.dp10));
            }
        });
        applyStatusBarPadding(rlytCity);
        // A tap anywhere on the content root closes the popup. Cells and tv_location have their
        // own click listeners and take their taps first.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void requestCityList() {
        HttpClient.RequestParams rp = new HttpClient.RequestParams();
        // Always asks for the first page with the city list included. No further pages are
        // requested.
        rp.putInt("page_index", 1);
        rp.putString("is_city_list", "1");

        HttpRequests.sendDefault("/discovery/city_wide.php", rp, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "SAME_CITY_ANCHORS";
            }

            @Override
            public void onHttpListener(boolean isSuccess, JSONObject response) {
                super.onHttpListener(isSuccess, response);
                // On failure or a null body, nothing happens beyond the base callback. The grid
                // stays empty, so the next show sends the request again.
                if (!isSuccess || null == response) return;
                if (null != response.optJSONObject("my_city") && !response.optJSONObject("my_city").toString().equals("{}")) {
                    CityBean cityBean = new CityBean(response.optJSONObject("my_city"));
                    showCity(cityBean);
                }
                JSONArray array = response.optJSONArray("city_list");
                // A missing or empty city_list returns before showCityList, so a later show
                // retries.
                if (null == array || TextUtils.isEmpty(array.toString()) || array.toString().equals("[]"))
                    return;
                int len = array.length();
                List<CityBean> cities = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    CityBean cityBean = new CityBean(array.optJSONObject(i));
                    cities.add(cityBean);
                    // A listed city whose id matches LibraryConfig.getRequestCode() is shown too,
                    // replacing what my_city set.
                    if (cityBean.getId().equals(String.valueOf(LibraryConfig.getRequestCode()))) {
                        showCity(cityBean);
                    }
                }
                showCityList(cities);
            }
        });
    }

    /**
     * 顶部内边距加上状态栏高度
     */
    private void applyStatusBarPadding(View parent) {
        if (parent != null) {
            // The value is added to the current top padding, so each call shifts the content down
            // further.
            parent.setPadding(parent.getPaddingLeft(), parent.getPaddingTop() + t_2.r(LokApp.app()),
                    parent.getPaddingRight(), parent.getPaddingBottom());
        }
    }

    @Override
    public void dismiss() {
        // Every dismissal, including the one that follows a pick, reports onPickerDismissed.
        super.dismiss();
        if (listener != null) listener.onPickerDismissed();
    }

    public void showCityList(List<CityBean> cities) {
        adapter.setCities(cities);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages sent by the adapter carry the matching CityBean in obj.
        CityBean cityBean = (CityBean) msg.obj;
        showCity(cityBean);
        return false;
    }

    public void showCity(CityBean cityBean) {
        // A null bean leaves both the text and the tag unchanged. An empty name shows 获取中..., the
        // literal string "null" shows nothing, and any other name is shown as is. The tag is set
        // in all three cases, so tapping tv_location can still pick that bean.
        if (null == cityBean) return;

        String cityName = cityBean.getName();
        if (TextUtils.isEmpty(cityName)) {
            tv_location.setText("获取中...");
        } else {
            if (!cityName.equals("null")) {
                tv_location.setText(cityName);
            } else {
                tv_location.setText("");
            }
        }
        tv_location.setTag(cityBean);
    }


    /**
     * 显示控件在锚控件下方 **/
    public void showBelowAnchor(View anchor) {
        if (null == anchor) return;

        // Posting to the anchor defers the show to its message queue, after pending layout, so the
        // anchor's size and position are read later.
        anchor.post(new Runnable() {
            @Override
            public void run() {
                showAtLocation(anchor, Gravity.CENTER, 0, 0);
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                // The indicator's top margin is 1.5 times the anchor height: 40 px gives 60. The
                // left margin is x plus width/2.3: x 100 and width 230 give 200. x is taken from
                // getLocationInWindow, which writes after getLocationOnScreen.
                int locationY = (int) (anchor.getHeight() * 1.5);
                anchor.getLocationInWindow(location);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_up_indicator.getLayoutParams();
                params.setMargins((int) (location[0] + anchor.getWidth() / 2.3f), locationY, 0, 0);
                iv_up_indicator.setLayoutParams(params);
            }
        });

        // This runs at once, before the posted show. An empty grid fetches the list, and a filled
        // one rebinds, which also re-sends the current city through the handler.
        if (adapter.getItemCount() == 0) {
            requestCityList();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示控件在锚控件上方 **/
    public void showAboveAnchor(View anchor) {
        if (null == anchor) return;
        anchor.post(new Runnable() {
            @Override
            public void run() {
                showAtLocation(anchor, Gravity.CENTER, 0, 0);
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        iv_up_indicator.getLayoutParams();
                // Above the anchor, the indicator's top margin is the anchor's window y minus 20
                // dp.
                params.setMargins((int) (location[0] + anchor.getWidth() / 2.3f), location[1] - SizeUtils.dp2px(20.0F)
                        , 0, 0);
                iv_up_indicator.setLayoutParams(params);
            }
        });

        if (adapter.getItemCount() == 0) {
            requestCityList();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    @OnClick({R.id.tv_location})
    public void onClick(View view) {
        // Both tv_location and every grid cell route here. The tag is the CityBean set by showCity
        // or onBindViewHolder.
        final CityBean city = (CityBean) view.getTag();
        // Dismissing first means the listener hears onPickerDismissed before onCityPicked. A view
        // without a tag only dismisses.
        dismiss();
        if (listener != null) {
            if (null != city) listener.onCityPicked(city);
        }
    }

    public static class GridViewAdapter extends RecyclerView.Adapter{
        private Context context;
        private ArrayList<CityBean> cities;
        private View.OnClickListener itemClickListener;
        private SafeHandler handler;

        public GridViewAdapter(Context context, View.OnClickListener itemClickListener, SafeHandler handler) {
            this.context = context;
            this.cities = new ArrayList<>();
            this.itemClickListener = itemClickListener;
            this.handler = handler;
        }

        /**
         * Copies the given cities into the adapter's own list, and null just empties it.
         */
        public void setCities(List<CityBean> cities){
            this.cities.clear();
            if (null != cities) this.cities.addAll(cities);
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CityBean cityBean = cities.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(cityBean.getName());
            textView.setTag(cityBean);
            // The cell matching LibraryConfig.getRequestCode() gets bt_bt_text_color and posts its
            // bean to the handler, so showCity runs later on the main looper. Every other cell is
            // set back to friend_color, which matters because cells are reused.
            if (cityBean.getId().equals(String.valueOf(LibraryConfig.getRequestCode()))) {
                textView.setTextColor(context.getResources().getColor(R.color.bt_bt_text_color));
                Message msg = handler.obtainMessage();
                msg.obj = cityBean;
                msg.sendToTarget();
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.friend_color));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell is a bare centred TextView of dp54 by dp25, whose click goes to
            // ChooseCityView.onClick.
            TextView textView = new TextView(context);
            textView.setOnClickListener(itemClickListener);
            textView.setWidth((int) (context.getResources().getDimension(R.dimen.dp54)));
            textView.setHeight((int) (context.getResources().getDimension(R.dimen.dp25)));
            textView.setGravity(Gravity.CENTER);
            return new VH(textView);
        }
    }

    /**
     * onCityPicked is called only with a non-null city, while onPickerDismissed is called on every
     * dismiss.
     */
    public static interface CityPickListener {
        public void onCityPicked(CityBean city);

        public void onPickerDismissed();
    }

    public static class VH extends BaseRecyclerViewHolder {
        TextView textView;

        public VH(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView;
        }
    }
}
