STUB_VAR_MANUAL.update({
    ('com.cydero.m95xiu.avclip.panel.CommentInputPanel', 'viewStubProxy'): 'vs_input',
    ('', 'viewStub'): None,
    ('com.cydero.m95xiu.linechat.feature.LineChatDynamicCommentFeature', 'commentViewStub'): 'vs_input',
    ('com.cydero.m95xiu.live2.feature.LivePkFeature', 'viewParent'): 'vs_pk',
    ('com.cydero.m95xiu.live2.feature.HeartRainFeature', 'mView'): 'vs_heart_rain',
    ('com.cydero.m95xiu.live2.feature.LiveChatMessage2', 'stub'): 'vs_public_chat_main',
    ('com.cydero.m95xiu.live2.manager.animation.BigGiftShowManager', 'viewStub'): 'vs_svga_header',
    ('com.cydero.m95xiu.linechat.feature.LineChatDynOverlap', 'root'): 'vs_overlap',
})
STUB_PATH_MANUAL = {
    'com/cydero/m95xiu/util/SplashPosterHelper.java': 'vs_splash',
}
# extra stubs inflated through a variable that holds one of several stubs
STUB_EXTRA = [('com.cydero.m95xiu.linechat.feature.LineChatDynOverlap', 'mParent', 'vs_simple', None)]
# subclasses of a base that inflates a stub handed in by the creator
SUBCLASS_STUB = {
    'com.cydero.m95xiu.amvvm.login.feature.LoginFeature': 'vs_login',
    'com.cydero.m95xiu.amvvm.login.feature.SignUpFeature': 'vs_signUp',
}
