/*
 * Shows an anchor's profile inside a line-chat page: colored tag labels, an expandable signature
 * text and a four-column gift wall grid. The profile arrives through onChatBeanClick, which stores
 * it and calls updateView to refill the tags, the shared giftWallItems list and the signature. The
 * gift wall adapter reads that same list, so updateView only notifies the adapter and never
 * replaces the list. onActivityCreated builds the grid, the empty-state helper and the gift wall
 * link, and it syncs the helper with any profile that arrived earlier. Each onResume posts an
 * EmptyHolder event on the EventBus.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.widget.expandabletextview.ExpandableTextView;
import com.donkingliang.labels.LabelsView;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.helpers.LoadingGuideView;
import com.cydero.m95xiu.amain.listener.ChatBeanListener;
import com.cydero.m95xiu.linechat.adapter.GiftWallAdapter;
import com.cydero.m95xiu.linechat.adapter.LineChatUserInfoTagAdapter;
import com.cydero.m95xiu.linechat.bean.GiftWallDetailBean;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorBean;
import com.cydero.m95xiu.linechat.bean.LineChatTag;
import com.cydero.m95xiu.linechatstate.LineChatCodes.EmptyHolder;
import com.cydero.m95xiu.live2.bean.UserInfo;
import com.cydero.m95xiu.util.RichMessageParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/anchor/fragment/lineChatUserInfoSubFragment", name = "陪聊个人资料子标签")
public class LineChatUserInfoSubFragment extends BaseFragment implements LineChatUserInfoTagAdapter.TagClickListener, ChatBeanListener {

    /**
     * Set from the "userInfo" argument by LineChatUserInfoSubFragment$$ARouter$$Autowired.inject.
     */
    @Autowired(name = "userInfo")
    UserInfo userInfo;

    @Autowired(name = "uType")
    int uType = 0;

    @BindView(R.id.lbv_tag)
    protected LabelsView lbvTag;

    @BindView(R.id.tv_content)
    protected ExpandableTextView tvContent;

    @BindView(R.id.fragment_line_chat_user_info_sub_gift_wall_rv)
    RecyclerView rvGiftWall;

    @BindView(R.id.fragment_line_chat_user_info_sub_gift_wall_tv)
    TextView tvGiftWall;

    /**
     * The adapter holds this same list instance, and updateView clears and refills it in place;
     * reassigning the field would leave the adapter showing the old list.
     */
    List<GiftWallDetailBean> giftWallItems = new ArrayList<>();
    private GiftWallAdapter giftWallAdapter;

    /**
     * Created in initGiftWall and null until then, which is why updateView checks it before use.
     */
    private LoadingGuideView emptyHelper;

    /**
     * The latest anchor passed to onChatBeanClick; while it is null, updateView only hides the
     * signature.
     */
    private LineChatAnchorBean profile;



    @Override
    public String getPageName() {
        return "个人资料子标签";
    }



    /**
     * Maps a tag name to its text color resource; any name other than the six listed, including
     * null, falls back to the default color. For example, "height" gives
     * line_chat_tag_text_color_2.
     */
    private int getTagColorRes(String tag) {
        int colorRes = R.color.line_chat_tag_text_color_default;
        if ("age".equals(tag)) {
            colorRes = R.color.line_chat_tag_text_color_1;
        } else if ("height".equals(tag)) {
            colorRes = R.color.line_chat_tag_text_color_2;
        } else if ("weight".equals(tag)) {
            colorRes = R.color.line_chat_tag_text_color_3;
        } else if ("attr".equals(tag)) {
            colorRes = R.color.line_chat_tag_text_color_4;
        } else if ("profession".equals(tag)) {
            colorRes = R.color.line_chat_tag_text_color_5;
        } else if ("talent".equals(tag)) {
            colorRes = R.color.line_chat_tag_text_color_6;
        }
        return colorRes;
    }

    @Override
    public View createContentView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not applied; the
        // inherited rootView field is later handed to LoadingGuideView.
        this.rootView = inflater.inflate(R.layout.fragment_line_chat_user_info_sub, null);
        return rootView;
    }


    public void postRefreshEvent() {
        // Posts a new EmptyHolder marker to the default EventBus; onResume calls this each time
        // the fragment resumes.
        EventBus.getDefault().post(new EmptyHolder());
    }



    @Override
    public void onChatBeanClick(LineChatAnchorBean bean) {
        // Replaces the profile and redraws at once; this touches views, so it has to run on the
        // main thread.
        this.profile = bean;
        updateView();
    }

    private void updateView() {
        if (profile != null) {
            List<LineChatTag> tags = profile.getTags();

            // isNotEmpty treats both a null list and an empty list as empty, so either case hides
            // the label row.
            if (ObjectUtils.isNotEmpty(tags)) {
                lbvTag.setLabels(tags, new LabelsView.LabelTextProvider<LineChatTag>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, LineChatTag tag) {
                        if (tag != null) {
                            // The color is set on each label while its text is provided, chosen by
                            // the tag's name; the text shown is the tag's value, or an empty
                            // string for a null tag.
                            label.setTextColor(ContextCompat.getColor(getContext(), getTagColorRes(tag.getName())));
                        }
                        return tag != null ? tag.getValue() : "";
                    }
                });
                lbvTag.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        // A click on any label calls onTagClick with null views and position 0, so
                        // the clicked label and its data are not passed on.
                        onTagClick(null, null, 0);
                    }
                });


                lbvTag.setVisibility(View.VISIBLE);

            } else {
                lbvTag.setVisibility(View.GONE);
            }

            // Refills the shared list in place; a null gift wall leaves it empty.
            giftWallItems.clear();
            if (profile.getGiftWall() != null) {
                giftWallItems.addAll(profile.getGiftWall());
            }
            // The adapter exists only after initGiftWall; a profile received earlier just fills
            // the list, which the adapter reads when it is created.
            if (giftWallAdapter != null) {
                giftWallAdapter.notifyDataSetChanged();
            }

            // For an empty wall the helper gets true, the same flag initGiftWall derives from an
            // empty list, and the grid is hidden.
            if (giftWallItems.isEmpty()) {
                if (emptyHelper != null) {
                    emptyHelper.setLoadingState(true);
                }
                rvGiftWall.setVisibility(View.GONE);
            } else {
                rvGiftWall.setVisibility(View.VISIBLE);
                if (emptyHelper != null) {
                    emptyHelper.setLoadingState(false);
                }
            }


        }
        // Runs even when profile is null, so a null profile or an empty signature hides the text;
        // otherwise the signature is parsed into a spannable by RichMessageParser.
        String signature = profile != null ? profile.getAnchorSignature() : null;
        if(!TextUtils.isEmpty(signature))
        {
            tvContent.setContent(RichMessageParser.parse(getContext(), signature).getSpannable());
            tvContent.setVisibility(View.VISIBLE);
        }else{
            tvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTagClick(View view, View view1, int i) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gift wall setup happens here, after the content view exists, because it needs
        // rvGiftWall, tvGiftWall and rootView.
        initGiftWall();
    }

    private void initGiftWall() {

        giftWallAdapter = new GiftWallAdapter(R.layout.item_gift_wall, giftWallItems);

        rvGiftWall.setAdapter(giftWallAdapter);

        // Four columns; the item decoration gives each cell a 10 dp bottom offset and no side
        // spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        rvGiftWall.setLayoutManager(layoutManager);

        rvGiftWall.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = SizeUtils.dp2px(10.0F);
            }
        });

        tvGiftWall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gift wall page for the current anchor id; taps before any profile
                // arrives do nothing.
                if (profile != null) {
                    RouteFactory.lineChatGiftWallActivity(getContext())
                            .withInt("id", profile.getAnchorId())
                            .navigation();
                }

            }
        });

        emptyHelper = new LoadingGuideView(rootView);
        // Syncs the helper with a profile delivered before the grid was built; with no profile,
        // the helper keeps its initial state.
        if (profile != null) {
            emptyHelper.setLoadingState(giftWallItems.isEmpty());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments the host activity is finished unless it is the app's main activity;
        // super.onCreate still runs afterwards in both cases.
        if (getArguments() == null) {
            Activity act = getActivity();
            if (act != null && act != DobyApp.app().main()) {
                act.finish();
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, including each return to this page from another screen.
        postRefreshEvent();
    }

}
