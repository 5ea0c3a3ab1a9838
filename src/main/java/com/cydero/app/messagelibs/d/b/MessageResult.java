/*
 * Wraps parsed message results; its nested Detail pairs one chat message with an object id and a
 * count, and a flag marks results built without data.
 */
package com.cydero.app.messagelibs.d.b;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.application.DobyApp;

import org.json.JSONObject;

public class MessageResult {

    public static class Detail extends MessageResult {

        public MessageChatListBean message;
        public String objectId;
        public int calculate;
        public boolean placeholder;

        public Detail(MessageChatListBean message, String objectId, int calculate, boolean placeholder) {
            this.message = message;
            this.objectId = objectId;
            this.calculate = calculate;
            this.placeholder = placeholder;
        }

        /**
         * Result holding a bare bean whose fields keep their defaults, an empty object id, count 0
         * and placeholder set to true.
         */
        public static Detail empty() {
            return new Detail(new MessageChatListBean(), "", 0, true);
        }

        /**
         * A null or empty JSON gives empty(); otherwise the "message" sub-object is parsed and its
         * content turned into rich text at once, so getSpannedContent is filled before the bean is
         * returned. Missing "objId" and "calculate" give "" and 0.
         */
        public static Detail fromJson(JSONObject json) {
            if (ObjectUtils.isNotEmpty(json)) {
                MessageChatListBean message = new MessageChatListBean(json.optJSONObject("message"));
                message.setSpannedContent(RouteFactory.libsDispatcher().createRichText(DobyApp.app(), message.getContent()));
                String objectId = json.optString("objId");
                int calculate = json.optInt("calculate");
                return new Detail(message, objectId, calculate, false);
            }
            return empty();
        }

    }

}
