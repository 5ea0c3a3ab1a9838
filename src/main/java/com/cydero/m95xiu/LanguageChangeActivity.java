/*
 * Switches the app between simplified and traditional Chinese. The row container is shown only in
 * internal builds, and a tap on either row stores a language code through LanguageUtils. The app
 * then restarts from its launch intent so that every screen picks up the change.
 */
package com.cydero.m95xiu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.language.LanguageUtils;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;

/**
 * 切换语言页面
 */
@Route(path = "/95xiu/activity/languageChange", name = "简繁切换")
public class LanguageChangeActivity extends BaseActivity implements
    View.OnClickListener {

  @BindView(R.id.rl_parent)
  RelativeLayout rlParent;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_language_change);
    // Outside internal builds the language rows are hidden, leaving the page empty.
    rlParent.setVisibility(AppEnviron.isInternalBuild() ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void setTitleBar() {
    if (titleBarView != null) {
      titleBarView.setTitle(ResourceText.getText(R.string.setting_change_language));
    }
  }

  @OnClick({R.id.rl_simple_chinese, R.id.rl_tradictional_chinese})
  @Override
  public void onClick(View v) {
    // The simplified-Chinese row maps to 2 and the traditional row to 3. Any other id returns
    // without changing anything.
    int deviceLanguage = 0;
    switch (v.getId()) {
      case R.id.rl_simple_chinese:
        deviceLanguage = 2;
        break;
      case R.id.rl_tradictional_chinese:
        deviceLanguage = 3;
        break;
      default:
        return;
    }
    setLanguage(deviceLanguage);
  }

  private void setLanguage(int deviceLanguage) {
    // Below API 17 the tap does nothing: no language is stored and no restart happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      LanguageUtils.setLanguageType(this, deviceLanguage);
      Intent i = getBaseContext().getPackageManager()
          .getLaunchIntentForPackage(getBaseContext().getPackageName());
      // Clearing the task finishes the existing activities, so the relaunched app rebuilds every
      // screen with the new language.
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(i);
    }
  }

  @Override
  public String getPageName() {
    // The class name is appended to the localized title to form the page name.
    return ResourceText.getText(R.string.cydero_m95xiu_languagechangeactivity__1) + "-com.cydero.m95xiu.LanguageChangeActivity";
  }
}
