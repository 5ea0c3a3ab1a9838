/*
 * Fills an EditableDialogFragment's fields from its launch arguments. inject first looks up the
 * SerializationService through ARouter, casts the target, then reads each value from
 * getArguments() under the key its field declares. Arguments must be set before inject runs, since
 * every read dereferences getArguments(). A missing key yields the Bundle default (null, 0 or
 * false), which replaces any field initializer.
 */
package com.cydero.m95xiu.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditableDialogFragment$$ARouter$$Autowired implements ISyringe{
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EditableDialogFragment substitute = (EditableDialogFragment)target;
        substitute.phone = substitute.getArguments().getString("phone");
            substitute.title = substitute.getArguments().getString("title");
            substitute.explain = substitute.getArguments().getString("explain");
            substitute.content = substitute.getArguments().getString("content");
            substitute.contentHint = substitute.getArguments().getString("content_hint");
            substitute.lengthFilter = substitute.getArguments().getInt("Length_filter");
            substitute.inputType = substitute.getArguments().getInt("input_type");
            // content_len lands in length, which feeds both the exact-length check and the regex
            // filter.
            substitute.length = substitute.getArguments().getInt("content_len");
            substitute.regex = substitute.getArguments().getString("regex");
            substitute.state = substitute.getArguments().getBoolean("content_state");
            substitute.isShowClean = substitute.getArguments().getBoolean("is_show_clean");
    }
}
