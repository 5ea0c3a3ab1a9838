/*
 * ARouter injector that fills WebLoadActivity fields from its launching Intent's extras. inject
 * casts the target, so it must be a WebLoadActivity, and it needs that activity's Intent to be set
 * before it runs. String extras are read with no fallback, while boolean extras default to the
 * field's current value. Each key is fixed here, so a launcher that uses a different key leaves
 * the field unchanged, or null for strings.
 */
package com.welraro.android.sdk.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebLoadActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WebLoadActivity substitute = (WebLoadActivity) target;
        // A missing string extra yields null and overwrites any value already in the field.
        substitute.web_url = substitute.getIntent().getStringExtra("web_url");
        // Passing the field's current value as the default keeps its initializer value when the
        // extra is absent, for example false stays false.
        substitute.isHideTitle = substitute.getIntent().getBooleanExtra("is_hide_title", substitute.isHideTitle);
        substitute.title = substitute.getIntent().getStringExtra("web_title");
        // The extra key "left_sub" feeds the field named back, so launchers must use that key.
        substitute.back = substitute.getIntent().getStringExtra("left_sub");
        // The string read here selects a dispatcher route by name and is null when not supplied.
        substitute.dispatcherRouter = substitute.getIntent().getStringExtra("dispatcher_router");
        substitute.isImmersion = substitute.getIntent().getBooleanExtra("is_immersion", substitute.isImmersion);
        substitute.isDarkMode = substitute.getIntent().getBooleanExtra("is_dark_mode", substitute.isDarkMode);
        substitute.isUploadFile = substitute.getIntent().getBooleanExtra("is_upload_file", substitute.isUploadFile);
        substitute.isShowProgress = substitute.getIntent().getBooleanExtra("is_show_progress", substitute.isShowProgress);
        substitute.isFromBlank = substitute.getIntent().getBooleanExtra("is_from_blank", substitute.isFromBlank);
        substitute.isSupportBack = substitute.getIntent().getBooleanExtra("is_support_back", substitute.isSupportBack);
    }
}
