/*
 * Audience list callbacks for game screens; it adds nothing to AudienceListView.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

import com.cydero.m95xiu.live2.view.callback.AudienceListView;

public interface GameAudienceListener extends AudienceListView {

}
