/*
 * Lets an anchor manage three sets of cover media, namely pictures, voice clips and videos, each
 * in its own three-column grid backed by a list from vm(). initViews builds the adapters, wires
 * each grid's click callbacks and the picture drag callback to vm(), and then calls
 * vm().fetchAnchorSettings(). The results come back through the view interface, where
 * onSettingDataChange swaps each grid with its empty add button. The save view in the title bar
 * starts disabled and dataChange switches it. Leaving is guarded: finish() closes the screen only
 * when vm().confirmHasChanges() returns false, and the unsaved-changes dialog either discards or
 * submits.
 */
package com.cydero.m95xiu.linechat.views;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.fenretia.android.subanchor.databinding.ActivityLineChatCoverBinding;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.m95xiu.module.notification.voice.VoiceRecorder;
import com.cydero.m95xiu.linechat.adapter.LineChatManageUploadAdapter;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorSettingResultBean;
import com.cydero.m95xiu.linechat.dialog.RecordVoiceDialog;
import com.cydero.m95xiu.linechat.vm.LineChatCoverViewModel;
import com.cydero.m95xiu.ui.RecordVoiceView;
import com.cydero.m95xiu.view.ModifyHeadDialogFragment;

import java.util.List;

@Route(path = "/anchor/activity/linechat/cover", name = "陪我封面")
public class LineChatCoverActivity extends BaseMVVMAvtivity<ActivityLineChatCoverBinding, LineChatCoverViewModel> implements LineChatAnchorSettingView {


    /**
     * ButterKnife fills these six views through LineChatCoverActivity_ViewBinding, which also
     * sends the three empty buttons' clicks to onClick.
     */
    @BindView(R2.id.activity_line_chat_cover_picture_rv)
    RecyclerView rvPicture;

    @BindView(R2.id.activity_line_chat_cover_picture_empty_ib)
    ImageButton ibPictureEmpty;

    @BindView(R2.id.activity_line_chat_cover_voice_rv)
    RecyclerView rvVoice;

    @BindView(R2.id.activity_line_chat_cover_voice_empty_ib)
    ImageButton ibVoiceEmpty;

    @BindView(R2.id.activity_line_chat_cover_video_rv)
    RecyclerView rvVideo;

    @BindView(R2.id.activity_line_chat_cover_video_empty_ib)
    ImageButton ibVideoEmpty;

    /**
     * There is one adapter per media kind, each built over the list vm() returns, so changes made
     * to those lists appear after a notifyDataSetChanged call.
     */
    LineChatManageUploadAdapter pictureAdapter;

    LineChatManageUploadAdapter voiceAdapter;

    LineChatManageUploadAdapter videoAdapter;

    /**
     * The dialog is created on the first permission grant in showRecordVoiceDialog and reused
     * afterwards, so its listeners are attached only once.
     */
    private RecordVoiceDialog recordVoiceDialog;


    /**
     * This is the first right-hand title view, taken in setTitleBar. It stays null when
     * titleBarView is null, which is why dataChange checks it.
     */
    private View rightTitleView;

    @Override
    public void dataChange(boolean isChange) {
        if (rightTitleView != null)
            rightTitleView.setEnabled(isChange);
    }

    /**
     * The activity implements LineChatAnchorSettingView, whose callbacks such as
     * onSettingDataChange and dataChange are overridden below.
     */
    @Override
    protected LineChatCoverViewModel createViewModel() {
        return new LineChatCoverViewModel(this);
    }

    @Override
    public void finish() {
        // Returning without super.finish() keeps the activity open, so a true result from
        // confirmHasChanges() stops the close here.
        if (!vm().confirmHasChanges())
            super.finish();
    }

