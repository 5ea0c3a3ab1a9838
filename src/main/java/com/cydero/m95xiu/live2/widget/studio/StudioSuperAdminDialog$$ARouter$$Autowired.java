/*
 * When ARouter injects a StudioSuperAdminDialog, copies the "content" string from its fragment
 * arguments into its content field.
 */
package com.cydero.m95xiu.live2.widget.studio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudioSuperAdminDialog$$ARouter$$Autowired implements ISyringe {
	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		StudioSuperAdminDialog substitute = (StudioSuperAdminDialog)target;
		// getArguments() must be non-null, so the dialog has to be created with a bundle. A
		// missing key leaves content null.
		substitute.content = substitute.getArguments().getString("content");
	}
}
