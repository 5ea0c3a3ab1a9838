/*
 * MvvmView contract for multi-host linking and team PK. The caller drives starting the link and
 * the PK, member, power and layout changes, and ending both. MultiPkInfo is @NonNull in every
 * method that takes it except endMultiLink, where it may be null.
 */
package com.cydero.m95xiu.live2.view.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.CountdownTimer;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.CanvasLayout;
import com.cydero.m95xiu.live2.data.MultiPkInfo;
import com.cydero.m95xiu.live2.data.PkMatchBean;

import java.util.List;

public interface MultiLinkView extends MvvmView{
    void startMultiLink(@NonNull MultiPkInfo multiPkInfo);
    /**
     * The CountdownTimer is supplied by the caller and arrives together with the needStart flag.
     */
    void startMultiPk(@NonNull MultiPkInfo multiPkInfo, boolean needStart, CountdownTimer timer);
    void endMultiPk(@NonNull MultiPkInfo multiPkInfo, @Nullable List<MultiPkInfo.PkTeam.TeamMember> awayTeam,
                    @Nullable List<MultiPkInfo.PkTeam.TeamMember> compereTeam);
    void changeMultiPkPower(@NonNull MultiPkInfo multiPkInfo, @Nullable List<MultiPkInfo.PkTeam.TeamMember> member);
    /**
     * The member list carries no nullness annotation here, unlike in changeMultiPkPower.
     */
    void changeMultiMember(@NonNull MultiPkInfo multiPkInfo, List<MultiPkInfo.PkTeam.TeamMember> member, boolean isClear);
    void changeMultiLayout(@Nullable CanvasLayout canvasLayout);
    void endMultiLink(@Nullable MultiPkInfo multiPkInfo);
    /**
     * This is the only query in the contract; it reports whether the multi-PK UI is showing.
     */
    boolean isMultiPkingUI();
    void onPkRankingResult(PkMatchBean pkMatchBean);
}
