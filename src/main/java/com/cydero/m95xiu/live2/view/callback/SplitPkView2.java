/*
 * MvvmView contract for split PK: setup and start, a punishment phase, results, hiding, and a
 * stream of in-match events such as coin additions, sent tools, tool queues, effects, limits and
 * rankings. The caller creates the CountdownTimer and passes it to startSplitPk and splitPkPunish.
 * isSplitPkUIvisible is the only method that returns a value.
 */
package com.cydero.m95xiu.live2.view.callback;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.CountdownTimer;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkRecord;
import com.cydero.m95xiu.live2.data.RoomState;
import com.cydero.m95xiu.live2.data.TimedTool;
import com.cydero.m95xiu.live2.data.TootInfo;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;
import com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView;

import java.util.List;

public interface SplitPkView2 extends MvvmView {
    void showSplitPkView(boolean isLinkInit, boolean needStart,@Nullable UserSegmentInfo info,@Nullable UserSegmentInfo sub);
    void startSplitPk(PkInfo pkInfo, UserSegmentInfo selfSplit, UserSegmentInfo subSplit, RoomState state, boolean needAnim, boolean isLinkInit, CountdownTimer timer);
    void splitPkPunish(PkInfo lastPkInfo, UserSegmentInfo subSplit, UserSegmentInfo segmentInfo,CountdownTimer timer);
    void setSplitPkResult(RoomState roomState, boolean isLinkInit);
    void hideSplitPk();
    void startLastReciprAnim(int seconds);
    /**
     * This overload adds a LiveSplitPkView.PunishSelectListener; the other form takes only the
     * seconds.
     */
    void startLastReciprAnim(int seconds, LiveSplitPkView.PunishSelectListener mListener);
    /**
     * pkSource is a plain int passed with the PK info and the sub segment.
     */
    void addSplitPkCoint(PkInfo pkInfo, UserSegmentInfo subSplit, int pkSource);
    boolean isSplitPkUIvisible();
    void onSplitPkSendedTool(TootInfo tootInfo);
    void onSplitPkToolsQueue(List<TimedTool> timedTools);
    void onToolEffectUpdate(String svgaUrl);
    void onPunishSubject(String subject);
    void onSplitPkLimited(int rank, String userId);
    void onSaveAnchor(int rank);
    void onPkRankingResult(PkInfo pkInfo);
    void onFunGameEffect(PkRecord pkRecord);
    void endImmediately();
}
