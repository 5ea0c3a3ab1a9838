/*
 * Shows a user's profile details inside a parent page: the fans group with its top three, car and
 * badge cards, the family badge, the shown ID, the signature and the impression labels. Data comes
 * either from a UserInfo passed in as an argument, which onResume adopts, or from a profile
 * request sent through the view model, whose JSON reply reaches onJsonLoaded. Both paths set
 * userInfoData and call bindUserInfo, then report the profile to a parent fragment that implements
 * LiveRoomView. initViews must run, from onActivityCreated, before labels can be bound, because it
 * creates the label list and adapter. Clicks on the family and fans group areas, and on cards and
 * labels, open other pages through RouteFactory.
 */
package com.cydero.m95xiu.avclip.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.bean.FansClubIntro;
import com.cydero.m95xiu.adapter.AnchorLabelAdapter;
import com.cydero.m95xiu.avclip.adapter.UserInfoCardAdapter;
import com.cydero.m95xiu.avclip.vm.UserInfoSubViewModel;
import com.cydero.m95xiu.bean.OptionBean;
import com.cydero.m95xiu.bean.RankItemBean;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.dynamic.contract.LiveRoomView;
import com.cydero.m95xiu.live2.adapter.FansGroupRankAdapter;
import com.cydero.m95xiu.live2.bean.UserInfo;
import com.cydero.m95xiu.live2.manager.BadgeResManager;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;
import com.cydero.m95xiu.pagecallback.PlayerCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

@Route(name = "个人资料子标签", path = "/95xiu/fragment/userInfoSub")
public class UserInfoSubFragment extends BaseMVVMFragment<ViewDataBinding, UserInfoSubViewModel> implements PlayerCallback, View.OnClickListener {

    /**
     * Route argument naming the profile to show; onIndexChanged replaces it, and it is sent with
     * profile requests and to the impression-label page.
     */
    @Autowired(name = "uid")
    int uid;

    /**
     * Optional preloaded profile; while it is non-null, onResume binds it instead of requesting
     * one, and onIndexChanged clears it when the uid changes.
     */
    @Autowired(name = "userInfo")
    UserInfo userInfo;

    /**
     * Returned by getCurrentIndex; the injector's getInt gives 0 when the argument is absent, the
     * same as this default.
     */
    @Autowired(name = "uType")
    int uType = 0;

    /**
     * These view fields are filled by UserInfoSubFragment_ViewBinding and set back to null by its
     * unbind, which is why updateFamilyView null-checks the family views.
     */
    @BindView(R.id.cl_fragment_user_info_sub_family)
    protected ConstraintLayout cl_fragment_user_info_sub_family;

    @BindView(R.id.fmv_fragment_user_info_sub)
    FamilyMarkView fmv_fragment_user_info_sub;

    @BindView(R.id.iv_fragment_user_info_sub_family_job)
    ImageView iv_fragment_user_info_sub_family_job;

    @BindView(R.id.tv_fragment_user_info_sub_family_name)
    TextView tv_fragment_user_info_sub_family_name;

    @BindView(R.id.cl_user_info_fans_group)
    View cl_user_info_fans_group;

    @BindView(R.id.tv_fans_group_name)
    TextView tv_fans_group_name;

    @BindView(R.id.tv_fans_group_name_count)
    TextView tv_fans_group_name_count;

    @BindView(R.id.rv_fans_group_top)
    RecyclerView rv_fans_group_top;

    @BindView(R.id.tv_fans_group_top)
    TextView tv_fans_group_top;

    @BindView(R.id.scrollview)
    protected NestedScrollView mScrollView;

    @BindView(R.id.tv_user_info_id)
    protected TextView tv_user_info_id;

    @BindView(R.id.tv_fragment_user_info_sub_liang)
    protected TextView tv_fragment_user_info_sub_liang;

    @BindView(R.id.iv_fragment_user_info_sub_liang)
    protected ImageView iv_fragment_user_info_sub_liang;

    @BindView(R.id.tv_user_info_signature)
    protected TextView tv_user_info_signature;

    @BindView(R.id.rv_anchor_label)
    protected RecyclerView rv_anchor_label;

