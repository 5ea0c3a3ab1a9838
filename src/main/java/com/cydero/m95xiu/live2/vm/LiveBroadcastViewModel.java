/*
 * Drives the broadcast message panel. It toggles an expanded input state, offers a recipient list
 * of everyone plus the anchor, and switches the host list when the display changes. Everything
 * goes through the LiveActivity captured at construction, whose live input receives the chosen
 * recipient and supplies the view for the lazily built BroadcastInputPresenter.
 */
package com.cydero.m95xiu.live2.vm;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.input.BroadcastInputPresenter;
import com.cydero.m95xiu.input.InputPresenter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.view.callback.MessageListView;

import java.util.ArrayList;
import java.util.List;

public class LiveBroadcastViewModel extends BaseFragmentViewModel<MessageListView> {
    private List<WSChater> talkers = new ArrayList<>();
    private LiveActivity liveActivity;
    private InputPresenter inputPresenter;
    private boolean expanded;

    public LiveBroadcastViewModel(MessageListView host) {
        super(host);
        // The activity is cast once here, so it must be a LiveActivity or null when the view model
        // is created; any other type makes the cast throw.
        liveActivity = (LiveActivity) getActivity2();
    }

    @Override
    public void clear() {
        super.clear();
        if (null != inputPresenter) {
            inputPresenter.onResume();
        }
    }

    public void onClick(View view) {

        // Expanding asks the activity for display 53. Collapsing hides the input first, then asks
        // for display 16.
        expanded = !expanded;
        if (expanded) {
            liveActivity.setDisplayEnum(53);
        } else {
            liveActivity.getLiveInput().getInputView().hideInput();
            liveActivity.setDisplayEnum(16);
        }
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WSChater chater = talkers.get(position);
        // The uid -1 entry built by getTalkers stands for everyone and is passed on as null.
        liveActivity.getLiveInput().addPublicTalker(chater.getUid() == -1 ? null : chater);
    }

    public List<WSChater> getTalkers() {
        // Built only while empty, so an anchor that becomes known after the first call is not
        // added later.
        if (talkers.isEmpty()) {
            WSChater all = new WSChater();
            all.setNickName(ResourceText.getRequestUrl(R.string.input_all_people));
            all.setUid(-1);
            talkers.add(all);

            if (null != liveActivity.vm() && null != liveActivity.vm().getAnchor3()) {
                WSChater teacher = new WSChater();
                teacher.setNickName(liveActivity.vm().getAnchor3().getNickName());
                teacher.setUid(liveActivity.vm().getAnchor3().getUid());
                talkers.add(teacher);
            }
        }
        return talkers;
    }

    public InputPresenter getInputPresenter() {
        // Created once, and only after the live input and its view exist; until then this returns
        // null.
        if (null == inputPresenter && null != liveActivity && null != liveActivity.getLiveInput()
                && null != liveActivity.getLiveInput().getInputView()) {

            inputPresenter = new BroadcastInputPresenter(liveActivity, liveActivity.getLiveInput().getInputView(), liveActivity.getLiveInput().getInputView().getLimitTextWatcher());
        }
        return inputPresenter;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * In a game room the index is always set to 8. With type 3 the list is unpaused and refreshed,
     * and types other than 2 and 3 are ignored. With type 2: displays 5, 22, 39, 19 and 17 end in
     * unpause and refresh; 53 selects index 0; 12 and 16 unpause and select index 0; 20, 11, 13,
     * 14 and 15 unpause and select index 8; other values are ignored.
     */
    public void onDisplayEnumChanged(int type, int displayEnum, Object data, long extraFlags) {
        if (liveActivity.isGame()) {
            getHost().setCurrentIndex(8);
            return;
        }
        if (type != 2) {
            if (type != 3) {
                return;
            }
        } else if (displayEnum != 5
                && displayEnum != 22
                && displayEnum != 39) {

            if (displayEnum == 53) {
                getHost().setCurrentIndex(0);
                return;
            }
            if (displayEnum != 19) {
                if (displayEnum == 20) {
                    getHost().setPaused(false);
                    getHost().setCurrentIndex(8);
                    return;
                }
                switch (displayEnum) {
                    case 11:
                    case 13:
                    case 14:
                    case 15:
                        getHost().setPaused(false);
                        getHost().setCurrentIndex(8);
                        return;
                    case 12:
                    case 16:
                        getHost().setPaused(false);
                        getHost().setCurrentIndex(0);
                        return;
                    case 17:
                        getHost().setPaused(false);
                        break;
                    default:
                        return;
                }
            } else {
                getHost().setPaused(false);
            }
        }
        getHost().setPaused(false);
        getHost().refreshList();
    }
}