    @Override
    protected ActivityLineChatCoverBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_line_chat_cover);
    }

    @Override
    public String getPageName() {
        return getString(R.string.line_chat_manage_cover);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        pictureAdapter = new LineChatManageUploadAdapter(R.layout.item_line_chat_manage_upload, vm().getPicList());
        voiceAdapter = new LineChatManageUploadAdapter(R.layout.item_line_chat_manage_upload, vm().getVoiceList());
        videoAdapter = new LineChatManageUploadAdapter(R.layout.item_line_chat_manage_upload, vm().getVideoList());

        // The listener's first callback collects picture ids for the given holder and position and
        // then redraws the whole picture grid. The other two callbacks do nothing.
        com.chad.library.adapter.base.listener.a listener = new com.chad.library.adapter.base.listener.a() {
            @Override
            public void a(RecyclerView.ViewHolder source, int pos) {
                vm().collectPictureIds(source, pos);
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void b(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void c(RecyclerView.ViewHolder source, int from) {

            }
        };

        //设置拖拽
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(pictureAdapter);
        // Only the picture grid gets a touch helper, so voice and video cells cannot be dragged.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvPicture);
        // 开启拖拽
        pictureAdapter.Q1(itemTouchHelper);
        pictureAdapter.e2(listener);


        // The picture grid has two callbacks: this one goes to vm().onPictureItemClick and the
        // onItemClick callback below goes to vm().previewPictures. The voice and video grids
        // follow the same pairing with their own vm() methods.
        pictureAdapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(BaseQuickAdapter adapter, View view, int position) {
                vm().onPictureItemClick(adapter, view, position);
            }
        });

        pictureAdapter.B1(new BaseQuickAdapter.k_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                vm().previewPictures(adapter, view, position);
            }
        });

        voiceAdapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(BaseQuickAdapter adapter, View view, int position) {
                vm().onVoiceItemClick(adapter, view, position);
            }
        });

        voiceAdapter.B1(new BaseQuickAdapter.k_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a voice cell plays it through vm().
                vm().playVoiceItem(adapter, view, position);
            }
        });

        videoAdapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(BaseQuickAdapter adapter, View view, int position) {
                vm().onVideoItemClick(adapter, view, position);
            }
        });

        videoAdapter.B1(new BaseQuickAdapter.k_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                vm().previewVideo(adapter, view, position);
            }
        });

        // Each grid lays its cells out three per row.
        rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        rvVoice.setLayoutManager(new GridLayoutManager(this, 3));
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3));

        rvPicture.setAdapter(pictureAdapter);
        rvVoice.setAdapter(voiceAdapter);
        rvVideo.setAdapter(videoAdapter);

        // The fetch comes after all three adapters exist, because onSettingDataChange and the
        // notify callbacks dereference them.
        vm().fetchAnchorSettings();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This adds nothing beyond the superclass behaviour.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All three empty add buttons share this handler and pass -1 as the type. That keeps them
     * apart from the title-bar save click, which passes the save drawable's resource id.
     */
    @OnClick({R2.id.activity_line_chat_cover_picture_empty_ib, R2.id.activity_line_chat_cover_voice_empty_ib, R2.id.activity_line_chat_cover_video_empty_ib})
    public void onClick(View v) {
        vm().onHeaderClick(v, -1);
    }

    @Override
    public void onHidePictureEmptyAdd() {
        // Each show and hide pair keeps exactly one of the empty button and the grid visible for
        // its media kind. Each call also redraws the adapter with the current list.
        ibPictureEmpty.setVisibility(View.GONE);
        rvPicture.setVisibility(View.VISIBLE);
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHideVideoEmptyAdd() {
        ibVideoEmpty.setVisibility(View.GONE);
        rvVideo.setVisibility(View.VISIBLE);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHideVoiceEmptyAdd() {
        ibVoiceEmpty.setVisibility(View.GONE);
        rvVoice.setVisibility(View.VISIBLE);
        voiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSettingDataChange(LineChatAnchorSettingResultBean.DataBean dataBean) {
        // A null list and an empty list both count as empty. For example, pic with two entries
        // shows the picture grid, while a null voice list shows the voice add button.
        if (dataBean.getPic() != null && dataBean.getPic().size() > 0)
            onHidePictureEmptyAdd();
        else
            onShowPictureEmptyAdd();

        if (dataBean.getVoice() != null && dataBean.getVoice().size() > 0)
            onHideVoiceEmptyAdd();
        else
            onShowVoiceEmptyAdd();

        if (dataBean.getVideo() != null && dataBean.getVideo().size() > 0)
            onHideVideoEmptyAdd();
        else
            onShowVideoEmptyAdd();
    }

    @Override
    public void onShowPictureEmptyAdd() {
        ibPictureEmpty.setVisibility(View.VISIBLE);
        rvPicture.setVisibility(View.GONE);
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShowVideoEmptyAdd() {
        ibVideoEmpty.setVisibility(View.VISIBLE);
        rvVideo.setVisibility(View.GONE);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShowVoiceEmptyAdd() {
        ibVoiceEmpty.setVisibility(View.VISIBLE);
        rvVoice.setVisibility(View.GONE);
        voiceAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onStop() {
        // Both existing-voice playback and the shared VoiceRecorder are stopped, so no audio keeps
        // running once the screen is no longer visible.
        super.onStop();
        viewModel.stopVoicePlayback();
        VoiceRecorder.getInstance().stop();
    }

    @Override
    public void pictureNotifyDataSetChanged() {
        // This redraws the grid but leaves the empty-button visibility unchanged.
        pictureAdapter.notifyDataSetChanged();

    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(getString(R.string.line_chat_manage_cover));
            titleBarView.showDivider();
            // The right drawable's resource id also serves as the click type, and the listener
            // below checks it before forwarding to vm().onHeaderClick.
            titleBarView.setRightDrawable(R.drawable.line_chat_manage_save_selector);
            titleBarView.setOnTitleBarClickListener(new TitleBarView.OnTitleBarClickListener() {
                @Override
                public void onClick(View view, int type) {
                    if (type == R.drawable.line_chat_manage_save_selector) {
                        vm().onHeaderClick(view, type);
                    }
                }
            });
            // This assumes setRightDrawable has put at least one view into getTvRights(). The save
            // view stays disabled until dataChange(true).
            rightTitleView = (View) titleBarView.getTvRights().get(0);
            rightTitleView.setEnabled(false);
        }
    }

    @Override
    public void showModifyDialog() {

        NormalDialogFragment normalDialogFragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onCancelClick(View view) {
                // setHasChanges(false) runs before finish(), which passes back through the
                // override above and its confirmHasChanges() check.
                vm().setHasChanges(false);
                getActivity().finish();
            }

            @Override
            public void onSureClick(View view) {
                super.onSureClick(view);
                // While an upload is in progress, confirming starts no second submission.
                if (!vm().isUploading()) {
                    vm().submitData(true);
                }
            }
        });
        normalDialogFragment.setTitleText(getString(R.string.line_chat_manage_modify_dialog_title));
        normalDialogFragment.setContentText(getString(R.string.line_chat_manage_modify_dialog_content));
        normalDialogFragment.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "NormalDialogFragment");
    }

    @Override
    public void showRecordVoiceDialog() {
        // Everything below runs only after RECORD_AUDIO is granted, and only the grant callback is
        // overridden here.
        PermissionHelper.requestPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(Context context, List<String> permissions) {
                super.onGranted(context, permissions);
                if (recordVoiceDialog == null) {
                    recordVoiceDialog = (RecordVoiceDialog) RouteFactory.lineChatRecordVoiceDialogFragment().navigation();
                    recordVoiceDialog.setDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // This also runs after a successful save, because onSaveClick
                            // dismisses the dialog. By then addRecordedVoice() has already run.
                            vm().discardRecording();
                        }
                    });
                    recordVoiceDialog.setRecordVoiceListener(new RecordVoiceView.RecordVoiceListener() {
                        @Override
                        public void onRecordFinished(long time) {
                            vm().onRecordFinished(time);
                        }

                        @Override
                        public void onRecordStarted() {
                            vm().startVoiceRecord();
                        }

                        @Override
                        public void onRecordCancelled() {
                            vm().onEmptyHook();
                        }

                        @Override
                        public void onSaveClick() {
                            // On a false result the dialog stays open.
                            if (vm().addRecordedVoice()) {
                                recordVoiceDialog.dismiss();
                            }
                        }

                        @Override
                        public void onAuditionClick(View tvPlay) {
                            vm().playRecordedVoice(tvPlay);
                        }
                    });
                }
                // Playback of existing voice items is stopped each time the dialog is shown,
                // whether it was just created or reused.
                viewModel.stopVoicePlayback();
                recordVoiceDialog.show(getSupportFragmentManager(), "recordVoiceDialog");
            }
        }, Manifest.permission.RECORD_AUDIO);

    }


    @Override
    public void showVideoDialog() {

        // A fresh chooser is built on every call, unlike the reused record dialog.
        ModifyHeadDialogFragment modifyHeadDialogFragment = (ModifyHeadDialogFragment) RouteFactory.modifyHeadDialogFragment().navigation();
        modifyHeadDialogFragment.setHeadChooseListener(new ModifyHeadDialogFragment.HeadChooseListener() {
            // The album choice calls vm().openVideoRecorder and the take-picture choice calls
            // vm().pickVideo. The two labels are set from the shoot and location strings below.
            @Override
            public void onAlbumClick(View v) {
                vm().openVideoRecorder(v);
            }

            @Override
            public void onTakePictureClick(View v) {
                vm().pickVideo(v);
            }
        });

        modifyHeadDialogFragment.setContent(getString(R.string.line_chat_dynamic_publish_video_shoot),
                getString(R.string.line_chat_dynamic_publish_video_location));
        modifyHeadDialogFragment.show(getSupportFragmentManager(), "ModifyHeadDialogFragment");
    }

    @Override
    public void videoNotifyDataSetChanged() {
        // This redraws the video grid without changing which of the grid and the empty button is
        // visible.
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void voiceNotifyDataSetChanged() {
        voiceAdapter.notifyDataSetChanged();
    }
}
