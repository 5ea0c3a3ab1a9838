/*
 * Builds a panel of tabs, one per sticker group, above a horizontal list of that group's effects.
 * It marks as checked the effects that match the stored live sticker and gesture choices, and
 * plays a looping asset track for effects of type 10. setEffectData must run before tab changes or
 * playSelected, because it fills stickers, effectGroups and selectedIndexes and creates the
 * adapter that onCheckedIdChanged and item clicks use. selectedGroup indexes both effectGroups and
 * selectedIndexes. Tapping an effect stores its name in preferences, notifies the listener and
 * restarts music through stopMusic and playEffectMusic, and detaching from the window stops any
 * player.
 */
package com.cydero.m95xiu.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AssetsUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.PrefsUtils;
import com.example.administrator.entity.BeautyParameterModel;
import com.example.administrator.entity.RemoteEffect;
import com.example.administrator.entity.Sticker;
import com.example.faceunity.wrapper.entity.Effect;
import com.cydero.m95xiu.adapter.EffectRecyclerAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.abs.studio.FaceUnityControlPanel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StickerControlView extends RelativeLayout implements NestRadioGroup.OnCheckedIdChangeListener {

    /**
     * Delay in milliseconds between runs of pollRunnable; onPrepared posts the first run with the
     * same delay.
     */
    private static final int POLL_INTERVAL_MS = 50;

    @BindView(R.id.sticker_radio_group)
    NestRadioGroup mRadioGroup;

    @BindView(R.id.sticker_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_sticker_control_finger_heart_tips)
    TextView mFingerTips;

    /**
     * Copy of the tab list given to setEffectData; position i here matches effectGroups position i
     * and the ids R.id.sticker_control_dot + i and R.id.sticker_control_conlayout_outer + i.
     */
    private ArrayList<Sticker> stickers;
    private List<List<RemoteEffect>> effectGroups;
    /**
     * Per group, the position of the checked effect; an entry stays 0 when no effect in its group
     * matches the stored choice.
     */
    private int[] selectedIndexes;
    private FaceUnityControlPanel listener;
    /**
     * Index of the shown group, starting at 0; it keeps its value across later setEffectData
     * calls.
     */
    private int selectedGroup;
    private EffectRecyclerAdapter effectAdapter;
    private MediaPlayer mediaPlayer;
    /**
     * True only from onPrepared until stopMusic; stopMusic calls stop() only when this is set, so
     * a player still preparing is just released.
     */
    private boolean musicPlaying;
    private Handler handler;

    /**
     * Reposts itself every POLL_INTERVAL_MS while the player reports playing, and stops once it
     * does not or the player is gone; stopMusic also removes it from the handler.
     */
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                handler.postDelayed(this, POLL_INTERVAL_MS);
            }
        }
    };

    public StickerControlView(Context context) {
        this(context, null);
    }

    public StickerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_sticker_control, this);
        ButterKnife.bind(this, this);
        if (handler == null) {
            handler = new SafeHandler<>();
        }
    }

    @Override
    public void onCheckedIdChanged(NestRadioGroup group, int checkedId) {
        // Tab radio ids come from Sticker.getId(), so this loop maps the checked id back to a
        // group position; an id that matches no sticker changes nothing.
        for (int i = 0; i < stickers.size(); i++) {
            if (stickers.get(i).getId() == checkedId) {
                if (stickers.get(i).isDot()) {
                    // Clears the stored new-item flag under the sticker name plus "_new_effect"
                    // and hides the dot view whose id setEffectData built from the same position.
                    PrefsUtils.putBooleanDefault(stickers.get(i).getName() + "_new_effect", false);
                    View dotView = group.findViewById(R.id.sticker_control_dot + i);
                    if (dotView != null) {
                        dotView.setVisibility(View.INVISIBLE);
                    }
                }
                selectedGroup = i;
                // selectedGroup is set first because item clicks and playSelected read it to find
                // the group.
                effectAdapter.w1(effectGroups.get(i));
                break;
            }
        }
    }

    /**
     * Does nothing when data is absent or an index is out of range, e.g. selectedIndexes[1] = 3 on
     * a group holding 3 effects.
     */
    public void playSelected() {
        if (effectGroups != null && effectGroups.size() > selectedGroup
                && selectedIndexes != null && selectedIndexes.length > selectedGroup) {
            int selectedIndex = selectedIndexes[selectedGroup];
            List<RemoteEffect> effects = effectGroups.get(selectedGroup);
            if (effects != null && effects.size() > selectedIndex) {
                playEffectMusic(effects.get(selectedIndex));
            }
        }
    }

    /**
     * The previous track always stops first, so at most one player exists; only type 10 effects
     * get music, read from the asset musicfilter/<bundleName>.mp3.
     */
    public void playEffectMusic(Effect effect) {
        stopMusic();
        if (effect.effectType() != 10) {
            musicPlaying = false;
            return;
        }
        // start play music
        mediaPlayer = new MediaPlayer();
        if (handler == null) {
            handler = new SafeHandler<>();
        }
        AssetFileDescriptor afd = null;
        try {
            afd = AssetsUtils.openFd("musicfilter/" + effect.bundleName() + ".mp3");
            // The track is a slice of the asset file given by offset and length; the descriptor is
            // closed right after this call, before preparing.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Prepares without blocking; playback starts only in onPrepared and loops until
            // stopMusic.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                    mp.start();
                    musicPlaying = true;
                    handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
                }
            });
        } catch (Exception e) {
            // When opening the asset or setting up the player throws, the descriptor is closed if
            // it was opened and the new player is released, leaving mediaPlayer null and
            // musicPlaying false.
            e.printStackTrace();
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException ignored) {
                }
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    /**
     * Returns without change if either list is null; effects must hold at least as many groups as
     * stickers, since group i is read for each sticker.
     */
    public final void setEffectData(List<Sticker> stickers, List<List<RemoteEffect>> effects) {
        if (stickers == null || effects == null) {
            return;
        }
        // Sized by the sticker count, so each group starts at index 0 until a match is found
        // below.
        selectedIndexes = new int[stickers.size()];
        effectGroups = new ArrayList<>();
        this.stickers = new ArrayList<>();
        this.stickers.addAll(stickers);
        effectGroups.addAll(effects);
        //设置默认值
        for (int i = 0; i < stickers.size(); i++) {
            for (int j = 0; j < effects.get(i).size(); j++) {
                RemoteEffect effect = effects.get(i).get(j);
                // Type 6 effects are matched against the stored gesture effect and types 0, 1 and
                // 10 against the stored sticker effect; other types keep their checked flag. For
                // type 6 the dot shows when the stored flag is true (default true) and the icon is
                // not ic_delete_all.
                switch (effect.effectType()) {
                    case 6:
                        effect.setDot(PrefsUtils.getBooleanDefaultOr(effect.bundleName() + "_new_effect", true)
                                && effect.getIconId() != R.drawable.ic_delete_all);
                        if (effect.bundleName().equals(BeautyParameterModel.getInstance().getLiveGestureEffect().bundleName())) {
                            // A match breaks out of the switch and skips setChecked(false); if two
                            // effects in a group match, the later index is kept in selectedIndexes
                            // while both stay checked.
                            selectedIndexes[i] = j;
                            effect.setChecked(true);
                            break;
                        }
                        effect.setChecked(false);
                        break;
                    case 0:
                    case 1:
                    case 10:
                        if (effect.bundleName().equals(BeautyParameterModel.getInstance().getLiveStickerEffect().bundleName())) {
                            selectedIndexes[i] = j;
                            effect.setChecked(true);
                            break;
                        }
                        effect.setChecked(false);
                        break;
                }
            }
        }
        // Built on the group at selectedGroup, which is 0 on the first call.
        effectAdapter = new EffectRecyclerAdapter(R.layout.item_effect_recycler, effectGroups.get(selectedGroup));
        effectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped position for the current group and leaves only that item
                // checked in the adapter's list.
                selectedIndexes[selectedGroup] = position;
                RemoteEffect effect = effectGroups.get(selectedGroup).get(position);
                effect.setChecked(true);
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (i == position) {
                        continue;
                    }
                    ((RemoteEffect) adapter.getItem(i)).setChecked(false);
                }
                switch (effect.effectType()) {
                    case 6:
                        // Gestures and stickers are stored under separate keys, so picking one
                        // kind leaves the other's stored name alone.
                        PrefsUtils.putString("selectGestureName", "selectGestureName", effect.bundleName());
                        // "gesture_none" hides the tip. A tap on "bixing" while its dot shows
                        // displays the tip for 5000 ms; later taps do not, because the dot and its
                        // stored flag are cleared first.
                        if ("gesture_none".equals(effect.bundleName())) {
                            mFingerTips.setVisibility(GONE);
                        }
                        if (effect.isDot()) {
                            PrefsUtils.putBooleanDefault(effect.bundleName() + "_new_effect", false);
                            effect.setDot(false);
                            if ("bixing".equals(effect.bundleName())) {
                                mFingerTips.setVisibility(VISIBLE);
                                if (handler != null) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mFingerTips.setVisibility(GONE);
                                        }
                                    }, 5000);
                                }
                            }
                        }
                        break;
                    case 0:
                    case 1:
                    case 10:
                        PrefsUtils.putString("selectStickerName", "selectStickerName", effect.bundleName());
                        break;
                }
                if (listener != null) {
                    listener.onEffectSelected(effect);
                }
                // Effects not of type 10 only stop the current track here.
                playEffectMusic(effect);
                // Every row is redrawn because checked flags changed on items other than the
                // tapped one.
                adapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(effectAdapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mRadioGroup.setOnCheckedChangeListener(this);
        // Each tab gets an equal integer share, e.g. 1000 / 3 = 333, and the remainder is dropped.
        int nGroupWidth = t_2.p(LokApp.app()) / stickers.size();
        for (int i = 0; i < stickers.size(); i++) {
            // Each tab is a container with the radio button centered and a 10 dp dot to its right,
            // 2 dp from the top.
            final RelativeLayout conRadioButton = new RelativeLayout(getContext());
            conRadioButton.setId(R.id.sticker_control_conlayout_outer + i);
            LinearLayout.LayoutParams conLayoutParams = new LinearLayout.LayoutParams(nGroupWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            conLayoutParams.gravity = Gravity.CENTER;
            conRadioButton.setLayoutParams(conLayoutParams);
            final RadioButton radioButton = new RadioButton(getContext());
            radioButton.setId(this.stickers.get(i).getId());
            radioButton.setButtonDrawable(ContextCompat.getDrawable(LokApp.app(), android.R.color.transparent));
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setBackgroundResource(android.R.color.transparent);
            // The text color list is read from XML; on failure the button keeps its default color,
            // and the parser is closed either way.
            XmlResourceParser colorStateXml = getResources().getXml(R.drawable.beauty_control_bottom_radio_color);
            try {
                radioButton.setTextColor(ColorStateList.createFromXml(getResources(), colorStateXml));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                colorStateXml.close();
            }
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            radioButton.setText(this.stickers.get(i).getName());
            radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            Drawable d = ContextCompat.getDrawable(LokApp.app(), R.drawable.tips_bottom_bg_selector);
            // setCompoundDrawables draws only with bounds set, so the drawable's own size is used;
            // it sits below the text.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            radioButton.setCompoundDrawables(null, null, null, d);
            RelativeLayout.LayoutParams rbLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rbLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            radioButton.setLayoutParams(rbLayoutParams);
            conRadioButton.addView(radioButton);
            View viewDotView = new View(getContext());
            viewDotView.setId(R.id.sticker_control_dot + i);
            viewDotView.setBackgroundResource(R.drawable.sticker_control_dot_bg);
            RelativeLayout.LayoutParams vfLayoutParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(10), SizeUtils.dp2px(10));
            vfLayoutParams.topMargin = SizeUtils.dp2px(2);
            vfLayoutParams.addRule(RelativeLayout.RIGHT_OF, radioButton.getId());
            viewDotView.setLayoutParams(vfLayoutParams);
            if (stickers.get(i).isDot()) {
                viewDotView.setVisibility(VISIBLE);
            } else {
                viewDotView.setVisibility(INVISIBLE);
            }

            conRadioButton.addView(viewDotView);

            mRadioGroup.addView(conRadioButton);
            // Taps anywhere on the container check this tab's button by its id.
            conRadioButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRadioGroup.check(radioButton.getId());
                }
            });
            // Only the first tab is checked when the tabs are built.
            if (i == 0) {
                mRadioGroup.check(radioButton.getId());
            }
        }
    }

    /**
     * Releases any player, stopping it first once playback has started. It also cancels the
     * pending poll so it stops rescheduling itself.
     */
    public void stopMusic() {
        if (mediaPlayer != null) {
            if (musicPlaying) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            musicPlaying = false;
            handler.removeCallbacks(pollRunnable);
        }
    }

    /**
     * Runs only when the first group has at least one effect and a listener is set. It then
     * resends the stored sticker effect at once and the stored gesture effect 500 ms later, and it
     * redraws the list whenever the adapter exists.
     */
    public void refreshSelection() {
        if (effectGroups != null
                && effectGroups.size() > 0
                && effectGroups.get(0) != null
                && effectGroups.get(0).size() > 0) {
            if (listener != null) {
                listener.onEffectSelected(BeautyParameterModel.getInstance().getLiveStickerEffect());
                // Posted on this view's own queue, not on handler.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onEffectSelected(BeautyParameterModel.getInstance().getLiveGestureEffect());
                    }
                }, 500);
            }
        }
        if (effectAdapter != null) {
            effectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the player before detaching so no track keeps playing after the view leaves the
        // window.
        stopMusic();
        super.onDetachedFromWindow();
    }

    public void setCheckGroupVisibility(int v) {
        mRadioGroup.setVisibility(v);
    }

    public void setOnFaceUnityControlListener(@NonNull FaceUnityControlPanel listener) {
        // refreshSelection pushes the stored choices to the new listener; before setEffectData it
        // does nothing, because effectGroups and effectAdapter are still null.
        this.listener = listener;
        refreshSelection();
    }
}