    @BindView(R.id.rv_user_info_card)
    protected RecyclerView rvUserInfoCard;


    @BindView(R.id.ll_anchor_label)
    protected LinearLayout ll_anchor_label;
    // 标签
    private AnchorLabelAdapter anchorLabelAdapter;
    // 标签
    private List<RankItemBean> anchorLabels;

    /**
     * Profile currently on screen; it stays null until onResume adopts userInfo or onJsonLoaded
     * parses a reply, and bindUserInfo and onClick do nothing while it is null.
     */
    private UserInfo userInfoData;

    /**
     * Fills the fans group block; with no fans club it returns and leaves the views as they were.
     */
    private void updateFansGroup() {
        FansClubIntro fansClub = userInfoData.getFansClub();
        if (fansClub == null) return;

        tv_fans_group_name.setText(fansClub.getName());
        // Appends a fixed "members" suffix to the member count.
        tv_fans_group_name_count.setText(fansClub.getMember_counts() + "名成员");
        // An empty or missing top-three list shows the placeholder text instead of the rank row.
        if (fansClub.getTop3() != null && fansClub.getTop3().size() > 0) {
            tv_fans_group_top.setVisibility(View.GONE);
            rv_fans_group_top.setVisibility(View.VISIBLE);
            final List<FansClubIntro.Top3Bean> rankList = new ArrayList<>(fansClub.getTop3());
            // 不足三名时补空位
            if (fansClub.getTop3().size() < 3) {
                for (int i = 0; i < (3 - fansClub.getTop3().size()); i++) {
                    rankList.add(new FansClubIntro.Top3Bean());
                }
            }
            // Reversing pairs with the reverse-layout horizontal manager set in initViews, which
            // puts position 0 at the right end. For example, top three [A, B] is padded to [A, B,
            // empty], reversed to [empty, B, A], and shown left to right as A, B, empty.
            Collections.reverse(rankList);
            FansGroupRankAdapter rankAdapter = new FansGroupRankAdapter(R.layout.item_fans_group_rank2, rankList, true);
            // Tapping any rank avatar acts like tapping the whole fans group block.
            rankAdapter.setOnItemClickListener((adapter, view, position) -> onClick(cl_user_info_fans_group));
            rankAdapter.setShowMargin(true);
            rv_fans_group_top.setAdapter(rankAdapter);
        } else {
            tv_fans_group_top.setVisibility(View.VISIBLE);
            rv_fans_group_top.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes userInfoData into every profile view; it is called again on each resume and on each
     * reply, so each call rebuilds the card grid and refills the label list instead of adding to
     * them.
     */
    private void bindUserInfo() {
        if (userInfoData == null) {
            return;
        }

        List<OptionBean> options = new ArrayList<>();

        // The fans group is shown only for a normal user who is not a line-chat user.
        if (!vm().isLineChatUser() && vm().isNormalUser()) {
            cl_user_info_fans_group.setVisibility(View.VISIBLE);
            updateFansGroup();
        } else {
            cl_user_info_fans_group.setVisibility(View.GONE);
        }

        // Order of these calls fixes the card order: the car card comes first, then the badge
        // card.
        addCarCard(options);

        addBadgeCard(options);

        rvUserInfoCard.setLayoutManager(new GridLayoutManager(getContext(), 2));
        UserInfoCardAdapter cardAdapter = new UserInfoCardAdapter(options);
        cardAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Card types come from addBadgeCard (2) and addCarCard (3); the badge page gets the
            // raw comma-separated badge ids and the car page gets the raw car and car-time
            // strings.
            switch (((OptionBean) adapter.getItem(position)).getType()) {
                case 2:
                    Bundle bundleBadge = new Bundle();
                    bundleBadge.putBoolean("badge_activity_is_self", false);
                    bundleBadge.putString("badge_activity_badge_ids", userInfoData.getUserBadge());
                    bundleBadge.putInt("badge_activity_user_type", userInfoData.getUserType());
                    RouteFactory.badgeActivity(getContext()).withExtras(bundleBadge).navigate();
                    break;
                case 3:
                    Bundle bundleCar = new Bundle();
                    bundleCar.putInt("user_id", userInfoData.getUserId());
                    bundleCar.putString("user_all_car", userInfoData.getAllCar());
                    bundleCar.putString("user_car_time", userInfoData.getAllCarTime());
                    RouteFactory.userCarActivity(getContext()).withExtras(bundleCar).navigate();
                    break;
            }

        });
        rvUserInfoCard.setAdapter(cardAdapter);

        updateFamilyView();

        // A positive room id takes priority over the user id; with room id 0 and user id 123 the
        // text is "123".
        tv_user_info_id.setText((userInfoData.getRoomId() > 0 ? userInfoData.getRoomId() : userInfoData.getUserId()) + "");
        // The sid line and its icon appear only when getIsLiang is exactly the string "1".
        if ("1".equals(userInfoData.getIsLiang())) {
            iv_fragment_user_info_sub_liang.setVisibility(View.VISIBLE);
            tv_fragment_user_info_sub_liang.setVisibility(View.VISIBLE);
            tv_fragment_user_info_sub_liang.setText(userInfoData.getSid() + "");
        } else {
            iv_fragment_user_info_sub_liang.setVisibility(View.GONE);
            tv_fragment_user_info_sub_liang.setVisibility(View.GONE);
        }

        tv_user_info_signature.setText(TextUtils.isEmpty(userInfoData.getSignature()) ? "总有刁民想要我留下些什么..." : userInfoData.getSignature());

        // Labels are the comma-separated tag names in order, followed by a final "+添加" entry. For
        // example, "a,b" gives [a, b, +添加], and an empty tag string gives only the "+添加" entry.
        if (vm().isNormalUser() || vm().isLineChatUser()) {
            ll_anchor_label.setVisibility(View.VISIBLE);
            anchorLabels.clear();
            RankItemBean label2 = new RankItemBean();
            label2.setName("+添加");
            if (!TextUtils.isEmpty(userInfoData.getTagName())) {
                for (String tag : userInfoData.getTagName().split(",")) {
                    RankItemBean item = new RankItemBean();
                    item.setName(tag);
                    anchorLabels.add(item);
                }
            }
            anchorLabels.add(label2);
            anchorLabelAdapter.notifyDataSetChanged();

        } else {
            ll_anchor_label.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the badge card. Its count is the number of comma-separated ids in getUserBadge, and the
     * first id chooses the preview. For example, "12,7,9" gives count 3 and preview badge 12.
     */
    private void addBadgeCard(List<OptionBean> options) {
        int badgeNum = 0;
        int badgeId = 0;
        if (!TextUtils.isEmpty(userInfoData.getUserBadge())) {
            String[] split = userInfoData.getUserBadge().split(",");

            badgeNum = split.length;
            if (badgeNum > 0) {
                try {
                    badgeId = Integer.parseInt(split[0]);
                } catch (NumberFormatException e) {
                    // A first id that is not a number leaves badgeId at 0, so the card shows the
                    // count without a preview.
                    badgeId = 0;

                }
            }
        }
        OptionBean mAnchorBadge = new OptionBean();
        mAnchorBadge.setType(2);
        mAnchorBadge.setKey(ResourceText.getRequestUrl(R.string.anchor_info_ta_badge));
        mAnchorBadge.setLabel("共点亮");
        mAnchorBadge.setHint("枚");
        // The count travels in the position field of OptionBean.
        mAnchorBadge.setPosition(badgeNum);
        if (badgeId != 0) {
            mAnchorBadge.setText(BadgeResManager.newOptions(getContext())
                    .setId(badgeId)
                    .setHold(true)
                    .setWidth(SizeUtils.dp2px(80f))
                    .setHeight(SizeUtils.dp2px(44f))
                    .load().createSpannable());
        }
        options.add(mAnchorBadge);
    }

    /**
     * Adds the car card with the same rule as the badge card: the count is the number of
     * comma-separated ids in getAllCar, and the first id selects the thumbnail.
     */
    private void addCarCard(List<OptionBean> options) {
        int carNum = 0;
        int carId = 0;
        if (!TextUtils.isEmpty(userInfoData.getAllCar())) {
            String[] split = userInfoData.getAllCar().split(",");

            carNum = split.length;
            if (carNum > 0) {
                try {
                    carId = Integer.parseInt(split[0]);
                } catch (NumberFormatException e) {
                    carId = 0;

                }
            }
        }
        OptionBean mAnchorCar = new OptionBean();
        mAnchorCar.setType(3);
        mAnchorCar.setKey(ResourceText.getRequestUrl(R.string.anchor_info_ta_car));
        mAnchorCar.setLabel("共拥有");
        mAnchorCar.setHint("个");
        mAnchorCar.setPosition(carNum);
        if (carId != 0) {
            CarBean carBean = CarManager.getInstance().getCarBean(carId);
            // The thumbnail is set only when CarManager knows the first id; otherwise the card
            // shows just the count.
            if (carBean != null) {
                mAnchorCar.setValue(carBean.getCarThumbUrl());
            }
        }
        options.add(mAnchorCar);
    }

    /**
     * Called from onActivityCreated. While userInfoData is still null, the bindUserInfo call
     * returns at once; the real binding happens later in onResume or onJsonLoaded, after the label
     * list below exists.
     */
    private void initViews() {
        bindUserInfo();

        mScrollView.setOverScrollMode(NestedScrollView.OVER_SCROLL_NEVER);
        if (vm().isLineChatUser()) {
            tv_user_info_signature.setVisibility(View.GONE);
        } else {
            tv_user_info_signature.setVisibility(View.VISIBLE);
        }

        // 标签 --- 起始
        anchorLabels = new ArrayList<>();
        anchorLabelAdapter = new AnchorLabelAdapter(anchorLabels);
        anchorLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any label, including "+添加", opens the impression-label page for the current uid.
                RouteFactory.impressionLabelActivity(getContext()).withInt("anchorId", uid).navigate();
            }
        });
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getContext())
                .b(48)
                .h(true)
                .setGravityResolver(position -> 17)
                .build();
        rv_anchor_label.setLayoutManager(layoutManager);
        rv_anchor_label.setAdapter(anchorLabelAdapter);

        rv_fans_group_top.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        // Every item except position 0 gets a negative 2dp right offset, so neighbouring rank
        // avatars overlap slightly.
        rv_fans_group_top.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition != 0) {
                    outRect.right = -SizeUtils.dp2px(2f);
                }
            }
        });
    }

    /**
     * The family block is shown only when the family is present, has a non-empty id, has create
     * status 2 and has family status 1; in all other cases it is hidden and nothing else is set.
     */
    private void updateFamilyView() {
        if (userInfoData.getFamily() == null || TextUtils.isEmpty(userInfoData.getFamily().getId()) || userInfoData.getFamily().getCreateStatus() != 2 || userInfoData.getFamily().getFamilyStatus() != 1) {
            if (cl_fragment_user_info_sub_family != null) {
                cl_fragment_user_info_sub_family.setVisibility(View.GONE);
            }
            return;
        }
        if (cl_fragment_user_info_sub_family != null) {
            cl_fragment_user_info_sub_family.setVisibility(View.VISIBLE);
        }

        if (fmv_fragment_user_info_sub != null) {
            fmv_fragment_user_info_sub.setLevelAndName(userInfoData.getFamily().getFamilyLevel(), userInfoData.getFamily().getBadgeName());
        }

        if (iv_fragment_user_info_sub_family_job != null) {
            iv_fragment_user_info_sub_family_job.setVisibility(View.VISIBLE);
            // Member roles 1 to 5 each pick their own job icon; any other value hides the icon.
            switch (userInfoData.getFamily().getMemberActor()) {

                case 1:
                    iv_fragment_user_info_sub_family_job.setImageResource(R.drawable.user_family_first);
                    break;
                case 2:
                    iv_fragment_user_info_sub_family_job.setImageResource(R.drawable.user_family_second);
                    break;
                case 3:
                    iv_fragment_user_info_sub_family_job.setImageResource(R.drawable.user_family_third);
                    break;
                case 4:
                    iv_fragment_user_info_sub_family_job.setImageResource(R.drawable.user_family_fourth);
                    break;
                case 5:
                    iv_fragment_user_info_sub_family_job.setImageResource(R.drawable.user_family_fifth);
                    break;
                default:
                    iv_fragment_user_info_sub_family_job.setVisibility(View.GONE);
                    break;
            }
        }

        if (tv_fragment_user_info_sub_family_name != null) {
            tv_fragment_user_info_sub_family_name.setText(userInfoData.getFamily().getFamilyName());
        }
    }

    @Override
    protected boolean configLoadSir(BaseHttpCallback.RequestConfig.RequestConfigBuilder builder) {
        builder.setCallbackClass(SuccessCallback.class);
        return true;
    }

    @Override
    public String getPageName() {
        return "个人资料子标签";
    }

    @Override
    public void onJsonLoaded(JSONObject result) {
        // The line-chat flag is passed so UserInfo can parse the reply for that user kind.
        userInfoData = new UserInfo(result, vm().isLineChatUser());

        bindUserInfo();

        if (getParentFragment() != null && getParentFragment() instanceof LiveRoomView) {
            JSONObject data = new JSONObject();
            // An empty result sends the parent an empty JSONObject. Otherwise optJSONObject is
            // used, which gives null when "data" is missing.
            if (ObjectUtils.isNotEmpty(result)) {
                data = result.optJSONObject("data");
            }
            ((LiveRoomView) getParentFragment()).onRoomInfoLoaded(userInfoData, data);
        }

    }

    @Override
    public void onIndexChanged(int uid) {
        // A different uid drops the preloaded profile so a later onResume requests fresh data
        // rather than rebinding the old user. For example, switching from uid 5 to uid 8 clears
        // userInfo, while re-selecting uid 5 keeps it.
        if (uid != this.uid) {
            userInfo = null;
        }
        this.uid = uid;
        vm().requestUserProfile(uid);
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_info_sub, null, false);
    }

    @Override
    protected UserInfoSubViewModel createViewModel() {
        return new UserInfoSubViewModel(this);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void initState() {
        if (mScrollView != null) {
            mScrollView.scrollTo(0, 0);
        }
    }

    @Override
    public int getCurrentIndex() {
        // The index reported to the caller is the uType argument, not a position.
        return uType;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews needs the bound views, so it runs here rather than in onCreate.
        initViews();
    }

    @OnClick(value = {R.id.cl_fragment_user_info_sub_family, R.id.cl_user_info_fans_group})
    @Override
    public void onClick(View v) {
        if (userInfoData == null) return;
        switch (v.getId()) {
            case R.id.cl_fragment_user_info_sub_family:
                // Both checks are needed because the family block's click listener stays attached
                // even when updateFamilyView hid the block.
                if (userInfoData.getFamily() == null) {
                    return;
                }
                if (TextUtils.isEmpty(userInfoData.getFamily().getId())) {
                    return;
                }
                RouteFactory.familyDetailActivity(getContext()).withString("family_id", userInfoData.getFamily().getId()).navigate();
                break;
            case R.id.cl_user_info_fans_group:
                // The fans group page gets the shown user's id and nickname, not the route uid.
                RouteFactory.fansGroupActivity(getContext()).withInt("anchorId", userInfoData.getUserId()).withString("fans_group_title", userInfoData.getNickname()).navigate();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments check runs before super.onCreate, because the injector reads
        // getArguments() without a null check.
        if (getArguments() == null) {
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A passed-in UserInfo is used directly and is re-bound on every resume until the index
        // changes to another uid. Only when it is absent is the profile requested.
        if (!TextUtils.isEmpty("" + uid)) {
            if (userInfo != null) {
                userInfoData = userInfo;
                bindUserInfo();
                if (getParentFragment() != null && getParentFragment() instanceof LiveRoomView) {
                    ((LiveRoomView) getParentFragment()).onRoomInfo(userInfoData);
                }
            } else {
                vm().requestUserProfile(uid);
            }
        } else {
            finish();
        }
    }
}
