/*
 * Forwards particles to the ParticleView found by id the first time one is added, and clears that
 * view's particles whenever an anchor-change event arrives on the main thread.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.ParticleEffectView;
import com.cydero.m95xiu.live2.widget.particle.ParticleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParticleLiveMenu<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements ParticleEffectView {
  private final LiveActivity<?,?> liveActivity;
  private ParticleView particleView;
  public ParticleLiveMenu(LiveActivity<?,?> context,
                          T dataBinding, View view) {
    super(context, dataBinding, view);
    this.liveActivity = context;
  }

  @Override
  public void addParticle(@NonNull ParticleView.Particle p) {
    // The view is looked up again on each call until it is found. If it never appears, particles
    // are dropped without any error.
    if(particleView == null) {
      particleView = (ParticleView) liveActivity.findViewById(R.id.view_particle);
    }
    if(particleView != null) {
      particleView.addParticle(p);
    }
  }

  @Override
  protected void initViews(T dataBinding) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventAnchorChanged(LiveEvents.AnchorEvent anchorEvent) {
    // Does nothing if no particle has been added yet, because the view has not been looked up.
    if(particleView != null) {
      particleView.clearParticles();
    }
  }
}
