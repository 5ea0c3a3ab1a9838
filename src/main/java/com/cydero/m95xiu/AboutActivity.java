/*
 * Shows the app's about page: the app icon, the installed version name and an optional ICP filing
 * number. onCreate sets the layout, picks the icon and ICP text in initView, then reads the
 * version from the package manager. The view fields are filled by AboutActivity_ViewBinding,
 * matched by view id. The title bar is made transparent and uses the page name.
 */
package com.cydero.m95xiu;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.FlavorConfig;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.m95xiu.application.LokApp;

@Route(
        path = "/95xiu/activity/about",
        name = "关于我们"
)
public class AboutActivity extends BaseActivity {

    /**
     * Each annotated field is assigned by the generated binding class from the view with the
     * matching id, so these ids must exist in activity_about.
     */
    @BindView(R.id.iv_app_icon)
    ImageView ivAppIcon;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.iv_scan_icon)
    ImageView ivScanIcon;
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.tv_icp)
    TextView tvIcp;

    @Override
    public String getPageName() {
        return "关于我们";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // initView runs after setContentView so the bound views already belong to the inflated
        // layout.
        initView();
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // The version name gets a "V" prefix, so versionName 2.4.1 is shown as V2.4.1.
            tvVersionCode.setText("V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the version label is left blank rather than keeping
            // any text set by the layout.
            tvVersionCode.setText("");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initView(){
        //设置icon
        if (AppEnviron.isLogoEnabled() && !AppEnviron.isReleaseBuild()) {
            ivAppIcon.setImageResource(R.drawable.ic_app_logo);
        } else {
            ivAppIcon.setImageResource(R.drawable.ic_app);
        }

        //备案号
        String icpCode = FlavorConfig.getInstance().getIcpCode();
        if(TextUtils.isEmpty(icpCode)){
            // INVISIBLE hides an empty or null ICP code but keeps its layout space; the early
            // return skips setting the text.
            tvIcp.setVisibility(View.INVISIBLE);
            return;
        }
        tvIcp.setVisibility(View.VISIBLE);
        tvIcp.setText(icpCode);
    }

    @Override
    protected void setHolderBackground() {
        super.setHolderBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.bg_main));
    }

    @Override
    protected void setTitleBar() {
        // titleBarView may be null, so the title is set only when a bar exists.
        if(titleBarView!=null){
            titleBarView.setTitle(getPageName());
            titleBarView.setTitleBackgroundResource(R.color.transparent);
        }
    }
}
